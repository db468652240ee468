/*
 * Declares Retrofit calls to an OpenID Connect identity provider: one fetches the discovery
 * document and one posts a form-encoded token refresh.
 */
package com.raldano.client.mobile.datasource.services.remote

import com.raldano.client.mobile.datasource.models.apiresponses.IdentityConfiguration
import com.raldano.client.mobile.datasource.models.apiresponses.RefreshTokenResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface IdentityApiService {
    @GET(".well-known/openid-configuration")
    suspend fun getIdentityConfiguration(): IdentityConfiguration

    /**
     * Parameter names follow the form fields, as RefreshTokenServiceImpl names them.
     */
    @FormUrlEncoded
    @POST
    suspend fun refreshToken(
        @Url url: String,
        @Field("grant_type") grant_type: String,
        @Field("refresh_token") refresh_token: String,
        @Field("client_id") client_id: String,
    ): RefreshTokenResponse
}
