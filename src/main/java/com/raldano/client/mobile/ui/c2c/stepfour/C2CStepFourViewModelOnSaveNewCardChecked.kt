/*
 * Handles the save-card checkbox only for the new-card option, forcing cached stepFour to a new
 * online card with the checkbox value and mirroring both into the UI state.
 */
package com.raldano.client.mobile.ui.c2c.stepfour

import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionModel
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionType

internal fun C2CStepFourViewModel.onSaveNewCardChecked(
    model: PaymentOptionModel,
    isChecked: Boolean,
) {
    intent {
        // Checks on any other option are ignored, leaving cache and state unchanged.
        if (model !is PaymentOptionModel.NewCard) return@intent

        val currentCachedData = c2CCache.getC2CPayloadCachedData()
        if (currentCachedData != null) {
            updateC2CPayloadCachedData(
                payloadCachedData = currentCachedData.copy(
                    stepFour = currentCachedData.stepFour.copy(
                        paymentOptionType = PaymentOptionType.CARD_ONLINE,
                        savedCardId = null,
                        isNewCardSelected = true,
                        saveNewCard = isChecked,
                    ),
                )
            )
        }

        // Reselecting the model keeps the state in line with the cache's new-card choice.
        reduce {
            state.copy(
                selectedPaymentOption = model,
                saveNewCard = isChecked,
            )
        }
    }
}
