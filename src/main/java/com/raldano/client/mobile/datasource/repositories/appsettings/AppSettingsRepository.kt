/*
 * Contract for fetching app settings, wrapped in a Resource whose data may be null.
 */
package com.raldano.client.mobile.datasource.repositories.appsettings

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.AppSettingsResponse

interface AppSettingsRepository {
    suspend fun getAppSettings(): Resource<AppSettingsResponse?>
}
