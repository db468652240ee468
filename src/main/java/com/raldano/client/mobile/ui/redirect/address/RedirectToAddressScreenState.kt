/*
 * Screen state for the address list: Empty always holds an empty list, while NotEmpty wraps
 * whatever list it is given.
 */
package com.raldano.client.mobile.ui.redirect.address

import com.raldano.client.mobile.datasource.models.apiresponses.AddressResponse

sealed class RedirectToAddressScreenState(val data: List<AddressResponse>) {

    object Empty : RedirectToAddressScreenState(emptyList())

    class NotEmpty(addressList: List<AddressResponse>) : RedirectToAddressScreenState(addressList)
}
