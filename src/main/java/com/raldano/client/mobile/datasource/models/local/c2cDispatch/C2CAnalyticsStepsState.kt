/*
 * Holds one flag per C2C dispatch step, recording whether that step's analytics event has been
 * logged. It is Parcelable, so the whole set can travel in a Bundle and be restored.
 */
package com.raldano.client.mobile.datasource.models.local.c2cDispatch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class C2CAnalyticsStepsState(
    val isDispatchDetailsStepLogged: Boolean,
    val isDeliveryDetailsStepLogged: Boolean,
    val isBillingAndPaymentStepLogged: Boolean,
    val isSummaryStepLogged: Boolean
): Parcelable {
    companion object {
        /**
         * Gives the starting value, with no step logged yet.
         */
        fun default(): C2CAnalyticsStepsState {
            return C2CAnalyticsStepsState(
                isDispatchDetailsStepLogged = false,
                isDeliveryDetailsStepLogged = false,
                isBillingAndPaymentStepLogged = false,
                isSummaryStepLogged = false
            )
        }
    }
}
