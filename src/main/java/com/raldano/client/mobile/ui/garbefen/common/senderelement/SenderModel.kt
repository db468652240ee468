/*
 * Immutable data for one sender: name, optional logo and URL, AWB strings, optional amounts, a
 * PaymentStatus and flags; finalAmountToPay and isC2CAwb default when omitted.
 */
package com.raldano.client.mobile.ui.garbefen.common.senderelement

import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentStatus

data class SenderModel(
    val senderName: String,
    val senderLogoUrl: String?,
    val awbList: List<String>,
    val amountToPay: Double?,
    val finalAmountToPay: Double? = null,
    val senderURL: String?,
    val paymentStatus: PaymentStatus,
    val isSenderUrlVisible: Boolean,
    val isC2CAwb: Boolean = false
)
