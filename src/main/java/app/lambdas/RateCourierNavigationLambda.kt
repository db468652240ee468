/*
 * Carries out rate-courier side effects on the fragment, chosen by branch: going back to details,
 * showing an error, or toggling loading. It always returns Unit so that it fits Function1<Any,
 * Any>.
 */
package app.lambdas

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent
import com.raldano.client.mobile.ui.detailsawbactive.ratecourier.RateCourierFragment
import com.raldano.client.mobile.ui.detailsawbactive.ratecourier.RateCourierSideEffects

class RateCourierNavigationLambda(
    val fragment: RateCourierFragment,
    val branch: Int,
): Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when(branch) {
            0 -> {
                val details = p1 as RateCourierSideEffects.Navigation.ToDetails
                // The snackbar and the fragment result are set only when feedback was sent. The
                // back navigation below runs in both cases.
                if (details.isFeedbackSent) {
                    fragment.feedbackRequestListener.setSnackbarOnLoading(
                        CustomisedSnackbarContent(
                            R.string.garbeFen_thanksForFeedback,
                            R.string.garbeFen_thanksForFeedbackDescription,
                            feedbackType = CustomisedSnackbarContent.FeedbackType.SUCCESS
                        )
                    )
                    // The result key and the bundle entry use the same string, so a listener
                    // registered under that key reads true from the entry of the same name.
                    fragment.setFragmentResult(
                        "FRAGMENT_RESULT_KEY_LISTENER_COURIER_RATING_SUCCESSFULLY_SENT",
                        bundleOf("FRAGMENT_RESULT_KEY_LISTENER_COURIER_RATING_SUCCESSFULLY_SENT" to true)
                    )
                }
                // Runs after the snackbar and the result are set, so both are in place before the
                // screen leaves the back stack.
                fragment.findNavController().popBackStack()
            }
            // Branch 1 expects an AppException; the last branch expects the loading flag as a
            // Boolean.
            1 -> fragment.handleError(p1 as AppException)
            else -> fragment.feedbackRequestListener.handleLoading(p1 as Boolean)
        }
        return Unit
    }
}
