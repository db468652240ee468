/*
 * Screen, timezone and user-agent values sent inside CysafenTermExtensionRequestBody.
 */
package com.raldano.client.mobile.datasource.models.apirequestbody

data class DeviceCapabilities(
    val colorDepth : Int,
    val screenHeight : Int,
    val screenWidth : Int,
    val timezone : Int,
    val userAgent : String,
)
