/*
 * Shows the city picker as a full-screen Compose view inside a Hilt-injected fragment and turns
 * its callbacks into navigation. A tapped city name is sent back through the fragment result API
 * before the parent fragment's navigation controller goes up, while back and close only go up.
 */
package com.raldano.client.mobile.ui.addresses.common.components.cityselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.raldano.client.mobile.tools.setComposableContent
import dagger.hilt.android.AndroidEntryPoint
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme

@AndroidEntryPoint
class CitySelectionFragment : Hilt_CitySelectionFragment() {

    /**
     * Parsed from the fragment's arguments on first access; its flag decides whether the screen
     * shows a back icon.
     */
    private val args: CitySelectionFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setFullScreenDialog()

        val view = ComposeView(requireContext())
        setComposableContent(view) {
            SamedayAppTheme {
                // Every navigateUp goes through parentFragment with safe calls, so with no parent
                // fragment a tap does nothing.
                CitySelectionScreen(
                    // The chosen city goes to the caller before the picker closes.
                    onItemClick = { cityName, _ ->
                        setFragmentResult("FRAGMENT_RESULT_KEY_LISTENER_CITY_SET", bundleOf("FRAGMENT_RESULT_KEY_CITY_SET" to cityName))
                        parentFragment?.findNavController()?.navigateUp()
                    },
                    onBackIconClick = { parentFragment?.findNavController()?.navigateUp() },
                    onCloseIconClick = { parentFragment?.findNavController()?.navigateUp() },
                    showInput = args.canGoBackToCountySelection,
                )
            }
        }
        return view
    }
}
