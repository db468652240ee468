/*
 * Declares the address operations the app needs: suspending calls that add, update, delete, list
 * and favorite recipient addresses or point a shipment at one, each wrapped in Resource, plus
 * plain synchronous methods that set, read and clear one cached AddressResponse.
 */
package com.raldano.client.mobile.datasource.repositories

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.RecipientAddressRequestBody
import com.raldano.client.mobile.datasource.models.apiresponses.AddressResponse
import com.raldano.client.mobile.datasource.models.local.AddressDetails

interface AddressRepository {
    suspend fun addNewAddress(recipientAddress: RecipientAddressRequestBody): Resource<AddressDetails>
    suspend fun updateAddress(recipientAddress: RecipientAddressRequestBody): Resource<AddressDetails>
    suspend fun deleteAddress(addressId: Int): Resource<Unit>
    /**
     * Every location argument is nullable, so a caller can pass only the fields it has alongside
     * the required awbId.
     */
    suspend fun setNewAddressForAWB(
        awbId: Long,
        county: Int?,
        city: Int?,
        address: String?,
        addressId: Int?,
        postalCode: String?
    ): Resource<Unit>

    suspend fun redirectToAddress(awbId: Long, addressId: Int): Resource<Unit>
    suspend fun getAddresses(): Resource<List<AddressResponse>>
    suspend fun changeAddressFavoriteState(addressId: Int): Resource<Unit>

    fun clearCachedAddressDetails()
    fun setCachedAddressDetails(addressResponse: AddressResponse)
    fun getCachedAddressDetails(): AddressResponse?

}
