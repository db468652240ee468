/*
 * Calls the remote API for update data, then lets the update service decide from that response, or
 * from null when the call did not succeed.
 */
package com.raldano.client.mobile.datasource.repositories.appupdate

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.AppUpdateResponse
import com.raldano.client.mobile.datasource.services.appupdateservice.AppUpdateService
import com.raldano.client.mobile.datasource.services.remote.ApiService
import com.raldano.client.mobile.tools.handleRequest
import javax.inject.Inject

class AppUpdateRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val appUpdateService: AppUpdateService
): AppUpdateRepository {
    override suspend fun isNewUpdateAvailable(): Boolean {
        // The trailing lambda returns its argument unchanged, so a success carries the API result
        // exactly as fetched.
        val resource = handleRequest({ apiService.checkForAppUpdate() }) { it }
        // A failed request still goes to the service, with no response
        val response: AppUpdateResponse? = if (resource is Resource.Success) resource.data else null
        return appUpdateService.isNewUpdateAvailable(response)
    }
}
