/*
 * Sends a new delivery address for an AWB to the address repository and acts on the result. On
 * success the screen navigates home. On error the failure is posted and the loading flag is
 * switched off.
 */
package com.raldano.client.mobile.ui.addresses.details

import com.raldano.client.mobile.datasource.Resource
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun AddressDetailsViewModel.setNewAddressForAWB(
    syntax: Syntax<AddressDetailsState, AddressDetailsSideEffects>,
    awbNumber: Long,
    cityId: Int?,
    countyId: Int?,
    street: String,
    zoneId: Int?,
    postalCode: String
) {
    // The zone id goes to the repository as the postal code id, next to the typed postal code
    // text.
    with(
        addressRepository.setNewAddressForAWB(
            awbNumber = awbNumber,
            cityId = cityId,
            countyId = countyId,
            street = street,
            postalCodeId = zoneId,
            postalCode = postalCode
        )
    ) {
        when (this) {
            is Resource.Success -> {
                syntax.postSideEffect(
                    AddressDetailsSideEffects.Navigation.ToHome()
                )
                // Navigating home ends the flow; loading is only cleared after an error
                return
            }
            is Resource.Error -> postError(
                syntax,
                data
            )
        }
    }
    // Runs after postError has reported the failed request.
    postLoading(syntax, false)
}
