/*
 * Hosts a Compose screen inside a fragment and turns its navigation side effects into
 * NavController calls. onCreateView registers three fragment-result listeners, each a
 * SolleVexFragmentLambda bound to this fragment with its own index. It then returns a ComposeView
 * whose content is the index-0 lambda. onNavigate is the single place that maps each
 * SolleVexSideEffects.Navigation case to a destination, either through a
 * SolleVexFragmentDirections factory or through a back-stack pop.
 */
package com.raldano.client.mobile.ui.autoextend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService
import com.raldano.client.mobile.tools.setComposableContent
import com.raldano.client.mobile.ui.billing.ToBillingNavigatedFrom
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.compose.runtime.currentComposer
import app.sollevex.SolleVexFragmentLambda

@AndroidEntryPoint
class SolleVexFragment : Hilt_SolleVexFragment() {

    /**
     * Hilt fills this field during onAttach. Because it is lateinit, reading it before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var fragmentResultListenerService: FragmentResultListenerService

    /**
     * Each branch issues exactly one NavController call. findNavController throws
     * IllegalStateException if this fragment is not hosted by a NavHostFragment.
     */
    internal fun onNavigate(
        navigation: SolleVexSideEffects.Navigation
    ) {
        when (navigation) {
            is SolleVexSideEffects.Navigation.ToBillingAddNewData -> {
                findNavController().navigate(
                    SolleVexFragmentDirections
                        .actionSolleVexToBillingAddNewDataDialogFragment()
                )
            }

            is SolleVexSideEffects.Navigation.ToBillingDataList -> {
                // Passes false for isIndividualBillingTabAvailable, overriding the factory default
                // of true, and records the origin as AUTO_EXTEND_CONFIGURATION.
                findNavController().navigate(
                    SolleVexFragmentDirections.actionSolleVexToBillingDataListFragment(
                        billingDataNavigatedFrom = ToBillingNavigatedFrom.AUTO_EXTEND_CONFIGURATION,
                        isIndividualBillingTabAvailable = false
                    )
                )
            }

            is SolleVexSideEffects.Navigation.ToMainTabs -> {
                // Pops back to mainTabsFragment and keeps it on the stack because inclusive is
                // false. If mainTabsFragment is not on the back stack, the call returns false and
                // nothing is popped.
                findNavController().popBackStack(
                    R.id.mainTabsFragment,
                    inclusive = false
                )
            }

            is SolleVexSideEffects.Navigation.ToBrowser -> {
                // isPayment is set to true here, although the factory default is false.
                findNavController().navigate(
                    SolleVexFragmentDirections.actionSolleVexToBrowser(
                        url = navigation.url,
                        isPayment = true
                    )
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The listeners are registered again on every onCreateView call. A later registration for
        // the same key replaces the earlier one, so recreating the view does not stack duplicate
        // listeners. Results are delivered only while this fragment is at least STARTED.
        setFragmentResultListener(
            "FRAGMENT_RESULT_LISTENER_REFRESH_LOCAL_ERROR",
            SolleVexFragmentLambda(this, 1)
        )
        setFragmentResultListener(
            "FRAGMENT_RESULT_KEY_LISTENER_PRIMARY_BILLING_DATA_SET",
            SolleVexFragmentLambda(this, 2)
        )
        setFragmentResultListener(
            "FRAGMENT_RESULT_KEY_LISTENER_PAYMENT_IS_SUCCESSFUL",
            SolleVexFragmentLambda(this, 3)
        )
        // requireContext throws if the fragment is not attached, but the fragment is attached
        // during onCreateView.
        val view = ComposeView(requireContext())
        setComposableContent(view) {
            // Index 0 is the lambda used as screen content. It runs with the composer of the
            // composition that setComposableContent sets up.
            SolleVexFragmentLambda(this, 0).invoke(currentComposer, 0)
        }
        return view
    }
}
