/*
 * Parcelable snapshot of the whole rate-courier screen, written into SavedStateHandle and restored
 * from it; default() gives the starting state with no star chosen, no star error and an empty
 * complaint form.
 */
package com.raldano.client.mobile.ui.detailsawbactive.ratecourier

import android.os.Parcelable
import com.raldano.client.mobile.ui.detailsawbactive.ratecourier.model.ComplainFormModel
import com.raldano.client.mobile.ui.detailsawbactive.ratecourier.model.StarRating
import kotlinx.parcelize.Parcelize

@Parcelize
data class RateCourierUiState(
    val courierName: String,
    val selectedStar: StarRating,
    val isStarErrorVisible: Boolean,
    val complainFormModel: ComplainFormModel
) : Parcelable {

    companion object {
        fun default() = RateCourierUiState(
            courierName = "",
            selectedStar = StarRating.NONE,
            isStarErrorVisible = false,
            complainFormModel = ComplainFormModel.default()
        )
    }
}
