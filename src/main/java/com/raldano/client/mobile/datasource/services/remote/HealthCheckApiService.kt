package com.raldano.client.mobile.datasource.services.remote

import retrofit2.http.GET

/**
 * Retrofit realization of a api endpoints
 *
 */
interface HealthCheckApiService {
    /**
     * Relative path, so it resolves against the Retrofit base URL.
     */
    @GET("healthcheck")
    suspend fun checkHealth(): String
}
