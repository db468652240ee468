package com.raldano.client.mobile.ui.c2c.stepfour

import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.datasource.models.local.c2c.BillingDetails
import com.raldano.client.mobile.datasource.models.local.c2c.C2CPayload
import com.raldano.client.mobile.datasource.services.cache.BillingCachedDataService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CPayloadCachedDataService
import com.raldano.client.mobile.datasource.services.cache.pricethresholdstate.PriceThresholdStateCacheService
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.ui.billing.model.BillingData
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel
import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckboxModel
import com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.CountyAndCityPickerModel
import com.raldano.client.mobile.ui.c2c.stepfour.billing.BusinessBillingFormModel
import com.raldano.client.mobile.ui.c2c.stepfour.billing.IndividualBillingFormModel
import com.raldano.client.mobile.ui.c2c.stepfour.billing.NewBillingDataModel
import com.raldano.client.mobile.ui.c2c.stepfour.billing.SaveBillingDataModel
import com.raldano.client.mobile.ui.common.compose.invoice.BusinessInvoiceCheckboxModel
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax

/**
 * View model for step four of the C2C flow. Billing and payment choices are written back to the
 * C2C payload cache, so they are kept when the user leaves this screen and returns.
 */
@HiltViewModel
class C2CStepFourViewModel @Inject constructor(
    private val c2cPayloadCache: C2CPayloadCachedDataService,
    private val billingCache: BillingCachedDataService,
    private val priceThresholdCache: PriceThresholdStateCacheService,
) : ViewModel(), ContainerHost<C2CStepFourUIState, C2CStepFourSideEffect> {

    private var billingDataSelectionPending = false

    // Builds the new billing data form from the payload, falling back to the sender's details
    // where no billing details were entered, and caches the resulting individual billing details.
    private fun buildNewBillingDataModel(
        c2CPayload: C2CPayload?,
        selectedPaymentOption: PaymentOptionType?,
        selectedPaymentCardId: Int?,
    ): NewBillingDataModel {
        val model = NewBillingDataModel.default()
        // With no payload, the default form is returned and nothing is cached.
        if (c2CPayload == null) {
            return model
        }
        // County name and id always come from the same source, so a name is never paired with an
        // id from the other source. City is handled the same way below.
        val (initialCountyName, initialCountyId) = if (c2CPayload.stepFour.selectedBillingDetails.clientCounty.isBlank()) {
            c2CPayload.stepTwo.senderAddress.countyName to c2CPayload.stepTwo.senderAddress.countyId
        } else {
            c2CPayload.stepFour.selectedBillingDetails.clientCounty to c2CPayload.stepFour.selectedBillingDetails.clientCountyId
        }
        val (initialCityName, initialCityId) = if (c2CPayload.stepFour.selectedBillingDetails.clientCity.isBlank()) {
            c2CPayload.stepTwo.senderAddress.cityName to c2CPayload.stepTwo.senderAddress.cityId
        } else {
            c2CPayload.stepFour.selectedBillingDetails.clientCity to c2CPayload.stepFour.selectedBillingDetails.clientCityId
        }
        // Blank billing fields fall back to the sender's step-two details. For the address, a
        // blank street and blank building details give " ", which the trailing ifBlank turns into
        // "".
        val individualModel = model.copy(
            individualType = model.individualType.copy(
                selected = !c2CPayload.stepFour.selectedBillingDetails.clientIsLegalPerson
            ),
            businessType = model.businessType.copy(
                selected = c2CPayload.stepFour.selectedBillingDetails.clientIsLegalPerson
            ),
            individualBillingFormModel = IndividualBillingFormModel.default().copy(
                firstNameInputFieldModel = BasicInputFieldModel(
                    input = c2CPayload.stepFour.selectedBillingDetails.clientFirstName.ifBlank { c2CPayload.stepTwo.senderContactDetails.firstName }),
                lastNameInputFieldModel = BasicInputFieldModel(
                    input = c2CPayload.stepFour.selectedBillingDetails.clientLastName.ifBlank { c2CPayload.stepTwo.senderContactDetails.lastName }),
                countyAndCity = CountyAndCityPickerModel(
                    selectedCountyName = initialCountyName,
                    selectedCountyId = initialCountyId,
                    selectedCityName = initialCityName,
                    selectedCityId = initialCityId,
                ),
                addressInputFieldModel = BasicInputFieldModel(
                    input = c2CPayload.stepFour.selectedBillingDetails.clientAddress.ifBlank { "${c2CPayload.stepTwo.senderAddress.street} ${c2CPayload.stepTwo.senderAddress.buildingDetails}" }
                        .ifBlank { "" }),
                postalCodeInputFieldModel = if (model.individualBillingFormModel.postalCodeInputFieldModel == null) {
                    // A postal code field is kept only if the default form has one. Otherwise the
                    // cache stores a null postal code.
                    null
                } else {
                    BasicInputFieldModel(
                        input = c2CPayload.stepFour.selectedBillingDetails.clientPostalCode.orEmpty()
                    )
                },
                saveNewIndividualBillingDataModel = SaveBillingDataModel(
                    c2CPayload.stepFour.isSaveNewIndividualBillingDataOn
                )
            ),
            businessBillingFormModel = BusinessBillingFormModel.default().copy(
                vatInputFieldModel = BasicInputFieldModel(
                    input = c2CPayload.stepFour.selectedBillingDetails.clientCompanyVAT,
                    inputFieldEnabled = true,
                ),
                companyNameFieldModel = BasicInputFieldModel(
                    input = c2CPayload.stepFour.selectedBillingDetails.clientCompanyName,
                    inputFieldEnabled = c2CPayload.stepFour.selectedBillingDetails.isClientCompanyNameEnabled
                ),
                companyRegistrationNumberFieldModel = BasicInputFieldModel(
                    input = c2CPayload.stepFour.selectedBillingDetails.clientCompanyRegistrationNumber,
                    inputFieldEnabled = c2CPayload.stepFour.selectedBillingDetails.isClientCompanyRegistrationNumberFieldEnabled
                ),
                countyAndCityModel = CountyAndCityPickerModel(
                    selectedCountyName = c2CPayload.stepFour.selectedBillingDetails.clientCompanyCounty,
                    selectedCountyId = c2CPayload.stepFour.selectedBillingDetails.clientCompanyCountyId,
                    selectedCityName = c2CPayload.stepFour.selectedBillingDetails.clientCompanyCity,
                    selectedCityId = c2CPayload.stepFour.selectedBillingDetails.clientCompanyCityId,
                    pickerFieldEnabled = c2CPayload.stepFour.selectedBillingDetails.isClientCompanyCityAndCountyFieldEnabled
                ),
                companyAddressFieldModel = BasicInputFieldModel(
                    input = c2CPayload.stepFour.selectedBillingDetails.clientCompanyAddress,
                    inputFieldEnabled = c2CPayload.stepFour.selectedBillingDetails.isClientCompanyAddressFieldEnabled
                ),
                saveNewBusinessBillingDataModel = SaveBillingDataModel(
                    c2CPayload.stepFour.isSaveNewBusinessBillingDataOn
                )
            )
        )
        // Building the form also writes to the cache, so the cached payload matches what the
        // individual form shows. Only the individual fields are written back; business fields keep
        // their cached values.
        cachePayload(
            c2CPayload.copy(
                stepFour = c2CPayload.stepFour.copy(
                    selectedBillingDetails = c2CPayload.stepFour.selectedBillingDetails.copy(
                        clientFirstName = individualModel.individualBillingFormModel.firstNameInputFieldModel.input,
                        clientLastName = individualModel.individualBillingFormModel.lastNameInputFieldModel.input,
                        clientCounty = initialCountyName,
                        clientCountyId = initialCountyId,
                        clientCity = initialCityName,
                        clientCityId = initialCityId,
                        clientAddress = individualModel.individualBillingFormModel.addressInputFieldModel.input,
                        clientPostalCode = individualModel.individualBillingFormModel.postalCodeInputFieldModel?.input,
                    ),
                    selectedPaymentOption = selectedPaymentOption,
                    selectedPaymentCardId = selectedPaymentCardId,
                )
            )
        )
        return individualModel
    }

    /**
     * One side effect is posted per event, in list order. An empty list posts nothing.
     */
    private suspend fun Syntax<C2CStepFourUIState, C2CStepFourSideEffect>.postEvents(
        analyticsEvents: List<AnalyticsEvent>,
    ) {
        analyticsEvents.forEach {
            postSideEffect(C2CStepFourSideEffect.LogAnalyticEvent(it))
        }
    }

    private suspend fun Syntax<C2CStepFourUIState, C2CStepFourSideEffect>.selectBillingData(
        isScreenForward: Boolean,
    ) {
        val primaryBillingData = billingCache.getPrimaryBillingData()
        // Below the price threshold, only the business invoice checkbox changes and the existing
        // and new billing models are left as they are. A primary billing data that is not Business
        // is passed on as null.
        if (priceThresholdCache.isExceeded().not()) {
            updateBusinessInvoiceCheckbox(
                existingBillingDataModel = primaryBillingData as? BillingData.Business,
                isScreenForward = isScreenForward
            )
        } else {
            val individualBillingDataModel = createExistingBillingDataModel(
                primaryBillingData,
                null,
                null,
                state.hasPostalCode
            )
            val currentNewBillingDataModel = state.newBillingDataModel
            // Rebuild the new billing form whenever either model is missing
            val newBillingDataModel =
                if (individualBillingDataModel != null && currentNewBillingDataModel != null) {
                    currentNewBillingDataModel
                } else {
                    c2cPayloadCache.getC2CPayloadCachedData()?.let {
                        // These are passed through so the cache write inside
                        // buildNewBillingDataModel keeps the user's payment option and card.
                        val selectedPaymentOption =
                            it.stepFour.selectedPaymentOption
                        val selectedPaymentCardId =
                            it.stepFour.selectedPaymentCardId
                        buildNewBillingDataModel(
                            it.copy(
                                stepFour = it.stepFour.copy(
                                    selectedBillingDetails = BillingDetails.default(),
                                )
                            ),
                            selectedPaymentOption,
                            selectedPaymentCardId,
                        )
                    } ?: NewBillingDataModel.default()
                }
            // The existing model is replaced even when it is null, which clears any earlier
            // selection.
            reduce {
                state.copy(
                    existingBillingDataModel = individualBillingDataModel,
                    newBillingDataModel = newBillingDataModel,
                )
            }
        }
    }

    private suspend fun Syntax<C2CStepFourUIState, C2CStepFourSideEffect>.updateBusinessInvoiceCheckbox(
        existingBillingDataModel: BillingData.Business?,
        isScreenForward: Boolean,
    ) {
        val businessInvoiceCheckboxModel = state.businessInvoiceCheckboxModel
        // The box is checked only when returning to this screen and a business billing data
        // exists. With no earlier checkbox model, the default checkbox is used whatever the
        // direction.
        val model = businessInvoiceCheckboxModel?.copy(
            checkboxModel = businessInvoiceCheckboxModel.checkboxModel.copy(
                checked = isScreenForward.not() && existingBillingDataModel != null,
            ),
            billingData = existingBillingDataModel
        ) ?: BusinessInvoiceCheckboxModel(
            checkboxModel = CheckboxModel.default(),
            billingData = existingBillingDataModel,
        )
        // Billing state is updated from the same model before the UI state, so both hold the same
        // billing data and checked flag.
        updateBillingState(
            selectedBillingData = model.billingData,
            isInvoiceBillingDataOn = model.checkboxModel.checked
        )
        reduce { state.copy(businessInvoiceCheckboxModel = model) }
    }

    fun onBusinessFormInputFocusChange(
        inputType: BusinessBillingFormModel.InputType,
        isFocused: Boolean,
    ) = intent {
        onBusinessFormInputFocusChange(isFocused, inputType)
    }

    /**
     * This uses blockingIntent rather than intent, so each text change is reduced before the next
     * keystroke is handled and typed characters are not reordered.
     */
    fun onBusinessFormInputChange(
        inputType: BusinessBillingFormModel.InputType,
        newValue: Any,
    ) = blockingIntent {
        onBusinessFormInputChange(inputType, newValue)
    }

    fun onAddVoucherButton() = intent {
        // The pending billing selection is cleared before leaving for the voucher screen.
        billingDataSelectionPending = false
        postSideEffect(C2CStepFourSideEffect.Navigation.ToVoucherFragment)
    }

    fun onChangeInvoiceBillingDataClick() = intent {
        navigateToBillingDataSelection(isScreenForward = false)
    }

}
