/*
 * Declares the token refresh, which returns a Resource holding either the response or an error.
 */
package com.raldano.client.mobile.datasource.services.refresh

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.RefreshTokenResponse

interface RefreshTokenService {

    suspend fun refreshToken(): Resource<RefreshTokenResponse>

}
