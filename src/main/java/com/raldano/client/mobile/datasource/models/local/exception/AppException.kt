/*
 * Defines a closed set of error types the app throws or returns, split into network failures under
 * NetworkException and local failures directly under AppException. Because both classes are
 * sealed, a when over either can be exhaustive, so adding a subtype forces every such when to
 * handle it. NetworkException carries an optional HTTP code that only ServerMaintenanceException
 * and GeneralNetworkException fill in, and every other network subtype leaves it null. Some
 * subtypes carry Gson field names so they can be built straight from a JSON error body.
 */
package com.raldano.client.mobile.datasource.models.local.exception

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.raldano.client.mobile.ui.garbefen.livetracking.details.LiveTrackingState
import kotlinx.parcelize.Parcelize

sealed class AppException : Exception() {
    @StabilityInferred(parameters = 0)
    sealed class NetworkException(
        val httpErrorCode: Int? = null
    ) : AppException() {
        @StabilityInferred(parameters = 0)
        data object NoInternetException : NetworkException()

        @StabilityInferred(parameters = 0)
        data object TimeoutException : NetworkException()

        @StabilityInferred(parameters = 0)
        data object IDSMaintenanceException : NetworkException()

        @StabilityInferred(parameters = 0)
        class ServerMaintenanceException(
            override val message: String?,
            val code: Int?
        ) : NetworkException(code)

        @StabilityInferred(parameters = 0)
        data object NoLogisticServicesException : NetworkException()

        @StabilityInferred(parameters = 0)
        data object SessionExpiredException : NetworkException()

        @StabilityInferred(parameters = 0)
        data object AuthorisationException : NetworkException()

        /**
         * The wrapped cause keeps its own details while this wrapper's httpErrorCode stays null,
         * so callers that need the code must read data. Equality follows the wrapped value.
         */
        @StabilityInferred(parameters = 0)
        data class RefreshTokenException(val data: NetworkException) : NetworkException() {
            // Deserialization yields a fresh instance wrapping the same cause
            private fun readResolve(): Any = RefreshTokenException(data)
        }

        @StabilityInferred(parameters = 0)
        data object UnknownException : NetworkException()

        @StabilityInferred(parameters = 0)
        class LiveTrackingException(
            @SerializedName("errorType")
            val type: ErrorType?,
            @SerializedName("errorDescription")
            val description: String?,
            @SerializedName("errorInfo")
            val info: List<String>?
        ) : NetworkException() {
            /**
             * Each constant maps a server error string to the LiveTrackingState the screen shows.
             * An error string not listed leaves type null under Gson's enum handling.
             */
            enum class ErrorType(val value: LiveTrackingState) {
                /**
                 * Three distinct server strings all resolve to this single constant through the
                 * alternate names.
                 */
                @SerializedName(
                    value = "QUALIFIED_AWBS_INVALID_INPUT_DATA",
                    alternate = ["QUALIFIED_AWBS_FAILED_TO_GET_QUALIFIED_AWBS_FROM_CACHE", "QUALIFIED_AWBS_ITINERARY_DOES_NOT_EXIST"]
                )
                ORDER_TO_BE_DELIVERED_WITHIN_SCHEDULED_INTERVAL(
                    LiveTrackingState.WITHIN_SCHEDULED_DELIVERY_INTERVAL
                ),
                @SerializedName("QUALIFIED_AWBS_AWB_NOT_FOUND_IN_QUALIFIED_LIST")
                ORDER_NOT_YET_IN_DELIVERY_INTERVAL(
                    LiveTrackingState.AVAILABLE_SOON
                ),
                @SerializedName("QUALIFIED_AWBS_AWB_ALREADY_DELIVERED")
                ORDER_DELIVERED(
                    LiveTrackingState.ORDER_DELIVERED
                ),
                @SerializedName("QUALIFIED_AWBS_AWB_CANCELLED")
                ORDER_CANCELLED(
                    LiveTrackingState.ORDER_CANCELLED
                )
            }
        }

        @StabilityInferred(parameters = 0)
        class GeneralNetworkException(
            val description: String? = null,
            val type: String? = null,
            val status: Int? = null,
            val title: String? = null,
            val instance: String? = null
        ) : NetworkException(status)

        @StabilityInferred(parameters = 0)
        data class C2CCampaignException(
            @SerializedName("description")
            val description: String
        ) : NetworkException()
    }

    @StabilityInferred(parameters = 0)
    data object MandatoryUpdateException : NetworkException()

    @StabilityInferred(parameters = 0)
    data object NullCysafenPinException : AppException()

    @StabilityInferred(parameters = 0)
    data object NullCountyException : AppException()

    @StabilityInferred(parameters = 0)
    data object NullActiveAwbException : AppException()

    @StabilityInferred(parameters = 0)
    data object NullAddressIdException : AppException()

    @StabilityInferred(parameters = 0)
    data object NullCacheException : AppException()

    @StabilityInferred(parameters = 0)
    data object NullGarbeFenException : AppException()

    @StabilityInferred(parameters = 0)
    data object NullLockerIdException : AppException()

    @StabilityInferred(parameters = 0)
    data object StoragePermissionNotGrantedException : AppException()

    @StabilityInferred(parameters = 0)
    data object FileCouldNotBeSavedException : AppException()

    @StabilityInferred(parameters = 0)
    data object DialPhoneException : AppException()

    @StabilityInferred(parameters = 0)
    data object InvalidPhoneNumberFormat : AppException()

    @StabilityInferred(parameters = 0)
    data object BrowserAppNotFound : AppException()

    @StabilityInferred(parameters = 0)
    data object ContactsPermissionNotGrantedException : AppException()

    @StabilityInferred(parameters = 0)
    data object NotificationsPermissionNotGrantedException : AppException()

    @StabilityInferred(parameters = 0)
    data object EmagLoginException : AppException()

    @StabilityInferred(parameters = 0)
    data object InvalidContactException : AppException()

    @StabilityInferred(parameters = 0)
    @Parcelize
    class InvalidCompanyId(val errorMessage: String) : AppException(), Parcelable
}
