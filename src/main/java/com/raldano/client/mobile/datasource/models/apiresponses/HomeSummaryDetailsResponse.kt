/*
 * Defines the closed set of home summary detail payloads that Gson maps from JSON. Each data-class
 * variant binds its properties to response keys through @SerializedName, so a Kotlin property can
 * be renamed but its serialized string must keep matching the response. Nullable types mark keys
 * the response may omit or send as null. Code that consumes a HomeSummaryDetailsResponse can
 * branch on the concrete variant to decide how to present an item.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Because the class is sealed, a when over it can be exhaustive across its declared subclasses.
 * Adding a variant forces existing exhaustive whens to handle it.
 */
sealed class HomeSummaryDetailsResponse {

    /**
     * One shipment as seen by its recipient. Its status is typed as CurrentPublicStatus and its
     * card payment as CardPaymentStatus. paymentStatusAwb is a plain string. Unlike AwbC2C,
     * awbNumber and cashOnDelivery are non-null here. The locker-related pins and dates are all
     * nullable, so callers must handle their absence even when isLockerService is true.
     */
    data class Awb(
        @SerializedName("id")
        val id: Long,
        @SerializedName("currentPublicStatus")
        val currentPublicStatus: CurrentPublicStatus,
        @SerializedName("lastPublicUpdate")
        val lastPublicUpdate: Date?,
        @SerializedName("awbNumber")
        val awbNumber: String,
        @SerializedName("lockerName")
        val lockerName: String?,
        @SerializedName("lockerAddress")
        val lockerAddress: String?,
        @SerializedName("senderName")
        val senderName: String?,
        @SerializedName("orderNumber")
        val orderNumber: String?,
        @SerializedName("packageNumber")
        val packageNumber: Int?,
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
        @SerializedName("deliveredAt")
        val deliveredAt: Date?,
        @SerializedName("pinDelivery")
        val pinDelivery: String?,
        @SerializedName("pinLocker")
        val pinLocker: String?,
        @SerializedName("dischargeDate")
        val dischargeDate: Date?,
        @SerializedName("pinLockerReturnExpirationDate")
        val pinLockerReturnExpirationDate: Date?,
        @SerializedName("pinLockerReturn")
        val pinLockerReturn: String?,
        @SerializedName("isLockerService")
        val isLockerService: Boolean,
        @SerializedName("isReturn")
        val isReturn: Boolean,
        @SerializedName("cardPaymentStatus")
        val cardPaymentStatus: CardPaymentStatus?,
        @SerializedName("paymentStatusAwb")
        val paymentStatusAwb: String?,
        @SerializedName("isOnlinePaymentAvailable")
        val isOnlinePaymentAvailable: Boolean?,
        @SerializedName("actionsCount")
        val actionsCount: Int,
        @SerializedName("senderLogo")
        val senderLogo: String?,
        @SerializedName("isToBeUpdatedAddressL2HD")
        val isToBeUpdatedAddressL2HD: Boolean?,
    ) : HomeSummaryDetailsResponse()

    /**
     * A customer-to-customer shipment. awbNumber is nullable here, unlike in Awb. actualStatusId
     * stays a raw Int, while actualStateId is mapped to AwbStatus despite its Id suffix. The three
     * price fields are strings, so any arithmetic on them needs parsing first.
     */
    data class AwbC2C(
        @SerializedName("awbNumber")
        val awbNumber: String?,
        @SerializedName("recipientName")
        val recipientName: String?,
        @SerializedName("serviceId")
        val serviceId: Int,
        @SerializedName("createdAt")
        val createdAt: Date?,
        @SerializedName("cashOnDelivery")
        val cashOnDelivery: Double,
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
        @SerializedName("dischargeDate")
        val dischargeDate: Date?,
        @SerializedName("totalAmount")
        val totalAmount: String?,
        @SerializedName("totalPriceWithVat")
        val totalPriceWithVat: String?,
        @SerializedName("finalTotalPriceWithVat")
        val finalTotalPriceWithVat: String?,
    ) : HomeSummaryDetailsResponse()

    /**
     * cysafenName and cysafenAddress are read from the lockerName and lockerAddress keys. The
     * Kotlin names can change, but the serialized names must match the response. numberOfAwbs and
     * totalCashOnDelivery come from the response and are not derived from awbsInLocker here.
     */
    data class LockerAwbs(
        @SerializedName("pin")
        val pin: String?,
        @SerializedName("pinExpirationDate")
        val pinExpirationDate: Date?,
        @SerializedName("lockerName")
        val cysafenName: String?,
        @SerializedName("lockerAddress")
        val cysafenAddress: String?,
        @SerializedName("numberOfAwbs")
        val numberOfAwbs: Int,
        @SerializedName("totalCashOnDelivery")
        val totalCashOnDelivery: Double,
        @SerializedName("awbsInLocker")
        val awbsInLocker: List<AwbsInLocker>,
        @SerializedName("canExtendDischargeDate")
        val canExtendDischargeDate: Boolean,
        @SerializedName("lockerExtensionStatus")
        val lockerExtensionStatus: LockerExtensionStatus?,
    ) : HomeSummaryDetailsResponse()

    /**
     * The only variant without serialized names. Its single id defaults to -1L, and since
     * data-class equality compares only that id, every default-built EmptyState equals every
     * other.
     */
    data class EmptyState(
        val id: Long = -1L,
    ) : HomeSummaryDetailsResponse() {
        companion object {
            /**
             * Builds a fresh instance on each call. It is equal to EmptyState() because both carry
             * id -1L.
             */
            fun getEmptyStatePlaceholder(): EmptyState {
                // Passing -1L explicitly gives the same value as the constructor default, so the
                // two ways of building the placeholder stay interchangeable.
                return EmptyState(-1L)
            }
        }
    }
}
