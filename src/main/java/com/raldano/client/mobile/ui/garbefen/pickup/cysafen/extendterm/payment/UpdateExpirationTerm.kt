/*
 * Applies a chosen extension to the view model's payload, reprices the bottom container with its
 * cost, fetches the extended date and reduces the state with both results.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment

import com.raldano.client.mobile.datasource.models.local.extendterms.PickUpTermsExtensionPayload
import org.orbitmvi.orbit.syntax.Syntax

suspend fun ExtendCysafenTimePaymentViewModel.updateExpirationTerm(
    syntax: Syntax<ExtendCysafenTimePaymentUiState, Any>,
    extensionPayload: PickUpTermsExtensionPayload
) {

    // Only the three extension fields are replaced and the rest of the payload is kept; this must
    // happen first because the bottom container reads the new cost.
    payload = payload.copy(
        extensionId = extensionPayload.extensionId,
        extensionHours = extensionPayload.extensionHours,
        extensionCost = extensionPayload.extensionCost
    )

    // Built from the state as it is before the extended date is fetched.
    val bottomContainerModel = syntax.state.bottomContainerModel?.copy(
        totalPrice = payload.extensionCost,
        cashAmount = payload.extensionCost
    )

    val extendDateTime = getExtendDateTime()

    // If the state had no bottom container model, null is passed to the dispatcher.
    syntax.reduce {
        updateExpirationTermDispatcher(extendDateTime, bottomContainerModel, this)
    }
}
