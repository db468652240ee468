package pudosupport

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.ui.garbefen.pickup.pudo.DetailsAwbPudoFragment

/**
 * kind 0 hands the screen's loading flag (a Boolean) to the fragment's feedback listener, any
 * other kind hands an AppException to the fragment's error handling.
 */
class DetailsAwbPudoCallbackAdapter(private val fragment: DetailsAwbPudoFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> fragment.feedbackRequestListener.handleLoading(p1 as Boolean)
            else -> fragment.handleError(p1 as AppException)
        }
    }
}
