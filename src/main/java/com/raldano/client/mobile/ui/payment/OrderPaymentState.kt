/*
 * Payment screen state: either a list of cards to show, or no cards.
 */
package com.raldano.client.mobile.ui.payment

import com.raldano.client.mobile.ui.payment.model.Card

sealed class OrderPaymentState {
    class HasData(val card: List<Card>) : OrderPaymentState()

    object EmptyCards: OrderPaymentState()
}
