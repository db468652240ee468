/*
 * Parcelable record of five independent flags, one per step of the split flow, so the steps
 * already marked as logged survive being parcelled. default() gives the starting point.
 */
package com.raldano.client.mobile.datasource.models.local.c2cDispatch.c2cSplit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class C2CSplitAnalyticsStepState(
    val isDispatchDetailsStepLogged: Boolean,
    val isSenderDetailsStepLogged: Boolean,
    val isRecipientDetailsStepLogged: Boolean,
    val isBillingAndPaymentStepLogged: Boolean,
    val isSummaryStepLogged: Boolean,
) : Parcelable {

    companion object {
        /**
         * All five flags start false, so no step counts as logged yet.
         */
        fun default() = C2CSplitAnalyticsStepState(
            isDispatchDetailsStepLogged = false,
            isSenderDetailsStepLogged = false,
            isRecipientDetailsStepLogged = false,
            isBillingAndPaymentStepLogged = false,
            isSummaryStepLogged = false
        )
    }
}
