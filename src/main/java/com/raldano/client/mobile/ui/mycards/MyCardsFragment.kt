package com.raldano.client.mobile.ui.mycards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.setFragmentResultListener
import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService
import com.raldano.client.mobile.tools.setComposableContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects into this fragment, so the injected field below is only set after attach and must
 * not be read earlier.
 */
@AndroidEntryPoint
class MyCardsFragment : Hilt_MyCardsFragment() {

    @Inject
    lateinit var fragmentResultListenerService: FragmentResultListenerService

    /**
     * setFragmentResultListener keeps one listener per key, so re-running this when the view is
     * recreated replaces the earlier listener instead of adding another.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Forward the payment result to the shared listener service
        setFragmentResultListener(
            "FRAGMENT_RESULT_KEY_LISTENER_PAYMENT_IS_SUCCESSFUL"
        ) { key, bundle ->
            fragmentResultListenerService.sendResult(key, bundle)
        }

        // The fragment itself is passed to MyCardsScreen, which hosts the Compose content inside
        // this view.
        return ComposeView(requireContext()).apply { setComposableContent { MyCardsScreen(this@MyCardsFragment) }
        }
    }
}
