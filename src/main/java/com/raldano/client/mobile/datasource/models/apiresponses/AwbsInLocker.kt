/*
 * Response record; only cardPaymentStatus and paymentStatusAwb are declared nullable.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

data class AwbsInLocker(
    val id: Long,
    val awbNumber: String,
    val senderName: String,
    val senderLogo: String,
    val actionsCount: String,
    val cardPaymentStatus: CardPaymentStatus?,
    val paymentStatusAwb: String?
)
