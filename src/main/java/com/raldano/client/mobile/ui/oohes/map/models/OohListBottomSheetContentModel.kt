/*
 * Holds the state of the OOH list bottom sheet: the typed search text, the matching OOH items with
 * distances, address autocomplete suggestions, and whether a search spinner is visible.
 */
package com.raldano.client.mobile.ui.oohes.map.models

import com.raldano.client.mobile.datasource.models.local.googlemapplacesapi.AutocompleteAddress
import com.raldano.client.mobile.ui.oohes.OohItemWithDistance

data class OohListBottomSheetContentModel(
    val searchInput: String,
    val oohItemList: List<OohItemWithDistance>,
    val addresses: List<AutocompleteAddress>,
    val isSearchLoadingVisible: Boolean,
) {

    companion object {

        /**
         * Starting state before any search: empty input, no items, no address suggestions and the
         * loading indicator hidden.
         */
        fun default(): OohListBottomSheetContentModel =
            OohListBottomSheetContentModel(
                searchInput = "",
                oohItemList = listOf(),
                addresses = listOf(),
                isSearchLoadingVisible = false,
            )

    }

}
