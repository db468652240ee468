package com.raldano.client.mobile.ui.addresses.common.components.cityselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.navArgs
import com.raldano.client.mobile.tools.setComposableContent
import dagger.hilt.android.AndroidEntryPoint
import ui.addresses.cityselection.CitySelectionFragmentContent

@AndroidEntryPoint
class CitySelectionFragment : Hilt_CitySelectionFragment() {

    /**
     * Resolved lazily from the fragment's arguments on first access, so a missing flag throws
     * IllegalArgumentException from fromBundle at that point.
     */
    private val args: CitySelectionFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setFullScreenDialog()

        val view = ComposeView(requireContext())
        view.setComposableContent {
            // The flag controls whether this content may return to county selection.
            CitySelectionFragmentContent(
                canGoBackToCountySelection = args.canGoBackToCountySelection,
                navigator = appNavigator(),
            )
        }
        return view
    }
}
