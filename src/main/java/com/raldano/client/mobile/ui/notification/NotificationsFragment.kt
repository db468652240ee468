/*
 * Hosts the notifications screen in a fragment, and onCreateView returns a ComposeView that draws
 * NotificationsScreen. The screen's callbacks are wired here: back pops the nav stack, loading
 * goes to feedbackRequestListener, errors go to handleError and navigation goes to navigateTo.
 * navigateTo turns each navigation case into generated directions and navigates once, except for
 * the homepage case, which only pops back.
 */
package com.raldano.client.mobile.ui.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.tools.setComposableContent
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment() {

    /**
     * The when is used as a value, so every Navigation case must be mapped here for the code to
     * compile. Each branch other than the homepage yields the directions to one details screen.
     */
    private fun navigateTo(navigation: NotificationsSideEffects.Navigation) {
        val direction = when (navigation) {
            // The homepage is the screen under this one, where the registered shortcut is handled.
            NotificationsSideEffects.Navigation.ToHomepage -> {
                findNavController().navigateUp()
                // Returning leaves navigateTo before the navigate call below. It also gives this
                // branch the Nothing type, so the when still yields NavDirections.
                return
            }
            NotificationsSideEffects.Navigation.ToDetailsAwbActive ->
                NotificationsFragmentDirections.actionNotificationsFragmentToDetailsAwbActive()
            NotificationsSideEffects.Navigation.ToDetailsAwbInDelivery ->
                NotificationsFragmentDirections.actionNotificationsFragmentToDetailsAwbFragment()
            NotificationsSideEffects.Navigation.ToDetailsAwbCysafen ->
                NotificationsFragmentDirections.actionNotificationsFragmentToGraphCysafenDetails()
            NotificationsSideEffects.Navigation.ToDetailsAwbPudo ->
                NotificationsFragmentDirections.actionNotificationsFragmentToGraphPudoDetails()
            // The C2C action is built with isFromHistory left at its default of false.
            NotificationsSideEffects.Navigation.ToDetailsAwbC2C ->
                NotificationsFragmentDirections.actionNotificationsFragmentToDetailsAwbC2CFragment()
        }
        findNavController().navigate(direction)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setComposableContent(this) {
              // The screen reads the app theme.
              SamedayAppTheme {
                NotificationsScreen(
                    onNavigateBack = { findNavController().navigateUp() },
                    onLoading = feedbackRequestListener::handleLoading,
                    onError = { error -> error?.let { handleError(it) } },
                    onNavigate = ::navigateTo,
                )
              }
            }
        }
    }
}
