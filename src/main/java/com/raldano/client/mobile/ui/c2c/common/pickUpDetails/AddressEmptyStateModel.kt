/*
 * Holds the card content and suggested addresses for AddressEmptyState, which shows only the first
 * suggestion.
 */
package com.raldano.client.mobile.ui.c2c.common.pickUpDetails

import com.raldano.client.mobile.ui.c2c.common.pickupdetailsemptystate.SuggestedAddressItemModel
import com.raldano.client.mobile.ui.common.compose.emptystate.EmptyStateModel

data class AddressEmptyStateModel(
    val emptyStateModel: EmptyStateModel,
    val listOfSuggestedAddress: List<SuggestedAddressItemModel>,
) {
    companion object {
        /**
         * With no suggestions, only the card and button appear.
         */
        fun default() = AddressEmptyStateModel(
            emptyStateModel = EmptyStateModel.default(),
            listOfSuggestedAddress = emptyList()
        )
    }
}
