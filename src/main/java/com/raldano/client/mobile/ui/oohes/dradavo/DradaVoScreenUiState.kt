package com.raldano.client.mobile.ui.oohes.dradavo

import com.raldano.client.mobile.datasource.models.local.googlemapplacesapi.AutocompleteAddress
import com.raldano.client.mobile.ui.oohes.OohItemWithDistance

data class DradaVoScreenUiState(
    val searchInput: String,
    val easyboxesList: List<OohItemWithDistance>,
    val addresses: List<AutocompleteAddress>,
    val isSearchLoadingVisible: Boolean
) {
    companion object {
        /**
         * Starting state: blank query, no cysafen or address results, and the search spinner
         * hidden.
         */
        fun `default`(): DradaVoScreenUiState {
            return DradaVoScreenUiState("", emptyList(), emptyList(), isSearchLoadingVisible = false)
        }
    }
}
