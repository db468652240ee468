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
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme
import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.NavGraphBuilder
import ui.lambdas.BillingBusinessNavHandler
import androidx.navigation.compose.rememberNavController
import com.raldano.client.mobile.ui.billing.BillingScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BillingBusinessDialogFragment : Hilt_BillingBusinessDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The sheet opens full screen; the form tells it through setDraggable when it may be
        // dragged.
        setFullScreenDialog()

        return ComposeView(requireContext()).apply {
            setComposableContent(this) {
                SamedayAppTheme { BillingBusinessDialogScreen(this@BillingBusinessDialogFragment) }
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

/**
 * The company billing form inside the dialog, as the single destination of its own graph (its view
 * model reads the route).
 */
@Composable
internal fun BillingBusinessDialogScreen(fragment: BillingBusinessDialogFragment) {
    NavHost(
        navController = rememberNavController(),
        startDestination = BillingScreen.BillingBusinessScreen(isPartOfPaymentFlow = true, isDialogScreen = true),
        builder = BillingBusinessNavHandler(fragment, 0) as NavGraphBuilder.() -> Unit,
    )
}
