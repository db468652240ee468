package com.raldano.client.mobile.ui.oohes.dradavo

import com.raldano.client.mobile.datasource.models.apiresponses.enums.OohTypeResponse
import com.raldano.client.mobile.datasource.models.local.googlemapplacesapi.AutocompleteAddress
import com.raldano.client.mobile.ui.oohes.OohItemModel
import com.raldano.client.mobile.ui.oohes.OohItemWithDistance

object DradaVoScreenPreviewData {

    /**
     * All three sample addresses share this 15500 m distance.
     */
    private const val distanceInMeters: Int = 15500

    private val easyboxes = arrayListOf<OohItemWithDistance>().apply {
        // This builds 41 sample rows. Every row has the same id (7149), name and description, and
        // only index 0 is distance based.
        repeat(41) { i ->
            val isDistanceBased = i == 0
            // Odd indexes are CYSAFEN and even ones are PUDO, so the list starts with PUDO and
            // alternates: 21 PUDO rows and 20 CYSAFEN rows.
            val type = if (i % 2 != 0) OohTypeResponse.CYSAFEN else OohTypeResponse.PUDO
            // Distance follows the type: CYSAFEN rows show 1280 and PUDO rows show 128.
            add(
                element = OohItemWithDistance(
                    details = OohItemModel(
                        id = 7149,
                        name = "cysafen OMV Aerogarii",
                        address = "Strada Alexandru Serbanescu Nr. 85 Sector 1, București",
                        isFavorite = false,
                        type = type,
                    ),
                    distanceInMeters = if (type == OohTypeResponse.CYSAFEN) 1280 else 128,
                ),
            )
        }
    }

    /**
     * There are three addresses with distinct placeIds, and all of them match the "Frunz" input
     * used in uiStateWithAddressesData.
     */
    private val addresses = arrayListOf(
        AutocompleteAddress(
            address = "Str. Frunzisului, Cluj-Napoca",
            placeId = "1",
            distanceInMeters = distanceInMeters,
            streetAndNumber = "Str. Frunzisului 1",
            city = "Cluj-Napoca",
        ),
        AutocompleteAddress(
            address = "Str. Frunzei, Cluj-Napoca",
            placeId = "2",
            distanceInMeters = distanceInMeters,
            streetAndNumber = "Str. Frunzei 2",
            city = "Cluj-Napoca",
        ),
        AutocompleteAddress(
            address = "Str. Frunzelor, Cluj-Napoca",
            placeId = "3",
            distanceInMeters = distanceInMeters,
            streetAndNumber = "Str. Frunzelor 3",
            city = "Cluj-Napoca",
        ),
    )

    /**
     * State with no data yet.
     */
    val uiStateWithEmptyState = DradaVoScreenUiState.default()

    /**
     * State with data found by id type.
     */
    val uiStateWithEasyboxesData =
        DradaVoScreenUiState.default().copy(
            searchInput = "Easy",
            easyboxesList = easyboxes,
            isSearchLoadingVisible = false,
        )

    /**
     * State with data found by address type.
     */
    val uiStateWithAddressesData =
        DradaVoScreenUiState.default().copy(
            searchInput = "Frunz",
            addresses = addresses,
            isSearchLoadingVisible = false,
        )

    /**
     * State with the visible loading layers.
     */
    val uiStateWithLoading =
        DradaVoScreenUiState.default().copy(
            isSearchLoadingVisible = true,
        )
}
