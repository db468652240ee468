/*
 * Builds the item rows for step four of the C2C form, reading only from the given UI state and
 * bottom-container model. All user actions are passed up through the callback parameters, so the
 * rows keep no state of their own. The voucher and billing sections may add zero, one or several
 * items, so the position of every later row shifts with the state. For example, with vouchers
 * shown, a voucher code set and the invoice checkbox present, these rows are voucher, code,
 * billing header, checkbox and payment, which puts payment at offset 4.
 */
package com.raldano.client.mobile.ui.c2c.stepfour

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.C2CFormBottomContainerModel
import com.raldano.client.mobile.ui.c2c.common.scrollcoordinator.C2CScrollCoordinator
import com.raldano.client.mobile.ui.c2c.stepfour.billing.BusinessBillingFormModel
import com.raldano.client.mobile.ui.c2c.stepfour.billing.IndividualBillingFormModel
import com.raldano.client.mobile.ui.c2c.stepfour.billing.newBillingDataComponent
import com.raldano.client.mobile.ui.c2c.stepfour.billing.billingtype.BillingType
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicSmallTextButton
import com.raldano.client.mobile.ui.common.compose.invoice.BusinessInvoiceCheckbox
import com.raldano.client.mobile.ui.common.compose.invoice.ExistingBillingDataContent
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentMethod
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionModel
import com.raldano.client.mobile.ui.common.compose.selectableitem.MenuItem

/**
 * Adds the step-four rows to a lazy list in a fixed order: voucher rows, billing block, then
 * payment methods. Item order matters: ScrollToPosition side effects index into these items.
 */
fun LazyListScope.C2CStepFourLazyContent(
    bottomContainerModel: C2CFormBottomContainerModel?,
    state: C2CStepFourUIState,
    onBillingTypeChange: (BillingType) -> Unit,
    onIndividualFormInputChange: (IndividualBillingFormModel.InputType, Any) -> Unit,
    onIndividualFormInputFocusChange: (IndividualBillingFormModel.InputType, Boolean) -> Unit,
    onBusinessFormInputChange: (BusinessBillingFormModel.InputType, Any) -> Unit,
    onBusinessFormInputFocusChange: (BusinessBillingFormModel.InputType, Boolean) -> Unit,
    onSaveCheckedChange: (Boolean) -> Unit,
    onCompanyIdFocusChange: (Boolean) -> Unit,
    onLoading: (Boolean) -> Unit,
    coordinator: C2CScrollCoordinator,
    onPaymentOptionSelected: (PaymentOptionModel) -> Unit,
    onSaveNewCardChecked: (PaymentOptionModel, Boolean) -> Unit,
    onAddVoucher: () -> Unit,
    onDeleteVoucher: () -> Unit,
    onInvoiceCheckedChange: (Boolean) -> Unit,
    onChangeInvoiceBillingDataClick: () -> Unit,
    onNavigateToBillingDataSelection: () -> Unit,
    onTermsAndConditionsClick: () -> Unit,
) {
    // Voucher rows are added only for a priced shipment that allows vouchers.
    val voucherItemModel = state.voucherItemModel
    // If bottomContainerModel is null, `null != true` evaluates to true, so a missing bottom model
    // does not hide the vouchers. A null voucherItemModel still hides the whole voucher section,
    // including any code that is set.
    if (state.areVouchersAllowed && bottomContainerModel?.isFreePrice != true && voucherItemModel != null) {
        item {
            // Tapping the menu row only calls onAddVoucher. The code row below shows the outcome
            // once the state holds a non-empty voucherCode.
            MenuItem(model = voucherItemModel, onItemClick = { onAddVoucher() })
        }
        // This check sits inside the voucher guard, so a code is never shown when vouchers are not
        // allowed or the price is free.
        if (state.voucherCode.isNotEmpty()) {
            item {
                // The text takes weight 1f, which fills the spare width and keeps the delete
                // button pinned to the row's end.
                Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(state.voucherCode, Modifier.weight(1f), style = LocalTheme.current.textStyles.medium14spBlack)
                    BasicSmallTextButton(text = stringResource(R.string.alert_delete), onClick = onDeleteVoucher)
                }
            }
        }
    }

    // The three models are copied to locals so that the null checks below smart-cast them to
    // non-null values when they are passed on.
    val existingBillingModel = state.existingBillingDataModel
    val newBillingModel = state.newBillingDataModel
    val invoiceCheckboxModel = state.businessInvoiceCheckboxModel
    // Exactly one billing block is added: the invoice checkbox wins over existing billing data,
    // and existing data wins over the new-billing choice.
    if (existingBillingModel != null || newBillingModel != null || invoiceCheckboxModel != null) {
        // The header is added only when at least one billing model exists. When all three are
        // null, no header and no billing rows are added, and payment moves up by those positions.
        item {
            Text(
                stringResource(R.string.c2c_billingAndPayment_billingData),
                Modifier.padding(top = 24.dp, bottom = 12.dp),
                style = LocalTheme.current.textStyles.medium16spGrey4,
            )
        }
        when {
            invoiceCheckboxModel != null -> item {
                // The checkbox gets two callbacks: one for toggling the invoice and one for
                // changing its billing data. Neither callback touches the new-billing form inputs.
                BusinessInvoiceCheckbox(invoiceCheckboxModel, onInvoiceCheckedChange, onChangeInvoiceBillingDataClick)
            }
            existingBillingModel != null -> item {
                // Existing data shows only when the invoice checkbox model is null. Its change
                // action navigates to billing data selection instead of opening the inline form.
                ExistingBillingDataContent(model = existingBillingModel, onChangeBillingData = onNavigateToBillingDataSelection)
            }
            // This call is made outside `item`, so it adds its own entries to the list.
            newBillingModel != null -> newBillingDataComponent(
                model = newBillingModel,
                onNewBillingTypeChange = onBillingTypeChange,
                onIndividualFormInputChange = onIndividualFormInputChange,
                onIndividualFormInputFocusChange = onIndividualFormInputFocusChange,
                onBusinessFormInputChange = onBusinessFormInputChange,
                onBusinessFormInputFocusChange = onBusinessFormInputFocusChange,
                onSaveCheckedChange = onSaveCheckedChange,
                onCompanyIdFocusChange = onCompanyIdFocusChange,
                onLoading = onLoading,
                scrollCoordinator = coordinator,
            )
        }
    }

    // Payment methods are always added, and always last.
    item {
        // onSaveNewCardChecked is wired to onOptionToggled, so a toggle reports both the option
        // and its new checked value. The error from the state is shown together with the options.
        PaymentMethod(
            paymentOptions = state.paymentOptionModels,
            error = state.paymentMethodsError,
            onPaymentOptionSelected = onPaymentOptionSelected,
            onOptionToggled = onSaveNewCardChecked,
            itemModifier = Modifier.padding(bottom = 8.dp),
        )
    }
}
