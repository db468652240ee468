/*
 * Holds the JSON body sent to request a shipment, combining the chosen logistic service, optional
 * campaign, cash-on-delivery and insured amounts, client billing identity, third-party sender and
 * recipient contacts, nested sender and recipient addresses, locker and pickup options, and
 * payment choices. Gson builds the JSON keys from each @SerializedName annotation rather than from
 * the Kotlin property names. The class has no logic of its own; callers must fill it before
 * serialization.
 */
package com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody

import com.google.gson.annotations.SerializedName
import com.raldano.client.mobile.datasource.models.apirequestbody.C2CRecipientAddress
import com.raldano.client.mobile.datasource.models.apirequestbody.C2CSenderAddress

/**
 * Kotlin enforces the non-null properties when the object is built, so the save-billing flag, the
 * online-payment flag and every third-party and recipient string must be given (even if empty).
 * The nullable ones may be left null, and Gson leaves null fields out of the JSON unless its
 * instance is set to serialize nulls. Two keys differ from their property names: isWithOpening is
 * sent as "IsWithOpening", with a capital I, and isOnlinePayment is sent as
 * "isOnlinePaymentOnAwbIssue".
 */
data class CreateAwbRequestBody(
    @SerializedName("logisticServiceId")
    val logisticServiceId: Int,
    @SerializedName("campaignId")
    val campaignId: Int?,
    @SerializedName("cashOnDelivery")
    val cashOnDelivery: Double?,
    @SerializedName("insuredValue")
    val insuredValue: Double?,
    @SerializedName("identityNumber")
    val identityNumber: String?,
    @SerializedName("companyIban")
    val companyIban: String?,
    @SerializedName("clientFirstName")
    val clientFirstName: String?,
    @SerializedName("clientLastName")
    val clientLastName: String?,
    @SerializedName("clientPhone")
    val clientPhone: String?,
    @SerializedName("clientEmail")
    val clientEmail: String?,
    @SerializedName("clientIsLegalPerson")
    val clientIsLegalPerson: Boolean?,
    @SerializedName("clientCountyId")
    val clientCountyId: Int?,
    @SerializedName("clientCityId")
    val clientCityId: Int?,
    @SerializedName("clientAddress")
    val clientAddress: String?,
    @SerializedName("clientPostalCode")
    val clientPostalCode: String?,
    @SerializedName("clientCompanyName")
    val clientCompanyName: String?,
    @SerializedName("clientCompanyRegistrationNumber")
    val clientCompanyRegistrationNumber: String?,
    @SerializedName("clientCompanyVAT")
    val clientCompanyVAT: String?,
    @SerializedName("saveBillingAddress")
    val saveBillingAddress: Boolean,
    @SerializedName("thirdPartyFirstName")
    val thirdPartyFirstName: String,
    @SerializedName("thirdPartyLastName")
    val thirdPartyLastName: String,
    @SerializedName("thirdPartyPhone")
    val thirdPartyPhone: String,
    @SerializedName("thirdPartyEmail")
    val thirdPartyEmail: String,
    @SerializedName("recipientFirstName")
    val recipientFirstName: String,
    @SerializedName("recipientLastName")
    val recipientLastName: String,
    @SerializedName("recipientPhone")
    val recipientPhone: String,
    @SerializedName("recipientEmail")
    val recipientEmail: String,
    @SerializedName("recipientCompanyName")
    val recipientCompanyName: String,
    @SerializedName("lockerEasyPostId")
    val lockerEasyPostId: Int?,
    @SerializedName("thirdPartyAddress")
    val thirdPartyAddress: C2CSenderAddress?,
    @SerializedName("awbRecipientAddress")
    val awbRecipientAddress: C2CRecipientAddress?,
    @SerializedName("pickupEstimationDate")
    val pickupEstimationDate: String?,
    @SerializedName("savePickupAddress")
    val savePickupAddress: Boolean?,
    @SerializedName("IsWithOpening")
    val isWithOpening: Boolean?,
    @SerializedName("isOnlinePaymentOnAwbIssue")
    val isOnlinePayment: Boolean,
    @SerializedName("voucherCode")
    val voucherCode: String?,
    @SerializedName("paymentMethodDetails")
    val paymentMethodDetails: PaymentMethodDetails?
)
