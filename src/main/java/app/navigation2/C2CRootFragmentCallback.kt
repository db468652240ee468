/*
 * One class serves several fragment callbacks, and the index given to the constructor picks the
 * behaviour when the callback is invoked with two untyped arguments. Index 0 renders the themed
 * root view as composable content. Indexes 1 to 6 handle fragment results passed as a Bundle in
 * the second argument, and any other index returns the saved restart state and leaves the screen.
 * Each instance is bound to one index, so the caller must pair it with matching arguments: index 0
 * needs a Composer and an Int, the rest a Bundle, or the casts throw.
 */
package app.navigation2

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.tools.getFromKey
import com.raldano.client.mobile.ui.c2c.root.C2CRootFragment
import com.raldano.client.mobile.ui.c2c.root.C2CRootView
import com.raldano.client.mobile.ui.oohes.map.models.CysafenSelectionResult
import com.raldano.client.mobile.ui.utils.theme.PaddingType
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme

class C2CRootFragmentCallback(private val fragment: C2CRootFragment, private val callIndex: Int): (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (callIndex) {
            0 -> {
                val themedContent: @Composable () -> Unit = {
                    SamedayAppTheme(
                        localeProviderService = fragment.localeProviderService,
                        countryService = fragment.countryService,
                        paddings = PaddingType.EdgeToEdgePaddings,
                        content = { C2CRootView(fragment) }
                    )
                }
                // Once compiled, a composable lambda takes the composer and the changed flags
                (themedContent as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
            }
            1 -> {
                val bundle = p2 as Bundle
                val selection = bundle.getFromKey("FRAGMENT_RESULT_KEY_LISTENER_CYSAFEN_SET", CysafenSelectionResult::class.java)
                // A Bundle without a readable cysafen selection leaves the current pickup
                // unchanged.
                if (selection != null) {
                    fragment.viewModel.setSelectedPickupCysafen(selection)
                }
            }
            2 -> {
                val bundle = p2 as Bundle
                // This clears the billing marker that the navigation handler sets just before it
                // opens billing, and only then is the result passed on.
                fragment.viewModel.resetNavigationToBilling()
                // The listener is nullable: with none registered, the result is dropped without
                // error. Indexes 3 to 6 behave the same way.
                fragment.fragmentResultListenerService.resultListener?.invoke("FRAGMENT_RESULT_KEY_LISTENER_PRIMARY_BILLING_DATA_SET", bundle)
            }
            3 -> {
                val bundle = p2 as Bundle
                fragment.fragmentResultListenerService.resultListener?.invoke("FRAGMENT_RESULT_KEY_LISTENER_USER_CLOSED_BROWSER", bundle)
            }
            4 -> {
                val bundle = p2 as Bundle
                fragment.fragmentResultListenerService.resultListener?.invoke("FRAGMENT_RESULT_KEY_LISTENER_PAYMENT_IS_SUCCESSFUL", bundle)
            }
            5 -> {
                val bundle = p2 as Bundle
                fragment.fragmentResultListenerService.resultListener?.invoke("FRAGMENT_RESULT_KEY_LISTENER_ADDRESSES_LIST", bundle)
            }
            6 -> {
                val bundle = p2 as Bundle
                fragment.fragmentResultListenerService.resultListener?.invoke("VOUCHER_RESULT_KEY", bundle)
            }
            else -> {
                // Every index above 6 ends the screen. It hands the saved delivery type and
                // cysafen selection back so the flow can be restarted from them.
                val savedPayload = fragment.viewModel.getRestartSavedPayload()

                // The restart result carries the delivery type and the cysafen selection as two
                // Bundle entries, so the receiver reads them back under the c2c_saved_ keys.
                fragment.setFragmentResult(
                    "FRAGMENT_RESULT_KEY_LISTENER_RESTART_C2C_FLOW",
                    bundleOf(
                        "c2c_saved_deliveryType" to savedPayload.deliveryType,
                        "c2c_saved_cysafenSelectionResult" to savedPayload.cysafenSelection
                    )
                )

                fragment.findNavController().popBackStack()
            }
        }
    }
}
