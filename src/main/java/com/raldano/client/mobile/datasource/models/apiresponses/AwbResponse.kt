/*
 * Models the shipment records a backend returns, as Gson-mapped Kotlin classes under one sealed
 * root. Each @SerializedName pins a property to its JSON key, so a property can be renamed without
 * changing the wire format. The root is sealed, so a `when` over AwbResponse can list every
 * variant and needs no else branch. Two small helpers derive incident flags and an auto-extend
 * count from the parsed fields. Two PUDO fields are filled after parsing rather than read from
 * JSON.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName
import com.raldano.client.mobile.datasource.models.apiresponses.enums.AddressUpdateSources
import com.raldano.client.mobile.datasource.models.local.schedule.NormalSchedule
import com.raldano.client.mobile.datasource.models.local.schedule.SpecialSchedule
import java.util.Date

/**
 * Direct subtypes are Awb, AwbC2C and the nested sealed ToPickUpAwb, which in turn has LockerAwb
 * and PudoAwb. Matching on them is therefore exhaustive at compile time.
 */
sealed class AwbResponse {
    /**
     * Describes a shipment through its public status, its delivery window and its payment state.
     * The isLockerService, isPudoService and the two redirect-eligible flags are independent
     * Booleans, so nothing here stops more than one of them being true at once. cashOnDelivery is
     * a non-null Double, while the optional values such as the card payment status and pickup
     * agency details are nullable.
     */
    data class Awb(
        @SerializedName("id")
        val id: Long,
        @SerializedName("currentPublicStatus")
        val currentPublicStatus: CurrentPublicStatus,
        @SerializedName("awbNumber")
        val awbNumber: String?,
        @SerializedName("senderName")
        val senderName: String?,
        @SerializedName("cashOnDelivery")
        val cashOnDelivery: Double,
        @SerializedName("deliveryIntervalStart")
        val deliveryIntervalStart: String?,
        @SerializedName("deliveryIntervalStop")
        val deliveryIntervalStop: String?,
        @SerializedName("deliveryEstimate")
        val deliveryEstimate: Date?,
        @SerializedName("serviceId")
        val serviceId: Int?,
        @SerializedName("pinLockerReturnExpirationDate")
        val pinLockerReturnExpirationDate: Date?,
        @SerializedName("pinLockerReturn")
        val pinLockerReturn: String?,
        @SerializedName("isLockerService")
        val isLockerService: Boolean,
        @SerializedName("isPudoService")
        val isPudoService: Boolean,
        @SerializedName("isReturn")
        val isReturn: Boolean,
        @SerializedName("cardPaymentStatus")
        val cardPaymentStatus: CardPaymentStatus?,
        @SerializedName("paymentStatusAwb")
        val paymentStatusAwb: String?,
        @SerializedName("actionsCount")
        val actionsCount: Int,
        @SerializedName("senderLogo")
        val senderLogo: String?,
        @SerializedName("addressSource")
        val addressSource: AddressUpdateSources?,
        @SerializedName("lockerRedirectEligible")
        val lockerRedirectEligible: Boolean,
        @SerializedName("pudoRedirectEligible")
        val pudoRedirectEligible: Boolean,
        @SerializedName("canPayCOD")
        val canPayCOD: Boolean,
        @SerializedName("pickupAgencyDetails")
        val pickupAgencyDetails: PickupAgencyDetails?,
    ): AwbResponse()

    /**
     * Unlike Awb, serviceId and actualStateId are typed as LogisticServiceType and AwbStatus
     * rather than raw numbers, while actualStatusId stays an Int. The two price fields are
     * Strings, so they must be parsed before any arithmetic.
     */
    data class AwbC2C(
        @SerializedName("id")
        val id: Long,
        @SerializedName("awbNumber")
        val awbNumber: String?,
        @SerializedName("serviceId")
        val serviceId: LogisticServiceType,
        @SerializedName("initialServiceId")
        val initialServiceId: LogisticServiceType?,
        @SerializedName("actualStatusId")
        val actualStatusId: Int,
        @SerializedName("lockerLastMileReferencePoint")
        val lockerLastMileReferencePoint: String?,
        @SerializedName("lockerFirstMileReferencePoint")
        val lockerFirstMileReferencePoint: String?,
        @SerializedName("toBeReturned")
        val toBeReturned: Boolean,
        @SerializedName("actualStateId")
        val actualStateId: AwbStatus,
        @SerializedName("eligibilityDate")
        val eligibilityDate: Date?,
        @SerializedName("pickupEstimationDate")
        val pickupEstimationDate: Date?,
        @SerializedName("paymentStatusC2cAwbIssue")
        val paymentStatusC2cAwbIssue: PaymentStatusC2cAwbIssue,
        @SerializedName("canPayC2cAwbIssue")
        val canPayC2cAwbIssue: Boolean = false,
        @SerializedName("deliveryCountyName")
        val deliveryCountyName: String?,
        @SerializedName("deliveryCityName")
        val deliveryCityName: String?,
        @SerializedName("deliveryAddress")
        val deliveryAddress: String?,
        @SerializedName("pickupAddress")
        val pickupAddress: String?,
        @SerializedName("pickupCountyName")
        val pickupCountyName: String?,
        @SerializedName("pickupCityName")
        val pickupCityName: String?,
        @SerializedName("dischargeDate")
        val dischargeDate: Date?,
        @SerializedName("totalPriceWithVat")
        val totalPriceWithVat: String?,
        @SerializedName("finalTotalPriceWithVat")
        val finalTotalPriceWithVat: String?,
        @SerializedName("statusStateName")
        val statusStateName: String?,
        @SerializedName("incidentMessage")
        val incidentMessage: String?,
    ) : AwbResponse() {

        // Reports an incident only when the message holds some non-whitespace text. For example,
        // null, "" and "   " all give false, while "Delayed" gives true.
        fun hasIncident() = !incidentMessage.isNullOrBlank()
    }

    /**
     * Groups the variants that wait for pick-up at a locker or a PUDO point. The pin,
     * pinExpirationDate, gpsCoordinates and totalCashOnDelivery fields are declared separately in
     * each subtype, not on this parent, so callers must first narrow to a subtype to read them.
     */
    sealed class ToPickUpAwb : AwbResponse() {
        /**
         * The JSON keys stay lockerName and lockerAddress through SerializedName, so the cysafen
         * property names can change without touching the wire format.
         */
        data class LockerAwb(
            @SerializedName("pin")
            val pin: String?,
            @SerializedName("gpsCoordinates")
            val gpsCoordinates: String?,
            @SerializedName("pinExpirationDate")
            val pinExpirationDate: Date?,
            @SerializedName("lockerName")
            val cysafenName: String?,
            @SerializedName("lockerAddress")
            val cysafenAddress: String?,
            @SerializedName("totalCashOnDelivery")
            val totalCashOnDelivery: Double,
            @SerializedName("awbsInLocker")
            val awbsInLocker: List<OrderDetailsResponse>?,
            @SerializedName("canExtendDischargeDate")
            val canExtendDischargeDate: Boolean,
            @SerializedName("lockerExtensionStatus")
            val lockerExtensionStatus:  LockerExtensionStatus?,
            @SerializedName("incidentMessage")
            val incidentMessage: String?
        ) : ToPickUpAwb() {
            /**
             * Reads the count from the first entry of awbsInLocker only and ignores any later
             * entries. The `?: -1` fallback gives -1 when the list is null or empty, or when the
             * first entry yields no value. Callers must treat -1 as "no count" rather than as a
             * real number.
             */
            val autoExtendSuccessCount: Int
                get() = awbsInLocker?.firstOrNull()?.autoExtendSuccessCount ?: -1

            /**
             * Applies the same blank-message rule as AwbC2C.hasIncident to this locker's own
             * incidentMessage.
             */
            fun hasIncident() = !incidentMessage.isNullOrBlank()
        }

        /**
         * Holds the raw schedule lists in their response form. The two mutable *Mapped lists have
         * no SerializedName and default to null, so they can be filled after parsing with
         * NormalSchedule and SpecialSchedule values. Because they are constructor properties, they
         * also take part in this data class's equals and copy.
         */
        data class PudoAwb(
            @SerializedName("pin")
            val pin: String?,
            @SerializedName("pinExpirationDate")
            val pinExpirationDate: Date?,
            @SerializedName("gpsCoordinates")
            val gpsCoordinates: String?,
            @SerializedName("totalCashOnDelivery")
            val totalCashOnDelivery: Double,
            @SerializedName("pudoName")
            val pudoName: String?,
            @SerializedName("pudoAddress")
            val pudoAddress: String?,
            @SerializedName("awbsInPudo")
            val awbsInPudo: List<OrderDetailsResponse>?,
            @SerializedName("schedulesLocationPudo")
            val normalSchedulesLocationPudoResponse: List<ScheduleResponse>?,
            @SerializedName("specialSchedulesLocationPudo")
            val specialSchedulesLocationPudoResponse: List<SpecialScheduleLocationPudoResponse>?,
            var normalOpenedSchedulesMapped: List<NormalSchedule>? = null,
            var specialSchedulesLocationPudoMapped: List<SpecialSchedule>? = null
        ): ToPickUpAwb()
    }
}
