/*
 * Pairs a parcel number with its status history list, read from JSON by Gson.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so ParcelStatusHistory must be parcelable too.
 */
@Parcelize
data class ParcelHistory(
    @SerializedName("parcelNumber") val parcelNumber: String,
    @SerializedName("parcelStatusHistory") val parcelStatusHistory: List<ParcelStatusHistory>
) : Parcelable
