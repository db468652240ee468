/*
 * Hosts the billing-data selection UI inside a ComposeView. The navigation arguments are read
 * lazily from the fragment's arguments and are turned into a BillingDataSelectionToVm on first
 * use.
 */
package com.raldano.client.mobile.ui.billing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import app.billing.nav.BillingDataSelectionLambda
import com.raldano.client.mobile.tools.setComposableContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BillingDataSelectionFragment : Hilt_BillingDataSelectionFragment() {

    internal val navArgs by navArgs<BillingDataSelectionFragmentArgs>()
    @JvmField
    internal val deferredInstance: Lazy<BillingDataSelectionToVm> = lazy {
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
        // The ComposeView is created fresh on each onCreateView and becomes the fragment's whole
        // view.
        val view = ComposeView(requireContext())
        view.setComposableContent {
            BillingDataSelectionLambda(this, view, 0).invoke(currentComposer, 0)
        }
        return view
    }
}
