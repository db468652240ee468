/*
 * Validates and updates the cash-on-delivery part of step one and saves it to the C2C payload
 * cache. Each field model carries its input and an errorMessage, where "" means valid. Typing goes
 * through onInputChanged, which stores the text and clears the error. Leaving a field goes through
 * onFocusInputChanged, and a full check goes through processCashOnDeliveryInputs; both fill
 * errorMessage from the shared validators. isCashOnDeliveryInputsValid only reads those messages,
 * so validation has to run before it. The cache writers rebuild stepOne of the cached payload and
 * change nothing when no payload is cached.
 */
package com.raldano.client.mobile.datasource.services

import com.raldano.client.mobile.c2c.stepone.extraservices.cashondelivery.CashOnDeliveryEditModel
import com.raldano.client.mobile.c2c.stepone.extraservices.cashondelivery.CashOnDeliveryModel
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CPayloadCachedDataService
import com.raldano.client.mobile.datasource.services.steponevalidator.StepOneValidatorService
import com.raldano.client.mobile.ui.common.validation.TextInputValidationService
import com.raldano.client.mobile.ui.common.validation.validateCnp
import com.raldano.client.mobile.ui.common.validation.validateIban
import com.raldano.client.mobile.ui.common.validation.validateMaximumAmount
import javax.inject.Inject

internal class StepOneValidatorServiceImpl @Inject constructor(
    private val textInputValidationService: TextInputValidationService,
    private val c2cPayloadCachedService: C2CPayloadCachedDataService,
) : StepOneValidatorService {

    /**
     * Runs all three validators on the inputs already stored in the model and returns a copy
     * carrying their errors, leaving every other field of the model as it was.
     */
    override fun processCashOnDeliveryInputs(cashOnDeliveryInputs: CashOnDeliveryEditModel): CashOnDeliveryEditModel {
        val amountState = cashOnDeliveryInputs.amountInputFieldModel
        val ibanState = cashOnDeliveryInputs.ibanInputFieldModel
        val cnpState = cashOnDeliveryInputs.cnpInputFieldModel

        // Each validator returns null for a valid value; ?.message.orEmpty() maps that to "", the
        // marker isCashOnDeliveryInputsValid looks for.
        val updatedAmountState = amountState.copy(
            errorMessage = validateMaximumAmount(
                amountState.input,
                textInputValidationService = textInputValidationService,
            )?.message.orEmpty()
        )
        val updatedIbanState = ibanState.copy(
            errorMessage = validateIban(
                ibanState.input,
                textInputValidationService
            )?.message.orEmpty()
        )
        val updatedCnpState = cnpState.copy(
            errorMessage = validateCnp(
                cnpState.input,
                textInputValidationService
            )?.message.orEmpty()
        )

        return cashOnDeliveryInputs.copy(
            amountInputFieldModel = updatedAmountState,
            ibanInputFieldModel = updatedIbanState,
            cnpInputFieldModel = updatedCnpState,
        )
    }

    /**
     * Uses the same maximum-amount check as the amount field, without building a model; valid only
     * when the validator returns no error.
     */
    override fun isCashOnDeliveryAmountValid(amount: String): Boolean = validateMaximumAmount(
        amount,
        textInputValidationService = textInputValidationService,
    ) == null

    /**
     * Looks only at stored errorMessage values. After onInputChanged has cleared them and no
     * validation has run since, this returns true without checking any input.
     */
    override fun isCashOnDeliveryInputsValid(cashOnDeliveryModel: CashOnDeliveryEditModel): Boolean =
        cashOnDeliveryModel.amountInputFieldModel.errorMessage.isEmpty() &&
                cashOnDeliveryModel.ibanInputFieldModel.errorMessage.isEmpty() &&
                cashOnDeliveryModel.cnpInputFieldModel.errorMessage.isEmpty()

    /**
     * Check package on delivery is available only for deliveries to home.
     *
     * @param deliveryMethod [DeliveryType] to be used.
     *
     * @return [Boolean] - true if check package on delivery is available for selected delivery method, false otherwise.
     */
    override fun isCheckPackageOnDeliveryAvailable(deliveryMethod: DeliveryType): Boolean {
        // The when is exhaustive over DeliveryType, so a new delivery type fails to compile here
        // until it is placed in one branch; true for the two types ending at home.
        return when (deliveryMethod) {
            DeliveryType.HomeToLocker, DeliveryType.LockerToLocker -> false
            DeliveryType.HomeToHome, DeliveryType.LockerToHome -> true
        }
    }

    /**
     * Creates the update model cash on delivery with its validation result.
     *
     * @param input new user input from return payment section input field.
     *
     * @param inputType [CashOnDeliveryModel.InputType] that identifies the type of the input.
     *
     * @param cashOnDeliveryModel [CashOnDeliveryEditModel] to be used.
     *
     * @return [CashOnDeliveryEditModel] model updated based on input and focus validations checks.
     */
    override fun onFocusInputChanged(
        input: String,
        inputType: CashOnDeliveryModel.InputType,
        cashOnDeliveryModel: CashOnDeliveryEditModel,
    ): CashOnDeliveryEditModel {
        // For the selected field, this validates the input already stored in the model and updates
        // only that field's error; the other two fields keep their current errors.
        return when (inputType) {
            CashOnDeliveryModel.InputType.AmountCash -> {
                val updatedAmountCashState = cashOnDeliveryModel.amountInputFieldModel.copy(
                    errorMessage = validateMaximumAmount(
                        cashOnDeliveryModel.amountInputFieldModel.input,
                        textInputValidationService = textInputValidationService,
                    )?.message.orEmpty()
                )

                cashOnDeliveryModel.copy(
                    amountInputFieldModel = updatedAmountCashState,
                )
            }
            CashOnDeliveryModel.InputType.Iban -> {
                val updatedIbanState = cashOnDeliveryModel.ibanInputFieldModel.copy(
                    errorMessage = validateIban(
                        cashOnDeliveryModel.ibanInputFieldModel.input,
                        textInputValidationService = textInputValidationService,
                    )?.message.orEmpty(),
                )

                cashOnDeliveryModel.copy(
                    ibanInputFieldModel = updatedIbanState,
                )
            }
            CashOnDeliveryModel.InputType.CNP -> {
                val updatedCnpState = cashOnDeliveryModel.cnpInputFieldModel.copy(
                    errorMessage = validateCnp(
                        cashOnDeliveryModel.cnpInputFieldModel.input,
                        textInputValidationService = textInputValidationService,
                    )?.message.orEmpty()
                )

                cashOnDeliveryModel.copy(
                    cnpInputFieldModel = updatedCnpState,
                )
            }
        }
    }

    /**
     * Updates the model with the current input field text and corresponding error (which can be clear).
     * Also resets the cash on delivery price to null when the amount input field is cleared.
     *
     * @param input new user input from return payment section input field.
     *
     * @param inputType [CashOnDeliveryModel.InputType] that identifies the type of the input.
     *
     * @param cashOnDeliveryModel [CashOnDeliveryEditModel] to be used.
     *
     * @return [CashOnDeliveryEditModel] model updated based on input type.
     */
    override fun onInputChanged(
        input: String,
        inputType: CashOnDeliveryModel.InputType,
        cashOnDeliveryModel: CashOnDeliveryEditModel,
    ): CashOnDeliveryEditModel {
        // Stores the new text and clears the field's error, with no validation; errors reappear
        // only through onFocusInputChanged or processCashOnDeliveryInputs.
        return when (inputType) {
            CashOnDeliveryModel.InputType.AmountCash -> {
                val updatedAmountCashState = cashOnDeliveryModel.amountInputFieldModel.copy(
                    input = input,
                    errorMessage = "",
                )

                // Clearing the amount also drops the computed service cost and stops its loading
                // state. For example, input "" gives a null cost and false loading, while input
                // "12" keeps both as they were.
                cashOnDeliveryModel.copy(
                    amountInputFieldModel = updatedAmountCashState,
                    cashOnDeliveryServiceCost = if (input == "") null else cashOnDeliveryModel.cashOnDeliveryServiceCost,
                    cashOnDeliveryServiceCostLoading = if (input == "") false else cashOnDeliveryModel.cashOnDeliveryServiceCostLoading,
                )
            }
            CashOnDeliveryModel.InputType.Iban -> {
                val updatedIbanState = cashOnDeliveryModel.ibanInputFieldModel.copy(
                    input = input,
                    errorMessage = "",
                )

                cashOnDeliveryModel.copy(
                    ibanInputFieldModel = updatedIbanState,
                )
            }
            CashOnDeliveryModel.InputType.CNP -> {
                val updatedCnpState = cashOnDeliveryModel.cnpInputFieldModel.copy(
                    input = input,
                    errorMessage = "",
                )

                cashOnDeliveryModel.copy(
                    cnpInputFieldModel = updatedCnpState,
                )
            }
        }
    }

    /**
     * Returns without writing when no payload is cached. Otherwise only the four cash-on-delivery
     * fields of stepOne change; a null iban or cnp is stored as "", while a null amount stays
     * null.
     */
    fun updateCachedCashOnDelivery(
        hasCashOnDelivery: Boolean,
        savedAmount: Double?,
        savedIban: String?,
        cnp: String?
    ) {
        val cachedC2CPayload = c2cPayloadCachedService.getC2CPayloadCachedData() ?: return

        c2cPayloadCachedService.setC2CCachedPayloadData(
            cachedC2CPayload.copy(
                stepOne = cachedC2CPayload.stepOne.copy(
                    hasCashOnDeliveryService = hasCashOnDelivery,
                    cashOnDeliveryAmount = savedAmount,
                    iban = savedIban.orEmpty(),
                    cnp = cnp.orEmpty(),
                )
            )
        )
    }

    /**
     * Writes the "no cash on delivery" state: the flag is false, there is no amount, and the IBAN
     * and CNP are empty.
     */
    override fun resetCachedCashOnDelivery() {
        updateCachedCashOnDelivery(
            hasCashOnDelivery = false,
            savedAmount = null,
            savedIban = "",
            cnp = "",
        )
    }

    /**
     * Marks cash on delivery as chosen and copies the saved amount, IBAN and CNP from the model
     * into the cached payload.
     */
    override fun saveCashOnDeliveryToCache(cashOnDeliveryModel: CashOnDeliveryModel) {
        updateCachedCashOnDelivery(
            hasCashOnDelivery = true,
            savedAmount = cashOnDeliveryModel.savedAmount,
            savedIban = cashOnDeliveryModel.savedIban,
            cnp = cashOnDeliveryModel.savedCnp,
        )
    }
}
