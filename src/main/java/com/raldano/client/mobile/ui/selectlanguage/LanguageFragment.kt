package com.raldano.client.mobile.ui.selectlanguage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.raldano.client.mobile.tools.setComposableContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LanguageFragment : Hilt_LanguageFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The view model is obtained inside the composition, so recomposition reuses the same
        // instance.
        setComposableContent(this) {
            val viewModel: LanguageViewModel = hiltViewModel()
            // Collection only runs while the lifecycle is at least STARTED, so updates pause when
            // the fragment is in the background.
            val viewState by viewModel.viewState.collectAsStateWithLifecycle()
            LanguageScreenContent(
                langList = viewState.langList,
                onLanguageItemClicked = viewModel::onLanguageItemClicked,
                isUiReady = viewState.isUiReady,
                logEventCallback = viewModel.analyticsEventLogger::logEvent
            )
        }
    }
}
