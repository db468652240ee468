/*
 * Carries what the location input field displays: hint, current text and a search-icon flag.
 */
package com.raldano.client.mobile.ui.addresses.common.components.cityselectioninputfieldcomponent

data class LocationSelectionInputModel(
    val hint: String,
    val inputValue: String,
    val isSearchIconShown: Boolean,
) {
    companion object {
        /**
         * Empty starting state with the search icon flag on.
         */
        fun default(): LocationSelectionInputModel =
            LocationSelectionInputModel(
                hint = "",
                inputValue = "",
                isSearchIconShown = true,
            )
    }
}
