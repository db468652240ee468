package com.raldano.client.mobile.ui.detailsawbactive.ratecourier

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.raldano.client.mobile.tools.setComposableContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RateCourierFragment : Hilt_RateCourierFragment() {
    /**
     * Scoped to this fragment by viewModels(), so the screen keeps the same instance across
     * configuration changes.
     */
    private val rateCourierViewModel: RateCourierViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setComposableContent {
                RateCourierScreen(viewModel = rateCourierViewModel)
            }
        }

    /**
     * saveState runs on every pause, before the fragment can be stopped or destroyed.
     */
    override fun onPause() {
        super.onPause()
        rateCourierViewModel.saveState()
    }
}
