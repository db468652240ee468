/*
 * Passes each request through OkHttp and turns server errors and thrown failures into responses
 * with app-specific status codes instead of exceptions. A 5xx response runs the health check
 * service; if the server reports healthy the request is sent once more, otherwise the caller gets
 * a copy of the original error or a 605 response. Thrown exceptions map to codes 408, 601, 602,
 * 603 or 604 through the catch block and the two builder helpers. The catch wraps the health check
 * path too, so a failure during the retry is also converted.
 */
package com.raldano.client.mobile.datasource.services.interceptor

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.services.checkserverhealth.HealthCheckService
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class ErrorHandlingInterceptor @Inject constructor(
    private val healthCheckService: HealthCheckService
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return try {

            val response = chain.proceed(request)
            // Only 500 to 599 reach the health check, so a 503 is retried after a healthy check
            // while a 404 is returned unchanged.
            if (!response.isSuccessful && response.code in 500..599) {
                healthCheck(response, chain)
            } else {
                response
            }
        } catch (e: Throwable) {
            // Failures are turned into synthetic responses carrying app-specific status codes
            when (e) {
                is SocketTimeoutException -> buildTimeoutResponse(e, request)

                is UnknownHostException -> buildExceptionResponse(e, request)

                is AppException.NetworkException.RefreshTokenException -> {
                    // The wrapped AppException decides the code: its HTTP code is checked first,
                    // then its type.
                    val appException = e.data
                    val message = appException.message
                    val httpErrorCode = appException.httpErrorCode

                    when {
                        // A server-side code wins over the exception type: httpErrorCode 502 gives
                        // 604 even if the wrapped exception is a network one.
                        httpErrorCode in 500..599 -> Response.Builder()
                            .request(request)
                            .protocol(Protocol.HTTP_2)
                            .body((message ?: "").toResponseBody(null))
                            .message(message ?: "")
                            .code(604)
                            .build()

                        // Reuses the 602 path with a fresh UnknownHostException, so the body and
                        // message end up as empty strings.
                        appException is AppException.NetworkException.NoInternetException -> buildExceptionResponse(
                            UnknownHostException(),
                            request
                        )

                        appException is AppException.NetworkException.TimeoutException -> buildTimeoutResponse(
                            SocketTimeoutException(),
                            request
                        )

                        else -> Response.Builder()
                            .request(request)
                            .protocol(Protocol.HTTP_2)
                            .body((message ?: "").toResponseBody(null))
                            .message(message ?: "")
                            .code(601)
                            .build()
                    }
                }

                else -> {
                    // Any other Throwable, for example a plain IOException, becomes 603 carrying
                    // its message.
                    Response.Builder()
                        .request(request)
                        .protocol(Protocol.HTTP_2)
                        .body((e.message ?: "").toResponseBody(null))
                        .message(e.message ?: "")
                        .code(603)
                        .build()

                }
            }
        }
    }


    /**
     * Builds the 408 response used both for a thrown SocketTimeoutException and for a wrapped
     * TimeoutException.
     */
    private fun buildTimeoutResponse(
        e: SocketTimeoutException,
        request: Request
    ): Response {
        return Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_2)
            .body((e.message ?: "").toResponseBody(null))
            .message(e.message ?: "")
            .code(408)
            .build()
    }


    /**
     * Blocks the calling OkHttp thread with runBlocking until the health check returns, then
     * retries, copies or replaces the failed response.
     */
    fun healthCheck(response: Response, chain: Interceptor.Chain): Response {
        // A response body can be read only once, so it is copied into memory before the original
        // is closed, keeping newResponse usable afterwards.
        val responseBody = response.body?.string() ?: ""
        val newResponseBody = responseBody.toResponseBody(null)

        val newResponse = Response.Builder()
            .headers(response.headers)
            .request(chain.request())
            .protocol(Protocol.HTTP_2)
            .body(newResponseBody)
            .message(response.message)
            .code(response.code)
            .build()

        // Releases the original response before the same chain is asked to proceed again.
        response.close()

        return runBlocking {
            val result = healthCheckService.checkHealth()
            when (result) {
                is Resource.Success -> {
                    // The retry result is returned as is; a second 5xx here does not trigger
                    // another health check.
                    chain.proceed(chain.request())
                }

                is Resource.Error -> {
                    // A server error from the health check itself gets its own status code
                    if (result.data.httpErrorCode in 500..599) {
                        val errorResponse = Response.Builder()
                            .request(chain.request())
                            .protocol(Protocol.HTTP_2)
                            .body("".toResponseBody(null))
                            .message("")
                            .code(605)
                            .build()
                        errorResponse
                    } else {
                        // When the health check fails with a non-5xx code, the caller gets the
                        // copied original server error.
                        newResponse
                    }
                }
            }
        }
    }


    /**
     * Produces the 602 response for host-resolution and no-internet failures.
     */
    private fun buildExceptionResponse(
        e: Exception,
        request: Request
    ): Response {
        return Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_2)
            .body((e.message ?: "").toResponseBody(null))
            .message(e.message ?: "")
            .code(602)
            .build()
    }
}
