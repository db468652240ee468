/*
 * Keeps the saved cash-on-delivery choice for step one and converts it to and from
 * CashOnDeliveryEditModel, the form the user types into. A model starts from default() or
 * mapCashOnDeliveryCachedData. mapToEditModel opens the form, and mapFromEditModel stores the
 * edited text back while keeping isAvailable and toggleButtonModel unchanged. The amount goes out
 * as truncated locale text and comes back through a caller-supplied parser, so both must use the
 * same locale for a round trip to keep the number.
 */
package com.raldano.client.mobile.c2c.stepone.extraservices.cashondelivery

import com.raldano.client.mobile.datasource.models.local.c2c.C2CStepPayload
import com.raldano.client.mobile.tools.truncateToTwoDecimalsAsString
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel
import com.raldano.client.mobile.ui.c2c.common.togglebutton.ToggleButtonModel
import java.util.Locale

data class CashOnDeliveryModel(
    val isAvailable: Boolean,
    val toggleButtonModel: ToggleButtonModel,
    val savedAmount: Double?,
    val savedIban: String,
    val savedCnp: String,
    val savedCashOnDeliveryServiceCost: Double?
) {
    /**
     * IBAN and CNP are stored exactly as typed; only the amount is parsed, and if the parser
     * returns null the saved amount becomes null, which mapToEditModel later shows as an empty
     * field. The service cost comes from the argument, not from the edit model's own cost.
     */
    fun mapFromEditModel(
        editModel: CashOnDeliveryEditModel,
        cashOnDeliveryServiceCost: Double?,
        formatToDoubleWithDecimals: (input: String) -> Double?
    ): CashOnDeliveryModel =
        copy(
            savedAmount = formatToDoubleWithDecimals(editModel.amountInputFieldModel.input),
            savedIban = editModel.ibanInputFieldModel.input,
            savedCnp = editModel.cnpInputFieldModel.input,
            savedCashOnDeliveryServiceCost = cashOnDeliveryServiceCost
        )

    /**
     * A null amount becomes an empty field. Otherwise the amount is truncated, not rounded, to two
     * decimals for the given locale. The cost starts as not loading, and hasCashOnDeliveryBeenSaved
     * follows the toggle's selection.
     */
    fun mapToEditModel(locale: Locale): CashOnDeliveryEditModel =
        CashOnDeliveryEditModel(
            amountInputFieldModel = BasicInputFieldModel(
                savedAmount?.truncateToTwoDecimalsAsString(locale) ?: "",
                "",
                true,
                null
            ),
            ibanInputFieldModel = BasicInputFieldModel(
                savedIban,
                "",
                true,
                null
            ),
            cnpInputFieldModel = BasicInputFieldModel(
                savedCnp,
                "",
                true,
                null
            ),
            cashOnDeliveryServiceCost = savedCashOnDeliveryServiceCost,
            cashOnDeliveryServiceCostLoading = false,
            hasCashOnDeliveryBeenSaved = toggleButtonModel.isSelected
        )

    /**
     * Names the field an input change targets; handlePreviewDataInputChange picks which field
     * model to update from it.
     */
    enum class InputType {
        AmountCash,
        Iban,
        CNP
    }

    companion object {
        fun default(): CashOnDeliveryModel =
            CashOnDeliveryModel(
                isAvailable = true,
                toggleButtonModel = ToggleButtonModel(false, true),
                savedAmount = null,
                savedIban = "",
                savedCnp = "",
                savedCashOnDeliveryServiceCost = null
            )

        fun mapCashOnDeliveryCachedData(cache: C2CStepPayload.StepOne): CashOnDeliveryModel =
            if (cache.hasCashOnDeliveryService) {
                // The final tax wins over the plain tax: with finalCashOnDeliveryTax null and
                // cashOnDeliveryTax 23.0, the saved cost is 23.0.
                CashOnDeliveryModel(
                    isAvailable = true,
                    toggleButtonModel = ToggleButtonModel(true, true),
                    savedAmount = cache.cashOnDeliveryAmount,
                    savedIban = cache.iban,
                    savedCnp = cache.cnp,
                    savedCashOnDeliveryServiceCost = cache.finalCashOnDeliveryTax ?: cache.cashOnDeliveryTax
                )
            } else {
                // Without the service in the cache, any cached amount, IBAN or CNP is dropped and
                // the result equals default().
                default()
            }
    }
}
