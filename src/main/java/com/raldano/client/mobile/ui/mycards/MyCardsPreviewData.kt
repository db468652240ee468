/*
 * Supplies fixed MyCardsUiState values for Compose previews, one with a populated card list and
 * one with an empty state.
 */
package com.raldano.client.mobile.ui.mycards

import com.raldano.client.mobile.ui.common.compose.emptystate.EmptyStateLayoutPreviewData
import com.raldano.client.mobile.ui.common.compose.emptystate.ScreenEmptyState
import com.raldano.client.mobile.ui.mycards.components.CardItemPreviewData

object MyCardsPreviewData {

    /**
     * There are five entries covering Visa, MasterCard, no-scheme and expired cards, and the Visa
     * card appears twice. The emptyStateModel is null because cards exist.
     */
    val data = MyCardsUiState(
        // Card Items
        cards = listOf(
            CardItemPreviewData.validVisaCard,
            CardItemPreviewData.validMasterCard,
            CardItemPreviewData.validNoSchemeCard,
            CardItemPreviewData.expiredCard,
            CardItemPreviewData.validVisaCard
        ),
        isDeleteCardBottomSheetVisible = false,
        selectedCard = null,
        isAddCardSuccessAnimationVisible = false,
        emptyStateModel = null
    )

    /**
     * With no cards, an empty-state model is given. ScreenEmptyState.Cards is passed positionally
     * as the first copy argument.
     */
    val emptyData = MyCardsUiState(
        cards = emptyList(),
        isDeleteCardBottomSheetVisible = false,
        selectedCard = null,
        isAddCardSuccessAnimationVisible = false,
        emptyStateModel = EmptyStateLayoutPreviewData.data.copy(
            ScreenEmptyState.Cards
        )
    )
}
