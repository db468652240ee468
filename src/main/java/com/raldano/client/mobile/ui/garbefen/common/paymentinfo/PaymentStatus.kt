/*
 * Lists four payment states: paid, unpaid, refunded and pending.
 */
package com.raldano.client.mobile.ui.garbefen.common.paymentinfo

enum class PaymentStatus {
    PAID, UNPAID, REFUND, PENDING
}
