/*
 * Holds fixed sample instances of every PaymentOptionModel subtype in selected, unselected and,
 * where possible, disabled states, and paymentOptions gathers most of them into one list. The
 * values are created once, when the object is first accessed, and every reader shares the same
 * instances. The models are immutable data classes, so a variant of a sample has to be made with
 * copy or updateIsSelected.
 */
package com.raldano.client.mobile.ui.common.compose.paymentmethod

import com.raldano.client.mobile.datasource.models.apiresponses.CardType

internal object PaymentOptionPreviewData {

    /**
     * Each sample in this object sets inactiveMessage to null, so none of them exercises the
     * inactive message text.
     */
    val googlePayPaymentOptionSelected =
        PaymentOptionModel.GooglePay(isSelected = true, isEnabled = true, inactiveMessage = null)
    val googlePayPaymentOptionUnselected =
        PaymentOptionModel.GooglePay(isSelected = false, isEnabled = true, inactiveMessage = null)
    val googlePayPaymentOptionDisabled =
        PaymentOptionModel.GooglePay(isSelected = false, isEnabled = false, inactiveMessage = null)

    val emagPayPaymentOptionSelected =
        PaymentOptionModel.EmagPay(isSelected = true, isEnabled = true, inactiveMessage = null)
    val emagPayPaymentOptionUnselected =
        PaymentOptionModel.EmagPay(isSelected = false, isEnabled = true, inactiveMessage = null)
    val emagPayPaymentOptionDisabled =
        PaymentOptionModel.EmagPay(isSelected = false, isEnabled = false, inactiveMessage = null)

    /**
     * This unselected Visa entry is not in paymentOptions; the list uses the selected entry with
     * the same id 1 instead.
     */
    val savedVisaSavedCardPaymentOptionUnselected = PaymentOptionModel.SavedCard(
        savedCardDetails = CardPaymentOption.SavedCard(
            id = 1,
            lastFourDigits = "**** 1234",
            expiryDate = "12/25",
            cardType = CardType.VISA,
        ),
        isSelected = false,
        isEnabled = true,
        inactiveMessage = null,
    )

    val savedVisaSavedCardPaymentOptionSelected = PaymentOptionModel.SavedCard(
        savedCardDetails = CardPaymentOption.SavedCard(
            id = 1,
            lastFourDigits = "**** 1234",
            expiryDate = "12/25",
            cardType = CardType.VISA,
        ),
        isSelected = true,
        isEnabled = true,
        inactiveMessage = null,
    )

    /**
     * isSelected is false here, so the list holds one selected and one unselected enabled saved
     * card.
     */
    val savedMastercardPaymentOptionSelected = PaymentOptionModel.SavedCard(
        savedCardDetails = CardPaymentOption.SavedCard(
            id = 2,
            lastFourDigits = "**** 5678",
            expiryDate = "06/26",
            cardType = CardType.MASTERCARD,
        ),
        isSelected = false,
        isEnabled = true,
        inactiveMessage = null,
    )

    /**
     * Disabled sample whose cardType is null, so it also covers a saved card with no card type
     * set.
     */
    val savedSavedCardPaymentOptionDisabled = PaymentOptionModel.SavedCard(
        savedCardDetails = CardPaymentOption.SavedCard(
            id = 3,
            lastFourDigits = "**** 9012",
            expiryDate = "01/24",
            cardType = null,
        ),
        isSelected = false,
        isEnabled = false,
        inactiveMessage = null,
    )

    /**
     * The outer isSelected feeds checkboxModel, while the inner CardPaymentOption.NewCard keeps
     * its own isSelected; in this sample both flags are true.
     */
    val newCardPaymentOptionSelected = PaymentOptionModel.NewCard(
        newCard = CardPaymentOption.NewCard(
            isSelected = true,
            isSaveCardForFutureTransactionsEnabled = true,
        ),
        isSelected = true,
        isEnabled = true,
        inactiveMessage = null
    )

    val newCardPaymentOptionUnselected = PaymentOptionModel.NewCard(
        newCard = CardPaymentOption.NewCard(
            isSelected = false,
            isSaveCardForFutureTransactionsEnabled = true,
        ),
        isSelected = false,
        isEnabled = true,
        inactiveMessage = null
    )

    /**
     * The outer option is selected while the inner NewCard is not, and saving for future
     * transactions is off, so the two selection flags differ in this sample.
     */
    val newCardPaymentOptionWithoutToggle = PaymentOptionModel.NewCard(
        newCard = CardPaymentOption.NewCard(
            isSelected = false,
            isSaveCardForFutureTransactionsEnabled = false,
        ),
        isSelected = true,
        isEnabled = true,
        inactiveMessage = null
    )

    /**
     * Only selection is given; enabled stays true and inactiveMessage stays null through the base
     * defaults.
     */
    val cardCysafenPaymentOptionSelected = PaymentOptionModel.CardCysafen(isSelected = true)
    val cardCysafenPaymentOptionUnselected = PaymentOptionModel.CardCysafen(isSelected = false)

    /**
     * Entries are grouped by type. CardCysafen has no disabled entry because its isEnabled is
     * always true.
     */
    val paymentOptions: List<PaymentOptionModel> = listOf(
        googlePayPaymentOptionSelected,
        googlePayPaymentOptionUnselected,
        googlePayPaymentOptionDisabled,
        emagPayPaymentOptionSelected,
        emagPayPaymentOptionUnselected,
        emagPayPaymentOptionDisabled,
        savedVisaSavedCardPaymentOptionSelected,
        savedMastercardPaymentOptionSelected,
        savedSavedCardPaymentOptionDisabled,
        newCardPaymentOptionSelected,
        newCardPaymentOptionUnselected,
        newCardPaymentOptionWithoutToggle,
        cardCysafenPaymentOptionSelected,
        cardCysafenPaymentOptionUnselected,
    )
}
