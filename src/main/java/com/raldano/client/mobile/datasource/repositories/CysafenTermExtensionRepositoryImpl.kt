/*
 * Implements the extension-term contract through the shared handleRequest helper. The identity
 * conversion passes the API's list through unchanged, inside whatever Resource handleRequest
 * builds.
 */
package com.raldano.client.mobile.datasource.repositories

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.local.cysafen.ExtensionTerm
import com.raldano.client.mobile.datasource.services.remote.ApiService
import com.raldano.client.mobile.tools.handleRequest
import javax.inject.Inject

class CysafenTermExtensionRepositoryImpl @Inject constructor(
    private val apiService: ApiService
) : CysafenTermExtensionRepository {
    override suspend fun getExtensionTerms(): Resource<List<ExtensionTerm>> = handleRequest(
        apiCall = { apiService.getExtensionTerms() },
        convertApiCall = {it}
        )
}
