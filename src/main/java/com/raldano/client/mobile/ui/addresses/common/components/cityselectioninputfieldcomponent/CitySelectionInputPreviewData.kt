/*
 * Sample models for the field's previews: one holding typed text, one empty.
 */
package com.raldano.client.mobile.ui.addresses.common.components.cityselectioninputfieldcomponent

object CitySelectionInputPreviewData {
    val textFieldDataWithInput: LocationSelectionInputModel = LocationSelectionInputModel(
        hint = "CEVA",
        inputValue = "Bucuresti",
        isSearchIconShown = false,
    )
    /**
     * Empty input lets the placeholder hint show.
     */
    val textFieldDataWithoutInput: LocationSelectionInputModel = LocationSelectionInputModel(
        hint = "Cauta",
        inputValue = "",
        isSearchIconShown = true,
    )
}
