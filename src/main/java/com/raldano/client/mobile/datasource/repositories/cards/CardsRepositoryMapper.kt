/*
 * Builds the payment-card list shown to the user from the server's card response.
 */
package com.raldano.client.mobile.datasource.repositories.cards

import com.raldano.client.mobile.datasource.models.apiresponses.CardDetailsResponse
import com.raldano.client.mobile.tools.isCardExpired
import com.raldano.client.mobile.ui.payment.model.Card
import javax.inject.Inject

class CardsRepositoryMapper @Inject constructor() {
    /**
     * Expired cards are skipped and Card.NewCard is added after all other entries, so an empty or
     * all-expired response yields just NewCard.
     */
    fun mapCardsServerResponse(response: List<CardDetailsResponse>): List<Card> =
        buildList {
            response.forEach { card ->
                if (!card.isCardExpired()) {
                    add(Card.CardPayment(card))
                }
            }

            add(Card.NewCard)
        }
}
