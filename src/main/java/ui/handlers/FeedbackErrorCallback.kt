package ui.handlers

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.ui.redirect.toaddress.RedirectToAddressFragment

/**
 * Mode 0 passes a loading flag to the feedback listener; any other mode handles an [AppException].
 */
class FeedbackErrorCallback(
    private val fragment: RedirectToAddressFragment,
    private val mode: Int
) : Function1<Any, Unit> {

    /**
     * The value is cast without a check. It must be a Boolean in mode 0 and an AppException
     * otherwise, or a ClassCastException is thrown.
     */
    override fun invoke(value: Any) {
        when (mode) {
            0 -> fragment.feedbackRequestListener.handleLoading(value as Boolean)
            else -> fragment.handleError(value as AppException)
        }
    }
}
