/*
 * Hosts the notification settings Compose screen inside a fragment and wires its callbacks to back
 * navigation, loading and error handling, Firebase user properties and the system notification
 * settings. Whether notification permission is granted is reported to the view model when the view
 * is created and again on every resume, so the screen can follow changes the user makes outside
 * the app.
 */
package com.raldano.client.mobile.ui.notificationsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.raldano.client.mobile.tools.hasNotificationPermissionsGranted
import com.raldano.client.mobile.tools.setComposableContent
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.tools.openNotificationsSettings
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class NotificationSettingsFragment : Hilt_NotificationSettingsFragment() {
    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes and is cleared
     * when the fragment is destroyed for good.
     */
    private val viewModel: NotificationSettingsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reported before the Compose content is built, so the view model has a permission value
        // from the start.
        viewModel.onNotificationSettingsPermissionChecked(requireContext().hasNotificationPermissionsGranted())
        return ComposeView(requireContext()).apply {
            setComposableContent(this) {
                SamedayAppTheme {
                    NotificationScreen(
                        model = viewModel,
                        onBackIconPressed = { findNavController().popBackStack() },
                        onLoading = feedbackRequestListener::handleLoading,
                        onError = { handleError(it) },
                        setFirebaseUserProperty = ::setFirebaseUserProperty,
                        onGoToNotificationsSettings = { requireContext().openNotificationsSettings() }
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Permission can change while the fragment is paused, for example in the settings opened
        // by onGoToNotificationsSettings, so it is checked again here.
        viewModel.onNotificationSettingsPermissionChecked(requireContext().hasNotificationPermissionsGranted())
    }
}
