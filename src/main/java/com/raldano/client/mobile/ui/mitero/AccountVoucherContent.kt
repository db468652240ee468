package com.raldano.client.mobile.ui.mitero

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme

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
