package com.raldano.client.mobile.datasource.services.remote

import com.raldano.client.mobile.datasource.models.apiresponses.IdentityConfiguration
import com.raldano.client.mobile.datasource.models.apiresponses.RefreshTokenResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface IdentityApiService {
    /**
     * Relative path; the discovery document is read from the base URL.
     */
    @GET(".well-known/openid-configuration")
    suspend fun getIdentityConfiguration(): IdentityConfiguration?

    @FormUrlEncoded
    @POST
    suspend fun refreshToken(
        @Url url: String,
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String,
        @Field("client_id") clientId: String,
    ): RefreshTokenResponse?
}
