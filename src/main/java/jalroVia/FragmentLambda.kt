/*
 * Two-argument function object bound to an OrderPaymentFragment. Kind 0 is the composable body
 * that wraps the payment screen in SamedayAppTheme, and any other kind forwards a result Bundle to
 * the fragment's result listener.
 */
package jalroVia

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.raldano.client.mobile.ui.payment.compose.OrderPaymentCallback
import com.raldano.client.mobile.ui.payment.compose.OrderPaymentFragment
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme

class FragmentLambda(
    private val fragment: OrderPaymentFragment,
    private val kind: Int
) : ((Any?, Any?) -> Any?) {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // `changed` carries the caller's change bits; when shouldExecute reports no work,
                // the whole group is skipped through skipToGroupEnd and the theme is not run
                // again.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1012327692, changed, -1, "com.raldano.client.mobile.ui.payment.compose.OrderPaymentFragment.onCreateView.<anonymous>.<anonymous> (OrderPaymentFragment.kt:41)")
                    }
                    // The theme's content is an OrderPaymentCallback built from the same fragment
                    // with kind 0.
                    SamedayAppTheme(formatPriceService = fragment.formatPriceService, content = OrderPaymentCallback(fragment, 0), composer = composer, changed = 12582912, changed1 = 123)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // `p1` is ignored and `p2` must be a Bundle. When no result listener is set, the
                // `?.` call does nothing.
                fragment.fragmentResultListenerService.getResultListener()?.invoke("FRAGMENT_RESULT_KEY_LISTENER_PAYMENT_IS_SUCCESSFUL", p2 as Bundle)
            }
        }
        return Unit
    }
}
