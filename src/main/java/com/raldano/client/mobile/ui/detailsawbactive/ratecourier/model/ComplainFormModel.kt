/*
 * Complaint part of the rating screen: reasons the user toggles plus a free-text message, sent
 * only with ratings below five stars.
 */
package com.raldano.client.mobile.ui.detailsawbactive.ratecourier.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ComplainFormModel(
    val reasons: List<ComplainReason>,
    val feedbackMessage: String
) : Parcelable {

    companion object {
        fun default(): ComplainFormModel = ComplainFormModel(
            reasons = emptyList(),
            feedbackMessage = ""
        )
    }
}
