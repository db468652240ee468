/*
 * Holds one logistic service option parsed by Gson from the API's JSON keys. It is Parcelable, so
 * it can be passed whole inside an Android Bundle or Intent.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only id and price are declared non-null; names, descriptions, their EN variants, dimensions,
 * weight and finalPrice may each be null.
 */
@Parcelize
data class LogisticService(
    @SerializedName("id") val id: Int,
    @SerializedName("displayName") val displayName: String?,
    @SerializedName("displayNameEN") val displayNameEN: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("descriptionEN") val descriptionEN: String?,
    @SerializedName("length") val length: Double?,
    @SerializedName("width") val width: Double?,
    @SerializedName("height") val height: Double?,
    @SerializedName("weight") val weight: Double?,
    @SerializedName("price") val price: Double,
    @SerializedName("finalPrice") val finalPrice: Double?
) : Parcelable
