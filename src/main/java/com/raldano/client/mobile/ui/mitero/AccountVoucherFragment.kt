/*
 * Hosts the voucher list screen in a Compose view and wires its callbacks to the rest of the app.
 * The fragment builds a ComposeView whose content is AccountVoucherContent. That composable passes
 * back presses to the view's navigation controller and sends C2C navigation requests to the
 * fragment's main view model. Loading and error events go back to the fragment's own handlers.
 */
package com.raldano.client.mobile.ui.mitero

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.raldano.client.mobile.tools.setComposableContent
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.runtime.Composable
import androidx.navigation.findNavController
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme

@AndroidEntryPoint
class AccountVoucherFragment : Hilt_AccountVoucherFragment() {

    /**
     * Each call builds a new ComposeView. The voucher screen is then reached through that view
     * rather than through a layout inflated from resources.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext())
            .apply {
                setComposableContent(this) {
                    // Here this is the ComposeView, which the back callback uses to find its
                    // navigation controller. The labelled this hands over the fragment, which
                    // gives access to the main view model and the loading and error handlers.
                    AccountVoucherContent(view = this, fragment = this@AccountVoucherFragment)
                }
            }
}

/**
 * The voucher list in the app theme. Back pops the view's back stack; a chosen voucher opens the C2C
 * flow of its first eligible delivery type (the general choice when it has none).
 */
@Composable
fun AccountVoucherContent(view: ComposeView, fragment: AccountVoucherFragment) = SamedayAppTheme {
    AccountVoucherScreen(
        onBackPressed = { view.findNavController().popBackStack() },
        onNavigate = { navigation ->
            when (navigation) {
                is AccountVoucherSideEffects.Navigation.ToC2C -> with(fragment.mainViewModel) {
                    when (navigation.preferredDeliveryType) {
                        DeliveryType.LockerToLocker -> navigateToL2L()
                        DeliveryType.LockerToHome -> navigateToL2H()
                        DeliveryType.HomeToHome -> navigateToH2H()
                        DeliveryType.HomeToLocker -> navigateToH2L()
                        null -> navigateToC2C()
                    }
                }
            }
        },
        onLoading = fragment.feedbackRequestListener::handleLoading,
        onError = { fragment.handleError(it) },
    )
}
