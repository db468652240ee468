package com.raldano.client.mobile.ui.addresses.common.components.locationselection

import com.raldano.client.mobile.datasource.models.apiresponses.CityResponse
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.ui.addresses.common.components.cityselectioninputfieldcomponent.CitySelectionInputPreviewData
import com.raldano.client.mobile.ui.addresses.common.components.cityselectioninputfieldcomponent.LocationSelectionInputModel
import com.raldano.client.mobile.ui.addresses.common.components.itemlocation.ItemLocationModel

/**
 * Because citiesList defaults to null rather than an empty list, "never set" stays distinguishable
 * from "set to no cities".
 */
data class LocationSelectionUiState(
    val listOfLocations: List<ItemLocationModel>,
    val locationSelectionInputModel: LocationSelectionInputModel,
    val citiesList: List<CityResponse>? = null,
    val isLoading: Boolean = false,
    val error: AppException? = null
) {


    companion object {
        /**
         * Starting state: no locations, the default input model, citiesList null, not loading and
         * no error.
         */
        fun default(): LocationSelectionUiState {
            return LocationSelectionUiState(
                listOfLocations = listOf(),
                locationSelectionInputModel = LocationSelectionInputModel.default()
            )
        }

        /**
         * The fixed sample states below draw their input model from CitySelectionInputPreviewData.
         * The With and Without variants differ in which of its text-field values they use.
         */
        fun customListOfLocationWithInput(): LocationSelectionUiState {
            return LocationSelectionUiState(
                listOfLocations = listOf(
                    ItemLocationModel(
                        locationId = 1,
                        locationName = "Bucuresti",
                        locationDescription = ""
                    )
                ),
                locationSelectionInputModel = CitySelectionInputPreviewData.textFieldDataWithInput
            )
        }

        fun customListOfLocationWithoutInput(): LocationSelectionUiState {
            return LocationSelectionUiState(
                listOfLocations = listOf(
                    ItemLocationModel(
                        locationId = 1,
                        locationName = "Bucuresti",
                        locationDescription = ""
                    ),

                    ItemLocationModel(
                        locationId = 1,
                        locationName = "Constanta",
                        locationDescription = ""
                    )
                ),
                locationSelectionInputModel = CitySelectionInputPreviewData.textFieldDataWithoutInput
            )
        }

        /**
         * Unlike the samples above, these give the location the non-empty description "Sector 4".
         */
        fun dataForCitySelectionWithInput(): LocationSelectionUiState {
            return LocationSelectionUiState(
                listOfLocations = listOf(
                    ItemLocationModel(
                        locationId = 1,
                        locationName = "Bucuresti",
                        locationDescription = "Sector 4"
                    )
                ),
                locationSelectionInputModel = CitySelectionInputPreviewData.textFieldDataWithInput
            )
        }

        fun dataForCitySelectionWithoutInput(): LocationSelectionUiState {
            return LocationSelectionUiState(
                listOfLocations = listOf(
                    ItemLocationModel(
                        locationId = 1,
                        locationName = "Bucuresti",
                        locationDescription = "Sector 4"
                    )
                ),
                locationSelectionInputModel = CitySelectionInputPreviewData.textFieldDataWithoutInput
            )
        }
    }
}
