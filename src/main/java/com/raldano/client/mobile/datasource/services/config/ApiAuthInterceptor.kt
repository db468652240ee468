/*
 * Adds platform headers to outgoing requests and, for Retrofit methods annotated with Authorized,
 * a bearer token read from token storage. Authorized calls run inside runBlocking under the shared
 * companion mutex. So the token read, the call and any refresh finish before another authorized
 * call starts. A refresh happens when the stored token is expired, when the server answers 401, or
 * when the method also carries RefreshToken. The new token is then saved and the request is
 * retried once. Network exceptions are returned as synthetic responses instead of being thrown.
 */
package com.raldano.client.mobile.datasource.services.config

import com.raldano.client.mobile.datasource.models.local.entities.UserToken
import com.raldano.client.mobile.datasource.services.refresh.RefreshService
import com.raldano.client.mobile.datasource.services.token.UserTokenStorageService
import com.raldano.client.mobile.tools.createBearerToken
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Invocation

class ApiAuthInterceptor @Inject constructor(
   private val tokenStorageService: UserTokenStorageService,
   private val refreshService: RefreshService,
) : Interceptor {

   companion object {
      // Shared across instances so token reads and refreshes never overlap
      private val mutex = Mutex()

      /**
       * Used only for unannotated methods; authorized calls get the same two headers through
       * addAuthHeaders.
       */
      private fun Request.addPlatformHeaders(): Request = newBuilder()
         .addHeader("x-platform", "Android")
         .addHeader("x-appVersion", "34")
         .build()

      private fun Request.addAuthHeaders(token: String): Request = newBuilder()
         .addHeader("Authorization", createBearerToken(token))
         .addHeader("x-platform", "Android")
         .addHeader("x-appVersion", "34")
         .build()

      /**
       * Fallback for any other throwable, so the caller receives a 603 response carrying the
       * exception message instead of an exception.
       */
      private fun Throwable.errorResponse(request: Request) = Response.Builder()
         .request(request)
         .protocol(Protocol.HTTP_2)
         .body((message ?: "").toResponseBody())
         .message(message ?: "")
         .code(603)
         .build()

      /**
       * Turns a timeout into a 408 response with the exception message as body and status message.
       */
      private fun SocketTimeoutException.timeoutResponse(request: Request) = Response.Builder()
         .request(request)
         .protocol(Protocol.HTTP_2)
         .body((message ?: "").toResponseBody())
         .message(message ?: "")
         .code(408)
         .build()

      private fun UnknownHostException.unknownHostResponse(request: Request) = Response.Builder()
         .request(request)
         .protocol(Protocol.HTTP_2)
         .body((message ?: "").toResponseBody())
         .message(message ?: "")
         .code(602)
         .build()
   }

   override fun intercept(chain: Interceptor.Chain) = chain.request().let { request ->
      val action = request.tag(Invocation::class.java)?.method()?.getAnnotation(Authorized::class.java)
      when {
         action == null -> try {
            chain.proceed(request.addPlatformHeaders())
         } catch (ex: SocketTimeoutException) {
            ex.timeoutResponse(request)
         } catch (ex: UnknownHostException) {
            ex.unknownHostResponse(request)
         } catch (ex: Throwable) {
            ex.errorResponse(request)
         }
         else -> try {
            // runBlocking lets the suspending storage and refresh calls run from this synchronous
            // method by blocking the OkHttp thread.
            runBlocking {
               mutex.lock()
               try {
                  when (val userToken = tokenStorageService.getUserToken()) {
                     // Without a stored token the request is sent unchanged, with neither auth nor
                     // platform headers.
                     null -> chain.proceed(request)
                     else -> if (userToken.isExpired) refreshToken(request, chain) else {
                        val response = chain.proceed(request.addAuthHeaders(userToken.token))
                        // A RefreshToken annotation forces a refresh and retry after a successful
                        // first call, whatever its status.
                        val refresh = request.tag(Invocation::class.java)
                           ?.method()
                           ?.getAnnotation(RefreshToken::class.java) != null
                        if (response.code == 401 || refresh) {
                           // The first response is closed before the retry so its connection is
                           // released.
                           response.close()
                           refreshToken(request, chain)
                        } else response
                     }
                  }
               } finally {
                  // Unlocking in finally releases the mutex even when proceed or refresh throws;
                  // otherwise every later authorized call would wait forever.
                  mutex.unlock()
               }
            }
         } catch (ex: SocketTimeoutException) {
            ex.timeoutResponse(request)
         } catch (ex: UnknownHostException) {
            ex.unknownHostResponse(request)
         } catch (ex: Throwable) {
            ex.errorResponse(request)
         }
      }
   }

   private suspend fun refreshToken(
      request: Request,
      chain: Interceptor.Chain,
   ): Response = try {
      // The refreshed token is saved before the retry, so the next authorized call reads it from
      // storage. Any failure in refresh, save or retry becomes a 601 response.
      UserToken.fromIdentityToken(refreshService.refreshToken()).also { userToken ->
         tokenStorageService.saveUserTokenLocal(userToken)
      }.run { chain.proceed(request.addAuthHeaders(token)) }
   } catch (ex: Exception) {
      Response.Builder()
         .request(request)
         .protocol(Protocol.HTTP_2)
         .body((ex.message ?: "").toResponseBody())
         .message(ex.message ?: "")
         .code(601)
         .build()
   }
}
