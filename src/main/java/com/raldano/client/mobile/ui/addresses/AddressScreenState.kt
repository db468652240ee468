/*
 * Screen states for the address list: HasData feeds AddressAdapter.submitList, and Empty carries
 * nothing.
 */
package com.raldano.client.mobile.ui.addresses

import com.raldano.client.mobile.datasource.models.apiresponses.AddressResponse

sealed class AddressScreenState {
    class HasData(
        val listOfAddress: List<AddressResponse>,
        val hasCountiesData: Boolean
    ) : AddressScreenState()

    object Empty : AddressScreenState()
}
