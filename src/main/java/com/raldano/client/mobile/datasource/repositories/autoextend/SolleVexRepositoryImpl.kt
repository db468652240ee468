/*
 * Implements the repository by forwarding each operation to the injected ApiService. Each call
 * goes through handleRequest, which gets the request lambda and a second lambda that maps the
 * response into the Resource value.
 */
package com.raldano.client.mobile.datasource.repositories.autoextend

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.SolleVexUserConfigRequestBody
import com.raldano.client.mobile.datasource.models.apiresponses.SolleVexAvailableOptionsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.SolleVexResponse
import com.raldano.client.mobile.datasource.services.remote.ApiService
import com.raldano.client.mobile.tools.handleRequest

import javax.inject.Inject

class SolleVexRepositoryImpl @Inject constructor(private val apiService: ApiService) : SolleVexRepository {
    /**
     * The mapping lambda is the identity, so the service-details response is passed on unchanged.
     */
    override suspend fun getAutoExtendUserConfiguration(): Resource<SolleVexResponse> =
        handleRequest(
            { apiService.getSolleVexServiceDetails() },
            { response -> response }
        )

    /**
     * The options response is also passed on unchanged.
     */
    override suspend fun getCysafenAutoExtentAvailableOptions(): Resource<SolleVexAvailableOptionsResponse> =
        handleRequest(
            { apiService.getSolleVexOptions() },
            { response -> response }
        )

    /**
     * The empty mapping lambda discards what the save call returns, leaving only Unit in the
     * result.
     */
    override suspend fun setAutoExtendUserConfiguration(requestBody: SolleVexUserConfigRequestBody): Resource<Unit> =
        handleRequest(
            { apiService.setSolleVexServiceDetails(requestBody)},
            {}
        )

}
