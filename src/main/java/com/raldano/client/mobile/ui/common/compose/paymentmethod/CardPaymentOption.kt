/*
 * Models the card choices offered for payment: a saved card identified by id with display text and
 * an optional type, or a new card carrying two save flags.
 */
package com.raldano.client.mobile.ui.common.compose.paymentmethod

import com.raldano.client.mobile.datasource.models.apiresponses.CardType

sealed class CardPaymentOption {
  data class SavedCard(
    val cardId: Int,
    val cardLastFourDigitsAndMask: String,
    val expiration: String,
    val cardType: CardType? = null,
  ) : CardPaymentOption()

  data class NewCard(val isSaveEnabled: Boolean, val isSaveAllowed: Boolean) : CardPaymentOption()
}
