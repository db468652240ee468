/*
 * Models the card choice for a payment as either a new card or a saved card with its stored
 * details. Each case converts itself into the matching CardPaymentOption for the UI. Both cases
 * are Parcelable, so a choice can travel in a Bundle.
 */
package com.raldano.client.mobile.ui.payment.model

import android.os.Parcelable
import com.raldano.client.mobile.datasource.models.apiresponses.CardDetailsResponse
import com.raldano.client.mobile.tools.changeDateFormat
import com.raldano.client.mobile.ui.common.compose.paymentmethod.CardPaymentOption
import kotlinx.parcelize.Parcelize
import java.util.Locale

sealed class Card : Parcelable {

    @Parcelize
    data object NewCard : Card() {

        /**
         * A new card starts with saving switched off but allowed.
         */
        fun toNewCardPaymentOptionModel(): CardPaymentOption.NewCard {
            return CardPaymentOption.NewCard(
                isSaveEnabled = false,
                isSaveAllowed = true,
            )
        }

        override fun toString(): String {
            return "NewCard"
        }
    }

    @Parcelize
    class CardPayment(val details: CardDetailsResponse) : Card() {

        fun toSavedCardPaymentOptionModel(locale: Locale): CardPaymentOption.SavedCard {
            return CardPaymentOption.SavedCard(
                cardId = details.id,
                cardLastFourDigitsAndMask = "\u2022 \u2022 \u2022 \u2022 ${details.cardLastFourDigits}",
                expiration = details.cardExpirationDate.orEmpty().changeDateFormat("yyyy-MM-dd", "dd.MM.yyyy", locale),
                cardType = details.cardType,
            )
        }
    }
}
