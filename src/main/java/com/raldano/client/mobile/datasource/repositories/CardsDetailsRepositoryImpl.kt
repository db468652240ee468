/*
 * Implements the card operations by sending each remote API call through handleRequest together
 * with a lambda that shapes the response. Three methods make the same getCards request and differ
 * only in that lambda: one returns the response unchanged, one maps it to Card models, and one
 * maps it and stores the result in the payment-cards cache.
 */
package com.raldano.client.mobile.datasource.repositories

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.CardDetailsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.RedirectUrlResponse
import com.raldano.client.mobile.datasource.repositories.cards.CardsRepositoryMapper
import com.raldano.client.mobile.datasource.services.cache.PaymentCardsCachedDataService
import com.raldano.client.mobile.datasource.services.remote.ApiService
import com.raldano.client.mobile.tools.handleRequest
import com.raldano.client.mobile.ui.payment.model.Card
import javax.inject.Inject

class CardsDetailsRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val cardsRepositoryMapper: CardsRepositoryMapper,
    private val paymentCardsCachedDataService: PaymentCardsCachedDataService,
) : CardsDetailsRepository {
    override suspend fun getCards(): Resource<List<CardDetailsResponse>> {
        return handleRequest({ apiService.getCards() }, { it })
    }

    /**
     * This is the same request as getCards, but the mapper turns the server entries into the
     * payment UI's Card list.
     */
    override suspend fun getPaymentCards(): Resource<List<Card>> {
        return handleRequest({ apiService.getCards() }, { cardsRepositoryMapper.mapCardsServerResponse(it) })
    }

    override suspend fun addNewCard(): Resource<RedirectUrlResponse> {
        return handleRequest({ apiService.addNewCard() }, { it })
    }

    override suspend fun deleteCard(cardId: Int): Resource<Unit> {
        return handleRequest({ apiService.deleteCard(cardId) }, { Unit })
    }

    override suspend fun checkPaymentCards(): Resource<Unit> {
        // The cache is written inside the mapping lambda, so it changes only when handleRequest
        // invokes that lambda, and callers receive Unit instead of the cards.
        return handleRequest({ apiService.getCards() }, {
            val paymentCards = cardsRepositoryMapper.mapCardsServerResponse(it)
            paymentCardsCachedDataService.setPaymentCardsData(paymentCards)
            Unit
        })
    }
}
