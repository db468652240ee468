/*
 * Declares the card operations callers rely on: raw card details, cards mapped to the payment UI
 * model, starting a card addition through a redirect URL, deletion by id, and refreshing the
 * cached payment cards.
 */
package com.raldano.client.mobile.datasource.repositories

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.CardDetailsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.RedirectUrlResponse
import com.raldano.client.mobile.ui.payment.model.Card

interface CardsDetailsRepository {

    suspend fun getCards(): Resource<List<CardDetailsResponse>>

    suspend fun getPaymentCards(): Resource<List<Card>>

    suspend fun addNewCard(): Resource<RedirectUrlResponse>

    suspend fun deleteCard(cardId: Int): Resource<Unit>

    suspend fun checkPaymentCards(): Resource<Unit>
}
