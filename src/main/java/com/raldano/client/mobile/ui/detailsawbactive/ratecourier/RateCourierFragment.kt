/*
 * Hosts the courier-rating screen in a ComposeView. onCreateView sets themed Compose content that
 * drives RateCourierScreen from a view model scoped to this fragment. It routes the screen's back,
 * error and loading callbacks into RateCourierNavigationLambda, and onPause asks the view model to
 * save its state whenever the fragment pauses.
 */
package com.raldano.client.mobile.ui.detailsawbactive.ratecourier

import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.lambdas.RateCourierNavigationLambda
import com.raldano.client.mobile.tools.setComposableContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RateCourierFragment : Hilt_RateCourierFragment() {
    /**
     * The viewModels() delegate scopes the model to this fragment, so it outlives configuration
     * changes for as long as the fragment does.
     */
    private val rateCourierViewModel: RateCourierViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setComposableContent(this) {
                SamedayAppTheme {
                    // Each callback builds a fresh RateCourierNavigationLambda bound to this
                    // fragment with its own index (0 for back, 1 for error, 2 for loading) and
                    // passes the screen's argument through to it.
                    RateCourierScreen(
                        model = rateCourierViewModel,
                        onNavigateBack = { RateCourierNavigationLambda(this@RateCourierFragment, 0).invoke(it) },
                        onError = { RateCourierNavigationLambda(this@RateCourierFragment, 1).invoke(it) },
                        onLoading = { RateCourierNavigationLambda(this@RateCourierFragment, 2).invoke(it) },
                    )
                }
            }
        }

    override fun onPause() {
        super.onPause()
        // State is saved on every pause, before the fragment can be stopped or destroyed.
        rateCourierViewModel.saveState()
    }
}
