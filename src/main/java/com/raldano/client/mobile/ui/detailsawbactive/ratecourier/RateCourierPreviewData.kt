/*
 * Provides sample RateCourierUiState values for previews, all with the courier name "Paul". Three
 * samples start from RateCourierUiState.default() and change only a field or two. The four-star
 * and three-star samples build the state directly with a ComplainFormModel. They draw on two
 * private reason lists that share ids 1 to 5 and differ in which reasons are selected and in the
 * fifth name.
 */
package com.raldano.client.mobile.ui.detailsawbactive.ratecourier

import com.raldano.client.mobile.ui.detailsawbactive.ratecourier.model.ComplainFormModel
import com.raldano.client.mobile.ui.detailsawbactive.ratecourier.model.ComplainReason
import com.raldano.client.mobile.ui.detailsawbactive.ratecourier.model.StarRating

object RateCourierPreviewData {
    /**
     * No reason is selected here, and the fifth name carries extra digits, which makes it the
     * longest label.
     */
    private val complainReasonsUnselected = listOf(
        ComplainReason(id = 1, name = "Comunicare", isSelected = false),
        ComplainReason(id = 2, name = "Comportamentul", isSelected = false),
        ComplainReason(id = 3, name = "Manipularea coletului", isSelected = false),
        ComplainReason(id = 4, name = "Tinuta", isSelected = false),
        ComplainReason(id = 5, name = "Respectarea instructiunilor de livrare 1234567890", isSelected = false),
    )

    /**
     * Only ids 2 and 4 are selected.
     */
    private val complainReasonsSelected = listOf(
        ComplainReason(id = 1, name = "Comunicare", isSelected = false),
        ComplainReason(id = 2, name = "Comportamentul", isSelected = true),
        ComplainReason(id = 3, name = "Manipularea coletului", isSelected = false),
        ComplainReason(id = 4, name = "Tinuta", isSelected = true),
        ComplainReason(id = 5, name = "Respectarea instructiunilor de livrare", isSelected = false),
    )

    val defaultUiState = RateCourierUiState.default().copy(
      courierName = "Paul"
    )

    /**
     * Same as defaultUiState except that the star error is shown.
     */
    val noStarSelectedUiState = RateCourierUiState.default().copy(
      courierName = "Paul",
      isStarErrorVisible = true
    )

    val fiveStarsUiState = RateCourierUiState.default().copy(
      courierName = "Paul",
      selectedStar = StarRating.FIVE_STARS
    )

    /**
     * Gives the complaint form with an empty feedback message and no reason selected.
     */
    val fourStarsAndReasonNotSelectedUiState = RateCourierUiState(
        courierName = "Paul",
        selectedStar = StarRating.FOUR_STARS,
        isStarErrorVisible = false,
        complainFormModel = ComplainFormModel(
            reasons = complainReasonsUnselected,
            feedbackMessage = ""
        ),
    )

    /**
     * The long feedback text exercises how the form lays out a lengthy message alongside two
     * selected reasons.
     */
    val threeStarsSelectedAndReasonsUiState = RateCourierUiState(
      courierName = "Paul",
      selectedStar = StarRating.THREE_STARS,
      isStarErrorVisible = false,
      complainFormModel = ComplainFormModel(
          reasons = complainReasonsSelected,
          feedbackMessage = "Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard dummy text ever since the 1500s, when an unknown printer took a galley of type and scrambled it to make a type specimen book."
      )
    )
}
