/*
 * Parcelable, Gson-read wrapper around a shipment's status history, which stays null when the JSON
 * omits it.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AwbPublicInformationResponse (
    @SerializedName("awbHistory") val awbHistory: List<AwbHistory>?,
) : Parcelable
