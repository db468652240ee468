/*
 * Lets Gson read a month sent as its number string, such as "3", into the matching constant.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

/**
 * Serialized names are one-based while ordinals start at zero, so JANUARY is "1" but has ordinal
 * 0.
 */
enum class Month {
    @SerializedName("1")
    JANUARY,
    @SerializedName("2")
    FEBRUARY,
    @SerializedName("3")
    MARCH,
    @SerializedName("4")
    APRIL,
    @SerializedName("5")
    MAY,
    @SerializedName("6")
    JUNE,
    @SerializedName("7")
    JULY,
    @SerializedName("8")
    AUGUST,
    @SerializedName("9")
    SEPTEMBER,
    @SerializedName("10")
    OCTOBER,
    @SerializedName("11")
    NOVEMBER,
    @SerializedName("12")
    DECEMBER
}
