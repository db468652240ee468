/*
 * Reacts to the business billing data checkbox. It either hands off to adding new billing data, or
 * stores the checked value and scrolls to the billing section.
 */
package com.raldano.client.mobile.ui.autoextend

import org.orbitmvi.orbit.syntax.Syntax

private suspend fun SolleVexViewModel.onBusinessBillingDataCheckboxClick(
    syntax: Syntax<SolleVexUiState, SolleVexUiSideEffect>,
    isChecked: Boolean
) {
    val isCheckedAndAddingNewBillingData = isChecked && syntax.state.businessBillingDataModel.billingData == null
    // Checking the box with no saved business billing data hands off to
    // onNavigateToBillingAddNewData, and this function does not set
    // useBusinessInformationForBilling. Unchecking always just updates the state.
    if (isCheckedAndAddingNewBillingData) return onNavigateToBillingAddNewData(syntax)
    syntax.reduce {
        state.copy(
            useBusinessInformationForBilling = isChecked,
            scrollToSection = SolleVexViewModel.ScrollToSection.Billing
        )
    }
}
