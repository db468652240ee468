/*
 * Handles the business-invoice checkbox toggle. Checking the box while there is no billing data
 * opens the add-billing-data dialog and leaves state unchanged. Any other toggle updates the view
 * model's billing state and then copies isChecked into the checkbox model.
 */
package com.raldano.client.mobile.ui.c2c.stepfour

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<C2CStepFourUIState, C2CStepFourSideEffect>.invoiceCheckedChanged(
    model: C2CStepFourViewModel,
    isChecked: Boolean
) {
    val businessInvoiceCheckboxModel = state.businessInvoiceCheckboxModel ?: return
    if (isChecked && businessInvoiceCheckboxModel.billingData == null) {
        postSideEffect(C2CStepFourSideEffect.Navigation.ToAddInvoiceBillingDataDialog)
        return
    }
    // Unchecking always reaches this point, even when billingData is null.
    model.updateBillingState(businessInvoiceCheckboxModel.billingData, isChecked)
    reduce {
        state.copy(
            businessInvoiceCheckboxModel = businessInvoiceCheckboxModel.copy(
                checkboxModel = businessInvoiceCheckboxModel.checkboxModel.copy(isChecked = isChecked)
            ),
        )
    }
}
