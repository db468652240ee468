/*
 * Saved-card payment body: cardId picks the card, and a DeviceCapabilities object travels with
 * awbId and amount.
 */
package com.raldano.client.mobile.datasource.models.apirequestbody

data class PayBySavedCardBody(
    val awbId: Long,
    val amount: Double,
    val cardId: Int,
    val deviceCapabilities: DeviceCapabilities,
)
