/*
 * Keeps one AddressResponse and one address list in plain fields in memory, so the values last
 * only as long as this instance.
 */
package com.raldano.client.mobile.datasource.services.cache

import com.raldano.client.mobile.datasource.models.apiresponses.AddressResponse
import javax.inject.Inject

class AddressCachedDataServiceImpl @Inject constructor() : AddressCachedDataService {

    private var cachedAddressDetails: AddressResponse? = null

    /**
     * Starts as an empty list and is reset to one, so getCachedAddressList never returns null.
     */
    private var cachedAddressList: List<AddressResponse> = listOf()

    override fun getCachedAddressDetails(): AddressResponse? = cachedAddressDetails

    override fun setCachedAddressDetails(addressResponse: AddressResponse) { cachedAddressDetails = addressResponse }

    override fun clearCachedAddressDetails() { cachedAddressDetails = null }

    override fun getCachedAddressList(): List<AddressResponse> = cachedAddressList

    override fun setCachedAddressList(addressList: List<AddressResponse>) { cachedAddressList = addressList }

    override fun clearCachedAddressList() { cachedAddressList = listOf() }

}
