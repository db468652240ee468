package com.raldano.client.mobile.ui.notificationsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.raldano.client.mobile.tools.hasNotificationPermissionsGranted
import com.raldano.client.mobile.tools.setComposableContent
import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class NotificationSettingsFragment : Hilt_NotificationSettingsFragment() {
    private val viewModel: NotificationSettingsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Checked before the screen is composed so its first frame already shows the current
        // permission state.
        viewModel.onNotificationSettingsPermissionChecked(requireContext().hasNotificationPermissionsGranted())
        return ComposeView(requireContext()).apply {
            setComposableContent {
                // The host activity must implement FeedbackRequestListener, or this cast throws
                // when the content is composed.
                NotificationSettingsScreen(
                    viewModel = viewModel,
                    setLoading = (requireActivity() as FeedbackRequestListener)::handleLoading,
                    onError = ::handleError,
                    setFirebaseUserProperty = ::setFirebaseUserProperty
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Permission can change in system settings while the fragment is paused, so it is checked
        // again on every resume.
        viewModel.onNotificationSettingsPermissionChecked(requireContext().hasNotificationPermissionsGranted())
    }
}
