/*
 * Refreshes the session token in two network steps: it first loads the identity configuration to
 * learn the token endpoint, then sends a refresh_token grant to that endpoint using the refresh
 * token stored in the local token table.
 */
package com.raldano.client.mobile.datasource.services.refresh

import com.raldano.client.mobile.datasource.database.dao.UserTokenDao
import com.raldano.client.mobile.datasource.models.apiresponses.RefreshTokenResponse
import com.raldano.client.mobile.datasource.services.remote.IdentityApiService
import javax.inject.Inject

class RefreshServiceImpl @Inject constructor(
    private val userTokenDao: UserTokenDao,
    private val identityApiService: IdentityApiService
) : RefreshService {
    override suspend fun refreshToken(): RefreshTokenResponse = when (val identityConfigurationResponse = identityApiService.getIdentityConfiguration()) {
        else -> {
            val tokenEndpoint = identityConfigurationResponse.tokenEndpoint
            val tokenDb = userTokenDao.getTokenSync()
            // If there is no stored token row or its refresh token is null, an empty string is
            // sent instead.
            val token = tokenDb?.refreshToken.orEmpty()
            identityApiService.refreshToken(
                url = tokenEndpoint,
                grant_type = "refresh_token",
                refresh_token = token,
                client_id = "Mobile_Client"
            )
        }
    }
}
