/*
 * Contract for obtaining a fresh token response from the identity server.
 */
package com.raldano.client.mobile.datasource.services.refresh

import com.raldano.client.mobile.datasource.models.apiresponses.RefreshTokenResponse

interface RefreshService {
    suspend fun refreshToken(): RefreshTokenResponse
}
