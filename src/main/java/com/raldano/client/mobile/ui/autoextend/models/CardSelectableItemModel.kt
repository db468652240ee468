/*
 * Pairs a saved card with whether it is selected in the list.
 */
package com.raldano.client.mobile.ui.autoextend.models

import com.raldano.client.mobile.ui.common.compose.paymentmethod.CardPaymentOption

data class CardSelectableItemModel(
    val details: CardPaymentOption.SavedCard,
    val isSelected: Boolean
)
