/*
 * Routes one argument from the order payment screen by `kind`. Kind 0 passes an AppException to
 * the fragment's error handling, kind 1 forwards a loading flag to its feedback request listener,
 * and any other value copies a string to the clipboard with that same listener. Every kind returns
 * Unit.
 */
package jalroVia

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.saveTextToClipboard
import com.raldano.client.mobile.ui.base.BaseComposeHostFragment
import com.raldano.client.mobile.ui.payment.compose.OrderPaymentFragment

class FeedbackLambda(
    private val fragment: OrderPaymentFragment,
    private val kind: Int
) : ((Any?) -> Any?) {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                fragment.handleError(p1 as AppException)
            }
            1 -> {
                fragment.getFeedbackRequestListener().handleLoading(p1 as Boolean)
            }
            else -> {
                saveTextToClipboard(fragment.requireContext(), p1 as String, fragment.getFeedbackRequestListener())
            }
        }
        return Unit
    }
}
