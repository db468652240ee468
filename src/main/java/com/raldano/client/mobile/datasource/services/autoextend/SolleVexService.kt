package com.raldano.client.mobile.datasource.services.autoextend

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.SolleVexUserConfigRequestBody
import com.raldano.client.mobile.datasource.models.apiresponses.SolleVexAvailableOptionsResponse
import com.raldano.client.mobile.datasource.models.local.SolleVexState

/** Auto-extend state, options and configuration of the pickup deadline (SolleVexServiceImpl). */
interface SolleVexService {
    suspend fun refreshAutoExtendState(): SolleVexState
    suspend fun getAutoExtendStoredState(): SolleVexState
    suspend fun getAutoExtendStoredAvailableOptions(): SolleVexAvailableOptionsResponse?
    suspend fun setAutoExtendUserConfiguration(requestBody: SolleVexUserConfigRequestBody): Resource<Unit>
    suspend fun loadCachesForConfiguration(): Resource<Unit>
    suspend fun refreshCachesForConfiguration(): Resource<Unit>
    fun clearAllCaches()
}
