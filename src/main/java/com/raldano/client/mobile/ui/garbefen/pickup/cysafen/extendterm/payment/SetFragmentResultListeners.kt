/*
 * Runs the billing-data check that matches the state's billing type, individual or business; since
 * the when is exhaustive, any new BillingType value needs its own branch here.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment

import com.raldano.client.mobile.ui.common.compose.invoice.BillingType
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun ExtendCysafenTimePaymentViewModel.setFragmentResultListeners(
    syntax: Syntax<ExtendCysafenTimePaymentUiState, ExtendCysafenTimePaymentSideEffects>
) = when (syntax.state.billingType) {
    BillingType.Individual -> checkIndividualBillingDataChanged(syntax)
    BillingType.Business -> checkBusinessBillingDataChanged(syntax)
}
