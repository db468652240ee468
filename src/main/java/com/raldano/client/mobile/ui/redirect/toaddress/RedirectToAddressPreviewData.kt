/*
 * Provides two fixed RedirectToAddressUiState samples for previews: an empty-state screen and a
 * screen holding one filled-in address. Both have loading, the confirmation dialog and the postal
 * code feature turned off, so they differ only in the empty state model and the address details.
 */
package com.raldano.client.mobile.ui.redirect.toaddress

import com.raldano.client.mobile.datasource.models.local.AddressDetails
import com.raldano.client.mobile.ui.common.compose.emptystate.EmptyStateModel
import com.raldano.client.mobile.ui.common.compose.emptystate.ScreenEmptyState

object RedirectToAddressPreviewData {
    /**
     * Pairs the RedirectAddress empty state, with its error message hidden, with
     * AddressDetails.default() as the address.
     */
    val emptyStateScreen: RedirectToAddressUiState =
        RedirectToAddressUiState(
            emptyStateModel =
                EmptyStateModel(
                    screen = ScreenEmptyState.RedirectAddress,
                    isErrorMessageVisible = false,
                ),
            addressDetails = AddressDetails.default(),
            isLoading = false,
            showConfirmationDialog = false,
            hasPostalCodeFeature = false,
        )

    /**
     * No empty state model is set here, and every address field is filled, including an alias and
     * the favourite flag set to true.
     */
    val screenWithSelectedAddress: RedirectToAddressUiState =
        RedirectToAddressUiState(
            emptyStateModel = null,
            addressDetails =
                AddressDetails(
                    addressId = 2,
                    firstName = "John",
                    lastName = "Doe",
                    phoneNumber = "+40712345678",
                    countyId = 10,
                    countyName = "Constanta",
                    cityId = 25,
                    cityName = "Agigea",
                    address = "Strada Mihai Eminescu, Nr. 45A",
                    postalCode = "900001",
                    addressAlias = "Home",
                    isFavourite = true,
                ),
            isLoading = false,
            showConfirmationDialog = false,
            hasPostalCodeFeature = false,
        )
}
