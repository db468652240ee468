/*
 * Hosts the map screen as a fragment whose whole view is a ComposeView, with its content built by
 * OohMapFragmentContentLambda from this fragment. Its navigation arguments are read lazily through
 * navArgs. When a pickup point is chosen, it publishes the result under a fixed key and pops
 * itself off the back stack. When an area has no pickup points, it shows a warning snackbar
 * instead.
 */
package com.raldano.client.mobile.ui.oohes.map

import android.os.Bundle
import androidx.compose.runtime.currentComposer
import app.ui.lambdas.OohMapFragmentContentLambda
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService
import com.raldano.client.mobile.tools.setComposableContent
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent
import com.raldano.client.mobile.ui.oohes.map.models.CysafenSelectionResult
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OohMapFragment : Hilt_OohMapFragment() {
    internal val navArgs: OohMapFragmentArgs by navArgs()

    @Inject
    lateinit var fragmentResultListenerService: FragmentResultListenerService

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setComposableContent {
            OohMapFragmentContentLambda(this@OohMapFragment, 0).invoke(currentComposer, 0)
        }
    }

    // Hands the chosen cysafen back to the previous screen and closes the map.
    internal fun onC2CRecipientCysafenSelected(result: CysafenSelectionResult) {
        // The same string is both the request key and the bundle key, so the listener on the
        // previous screen must register and read with exactly this value.
        setFragmentResult(
            "FRAGMENT_RESULT_KEY_LISTENER_CYSAFEN_SET",
            bundleOf("FRAGMENT_RESULT_KEY_LISTENER_CYSAFEN_SET" to result)
        )
        // The result is set before navigating up so it is already stored when the previous
        // destination becomes active; fragment results reach a listener once its lifecycle is at
        // least started.
        findNavController().navigateUp()
    }

    internal fun showNoPickupPointsInAreaMessage() {
        // Both the title and the description are string resource ids, and the WARNING type selects
        // the warning style of the customised snackbar.
        feedbackRequestListener.setSnackbarOnLoading(
            CustomisedSnackbarContent(
                title = R.string.cysafenSelection_locationNotFoundTitle,
                description = R.string.cysafenSelection_locationNotFoundDescription,
                feedbackType = CustomisedSnackbarContent.FeedbackType.WARNING
            )
        )
    }
}
