/*
 * Lets one two-argument function object stand in for several callbacks of the payment fragment,
 * with the integer selector fixed at construction choosing the role. The untyped arguments are
 * cast to the types each role expects, so passing the wrong types throws a ClassCastException. In
 * the forwarding roles the incoming key is ignored and replaced by a fixed key. The fragment's
 * resultListener is read at call time, so nothing is sent while it is null.
 */
package cysafen.extendterm.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.core.os.bundleOf
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment.ExtendCysafenTimePaymentFragment
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment.PaymentScreenContent
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme

// Selector 0 renders the themed payment screen; the others forward fragment results to the result listener.
class PaymentFragmentCallbacks(
    private val fragment: ExtendCysafenTimePaymentFragment,
    private val selector: Int
) :
    Function2<Any, Any, Unit> {

    override fun invoke(p1: Any, p2: Any) {
        when (selector) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val content: @Composable () -> Unit = {
                    SamedayAppTheme(
                        formatPriceService = fragment.formatPriceService,
                        content = PaymentScreenContent(fragment, 0) as @Composable () -> Unit
                    )
                }
                // Compose hands in the composer and the change flags as the two arguments
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
            }

            1 -> {
                resultListenerPrimaryBillingDataSet(p1 as String, p2 as Bundle)
            }

            2 -> {
                resultListenerPaymentIsSuccessfulForDelivery(p1 as String, p2 as Bundle)
            }

            else -> {
                // Any selector other than 0, 1 or 2, including negative values, lands here.
                resultListenerExtendTermSelected(p1 as String, p2 as Bundle)
            }
        }
    }

    private fun resultListenerExtendTermSelected(key: String, bundle: Bundle) {
        fragment.fragmentResultListenerService.resultListener?.invoke(
            "FRAGMENT_RESULT_KEY_EXTEND_TERM_SELECTED",
            bundle
        )
    }

    private fun resultListenerPrimaryBillingDataSet(key: String, bundle: Bundle) {
        fragment.fragmentResultListenerService.resultListener?.invoke(
            "FRAGMENT_RESULT_KEY_LISTENER_PRIMARY_BILLING_DATA_SET",
            bundle
        )
    }

    private fun resultListenerPaymentIsSuccessfulForDelivery(key: String, bundle: Bundle) {
        // The received bundle is dropped and the listener always gets an empty one, so only the
        // key carries the success signal.
        fragment.fragmentResultListenerService.resultListener?.invoke(
            "FRAGMENT_RESULT_KEY_LISTENER_PAYMENT_IS_SUCCESSFUL",
            bundleOf()
        )
    }
}
