package com.raldano.client.mobile.ui.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.raldano.client.mobile.tools.setComposableContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationsFragment : LoggedInFragment<NotificationsViewModel>() {

    /**
     * No layout is inflated; the screen is drawn entirely in Compose, and back navigation from it
     * calls navigateUp.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setComposableContent {
                NotificationsScreen(navigateToBack = { navigateUp() })
            }
        }
    }
}
