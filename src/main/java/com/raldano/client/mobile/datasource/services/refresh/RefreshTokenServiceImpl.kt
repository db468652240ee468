/*
 * Refreshes the user's token with two requests. It first fetches the identity configuration to
 * learn the token endpoint. It then sends a refresh_token grant to that endpoint, using the
 * refresh token stored through the DAO. If the configuration fetch fails, the token endpoint is
 * never called.
 */
package com.raldano.client.mobile.datasource.services.refresh

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.database.main.dao.UserTokenDao
import com.raldano.client.mobile.datasource.models.apiresponses.RefreshTokenResponse
import com.raldano.client.mobile.datasource.services.remote.IdentityApiService
import com.raldano.client.mobile.tools.handleRequest
import javax.inject.Inject

class RefreshTokenServiceImpl @Inject constructor(
    private val userTokenDao: UserTokenDao,
    private val identityApiService: IdentityApiService
) :
    RefreshTokenService {

    override suspend fun refreshToken(): Resource<RefreshTokenResponse> =
        when (val response = fetchIdentityConfiguration()) {
            is Resource.Success -> {
                // If no token row or refresh token is stored, an empty string is sent in its
                // place.
                handleRequest(apiCall = {
                    identityApiService.refreshToken(
                        url = response.data.tokenEndpoint,
                        grant_type = "refresh_token",
                        refresh_token = userTokenDao.getTokenSync()?.refreshToken
                            ?: "",
                        client_id = "Mobile_Client"
                    )
                }, convertApiCall = { it })
            }

            //todo handle error if needed
            is Resource.Error -> {
                // The configuration error's data is wrapped in a new Resource.Error, because the
                // result type here differs from the configuration response type.
                Resource.Error(response.data)
            }
        }

    /**
     * Returns the configuration as a Resource; its Success case supplies the tokenEndpoint used
     * above.
     */
    private suspend fun fetchIdentityConfiguration() =
        handleRequest(apiCall = { identityApiService.getIdentityConfiguration() },
            convertApiCall = { it })

}
