/*
 * Holds the pickup agency details parsed by Gson, and @Parcelize makes the object Parcelable so it
 * can be passed between Android components.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so any of them may be missing from the reply.
 */
@Parcelize
data class PickupAgencyDetails(
    @SerializedName("pickupDischargeDate") val pickupDischargeDate: Date?,
    @SerializedName("pickupAgencyAddress") val pickupAgencyAddress: String?,
    @SerializedName("pickupAgencyPhone") val pickupAgencyPhone: String?,
    @SerializedName("pickupAgencySchedule") val pickupAgencySchedule: List<ScheduleResponse>?,
    @SerializedName("pickupPinCode") val pickupPinCode: String?
) : Parcelable
