package com.raldano.client.mobile.ui.billing.business

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.tools.setComposableContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BillingBusinessDialogFragment : Hilt_BillingBusinessDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The value passed to the setFullScreenDialog callback goes straight to setDraggable.
        setFullScreenDialog { setDraggable(it) }

        return ComposeView(requireContext()).apply {
            setComposableContent {
                BillingBusinessDialogScreen(parentViewModel = billingViewModel)
            }
        }
    }

    // Hands the result back to the caller and closes the dialog.
    fun onBillingDataSet(isRefreshRequired: Boolean) {
        // Clears the loading indicator before the dialog closes.
        feedbackRequestListener.handleLoading(false)

        // Both key strings must match the caller's listener exactly. The flag tells the caller
        // whether to reload billing data. The result is set before navigateUp.
        setFragmentResult(
            "FRAGMENT_RESULT_KEY_LISTENER_PRIMARY_BILLING_DATA_SET",
            bundleOf(
                "FRAGMENT_RESULT_KEY_BILLING_REFRESH_IS_REQUIRED" to isRefreshRequired
            )
        )

        findNavController().navigateUp()
    }
}
