/*
 * Holds one parcel's measurements and check flags from an API response, filled by Gson through the
 * SerializedName keys.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

/**
 * Only parcelAwbNumber can be null. Weight, dimensions and all three flags are non-null.
 */
data class PackageC2C(
    @SerializedName("id")
    val id: Int,

    @SerializedName("parcelAwbNumber")
    val parcelAwbNumber: String?,

    @SerializedName("parcelWeight")
    val parcelWeight: Double,

    @SerializedName("parcelLength")
    val parcelLength: Double,

    @SerializedName("parcelWidth")
    val parcelWidth: Double,

    @SerializedName("parcelHeight")
    val parcelHeight: Double,

    @SerializedName("damageCheck")
    val damageCheck: Boolean,

    @SerializedName("damaged")
    val damaged: Boolean,

    @SerializedName("atypical")
    val atypical: Boolean
)
