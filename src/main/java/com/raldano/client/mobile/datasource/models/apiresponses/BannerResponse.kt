/*
 * Holds one banner entry from the API, decoded by Gson from the JSON keys named in each
 * annotation.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

/**
 * Only bannerId and fileId are non-null Int; the other fields may be null. discountPercent is a
 * Double, so it can hold fractional percentages.
 */
data class BannerResponse(
    @SerializedName("bannerId")
    val bannerId: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("campaignUrl")
    val campaignUrl: String?,
    @SerializedName("inAppTarget")
    val inAppTarget: InAppTarget?,
    @SerializedName("eventTrackingCode")
    val eventTrackingCode: String?,
    @SerializedName("alternateBannerLink")
    val alternateBannerLink: String?,
    @SerializedName("fileId")
    val fileId: Int,
    @SerializedName("fileSrc")
    val fileSrc: String?,
    @SerializedName("discountPercent")
    val discountPercent: Double?,
)
