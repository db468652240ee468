/*
 * Holds one country's name, dial code, code and flag, each mapped by Gson to the JSON keys name,
 * dial_code, code and flag.
 */
package com.raldano.client.mobile.ui.c2c.common.countrycodepicker

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The flag defaults to an empty string when a Kotlin caller leaves it out.
 */
data class Country(
    @Expose
    @SerializedName("name")
    val name: String,
    @Expose
    @SerializedName("dial_code")
    val dialCode: String,
    @Expose
    @SerializedName("code")
    val code: String,
    @Expose
    @SerializedName("flag")
    val flag: String = "",
)
