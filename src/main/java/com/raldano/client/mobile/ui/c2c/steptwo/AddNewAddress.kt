/*
 * Opens address details to add a sender address by posting a navigation side effect; the UI state
 * is not changed.
 */
package com.raldano.client.mobile.ui.c2c.steptwo

import com.raldano.client.mobile.datasource.models.local.enums.ToAddressNavIntention
import org.orbitmvi.orbit.syntax.Syntax

suspend fun Syntax<C2CStepTwoUIState, C2CStepTwoSideEffects>.addNewAddress() {
    postSideEffect(
        C2CStepTwoSideEffects.Navigation.ToAddressDetails(
            ToAddressNavIntention.ADD_ADDRESS_FOR_SENDER_C2C
        )
    )
}
