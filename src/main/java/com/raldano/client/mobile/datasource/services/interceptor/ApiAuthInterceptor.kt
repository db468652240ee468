/*
 * Adds platform headers to requests and, for Retrofit methods annotated RequiresAuthorisation, a
 * bearer token read from storage that is refreshed first if expired. If such a call returns 401 or
 * is annotated UpdateAccountInfoApiCall, the response is discarded, the token is refreshed and the
 * request is sent once more. Both refresh paths run under one mutex, so concurrent requests do not
 * refresh in parallel.
 */
package com.raldano.client.mobile.datasource.services.interceptor

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.RefreshTokenResponse
import com.raldano.client.mobile.datasource.models.local.entities.UserToken
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.services.config.RequiresAuthorisation
import com.raldano.client.mobile.datasource.services.config.UpdateAccountInfoApiCall
import com.raldano.client.mobile.datasource.services.refresh.RefreshTokenService
import com.raldano.client.mobile.datasource.services.token.UserTokenStorageService
import com.raldano.client.mobile.tools.createBearerToken
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import retrofit2.Invocation

class ApiAuthInterceptor @Inject constructor(
    private val tokenStorageService: UserTokenStorageService,
    private val refreshTokenService: RefreshTokenService
) : Interceptor {

    companion object {
        /**
         * The mutex lives in the companion, so all interceptor instances share it, and a request
         * waiting on it reads the token that the holder's refresh has just saved.
         */
        private val refreshMutex = Mutex()
        private fun Request.addAuthHeaders(tokenValue: String): Request =
            this.newBuilder()
                .addHeader("Authorization", createBearerToken(tokenValue))
                .addHeader("x-platform", "Android")
                .addHeader("x-appVersion", "72")
                .build()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // Reads the annotation from the Retrofit method behind this request, and a request with no
        // Invocation tag counts as not needing auth.
        val requiresAuth = originalRequest
            .tag(Invocation::class.java)?.method()
            ?.getAnnotation(RequiresAuthorisation::class.java) != null

        // Request with no auth
        if (!requiresAuth) {
            val optionalRequest = originalRequest.newBuilder()
                .addHeader("x-platform", "Android")
                .addHeader("x-appVersion", "72")
                .build()
            return chain.proceed(optionalRequest)
        }

        // Add token to the request
        val tokenValue = runBlocking {
            refreshMutex.withLock {
                val actualToken = tokenStorageService.getUserToken()
                    ?: return@runBlocking null

                if (!actualToken.isExpired)
                    return@runBlocking actualToken
                getRefreshedToken()
            }
        } ?: return chain.proceed(originalRequest)

        // Perform api call
        val apiResponse =
            chain.proceed(originalRequest.addAuthHeaders(tokenValue.token))

        // Response with status 401 or update api call, try refresh token
        val isUpdateCall = originalRequest
            .tag(Invocation::class.java)?.method()
            ?.getAnnotation(UpdateAccountInfoApiCall::class.java) != null
        // Update calls are always refreshed and re-sent whatever their status, and other calls
        // only on 401.
        if (apiResponse.code != HttpURLConnection.HTTP_UNAUTHORIZED && !isUpdateCall) {
            return apiResponse
        }
        // Closing releases the first response's connection before the request is sent again.
        apiResponse.close()

        // Refresh token
        val successfulRefresh = runBlocking {
            refreshMutex.withLock {
                // Refreshes unconditionally, even if another request refreshed while this one
                // waited.
                getRefreshedToken()
            }
        } ?: return chain.proceed(originalRequest)

        // Redo the api call with refreshed token value
        return chain.proceed(originalRequest.addAuthHeaders(successfulRefresh.token))
    }

    /**
     * An Error result throws RefreshTokenException out of intercept. On success the token is saved
     * and then re-read from storage, so the result may still be null.
     */
    private suspend fun getRefreshedToken(): UserToken? {
        when (val result = refreshTokenService.refreshToken()) {
            is Resource.Success<RefreshTokenResponse> -> {
                updateUserToken(result)
            }
            is Resource.Error -> throw AppException.NetworkException.RefreshTokenException(result.data)
        }
        return tokenStorageService.getUserToken()
    }

    private suspend fun updateUserToken(result: Resource.Success<RefreshTokenResponse>) {
        tokenStorageService.saveUserTokenLocal(
            UserToken.fromIdentityToken(
                result.data
            )
        )
    }
}
