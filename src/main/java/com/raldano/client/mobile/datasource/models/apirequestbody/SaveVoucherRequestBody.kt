/*
 * Gson-mapped request body carrying a single non-null voucher code string.
 */
package com.raldano.client.mobile.datasource.models.apirequestbody

import com.google.gson.annotations.SerializedName

data class SaveVoucherRequestBody(
    @SerializedName("voucherCode")
    val voucherCode: String
)
