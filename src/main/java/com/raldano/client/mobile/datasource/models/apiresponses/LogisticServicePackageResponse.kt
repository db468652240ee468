/*
 * Holds one package option of a logistic service as returned by the API. Gson fills it by matching
 * each property to the JSON key in its SerializedName annotation, not to the Kotlin property name.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.PackageSize

/**
 * Only code, the four text fields and finalPrice can be null. Price, weight, the three dimensions,
 * id, packageType and status are non-null numbers, so callers read them without null checks.
 */
data class LogisticServicePackageResponse(
    @SerializedName("id")
    val id: Int,

    @SerializedName("packageType")
    val packageType: Int,

    @SerializedName("code")
    val code: PackageSize?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("descriptionEN")
    val descriptionEN: String?,

    @SerializedName("displayName")
    val displayName: String?,

    @SerializedName("displayNameEN")
    val displayNameEN: String?,

    @SerializedName("height")
    val height: Double,

    @SerializedName("length")
    val length: Double,

    @SerializedName("price")
    val price: Double,

    @SerializedName("finalPrice")
    val finalPrice: Double?,

    @SerializedName("status")
    val status: Int,

    @SerializedName("weight")
    val weight: Double,

    @SerializedName("width")
    val width: Double
)
