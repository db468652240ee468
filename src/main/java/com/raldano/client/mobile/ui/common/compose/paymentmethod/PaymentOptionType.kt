/*
 * Lists the four kinds of payment option as plain constants.
 */
package com.raldano.client.mobile.ui.common.compose.paymentmethod

enum class PaymentOptionType {
    CARD_ONLINE,
    CARD_CYSAFEN,
    EMAG,
    GOOGLE_PAY,
}
