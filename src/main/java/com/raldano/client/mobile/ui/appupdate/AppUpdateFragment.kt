/*
 * Hosts the app-update Compose screen inside a Hilt-injected fragment and turns the screen's
 * navigation side effects into navigation-controller calls. Going back pops the back stack, while
 * a browser request navigates to the browser fragment with the requested URL.
 */
package com.raldano.client.mobile.ui.appupdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.tools.setComposableContent
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppUpdateFragment : Hilt_AppUpdateFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The screen is wrapped in the app theme before it is drawn.
        setComposableContent {
            SamedayAppTheme {
                AppUpdateScreen(onNavigate = {
                    when (it) {
                        // GoBack is matched by equality, while ToBrowser is type-checked so that
                        // its url can be read.
                        AppUpdateSideEffects.Navigation.GoBack -> findNavController().popBackStack()
                        is AppUpdateSideEffects.Navigation.ToBrowser -> findNavController().navigate(
                            AppUpdateFragmentDirections.actionAppUpdateFragmentToBrowserComposeFragment(it.url)
                        )
                    }
                })
            }
        }
    }
}
