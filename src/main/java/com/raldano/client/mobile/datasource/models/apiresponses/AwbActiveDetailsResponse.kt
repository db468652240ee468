/*
 * Holds the details of one active shipment as read from a JSON response. A Gson SerializedName
 * annotation binds each field to its JSON key. Most fields are nullable, so a key that is absent
 * from the response leaves its field null. The Boolean, Double and Int fields without a question
 * mark are declared non-null, so every payload is expected to carry them. The class has no
 * behaviour of its own, and all of its data is read-only except for two mutable schedule lists.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName
import com.raldano.client.mobile.datasource.models.apiresponses.enums.AddressUpdateSources
import com.raldano.client.mobile.datasource.models.local.schedule.NormalSchedule
import com.raldano.client.mobile.datasource.models.local.schedule.SpecialSchedule
import java.util.Date

/**
 * Three property names differ from their JSON keys. The awbActions key fills
 * awbActionsAlreadyUsed, and the schedulesLocationPudo and specialSchedulesLocationPudo keys fill
 * the two lists whose names end in PudoResponse. The fields normalOpenedSchedulesMapped and
 * specialSchedulesLocationPudoMapped have no annotation, are declared var and default to null.
 * They are typed with the local NormalSchedule and SpecialSchedule models instead of the response
 * types, so other code can store PUDO schedules in local form beside the raw response lists after
 * parsing.
 */
data class AwbActiveDetailsResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("awbNumber")
    val awbNumber: String,
    @SerializedName("isUserAwb")
    val isUserAwb: Boolean,
    @SerializedName("deliveryCourierId")
    val deliveryCourierId: Int?,
    @SerializedName("deliveryCourierName")
    val deliveryCourierName: String?,
    @SerializedName("deliveryCourierPhone")
    val deliveryCourierPhone: String?,
    @SerializedName("senderName")
    val senderName: String?,
    @SerializedName("senderLogo")
    val senderLogo: String?,
    @SerializedName("cashOnDelivery")
    val cashOnDelivery: Double,
    @SerializedName("recipientAddress")
    val recipientAddress: String?,
    @SerializedName("recipientAddressAlias")
    val recipientAddressAlias: String?,
    @SerializedName("isServiceLocker")
    val isServiceLocker: Int?,
    @SerializedName("pinDelivery")
    val pinDelivery: String?,
    @SerializedName("pinLocker")
    val pinLocker: String?,
    @SerializedName("canShowDeliveryCode")
    val canShowDeliveryCode: Boolean,
    @SerializedName("lockerName")
    val lockerName: String?,
    @SerializedName("lockerAddress")
    val lockerAddress: String?,
    @SerializedName("awbHistory")
    val awbHistory: List<AwbHistory>?,
    @SerializedName("lockerRedirectEligible")
    val lockerRedirectEligible: Boolean?,
    @SerializedName("pudoRedirectEligible")
    val pudoRedirectEligible: Boolean?,
    @SerializedName("hasFailedOohRedirectAttempt")
    val hasFailedOohRedirectAttempt: Boolean?,
    @SerializedName("isReturn")
    val isReturn: Boolean,
    @SerializedName("currentPublicStatus")
    val currentPublicStatus: CurrentPublicStatus?,
    @SerializedName("pickupAddress")
    val pickupAddress: String?,
    @SerializedName("pinLockerReturn")
    val pinLockerReturn: String?,
    @SerializedName("senderUrl")
    val senderUrl: String?,
    @SerializedName("pinLockerReturnExpirationDate")
    val pinLockerReturnExpirationDate: Date?,
    @SerializedName("deliveryIntervalStart")
    val deliveryIntervalStart: String?,
    @SerializedName("deliveryIntervalStop")
    val deliveryIntervalStop: String?,
    @SerializedName("deliveryEstimate")
    val deliveryEstimate: Date?,
    @SerializedName("cardPaymentStatus")
    val cardPaymentStatus: CardPaymentStatus?,
    @SerializedName("paymentStatusAwb")
    val paymentStatusAwb: String?,
    @SerializedName("awbActions")
    val awbActionsAlreadyUsed: List<AwbActions>?,
    @SerializedName("actionsCount")
    val actionsCount: Int,
    @SerializedName("addressSource")
    val addressSource: AddressUpdateSources?,
    @SerializedName("isPudoService")
    val isPudoService: Boolean?,
    @SerializedName("schedulesLocationPudo")
    val normalSchedulesLocationPudoResponse: List<ScheduleResponse>?,
    @SerializedName("specialSchedulesLocationPudo")
    val specialSchedulesLocationPudoResponse: List<SpecialScheduleLocationPudoResponse>?,
    var normalOpenedSchedulesMapped: List<NormalSchedule>? = null,
    var specialSchedulesLocationPudoMapped: List<SpecialSchedule>? = null,
    @SerializedName("areRatingsAllowed")
    val areRatingsAllowed: Boolean,
    @SerializedName("gpsCoordinates")
    val gpsCoordinates: String?,
    @SerializedName("canPayCOD")
    val canPayCOD: Boolean,
    @SerializedName("pickupAgencyDetails")
    val pickupAgencyDetails: PickupAgencyDetails?
)
