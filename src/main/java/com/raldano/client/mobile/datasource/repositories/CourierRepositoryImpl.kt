/*
 * Asks the API for live tracking data for a courier and awbId and wraps the outcome in a Resource.
 * A successful response with a body becomes Success. Any other response has its error body parsed
 * into a LiveTrackingException. A fixed fallback error type is used when that JSON cannot be
 * parsed. Anything thrown along the way becomes a GeneralNetworkException.
 */
package com.raldano.client.mobile.datasource.repositories

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.CourierStatusResponse
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import javax.inject.Inject
import com.raldano.client.mobile.datasource.services.remote.ApiService

/**
 * Sent as the last API argument; it is already uppercase, so uppercase() leaves it unchanged.
 */
private const val LIVE_TRACKING_KEY = "RO"

class CourierRepositoryImpl @Inject constructor(
    private val apiService: ApiService
) : CourierRepository {

    override suspend fun getCourierStatus(
        courierId: Int,
        awbId: Long
    ): Resource<CourierStatusResponse> {
        return try {
            val response = apiService.getOrderLiveGeolocation(courierId, awbId, LIVE_TRACKING_KEY.uppercase())
            // Both checks must pass for Success. A successful response with a null body goes to
            // the error branch instead.
            if (response.isSuccessful && response.body() != null) {
                Resource.Success(response.body()!!)
            }

            else {
                val gson = Gson()
                // Only a JsonParseException selects the fallback below. Other failures here,
                // including a null result reaching !!, fall through to the outer catch.
                val errorResponse = try {
                    gson.fromJson(
                        response.errorBody()?.charStream(),
                        AppException.NetworkException.LiveTrackingException::class.java
                    )!!
                }
                catch (exception : JsonParseException) {
                    AppException.NetworkException.LiveTrackingException(
                        AppException.NetworkException.LiveTrackingException.ErrorType.ORDER_TO_BE_DELIVERED_WITHIN_SCHEDULED_INTERVAL,
                        null,
                        null
                    )
                }

                Resource.Error(errorResponse)
            }

        } catch (e: Exception) {
            // Carries e.message, which can be null.
            Resource.Error(
                AppException.NetworkException.GeneralNetworkException(e.message)
            )
        }
    }

}
