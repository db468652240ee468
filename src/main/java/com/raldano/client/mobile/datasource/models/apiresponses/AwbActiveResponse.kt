/*
 * Holds one active shipment (AWB) as the server returns it, with Gson filling each property from
 * the JSON key named in its @SerializedName annotation. Nested objects and arrays, such as the
 * history, parcel, status, payment and action entries, are read into their own model types in the
 * same pass. The class only carries data and runs no logic of its own, so any checks or defaults
 * for absent fields must happen in the code that reads it.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson matches fields by the annotation string, not the property name, so a Kotlin property can be
 * renamed freely, but a changed server key needs a matching annotation edit. isServiceLocker and
 * isPickedUp are typed Int, so they expect JSON numbers. Changing either to Boolean would make
 * Gson's boolean reader throw on a numeric value such as 1. The three date fields depend on Gson
 * being able to parse the server's date text into java.util.Date.
 */
data class AwbActiveResponse(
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
    @SerializedName("packageNumber")
    val packageNumber: Int?,
    @SerializedName("senderName")
    val senderName: String?,
    @SerializedName("senderLogo")
    val senderLogo: String?,
    @SerializedName("cashOnDelivery")
    val cashOnDelivery: Double,
    @SerializedName("recipientUserId")
    val recipientUserId: Long?,
    @SerializedName("isOnlinePaymentAvailable")
    val isOnlinePaymentAvailable: Boolean?,
    @SerializedName("recipientPhone")
    val recipientPhone: String?,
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
    @SerializedName("dischargeDate")
    val dischargeDate: Date?,
    @SerializedName("lockerId")
    val lockerId: Int?,
    @SerializedName("lockerName")
    val lockerName: String?,
    @SerializedName("lockerAddress")
    val lockerAddress: String?,
    @SerializedName("awbHistory")
    val awbHistory: List<AwbHistory>?,
    @SerializedName("parcelsList")
    val parcelsList: List<ParcelStatusHistory>?,
    @SerializedName("isPickedUp")
    val isPickedUp: Int,
    @SerializedName("lockerRedirectEligible")
    val lockerRedirectEligible: Boolean,
    @SerializedName("reroutingsCount")
    val reroutingsCount: Int,
    @SerializedName("isReturn")
    val isReturn: Boolean,
    @SerializedName("currentPublicStatus")
    val currentPublicStatus: CurrentPublicStatus?,
    @SerializedName("pickupStartDate")
    val pickupStartDate: Date?,
    @SerializedName("pickupCourierName")
    val pickupCourierName: String?,
    @SerializedName("pickupCourierPhone")
    val pickupCourierPhone: String?,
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
    @SerializedName("cardPaymentStatus")
    val cardPaymentStatus: CardPaymentStatus?,
    @SerializedName("paymentStatusAwb")
    val paymentStatusAwb: String?,
    @SerializedName("awbActions")
    val awbActions: List<AwbActions>,
    @SerializedName("actionsCount")
    val actionsCount: Int,
    @SerializedName("isToBeUpdatedAddressL2HD")
    val isToBeUpdatedAddressL2HD: Boolean?
)
