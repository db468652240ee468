/*
 * Shows the county picker as a Compose screen inside a fragment and turns the screen's callbacks
 * into navigation and fragment results. onCreateView first calls setFullScreenDialog, then places
 * CountySelectionScreen under SamedayAppTheme in a new ComposeView. Every exit goes back through
 * the parent fragment's nav controller. A chosen county name is sent under the location result
 * key, while back sends an empty bundle under the city key.
 */
package com.raldano.client.mobile.ui.addresses.common.components.countyselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.tools.setComposableContent
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CountySelectionFragment : Hilt_CountySelectionFragment() {

    /**
     * Loading and errors are not handled here; they go to the inherited feedbackRequestListener
     * and handleError.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setFullScreenDialog()

        return ComposeView(requireContext()).apply {
            setComposableContent(this) {
                SamedayAppTheme {
                    // The county id given to onCountySelected is dropped, so only the name reaches
                    // the result bundle. Close sends no result at all, unlike back.
                    CountySelectionScreen(
                        // Back also tells the city listener that no city was chosen.
                        onBackIconClick = {
                            parentFragment?.findNavController()?.navigateUp()
                            setFragmentResult("FRAGMENT_RESULT_KEY_LISTENER_CITY_SET", bundleOf())
                        },
                        onCloseIconClick = { parentFragment?.findNavController()?.navigateUp() },
                        onCountySelected = { countyName, _ ->
                            parentFragment?.findNavController()?.navigateUp()
                            // An empty name means nothing was chosen, so no result is delivered.
                            if (countyName.isNotEmpty()) setFragmentResult(
                                "FRAGMENT_RESULT_KEY_LISTENER_LOCATION_SET",
                                bundleOf("FRAGMENT_RESULT_KEY_LOCATION_SET" to countyName)
                            )
                        },
                        loadingAnimationHandle = feedbackRequestListener::handleLoading,
                        errorHandle = { handleError(it) }
                    )
                }
            }
        }
    }
}
