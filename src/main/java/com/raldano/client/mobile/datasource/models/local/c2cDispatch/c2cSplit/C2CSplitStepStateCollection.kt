/*
 * Holds one mutable state per step of the split dispatch flow (dispatch, sender, recipient,
 * billing and payment, summary). Being Parcelable, the whole set can be passed between components
 * or saved as one unit.
 */
package com.raldano.client.mobile.datasource.models.local.c2cDispatch.c2cSplit

import android.os.Parcelable
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.C2CStepState
import kotlinx.parcelize.Parcelize

@Parcelize
data class C2CSplitStepStateCollection(
    var dispatchStepState: C2CStepState,
    var senderStepState: C2CStepState,
    var recipientStepState: C2CStepState,
    var billingPaymentStepState: C2CStepState,
    var summaryStepState: C2CStepState
) : Parcelable {
    /**
     * The fields are var, so a step's state can be changed in place on a shared instance as well
     * as through copy().
     */
    companion object {
        // Dispatch step starts in progress; all later steps start unvalidated.
        fun default() = C2CSplitStepStateCollection(
            C2CStepState.IN_PROGRESS,
            C2CStepState.NOT_VALIDATED,
            C2CStepState.NOT_VALIDATED,
            C2CStepState.NOT_VALIDATED,
            C2CStepState.NOT_VALIDATED
        )
    }
}
