/*
 * Sends one rating-screen input to the view model: branch 0 is a star click, 1 is a reason index,
 * and any other branch is feedback text. The argument must match its branch's type, or the cast
 * throws.
 */
package app.lambdas

import com.raldano.client.mobile.ui.detailsawbactive.ratecourier.RateCourierViewModel
import com.raldano.client.mobile.ui.detailsawbactive.ratecourier.model.StarRating

class RateCourierInputLambda(
    val viewModel: RateCourierViewModel,
    val branch: Int,
): (Any) -> Unit{
    override fun invoke(it: Any) {
        when (branch) {
            0 -> viewModel.onStarClick(it as StarRating)
            1 -> viewModel.onSelectReason(it as Int)
            else -> viewModel.onFeedbackMessageChange(it as String)
        }
    }
}
