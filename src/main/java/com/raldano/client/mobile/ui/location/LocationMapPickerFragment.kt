package com.raldano.client.mobile.ui.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.raldano.client.mobile.tools.setComposableContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationMapPickerFragment : Hilt_LocationMapPickerFragment() {

    /**
     * No layout is inflated; the returned view only hosts LocationMapPickerScreen, which supplies
     * the entire fragment UI.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setComposableContent {
            LocationMapPickerScreen()
        }
    }
}
