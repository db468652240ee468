/*
 * Holds what the My Cards screen renders: the card list, an optional empty-state model, the delete
 * bottom-sheet flag, the selected card and the add-card success animation flag.
 */
package com.raldano.client.mobile.ui.mycards

import com.raldano.client.mobile.ui.common.compose.emptystate.EmptyStateModel
import com.raldano.client.mobile.ui.mycards.components.CardItemModel

data class MyCardsUiState(
    val cards: List<CardItemModel>,
    val emptyStateModel: EmptyStateModel?,
    val isDeleteCardBottomSheetVisible: Boolean,
    val selectedCard: CardItemModel?,
    val isAddCardSuccessAnimationVisible: Boolean
) {

    companion object {
        /**
         * This is the starting state, with no cards, nothing selected, both flags false and no
         * empty-state model.
         */
        fun default() = MyCardsUiState(
            cards = emptyList(),
            isDeleteCardBottomSheetVisible = false,
            selectedCard = null,
            isAddCardSuccessAnimationVisible = false,
            emptyStateModel = null
        )
    }

}
