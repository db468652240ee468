/*
 * Shows a Compose browser screen backed by a Hilt-provided view model. The payment flag from the
 * navigation arguments controls the full-screen dialog's behaviour, and the URL argument is sent
 * back in the close result. The screen's dismiss callback and the dialog's hide callback both call
 * closeBrowser with true, which publishes a fragment result and then pops the back stack.
 */
package com.raldano.client.mobile.ui.c2c.common.browser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import Ca.BrowserResultHandler
import com.raldano.client.mobile.tools.setComposableContent
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme
import dagger.hilt.android.AndroidEntryPoint
import android.view.View

@AndroidEntryPoint
class BrowserFragment : Hilt_BrowserFragment() {

    val navArgs by navArgs<BrowserFragmentArgs>()

    private val viewModel by viewModels<BrowserViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A payment page can't be dragged away; hiding the sheet otherwise counts as the user closing it.
        setFullScreenDialog(!navArgs.isPayment) { closeBrowser(true) }

        return ComposeView(requireContext()).apply {
            setComposableContent(this) {
                SamedayAppTheme {
                    // The two result handlers are built from the same fragment and differ only in
                    // the integer passed with it.
                    BrowserScreen(
                        onDismiss = { closeBrowser(true) },
                        onNavigateBack = BrowserResultHandler(this@BrowserFragment, 0),
                        onScrollPositionChange = BrowserResultHandler(this@BrowserFragment, 1),
                        viewModel = viewModel,
                        activity = requireActivity()
                    )
                }
            }
        }
    }

    /**
     * With false the fragment only pops, so no result listener learns of the close.
     */
    fun closeBrowser(userRequest: Boolean) {
        if (userRequest) {
            // The result is set before popping, so a listener on this key still receives the flag
            // and the URL while the fragment is leaving.
            setFragmentResult(
                "FRAGMENT_RESULT_KEY_LISTENER_USER_CLOSED_BROWSER",
                bundleOf(
                    "FRAGMENT_RESULT_KEY_LISTENER_USER_CLOSED_BROWSER" to true,
                    "FRAGMENT_RESULT_KEY_BROWSER_URL" to navArgs.url
                )
            )
        }

        findNavController().popBackStack()
    }

}
