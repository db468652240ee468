/*
 * Gson enum for weekdays sent as numbered strings, from MONDAY as "1" through SUNDAY as "7".
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

enum class DayOfWeek {
    @SerializedName("1")
    MONDAY,
    @SerializedName("2")
    TUESDAY,
    @SerializedName("3")
    WEDNESDAY,
    @SerializedName("4")
    THURSDAY,
    @SerializedName("5")
    FRIDAY,
    @SerializedName("6")
    SATURDAY,
    @SerializedName("7")
    SUNDAY
}
