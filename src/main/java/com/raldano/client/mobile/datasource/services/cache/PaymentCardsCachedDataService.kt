/*
 * Declares get, replace and clear operations on a cached list of Card values.
 */
package com.raldano.client.mobile.datasource.services.cache

import com.raldano.client.mobile.ui.payment.model.Card

interface PaymentCardsCachedDataService {
    fun getPaymentCardsData(): List<Card>
    fun setPaymentCardsData(cards: List<Card>)
    fun clearCache()
}
