/*
 * Gson maps this data class to and from a JSON object, taking each key from the SerializedName
 * annotation on the matching property.
 */
package com.raldano.client.mobile.datasource.models.apirequestbody

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName value repeats its property name, which fixes the JSON key: renaming a
 * property keeps the key unless the annotation changes too. The nullable fields may be passed
 * null. The others must be given a value, including lockerEasyPostId and all recipient and
 * thirdParty fields. With Gson's default settings, a null field is left out of the JSON rather
 * than written as null.
 */
data class CreateC2cDispatchRequestBody(
    @SerializedName("logisticServiceId") val logisticServiceId: Int,
    @SerializedName("campaignId") val campaignId: Int?,
    @SerializedName("cashOnDelivery") val cashOnDelivery: Double?,
    @SerializedName("clientAddress") val clientAddress: String,
    @SerializedName("clientCityId") val clientCityId: Int,
    @SerializedName("clientCountyId") val clientCountyId: Int,
    @SerializedName("clientCompanyName") val clientCompanyName: String?,
    @SerializedName("clientCompanyRegistrationNumber") val clientCompanyRegistrationNumber: String?,
    @SerializedName("clientCompanyVAT") val clientCompanyVAT: String?,
    @SerializedName("clientEmail") val clientEmail: String,
    @SerializedName("clientPhone") val clientPhone: String,
    @SerializedName("clientIsLegalPerson") val clientIsLegalPerson: Boolean,
    @SerializedName("clientFirstName") val clientFirstName: String?,
    @SerializedName("clientLastName") val clientLastName: String?,
    @SerializedName("companyIban") val companyIban: String?,
    @SerializedName("identityNumber") val identityNumber: String?,
    @SerializedName("insuredValue") val insuredValue: Double?,
    @SerializedName("lockerEasyPostId") val lockerEasyPostId: Int,
    @SerializedName("recipientEmail") val recipientEmail: String,
    @SerializedName("recipientFirstName") val recipientFirstName: String,
    @SerializedName("recipientLastName") val recipientLastName: String,
    @SerializedName("recipientPhone") val recipientPhone: String,
    @SerializedName("saveBillingAddress") val saveBillingAddress: Boolean,
    @SerializedName("thirdPartyEmail") val thirdPartyEmail: String,
    @SerializedName("thirdPartyFirstName") val thirdPartyFirstName: String,
    @SerializedName("thirdPartyLastName") val thirdPartyLastName: String,
    @SerializedName("thirdPartyPhone") val thirdPartyPhone: String,
)
