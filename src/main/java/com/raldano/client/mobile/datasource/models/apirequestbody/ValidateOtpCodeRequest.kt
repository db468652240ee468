/*
 * Gson-mapped request body pairing a non-null phone number with a non-null otp string.
 */
package com.raldano.client.mobile.datasource.models.apirequestbody

import com.google.gson.annotations.SerializedName

data class ValidateOtpCodeRequest(
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("otp")
    val otp: String
)
