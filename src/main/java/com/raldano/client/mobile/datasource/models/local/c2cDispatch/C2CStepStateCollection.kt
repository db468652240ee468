/*
 * Tracks the C2CStepState of all four C2C steps in one Parcelable object. Its properties are var,
 * so a step's state can be changed in place.
 */
package com.raldano.client.mobile.datasource.models.local.c2cDispatch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class C2CStepStateCollection(
    var dispatchStepState: C2CStepState,
    var deliveryStepState: C2CStepState,
    var billingPaymentStepState: C2CStepState,
    var summaryStepState: C2CStepState
): Parcelable {
    companion object {
        /**
         * The dispatch step starts in progress and the other three start not validated.
         */
        fun default(): C2CStepStateCollection {
            return C2CStepStateCollection(
                dispatchStepState = C2CStepState.IN_PROGRESS,
                deliveryStepState = C2CStepState.NOT_VALIDATED,
                billingPaymentStepState = C2CStepState.NOT_VALIDATED,
                summaryStepState = C2CStepState.NOT_VALIDATED
            )
        }
    }
}
