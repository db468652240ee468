package com.raldano.client.mobile.ui.billing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.raldano.client.mobile.tools.setComposableContent
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BillingDataSelectionFragment : Hilt_BillingDataSelectionFragment() {

    private val navArgs by navArgs<BillingDataSelectionFragmentArgs>()
    /**
     * Lazy defers reading navArgs until first composition, when the fragment arguments are
     * attached, and keeps one instance across recompositions instead of building a new one each
     * time.
     */
    private val deferredInstance: Lazy<BillingDataSelectionToVm> = lazy {
        BillingDataSelectionToVm(
            partOfPaymentFlow = navArgs.billingDataNavigatedFrom != ToBillingNavigatedFrom.DRAWER,
            isIndividualBillingTabAvailable = navArgs.isIndividualBillingTabAvailable
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        setComposableContent(view) {
            SamedayAppTheme { deferredInstance.value.ComposableContent() }
        }
        return view
    }

    /**
     * The billing flow with this fragment's loading, error and analytics handlers. Leaving it
     * tells the opener whether the primary billing data changed, then goes back.
     */
    @Composable
    private fun BillingDataSelectionToVm.ComposableContent() {
        BillingRoot(
            partOfPaymentFlow = partOfPaymentFlow,
            individualBillingTabAvailable = isIndividualBillingTabAvailable,
            businessBillingSelected = true,
            onLoading = feedbackRequestListener::handleLoading,
            handleError = { handleError(it) },
            onBack = { isRefreshRequired ->
                setFragmentResult(
                    "FRAGMENT_RESULT_KEY_LISTENER_PRIMARY_BILLING_DATA_SET",
                    bundleOf("FRAGMENT_RESULT_KEY_BILLING_REFRESH_IS_REQUIRED" to isRefreshRequired),
                )
                findNavController().navigateUp()
            },
            logAnalyticEvent = analyticsEventLogger::logEvent,
        )
    }
}
