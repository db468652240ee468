/*
 * Handles the activate action on the auto-extend screen. It optionally logs an analytics event,
 * then checks that individual billing data and at least one card are present. Only when both
 * checks pass does it call setServiceConfiguration with setDefaultCard = true; each failed check
 * writes its own error into the UI state.
 */
package com.raldano.client.mobile.ui.autoextend

import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.ui.common.compose.invoice.BillingType
import org.orbitmvi.orbit.syntax.Syntax

suspend fun SolleVexViewModel.onActivateServiceClick(
    syntax: Syntax<SolleVexUiState, SolleVexUiSideEffect>,
    sendFirebaseEvent: Boolean
) {
    if (sendFirebaseEvent) syntax.logFirebaseEvent(FirebaseCustomEventName.AUTO_EXTEND_ACTIVATE_CLICK)
    var allRequiredDataIsProvided = true
    // Billing data is required only for the Individual billing type.
    if (syntax.state.billingType == BillingType.Individual && syntax.state.individualBillingDataModel == null) {
        allRequiredDataIsProvided = false
        syntax.reduce {
            state.copy(
                billingError = R.string.cysafen_auto_extend_screen_individual_billing_data_error_message,
                scrollToSection = SolleVexViewModel.ScrollToSection.Billing
            )
        }
    }
    if (syntax.state.cards.isEmpty()) {
        allRequiredDataIsProvided = false
        // This runs after the billing check, so when both are missing, both errors stay set and
        // the scroll target ends as Cards.
        syntax.reduce {
            state.copy(
                cardsError = R.string.cysafen_auto_extend_screen_cards_error_message,
                scrollToSection = SolleVexViewModel.ScrollToSection.Cards
            )
        }
    }
    if (!allRequiredDataIsProvided) return
    setServiceConfiguration(syntax = syntax, setDefaultCard = true)
}
