/*
 * Supplies the themed Compose content for the redirect-to-address screen and carries out its
 * navigation side effects. The content wires the screen's callbacks to the fragment's loading,
 * error and analytics handlers. It passes this object itself as onNavigate, so every navigation
 * event from the screen comes back to invoke. invoke then opens the add-address graph, opens the
 * address list, or returns to the main tabs.
 */
package ui.handlers

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.enums.ToAddressNavIntention
import com.raldano.client.mobile.ui.addresses.details.AddressDetailsFragmentArgs
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent
import com.raldano.client.mobile.ui.redirect.toaddress.RedirectToAddressFragment
import com.raldano.client.mobile.ui.redirect.toaddress.RedirectToAddressFragmentDirections
import com.raldano.client.mobile.ui.redirect.toaddress.RedirectToAddressScreen
import com.raldano.client.mobile.ui.redirect.toaddress.RedirectToAddressSideEffects
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme

/**
 * Both the view and the fragment are used to find a NavController. The view serves back,
 * add-address and the address list, while the fragment serves the return home.
 */
class RedirectToAddressContentLambda(
    private val composeView: ComposeView,
    private val fragment: RedirectToAddressFragment
) : (RedirectToAddressSideEffects.Navigation, Int?) -> Unit {

    // Themed screen content.
    val content: @Composable () -> Unit = {
        SamedayAppTheme {
            RedirectToAddressScreen(
                onBackIconClick = { composeView.findNavController().popBackStack() },
                onLoading = fragment.feedbackRequestListener::handleLoading,
                onError = { fragment.handleError(it) },
                onNavigate = this,
                onAnalyticsEvent = fragment.analyticsEventLogger::logEvent,
            )
        }
    }

    override fun invoke(destination: RedirectToAddressSideEffects.Navigation, redirectAddressId: Int?) {
        // ToAddNewAddress ignores redirectAddressId. ToAddresses always sends awbId 0 and turns a
        // null redirectAddressId into 0, so null and 0 reach the address list the same way.
        when (destination) {
            is RedirectToAddressSideEffects.Navigation.ToAddNewAddress ->
                composeView.findNavController().navigate(
                    R.id.graph_address_details,
                    AddressDetailsFragmentArgs(ToAddressNavIntention.REDIRECT_TO_ADDRESS_OF_HOME_DELIVERY).toBundle()
                )

            is RedirectToAddressSideEffects.Navigation.ToAddresses ->
                composeView.findNavController().navigate(
                    RedirectToAddressFragmentDirections.actionRedirectToAddressFragmentToGraphAddresses(
                        ToAddressNavIntention.REDIRECT_TO_ADDRESS_OF_HOME_DELIVERY,
                        0L,
                        redirectAddressId ?: 0
                    )
                )

            is RedirectToAddressSideEffects.Navigation.ToHome -> {
                fragment.requestRefreshDataOnHomeScreen()
                // With inclusive set to false, this pops the screens above mainTabsFragment but
                // keeps it; if it is not on the back stack, nothing is popped.
                fragment.findNavController().popBackStack(R.id.mainTabsFragment, false)
                fragment.feedbackRequestListener.setSnackbarOnLoading(
                    CustomisedSnackbarContent(
                        R.string.changeAddress_successTitle,
                        R.string.changeAddress_successDescription,
                        feedbackType = CustomisedSnackbarContent.FeedbackType.SUCCESS
                    )
                )
            }
        }
    }
}
