/*
 * A suspending block that returns the result of getGoogleMapPlaceById for the stored address
 * string. The view model's repository does the lookup, and the result is typed only as Any?.
 */
package com.raldano.client.mobile.ui.oohes.map

import kotlinx.coroutines.CoroutineScope

internal class AddressResponseLambda(
    private val viewModel: OohMapViewModel,
    private val address: String,
) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        return viewModel.googleMapAddressRepository.getGoogleMapPlaceById(address)
    }
}
