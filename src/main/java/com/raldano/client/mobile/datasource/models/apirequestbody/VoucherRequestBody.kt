/*
 * Gson-mapped request body pairing an integer awbServiceId with a voucher code that may be null.
 */
package com.raldano.client.mobile.datasource.models.apirequestbody

import com.google.gson.annotations.SerializedName

data class VoucherRequestBody(
    @SerializedName("awbServiceId")
    val awbServiceId: Int,
    @SerializedName("voucherCode")
    val voucherCode: String?
)
