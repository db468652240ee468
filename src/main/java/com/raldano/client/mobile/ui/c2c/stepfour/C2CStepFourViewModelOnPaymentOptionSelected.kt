/*
 * Records the payment option chosen on step four in the UI state and, when one exists, in the
 * cached C2C payload. The option is mapped to a PaymentOptionType plus card flags, written into
 * stepFour, and then selectedPaymentOption is replaced.
 */
package com.raldano.client.mobile.ui.c2c.stepfour

import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionModel
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionType

internal fun C2CStepFourViewModel.onPaymentOptionSelected(
    model: PaymentOptionModel
) {
    intent {
        // A disabled option only updates the state; the cached payload is left untouched.
        if (!model.isEnabled()) {
            reduce {
                state.copy(disabledPaymentOption = model)
            }
            return@intent
        }

        // These defaults fit non-card options, so choosing one clears card id and new-card flags
        // left in the cache.
        var savedCardId: Int? = null
        var newCard = false
        var saveNewCard = false

        // New and saved cards both map to CARD_ONLINE; the flags tell them apart, e.g. a saved
        // card sets savedCardId and leaves isNewCardSelected false.
        val newPaymentOptionType = when (model) {
            is PaymentOptionModel.CardCysafen -> PaymentOptionType.CARD_CYSAFEN
            is PaymentOptionModel.EmagPay -> PaymentOptionType.EMAG
            is PaymentOptionModel.GooglePay -> PaymentOptionType.GOOGLE_PAY
            is PaymentOptionModel.NewCard -> {
                newCard = true
                saveNewCard = model.newCard.isSaveEnabled

                PaymentOptionType.CARD_ONLINE
            }
            is PaymentOptionModel.SavedCard -> {
                savedCardId = model.savedCardDetails.cardId

                PaymentOptionType.CARD_ONLINE
            }
        }

        val currentC2CPayloadCachedData = c2CCache.getC2CPayloadCachedData()
        // With no cached payload, only the UI state changes; no payload is created here.
        if (currentC2CPayloadCachedData != null) {
            updateC2CPayloadCachedData(
                payloadCachedData = currentC2CPayloadCachedData.copy(
                    stepFour = currentC2CPayloadCachedData.stepFour.copy(
                        paymentOptionType = newPaymentOptionType,
                        savedCardId = savedCardId,
                        isNewCardSelected = newCard,
                        saveNewCard = saveNewCard,
                    )
                )
            )
        }

        reduce {
            state.copy(selectedPaymentOption = model)
        }
    }
}
