package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName
import java.util.Calendar

/**
 * @param day day in month
 * @param month month in year (1 - January)
 */
data class LegalDayOffResponse(
    @SerializedName("day")
    val day: Int,
    @SerializedName("month")
    val month: Int
) {
    /**
     * Uses the current year, so day 1, month 3 gives 60, or 61 in a leap year.
     */
    fun toDayOfYear(): Int = Calendar.getInstance().apply {
        set(Calendar.MONTH, month - 1)
        set(Calendar.DAY_OF_MONTH, day)
    }.get(Calendar.DAY_OF_YEAR)
}
