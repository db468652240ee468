package com.raldano.client.mobile.ui.redirect.toaddress

import com.raldano.client.mobile.datasource.models.local.AddressDetails
import com.raldano.client.mobile.ui.common.compose.emptystate.EmptyStateModel
import com.raldano.client.mobile.ui.common.compose.emptystate.ScreenEmptyState

/**
 * Fixed states that show the screen without a view model.
 */
object RedirectToAddressPreviewData {
    /**
     * Empty state with default address details and nothing loading, so only the empty view is
     * expected.
     */
    val emptyStateScreen: RedirectToAddressUiState =
        RedirectToAddressUiState(
            emptyStateInfo =
                EmptyStateModel(
                    emptyState = ScreenEmptyState.RedirectAddress,
                    isRefreshing = false,
                ),
            addressDetails = AddressDetails.default(),
            isLoading = false,
            isSelectorBottomSheetVisible = false,
            canSearchAddress = false,
        )

    /**
     * Unlike emptyStateScreen, emptyStateInfo is null here and a fully filled, confirmed address
     * is set.
     */
    val screenWithSelectedAddress: RedirectToAddressUiState =
        RedirectToAddressUiState(
            emptyStateInfo = null,
            addressDetails =
                AddressDetails(
                    addressId = 2,
                    firstName = "John",
                    lastName = "Doe",
                    phone = "+40712345678",
                    countyId = 10,
                    countyName = "Constanta",
                    cityId = 25,
                    cityName = "Agigea",
                    streetName = "Strada Mihai Eminescu, Nr. 45A",
                    postCode = "900001",
                    type = "Home",
                    confirmed = true,
                ),
            isLoading = false,
            isSelectorBottomSheetVisible = false,
            canSearchAddress = false,
        )
}
