/*
 * Reacts to a tap on the business invoice checkbox by either asking the screen to collect billing
 * data first or flipping the checkbox in state.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun ExtendCysafenTimePaymentViewModel.onCheckedChanged(
    syntax: Syntax<ExtendCysafenTimePaymentUiState, ExtendCysafenTimePaymentSideEffects>,
) {
    val checkboxModel = syntax.state.businessInvoiceCheckboxModel
    val userCheckboxModel = checkboxModel?.checkboxModel
    val userBillingInfo = checkboxModel?.billingData

    // Ticking the box needs billing data: an unchecked box with null billing data navigates away
    // and leaves state unchanged, while unticking always toggles.
    if (checkboxModel != null && userCheckboxModel?.isChecked == false && userBillingInfo == null) {
        syntax.postSideEffect(ExtendCysafenTimePaymentSideEffects.Navigation.ToAddBillingBusinessData)
    } else {
        // Toggles the business invoice checkbox
        // A null checkbox model stays null, so this does nothing.
        syntax.reduce { toggleBusinessInvoiceChecked() }
    }
}
