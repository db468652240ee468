/*
 * Payload with an awbId, an extension service id and a price, plus optional billing, card and
 * device fields.
 */
package com.raldano.client.mobile.datasource.models.apirequestbody

data class CysafenTermExtensionRequestBody(
    val awbId : Long,
    val lockerExtensionServiceId : Int,
    val price : Double,
    val billingAddressId: Int?,
    val cardId: Int?,
    val saveCard: Boolean?,
    val deviceCapabilities: DeviceCapabilities?
)
