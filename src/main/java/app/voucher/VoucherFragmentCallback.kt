package app.voucher

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.ui.voucher.VoucherFragment

/**
 * Mode 0 forwards the loading state to the fragment, any other mode forwards an error.
 */
class VoucherFragmentCallback(
    @JvmField val fragment: VoucherFragment,
    @JvmField val mode: Int,
) : Function1<Any?, Unit> {

    /**
     * In mode 0 p1 must be a Boolean, otherwise an AppException, or the cast throws.
     */
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> fragment.feedbackRequestListener.handleLoading(p1 as Boolean)
            else -> fragment.handleError(p1 as AppException)
        }
    }
}
