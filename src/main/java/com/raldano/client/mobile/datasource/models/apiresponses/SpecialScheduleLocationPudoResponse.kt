/*
 * Carries one day's special opening schedule parsed by Gson. The JSON key "day" fills dayOfMonth,
 * and either hour may be null.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

data class SpecialScheduleLocationPudoResponse(
    @SerializedName("day") val dayOfMonth: Int,
    @SerializedName("openingHour") val openingHour: String?,
    @SerializedName("closingHour") val closingHour: String?,
    @SerializedName("month") val month: Month,
    @SerializedName("freeday") val freeDay: Int
)
