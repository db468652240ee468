/*
 * Implements the address repository by passing each remote operation to handleRequest, which takes
 * an API call lambda and a converter and returns a Resource. Add and update map the response into
 * AddressDetails, while favorite toggling, deletion, redirection and AWB address assignment
 * discard the body and yield Unit. Fetching the address list returns the raw responses and writes
 * them to AddressCachedDataService only on Resource.Success. A single cached address details entry
 * is read, written and cleared directly through that cache service, with no network call.
 */
package com.raldano.client.mobile.datasource.repositories

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.RecipientAddressRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.RecipientNewAddressRequestBody
import com.raldano.client.mobile.datasource.models.apiresponses.AddressResponse
import com.raldano.client.mobile.datasource.models.local.AddressDetails
import com.raldano.client.mobile.datasource.services.cache.AddressCachedDataService
import com.raldano.client.mobile.datasource.services.remote.ApiService
import com.raldano.client.mobile.tools.handleRequest
import javax.inject.Inject

class AddressRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val addressCachedDataService: AddressCachedDataService
) : AddressRepository {

    override suspend fun addNewAddress(requestBody: RecipientAddressRequestBody): Resource<AddressDetails> {
        return handleRequest(
            apiCall = { apiService.addNewAddress(requestBody) },
            convertApiCall = { response -> AddressDetails.fromResponse(response) }
        )
    }

    override suspend fun updateAddress(requestBody: RecipientAddressRequestBody): Resource<AddressDetails> {
        return handleRequest(
            apiCall = { apiService.updateAddress(requestBody) },
            convertApiCall = { response -> AddressDetails.fromResponse(response) }
        )
    }

    /**
     * The converter ignores the response body, so callers learn only success or failure from the
     * Resource type.
     */
    override suspend fun changeAddressFavoriteState(id: Int): Resource<Unit> {
        return handleRequest(
            apiCall = { apiService.updateAddressFavoriteState(id) },
            convertApiCall = { }
        )
    }

    override suspend fun deleteAddress(id: Int): Resource<Unit> {
        return handleRequest(
            apiCall = { apiService.deleteAddress(id) },
            convertApiCall = { }
        )
    }

    override suspend fun redirectToAddress(awbId: Long, addressId: Int): Resource<Unit> {
        return handleRequest(
            apiCall = { apiService.redirectToAddress(awbId, addressId) },
            convertApiCall = { }
        )
    }

    /**
     * Any location argument may be null; they are passed positionally into
     * RecipientNewAddressRequestBody, so this argument order must match that body's constructor.
     */
    override suspend fun setNewAddressForAWB(
        awbId: Long,
        county: Int?,
        city: Int?,
        address: String?,
        addressId: Int?,
        postalCode: String?
    ): Resource<Unit> {
        return handleRequest(
            apiCall = {
                apiService.setNewAddressForAWB(
                    RecipientNewAddressRequestBody(
                        awbId,
                        county,
                        city,
                        address,
                        addressId,
                        postalCode
                    )
                )
            },
            convertApiCall = { }
        )
    }

    // On success the fetched list is also stored in the cache.
    override suspend fun getAddresses(): Resource<List<AddressResponse>> =
        handleRequest(
            apiCall = { apiService.getAddresses() },
            convertApiCall = { response -> response }
        ).also { resource ->
            if (resource is Resource.Success) {
                // An error result skips this write, leaving whatever list was cached before
                // untouched; the separate details entry is never changed here.
                addressCachedDataService.setCachedAddressList(resource.data)
            }
        }

    /**
     * Not suspend, unlike the network methods, because it only touches the local cache.
     */
    override fun setCachedAddressDetails(addressResponse: AddressResponse) {
        addressCachedDataService.setCachedAddressDetails(addressResponse)
    }

    /**
     * The nullable return lets callers detect that no details entry is present.
     */
    override fun getCachedAddressDetails(): AddressResponse? {
        return addressCachedDataService.getCachedAddressDetails()
    }

    override fun clearCachedAddressDetails() {
        addressCachedDataService.clearCachedAddressDetails()
    }

}
