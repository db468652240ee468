/*
 * Provides state for previews of the cash-on-delivery section: an input handler that writes typed
 * text into one field of C2CStepOneUIState, and four fixed CashOnDeliveryEditModel instances. The
 * handler rebuilds the state through nested copy calls, from field model to edit model to UI
 * state, so only the chosen field's input changes and the passed state is left as it was. The
 * fixtures share the same empty IBAN and CNP fields and differ only in amount text, service cost
 * and the saved flag.
 */
package com.raldano.client.mobile.c2c.stepone.extraservices.cashondelivery

import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel
import com.raldano.client.mobile.ui.c2c.stepone.C2CStepOneUIState

object ExtraServicePreviewData {

    // Handle Preview Data

    fun handlePreviewDataInputChange(
        uiState: C2CStepOneUIState,
        input: String,
        inputType: CashOnDeliveryModel.InputType
    ): C2CStepOneUIState {
        val state = uiState
        // When the UI state holds no edit model, every branch returns a copy with a null edit
        // model and throws nothing: the safe call on cashOnDeliveryEditModel skips copy, so the !!
        // in its argument is never evaluated.
        val cashOnDeliveryEditModel = state.cashOnDeliveryEditModel
        // Each branch changes only the input text; the other three values of the chosen field
        // model are carried over by copy.
        return when (inputType) {
            CashOnDeliveryModel.InputType.AmountCash -> {
                val inputFieldModel = cashOnDeliveryEditModel?.amountInputFieldModel
                val inputFieldCopied = inputFieldModel?.copy(input = input)
                val cashOnDeliveryEditModelCopied =
                    cashOnDeliveryEditModel?.copy(amountInputFieldModel = inputFieldCopied!!)
                val stateCopied =
                    state.copy(cashOnDeliveryEditModel = cashOnDeliveryEditModelCopied)
                stateCopied
            }

            // Same steps as the amount branch, applied to the IBAN field.
            CashOnDeliveryModel.InputType.Iban -> {
                val inputFieldModel = cashOnDeliveryEditModel?.ibanInputFieldModel
                val inputFieldCopied = inputFieldModel?.copy(input = input)
                val cashOnDeliveryEditModelCopied =
                    cashOnDeliveryEditModel?.copy(ibanInputFieldModel = inputFieldCopied!!)
                val stateCopied =
                    state.copy(cashOnDeliveryEditModel = cashOnDeliveryEditModelCopied)
                stateCopied
            }

            // Same steps again, applied to the CNP field.
            CashOnDeliveryModel.InputType.CNP -> {
                val inputFieldModel = cashOnDeliveryEditModel?.cnpInputFieldModel
                val inputFieldCopied = inputFieldModel?.copy(input = input)
                val cashOnDeliveryEditModelCopied =
                    cashOnDeliveryEditModel?.copy(cnpInputFieldModel = inputFieldCopied!!)
                val stateCopied =
                    state.copy(cashOnDeliveryEditModel = cashOnDeliveryEditModelCopied)
                stateCopied
            }
        }
    }

    // Cash on delivery

    val selectedService = CashOnDeliveryEditModel(
        amountInputFieldModel = BasicInputFieldModel(
            "2599,99",
            "",
            true,
            null
        ),
        ibanInputFieldModel = BasicInputFieldModel(
            "",
            "",
            true,
            null
        ),
        cnpInputFieldModel = BasicInputFieldModel(
            "",
            "",
            true,
            null
        ),
        cashOnDeliveryServiceCost = 23.00,
        cashOnDeliveryServiceCostLoading = false,
        hasCashOnDeliveryBeenSaved = true
    )

    /**
     * Same inputs and service cost as selectedService, and only hasCashOnDeliveryBeenSaved differs. The amount text
     * uses a comma as the decimal separator, like a locale-formatted field.
     */
    val unselectedService = CashOnDeliveryEditModel(
        amountInputFieldModel = BasicInputFieldModel(
            "2599,99",
            "",
            true,
            null
        ),
        ibanInputFieldModel = BasicInputFieldModel(
            "",
            "",
            true,
            null
        ),
        cnpInputFieldModel = BasicInputFieldModel(
            "",
            "",
            true,
            null
        ),
        cashOnDeliveryServiceCost = 23.00,
        cashOnDeliveryServiceCostLoading = false,
        hasCashOnDeliveryBeenSaved = false
    )

    /**
     * All three inputs are empty, the cost is 0.0 rather than null and nothing is saved, so a zero
     * cost is shown instead of a missing one.
     */
    val selectedNotClickableService = CashOnDeliveryEditModel(
        amountInputFieldModel = BasicInputFieldModel(
            "",
            "",
            true,
            null
        ),
        ibanInputFieldModel = BasicInputFieldModel(
            "",
            "",
            true,
            null
        ),
        cnpInputFieldModel = BasicInputFieldModel(
            "",
            "",
            true,
            null
        ),
        cashOnDeliveryServiceCost = 0.0,
        cashOnDeliveryServiceCostLoading = false,
        hasCashOnDeliveryBeenSaved = false
    )
    /**
     * Equal field for field to unselectedService; nothing in the edit model marks a service as
     * unavailable, since availability is held by CashOnDeliveryModel.isAvailable instead.
     */
    val unavailableService = CashOnDeliveryEditModel(
        amountInputFieldModel = BasicInputFieldModel(
            "2599,99",
            "",
            true,
            null
        ),
        ibanInputFieldModel = BasicInputFieldModel(
            "",
            "",
            true,
            null
        ),
        cnpInputFieldModel = BasicInputFieldModel(
            "",
            "",
            true,
            null
        ),
        cashOnDeliveryServiceCost = 23.00,
        cashOnDeliveryServiceCostLoading = false,
        hasCashOnDeliveryBeenSaved = false
    )
}
