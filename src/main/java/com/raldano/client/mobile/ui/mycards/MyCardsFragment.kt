/*
 * Hosts the My Cards Compose screen in a fragment and connects its callbacks to navigation, error
 * handling, loading and analytics logging. Before the view is built, it registers a
 * fragment-result listener for the payment-success key. Each result is forwarded to whatever
 * listener the injected service holds at that moment, and it is dropped if that listener is null.
 * Adding a card opens the browser destination with isPayment set.
 */
package com.raldano.client.mobile.ui.mycards

import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme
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

@AndroidEntryPoint
class MyCardsFragment : Hilt_MyCardsFragment() {

    /**
     * The service's resultListener is read each time a result arrives, not once at registration.
     */
    @Inject
    lateinit var fragmentResultListenerService: FragmentResultListenerService

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Forward the payment result to the shared listener service
        setFragmentResultListener(
            "FRAGMENT_RESULT_KEY_LISTENER_PAYMENT_IS_SUCCESSFUL"
        ) { key, bundle ->
            fragmentResultListenerService.resultListener?.invoke(key, bundle)
        }

        return ComposeView(requireContext()).apply {
            setComposableContent(this) {
                SamedayAppTheme {
                    // Back pops this fragment from the navigation stack, and every browser
                    // navigation from here passes isPayment = true.
                    MyCardsScreen(
                        errorHandle = { handleError(it) },
                        loadingAnimationHandle = feedbackRequestListener::handleLoading,
                        onBackIconClick = { findNavController().popBackStack() },
                        // The card-registration page reports back through the payment result key.
                        onNavigateToBrowser = { url ->
                            findNavController().navigate(
                                MyCardsFragmentDirections.actionFragmentMyCardsToBrowserFragment(url, isPayment = true)
                            )
                        },
                        logAnalyticEvent = analyticsEventLogger::logEvent
                    )
                }
            }
        }
    }
}
