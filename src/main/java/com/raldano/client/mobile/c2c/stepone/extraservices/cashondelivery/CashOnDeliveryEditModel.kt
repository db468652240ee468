/*
 * Holds the cash-on-delivery edit form's state: the amount, IBAN and CNP fields, the service cost
 * with its loading flag, and whether the entry was saved.
 */
package com.raldano.client.mobile.c2c.stepone.extraservices.cashondelivery

import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel

data class CashOnDeliveryEditModel(
    val amountInputFieldModel: BasicInputFieldModel,
    val ibanInputFieldModel: BasicInputFieldModel,
    val cnpInputFieldModel: BasicInputFieldModel,
    val cashOnDeliveryServiceCost: Double?,
    val cashOnDeliveryServiceCostLoading: Boolean,
    val hasCashOnDeliveryBeenSaved: Boolean,
) {
    /**
     * Returns true as soon as any of the three fields has a non-empty error message.
     */
    fun hasAnyErrors(
    ): Boolean {
        return amountInputFieldModel.errorMessage.isNotEmpty() ||
            ibanInputFieldModel.errorMessage.isNotEmpty() ||
            cnpInputFieldModel.errorMessage.isNotEmpty()
    }
}
