/*
 * Holds the display data for one card row. default() builds a placeholder with cardId -1, empty
 * texts, not expired and no card type.
 */
package com.raldano.client.mobile.ui.mycards.components

import com.raldano.client.mobile.datasource.models.apiresponses.CardType

data class CardItemModel(
    val cardId: Int,
    val cardNumber: String,
    val cardExpirationDate: String,
    val isExpired: Boolean,
    val cardType: CardType?,
) {
    companion object {
        fun default(): CardItemModel {
            return CardItemModel(-1, "", "", false, null)
        }
    }
}
