package com.raldano.client.mobile.ui.addresses.common.components.locationselection

import com.raldano.client.mobile.ui.addresses.common.components.cityselectioninputfieldcomponent.CitySelectionInputPreviewData
import com.raldano.client.mobile.ui.addresses.common.components.cityselectioninputfieldcomponent.LocationSelectionInputModel
import com.raldano.client.mobile.ui.addresses.common.components.itemlocation.ItemLocationModel

/**
 * The list shown (the source list filtered by the search term), the term itself and the field's
 * hint. The input model and the row models are read from them.
 */
data class LocationSelectionUiState(
    val locationList: List<ItemLocationModel> = emptyList(),
    val searchTerm: String = "",
    val searchHint: String = "",
) {
    val locationSelectionInputModel: LocationSelectionInputModel
        get() = LocationSelectionInputModel(hint = searchHint, inputValue = searchTerm, isSearchIconShown = searchTerm.isEmpty())

    val itemLocationModels: List<ItemLocationModel> get() = locationList

    companion object {
        /** Starting state: no locations, no term and no hint. */
        fun default(): LocationSelectionUiState = LocationSelectionUiState()

        /**
         * The fixed sample states below take their term and hint from CitySelectionInputPreviewData.
         * The With and Without variants differ in which of its text-field values they use.
         */
        fun customListOfLocationWithInput() =
            sample(listOf(ItemLocationModel(id = 1, county = "Bucuresti", city = "")), CitySelectionInputPreviewData.textFieldDataWithInput)

        fun customListOfLocationWithoutInput() = sample(
            listOf(ItemLocationModel(id = 1, county = "Bucuresti", city = ""), ItemLocationModel(id = 1, county = "Constanta", city = "")),
            CitySelectionInputPreviewData.textFieldDataWithoutInput
        )

        /** Unlike the samples above, these give the location the non-empty detail "Sector 4". */
        fun dataForCitySelectionWithInput() =
            sample(listOf(ItemLocationModel(id = 1, county = "Bucuresti", city = "Sector 4")), CitySelectionInputPreviewData.textFieldDataWithInput)

        fun dataForCitySelectionWithoutInput() =
            sample(listOf(ItemLocationModel(id = 1, county = "Bucuresti", city = "Sector 4")), CitySelectionInputPreviewData.textFieldDataWithoutInput)

        private fun sample(locations: List<ItemLocationModel>, input: LocationSelectionInputModel) =
            LocationSelectionUiState(locationList = locations, searchTerm = input.inputValue, searchHint = input.hint)
    }
}
