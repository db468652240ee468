/*
 * Contract for the cash-on-delivery extra service in the first shipment step. It checks whether
 * package checking suits a delivery type and updates an edit model as inputs change or gain focus.
 * It also validates amounts and inputs, and saves or clears a cached model.
 */
package com.raldano.client.mobile.datasource.services.steponevalidator

import com.raldano.client.mobile.c2c.stepone.extraservices.cashondelivery.CashOnDeliveryEditModel
import com.raldano.client.mobile.c2c.stepone.extraservices.cashondelivery.CashOnDeliveryModel
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType

interface StepOneValidatorService {
    fun isCheckPackageOnDeliveryAvailable(deliveryMethod: DeliveryType): Boolean

    fun saveCashOnDeliveryToCache(cashOnDeliveryModel: CashOnDeliveryModel)

    /**
     * Both input callbacks take the changed text, its input type and the current edit model, and
     * return the resulting model for the caller to keep.
     */
    fun onFocusInputChanged(
        input: String,
        inputType: CashOnDeliveryModel.InputType,
        cashOnDeliveryModel: CashOnDeliveryEditModel
    ): CashOnDeliveryEditModel

    fun onInputChanged(
        input: String,
        inputType: CashOnDeliveryModel.InputType,
        cashOnDeliveryModel: CashOnDeliveryEditModel
    ): CashOnDeliveryEditModel

    fun isCashOnDeliveryInputsValid(cashOnDeliveryModel: CashOnDeliveryEditModel): Boolean
    fun processCashOnDeliveryInputs(cashOnDeliveryInputs: CashOnDeliveryEditModel): CashOnDeliveryEditModel
    fun isCashOnDeliveryAmountValid(amount: String): Boolean
    fun resetCachedCashOnDelivery()
}
