/*
 * Keeps cards in one mutable ArrayList that is reused, never replaced.
 */
package com.raldano.client.mobile.datasource.services.cache

import com.raldano.client.mobile.ui.payment.model.Card
import javax.inject.Inject

class PaymentCardsCachedDataServiceImpl @Inject constructor() : PaymentCardsCachedDataService {

    private val paymentCards = ArrayList<Card>()

    override fun getPaymentCardsData(): List<Card> = paymentCards

    /**
     * Clearing first makes this a replacement rather than an append; the getter hands out this
     * same list object.
     */
    override fun setPaymentCardsData(cards: List<Card>) {
        clearCache()
        paymentCards.addAll(cards)
    }

    override fun clearCache() {
        paymentCards.clear()
    }
}
