/*
 * Fetches app settings from the remote API through handleRequest and returns them in a Resource.
 */
package com.raldano.client.mobile.datasource.repositories.appsettings

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.AppSettingsResponse
import com.raldano.client.mobile.datasource.services.remote.ApiService
import com.raldano.client.mobile.tools.handleRequest
import jakarta.inject.Inject

class AppSettingsRepositoryImpl @Inject constructor(
    private val apiService: ApiService
) : AppSettingsRepository {

    override suspend fun getAppSettings(): Resource<AppSettingsResponse?> {
        // The identity mapping keeps the nullable response type, matching
        // Resource<AppSettingsResponse?>.
        return handleRequest({ apiService.getAppSettings() }, { response -> response })
    }
}
