/*
 * Deletes the address whose id is in the repository's cached details, with loading shown while the
 * request runs. On success it sends an analytics event and navigates to the address list with the
 * deleted id and the screen's navigation arguments. On error it posts the error.
 */
package com.raldano.client.mobile.ui.addresses.details

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun deleteAddressClick(
    viewModel: AddressDetailsViewModel,
    syntax: Syntax<AddressDetailsUiState, AddressDetailsSideEffects>
) {
    val addressId = viewModel.addressRepository.cachedAddressDetails?.addressId

    // Without a cached id, no request is made and loading is never shown.
    if (addressId == null) {
        viewModel.postError(syntax, AppException.NullAddressIdException)
        return
    }

    viewModel.postLoading(syntax, true)

    when (val result = viewModel.addressRepository.deleteAddress(addressId)) {
        is Resource.Success -> {
            viewModel.sendAnalyticsEvent(syntax, viewModel.deleteAddressAnalyticsEvent)

            viewModel.postLoading(syntax, false)

            syntax.postSideEffect(
                AddressDetailsSideEffects.Navigation.ToAddressesList(
                    addressId,
                    viewModel.navArgs.selectedAddressId,
                    viewModel.navArgs.toAddressNavIntention
                )
            )
        }

        is Resource.Error -> {
            viewModel.postError(syntax, result.data)

            viewModel.postLoading(syntax, false)
        }
    }
}
