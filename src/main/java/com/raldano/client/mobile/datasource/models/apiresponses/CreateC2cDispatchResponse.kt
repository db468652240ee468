/*
 * With no SerializedName, Gson matches these fields to JSON keys of identical name.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

data class CreateC2cDispatchResponse(
    val awbCost: Double,
    val awbNumber: String,
    val lockerReturnChargeCode: String
)
