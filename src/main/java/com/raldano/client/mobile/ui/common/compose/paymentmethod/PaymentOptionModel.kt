/*
 * Models each selectable payment option as an immutable subtype of one sealed class, with a
 * selection flag, an enabled flag and an optional inactive message. Each subtype overrides these
 * three properties and passes the same values to the base constructor, so code typed against the
 * base reads them the same way for every option. Selection changes go through updateIsSelected,
 * which returns a copy instead of mutating the option. checkboxModel turns the current state into
 * the checkbox shown for the option.
 */
package com.raldano.client.mobile.ui.common.compose.paymentmethod

import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckboxModel

sealed class PaymentOptionModel(
    private val baseIsSelected: Boolean,
    private val baseIsEnabled: Boolean = true,
    private val baseInactiveMessage: String? = null,
) {
    open val isSelected: Boolean
        get() = baseIsSelected

    open val isEnabled: Boolean
        get() = baseIsEnabled

    open val inactiveMessage: String?
        get() = baseInactiveMessage

    /**
     * Exhaustive over the sealed subtypes, and each branch calls that subtype's data-class copy,
     * so the result keeps its concrete type and all other fields unchanged; a new subtype will not
     * compile until it gets a branch here.
     */
    fun updateIsSelected(isSelected: Boolean): PaymentOptionModel = when (this) {
        is CardCysafen -> copy(isSelected = isSelected)
        is NewCard -> copy(isSelected = isSelected)
        is SavedCard -> copy(isSelected = isSelected)
        is EmagPay -> copy(isSelected = isSelected)
        is GooglePay -> copy(isSelected = isSelected)
    }

    /**
     * Built anew on each read, so it always reflects the current flags; a disabled option gives a
     * non-checkable checkbox even when it is selected.
     */
    val checkboxModel: CheckboxModel get() = CheckboxModel(isChecked = isSelected, isCheckable = isEnabled)

    data class GooglePay(
        override val isSelected: Boolean,
        override val isEnabled: Boolean,
        override val inactiveMessage: String?,
    ) : PaymentOptionModel(
        baseIsSelected = isSelected,
        baseIsEnabled = isEnabled,
        baseInactiveMessage = inactiveMessage,
    )

    data class EmagPay(
        override val isSelected: Boolean,
        override val isEnabled: Boolean,
        override val inactiveMessage: String?,
    ) : PaymentOptionModel(
        baseIsSelected = isSelected,
        baseIsEnabled = isEnabled,
        baseInactiveMessage = inactiveMessage,
    )

    data class SavedCard(
        val savedCardDetails: CardPaymentOption.SavedCard,
        override val isSelected: Boolean,
        override val isEnabled: Boolean,
        override val inactiveMessage: String?,
    ) : PaymentOptionModel(
        baseIsSelected = isSelected,
        baseIsEnabled = isEnabled,
        baseInactiveMessage = inactiveMessage,
    )

    data class NewCard(
        val newCard: CardPaymentOption.NewCard,
        override val isSelected: Boolean,
        override val isEnabled: Boolean,
        override val inactiveMessage: String?,
    ) : PaymentOptionModel(
        baseIsSelected = isSelected,
        baseIsEnabled = isEnabled,
        baseInactiveMessage = inactiveMessage,
    )

    /**
     * Passes only selection, so isEnabled falls back to the base default of true and
     * inactiveMessage to null.
     */
    data class CardCysafen(
        override val isSelected: Boolean
    ) : PaymentOptionModel(
        baseIsSelected = isSelected,
    )
}
