/*
 * Drives the voucher screen's composition through one two-argument function class. The themed
 * instance builds a mode 1 instance as its body, and that instance gives VoucherScreen a mode 2
 * instance plus two VoucherFragmentCallback instances. All instances share the same fragment and
 * view, so results and navigation reach the host the first instance was built with.
 */
package app.voucher

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.findNavController
import app.mitero.lambdas.PopBackStackAction
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme
import com.raldano.client.mobile.ui.voucher.VoucherFragment
import com.raldano.client.mobile.ui.voucher.VoucherScreen
import com.raldano.client.mobile.ui.voucher.VoucherSideEffects

/**
 * Mode 0 draws the themed voucher screen, mode 1 the screen itself,
 * mode 2 handles the screen's navigation side effects.
 */
class VoucherComposeLambda(
    @JvmField val view: ComposeView,
    @JvmField val fragment: VoucherFragment,
    @JvmField val mode: Int,
) : Function2<Any?, Any?, Unit> {

    /**
     * Builds the mode 2 side-effect handler; this constructor takes the fragment before the view.
     */
    constructor(fragment: VoucherFragment, view: ComposeView) : this(view, fragment, 2)

    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> SamedayAppTheme(
                content = rememberComposableLambda(
                    74016800,
                    true,
                    VoucherComposeLambda(view, fragment, 1)
                ) as @Composable () -> Unit
            )
            1 -> {
                // The keyed remembers return the same callback objects across recompositions until
                // view or fragment changes.
                val onBackButtonPressed = remember(view) { PopBackStackAction(view, 4) }
                val sideEffectsAction = remember(fragment, view) { VoucherComposeLambda(fragment, view) }
                val fetchingAction = remember(fragment) { VoucherFragmentCallback(fragment, 0) }
                val errorAction = remember(fragment) { VoucherFragmentCallback(fragment, 1) }
                VoucherScreen(
                    onBackButtonPressed = onBackButtonPressed,
                    sideEffectsAction = sideEffectsAction,
                    fetchingAction = fetchingAction,
                    errorAction = errorAction
                )
            }
            else -> {
                // A wrong argument type fails here with ClassCastException.
                val destination = p1 as VoucherSideEffects.Navigation
                val voucherName = p2 as String
                // Only ToStepFour is handled; any other navigation target throws.
                if (destination !is VoucherSideEffects.Navigation.ToStepFour) {
                    throw NoWhenBranchMatchedException()
                }
                val bundle = bundleOf("VOUCHER_RESULT_KEY" to voucherName)
                // A listener registered on the fragment manager for VOUCHER_REQUEST_KEY receives
                // the bundle.
                fragment.setFragmentResult("VOUCHER_REQUEST_KEY", bundle)
                // Popping closes the voucher screen after the result has been posted.
                view.findNavController().popBackStack()
            }
        }
    }
}
