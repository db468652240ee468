package app.garnorex

import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.findNavController
import com.raldano.client.mobile.ui.billing.BillingDataSelectionFragment

/**
 * The billing data flow's back ([kind] 14, from BillingDataSelectionLambda): tells the screen that
 * opened it whether its billing data needs a refresh, then leaves through the view's navigation.
 */
class ScreenActionHandler(
    val kind: Int,
    val fragment: BillingDataSelectionFragment,
    val view: ComposeView,
) : (Boolean) -> Unit {
    override fun invoke(isRefreshRequired: Boolean) {
        fragment.setFragmentResult(
            "FRAGMENT_RESULT_KEY_LISTENER_PRIMARY_BILLING_DATA_SET",
            bundleOf("FRAGMENT_RESULT_KEY_BILLING_REFRESH_IS_REQUIRED" to isRefreshRequired),
        )
        view.findNavController().navigateUp()
    }
}
