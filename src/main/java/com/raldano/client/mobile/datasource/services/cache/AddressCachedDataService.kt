package com.raldano.client.mobile.datasource.services.cache

import com.raldano.client.mobile.datasource.models.apiresponses.AddressResponse

/**
 * Single-slot cache for the selected address details, plus a separate list of user addresses.
 * Details read as null when unset, and the list reads as empty, so callers can iterate it without
 * a null check.
 */
interface AddressCachedDataService {
    /**
     * Get cached AddressResponse object containing user address details
     *
     * @return AddressResponse, null if no value was set earlier
     */
    fun getCachedAddressDetails(): AddressResponse?

    /**
     * Set/cache value of address details
     *
     * @param addressResponse new value to cache
     */
    fun setCachedAddressDetails(addressResponse: AddressResponse)

    /**
     * Clear cached value
     */
    fun clearCachedAddressDetails()

    /**
     * Get cached list of user addresses
     *
     * @return List of AddressResponse, empty list if there is no value cached
     */
    fun getCachedAddressList(): List<AddressResponse>

    /**
     * Set/cache value of user address list
     *
     * @param addressList List of user addresses
     */
    fun setCachedAddressList(addressList: List<AddressResponse>)

    /**
     * Clear cached list of user addresses
     */
    fun clearCachedAddressList()
}
