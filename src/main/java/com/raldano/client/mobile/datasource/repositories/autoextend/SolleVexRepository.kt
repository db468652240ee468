/*
 * Declares the suspend operations for reading a user's auto-extend configuration, reading its
 * available options and saving a new configuration, with every result wrapped in Resource.
 */
package com.raldano.client.mobile.datasource.repositories.autoextend

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.SolleVexUserConfigRequestBody
import com.raldano.client.mobile.datasource.models.apiresponses.SolleVexAvailableOptionsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.SolleVexResponse

interface SolleVexRepository {
    suspend fun getAutoExtendUserConfiguration(): Resource<SolleVexResponse>
    suspend fun getCysafenAutoExtentAvailableOptions(): Resource<SolleVexAvailableOptionsResponse>
    /**
     * Returns Resource<Unit>, so no response payload from the save reaches the caller.
     */
    suspend fun setAutoExtendUserConfiguration(requestBody: SolleVexUserConfigRequestBody) : Resource<Unit>
}
