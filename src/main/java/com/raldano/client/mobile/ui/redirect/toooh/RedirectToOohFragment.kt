package com.raldano.client.mobile.ui.redirect.toooh

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.compose.hiltViewModel

import com.raldano.client.mobile.tools.setComposableContent

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RedirectToOohFragment : Hilt_RedirectToOohFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Inside the composition, hiltViewModel returns the view model scoped to this fragment,
        // and it is reused across recompositions.
        setComposableContent {
            val viewModel: RedirectToOohViewModel = hiltViewModel()
            RedirectToOohScreen(
                viewModel = viewModel,
                logAnalyticsEvent = viewModel.analyticsEventLogger::logEvent,
            )
        }
    }
}
