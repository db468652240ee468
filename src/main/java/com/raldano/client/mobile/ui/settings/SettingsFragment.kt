/*
 * Shows the settings screen as Compose content inside a fragment and connects its callbacks to
 * navigation and to the injected consent manager. Before the view is built, it tells the view
 * model whether notification permission is granted, so the screen starts from the current
 * permission state. Navigation requests from the screen come back through onNavigate. That method
 * either opens notification settings in the navigation graph or shows the consent dialog.
 */
package com.raldano.client.mobile.ui.settings

import android.os.Bundle
import app.settings.SettingsActionCallback
import app.settings.SettingsClipboardCallback
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.hasNotificationPermissionsGranted
import com.raldano.client.mobile.tools.setComposableContent
import com.raldano.client.mobile.ui.common.onetrust.OneTrustManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    @Inject
    lateinit var oneTrustManager: OneTrustManager

    private val settingsViewModel by viewModels<SettingsScreenViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This runs on every view creation, before any composition. A permission the user changed
        // while away is therefore picked up when the view is rebuilt.
        settingsViewModel.onNotificationSettingsPermissionChecked(
            requireContext().hasNotificationPermissionsGranted()
        )
        val view = ComposeView(requireContext())
        // The view is returned at once. The composable content is attached to it here, and it
        // renders when the view is laid out.
        setComposableContent(view) {
            SamedayAppTheme {
                SettingsScreen(
                    model = settingsViewModel,
                    onCopyFcmTokenClicked = SettingsActionCallback(this, 0),
                    onCopyUserIdClicked = SettingsClipboardCallback(this, 0),
                    onCopyAccessTokenClicked = SettingsClipboardCallback(this, 1),
                    onBackIconPressed = { findNavController().popBackStack() },
                    restartActivity = SettingsActionCallback(this, 1),
                    onLoading = SettingsClipboardCallback(this, 2),
                    onNavigate = ::onNavigate
                )
            }
        }
        return view
    }

    /**
     * This handles both navigation cases the screen can request. Adding a new Navigation case
     * means adding a branch here.
     */
    private fun onNavigate(navigation: SettingsScreenSideEffects.Navigation) {
        when (navigation) {
            SettingsScreenSideEffects.Navigation.ToNotificationsFragment ->
                findNavController().navigate(R.id.notificationSettingsFragmentCompose)

            SettingsScreenSideEffects.Navigation.ToOneTrust -> {
                oneTrustManager.displayOneTrustConsent()
            }
        }
    }
}
