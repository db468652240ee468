/*
 * Models the details of a C2C air waybill as Gson reads them from JSON. SerializedName binds each
 * Kotlin property to its JSON key, so names such as idC2C and lockerC2C can differ from the keys.
 * hasMissingData lets code confirm that the required nested objects arrived before it reads them.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Nullable properties such as awbNumberC2C, initialServiceId and pickupEstimationDate may be
 * absent. The sender, recipient, locker, invoice and cost objects are declared non-null, yet only
 * hasMissingData checks them at runtime.
 */
data class AwbC2CDetailsResponse(
    @SerializedName("id")
    val idC2C: Long,
    @SerializedName("awbNumber")
    val awbNumberC2C: String?,
    @SerializedName("cashOnDelivery")
    val cashOnDeliveryC2C: Double,
    @SerializedName("serviceId")
    val serviceId: LogisticServiceType,
    @SerializedName("initialServiceId")
    val initialServiceId: LogisticServiceType?,
    @SerializedName("paymentStatusC2cAwbIssue")
    val paymentStatusC2cAwbIssue: PaymentStatusC2cAwbIssue?,
    @SerializedName("canPayC2cAwbIssue")
    val canPayC2cAwbIssue: Boolean = false,
    @SerializedName("insuredValue") val insuredValue: Double,
    @SerializedName("toBeReturned") val toBeReturned: Boolean,
    @SerializedName("awbTransitionHistory") val awbHistoryC2C: List<AwbHistory>?,
    @SerializedName("awbSender") val awbSender: AwbSender,
    @SerializedName("awbRecipient") val awbRecipient: AwbRecipient,
    @SerializedName("lockerData") val lockerC2C: LockerC2C,
    @SerializedName("invoiceData") val invoiceDetails: InvoiceDetails,
    @SerializedName("costDetails") val costDetails: CostDetails,
    @SerializedName("pickupEstimationDate") val pickupEstimationDate: Date?,
    @SerializedName("canBeCancelled") val canBeCancelled: Boolean,
    @SerializedName("statusStateName") val statusStateName: String?,
    @SerializedName("publicLabel") val publicLabel: String?,
) {

    // Gson can leave the non-null properties null when the response omits them
    fun hasMissingData(): Boolean =
            awbSender == null
                    || awbRecipient == null
                    || lockerC2C == null
                    || invoiceDetails == null
                    || costDetails == null

}
