/*
 * Gives one day's opening and closing hours, Parcelable so it can pass between Android components.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScheduleResponse(
    @SerializedName("day") val day: DayOfWeek,
    @SerializedName("openingHour") val openingHour: String?,
    @SerializedName("closingHour") val closingHour: String?
) : Parcelable
