/*
 * Holds two unrelated lambdas in one class, and the constructor used sets kind. The first builds a
 * tap handler that focuses a legacy text field, then clears a selection or moves the cursor. The
 * second builds an Orbit reducer that rebuilds BillingDataTabsUiState from the tab flags, the
 * individual record and the business list. The four Any? fields hold different types for each
 * kind, and invoke casts them back, so a value of the wrong type fails with ClassCastException.
 */
package app.billing

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.tapToFocus
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.input.OffsetMapping

import com.raldano.client.mobile.ui.billing.model.BillingData
import com.raldano.client.mobile.ui.billing.tabs.BillingDataTabsUiState
import com.raldano.client.mobile.ui.billing.tabs.BillingDataTabsViewModel

import org.orbitmvi.orbit.syntax.IntentContext

// kind: 0 = tap handler of a text field, 1 = billing tabs state reducer
class TextFieldTapAction : Function1<Any?, Any?> {

    /**
     * Only 0 or 1 is ever assigned; invoke treats any value other than 0 as the reducer.
     */
    val kind: Int

    constructor(target: LegacyTextFieldState, requester: FocusRequester, individualChecked: Boolean, businessChecked: Boolean, third: TextFieldSelectionManager, fourth: OffsetMapping) {
        this.kind = 0
        this.target = target
        this.requester = requester
        this.individualChecked = individualChecked
        this.businessChecked = businessChecked
        this.third = third
        this.fourth = fourth
    }

    constructor(individualChecked: Boolean, businessChecked: Boolean, target: BillingData.Individual?, requester: BillingDataTabsViewModel, third: BillingData?, fourth: ArrayList<BillingData.Business>) {
        this.kind = 1
        this.individualChecked = individualChecked
        this.businessChecked = businessChecked
        this.target = target
        this.requester = requester
        this.third = third
        this.fourth = fourth
    }

    /**
     * Kind 0 passes this negated to tapToFocus; kind 1 uses it as the individual tab's new
     * selected flag.
     */
    val individualChecked: Boolean
    /**
     * Kind 0 uses this to gate cursor handling; kind 1 uses it as the business tab's new selected
     * flag.
     */
    val businessChecked: Boolean
    val target: Any?
    val requester: Any?
    val third: Any?
    val fourth: Any?

    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val target = this.target as LegacyTextFieldState
                val requester = this.requester as FocusRequester
                val third = this.third as TextFieldSelectionManager
                val fourth = this.fourth as OffsetMapping
                val position = input as Offset
                // The flag is negated, so individualChecked true passes false here.
                tapToFocus(target, requester, !individualChecked)
                // Without focus, or with businessChecked false, a tap only requests focus.
                if (target.hasFocus && businessChecked) {
                    // A tap while a selection is shown clears it at the tap position instead of
                    // placing the cursor.
                    if (target.handleState == HandleState.Selection) {
                        third.deselect__kEHs6E(position)
                    } else {
                        val layoutResult = target.layoutResult
                        // Without a layout result the tap cannot be mapped to a character, so the
                        // cursor stays where it was.
                        if (layoutResult != null) {
                            TextFieldDelegate.setCursorOffset_ULxng0E(
                                position,
                                layoutResult,
                                target.processor,
                                fourth,
                                target.onValueChange
                            )
                            // The cursor handle is shown only for non-empty text; for empty text
                            // the handle state is left unchanged.
                            if (target.textDelegate.text.length > 0) {
                                target.handleState = HandleState.Cursor
                            }
                        }
                    }
                }
                Unit
            }
            else -> {
                val individual = this.target as BillingData.Individual?
                val viewModel = this.requester as BillingDataTabsViewModel
                // billingData only supplies requestId; when it is null, every mapped model gets 0.
                val billingData = this.third as BillingData?
                val businesses = this.fourth as ArrayList<BillingData.Business>
                val context = input as IntentContext<BillingDataTabsUiState>
                val tabsState = context.state
                // Only selected is replaced. The isAvailable checks below read the current state,
                // so each model's showAllData is true only on a payment-flow screen where that
                // type is available.
                val individualType = (context.state as BillingDataTabsUiState).individualType.copy(
                    selected = individualChecked
                )
                val businessType = (context.state as BillingDataTabsUiState).businessType.copy(
                    selected = businessChecked
                )


                // The add icon shows only on the business tab with at least one business. The
                // label needs the payment flow and data on the selected tab. The button shows when
                // the selected tab has no data: for example, individualChecked false and an empty
                // list gives true. The top-level showAllData is always true.
                tabsState.copy(
                    individualType = individualType,
                    businessType = businessType,
                    individualModel = individual?.let { individualInfo ->
                        viewModel.mapToUiStateModel(
                            model = individualInfo,
                            showAllData = viewModel.billingTabsScreen.isPartOfPaymentFlow() && context.state.individualType.isAvailable(),
                            requestId = billingData?.id ?: 0
                        )
                    },
                    businessModels = businesses.map { businessInfo ->
                        viewModel.mapToUiStateModel(
                            model = businessInfo,
                            showAllData = viewModel.billingTabsScreen.isPartOfPaymentFlow() && context.state.businessType.isAvailable(),
                            requestId = billingData?.id ?: 0
                        )
                    },
                    addIconVisible = !individualChecked && businesses.isNotEmpty(),
                    addActionLabelVisible = viewModel.billingTabsScreen.isPartOfPaymentFlow() && (businessChecked && businesses.isNotEmpty() || individualChecked && individual != null),
                    addActionButtonVisible = if (individualChecked) individual == null else businesses.isEmpty(),
                    showAllData = true
                )
            }
        }
    }
}
