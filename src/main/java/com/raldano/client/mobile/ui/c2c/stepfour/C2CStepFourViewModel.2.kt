package com.raldano.client.mobile.ui.c2c.stepfour

import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.datasource.models.apirequestbody.DeviceCapabilitiesRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.PaymentMethod
import com.raldano.client.mobile.datasource.models.local.c2c.C2CPayload
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.c2c.C2CRepository
import com.raldano.client.mobile.datasource.services.cache.PaymentCardsCachedDataService
import com.raldano.client.mobile.datasource.services.cache.VoucherWithServiceCachedDataService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CAwbServicesCachedDataService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CPayloadCachedDataService
import com.raldano.client.mobile.datasource.services.cache.pricethresholdstate.PriceThresholdStateCacheService
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.toLogisticServiceType
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentMethodsError
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionModel
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax

@HiltViewModel
class C2CStepFourViewModel @Inject constructor(
    private val c2cRepository: C2CRepository,
    private val c2cPayloadCache: C2CPayloadCachedDataService,
    private val c2cAwbServicesCachedDataService: C2CAwbServicesCachedDataService,
    private val paymentCardsCachedDataService: PaymentCardsCachedDataService,
    private val voucherWithServiceCache: VoucherWithServiceCachedDataService,
    private val priceThresholdCache: PriceThresholdStateCacheService,
) : ContainerHost<C2CStepFourUIState, C2CStepFourSideEffect>, ViewModel() {

    // Builds the payment options for the AWB service matching the selected delivery method.
    private suspend fun initPaymentOptions(
        payload: C2CPayload
    ): Pair<List<PaymentOptionModel>, PaymentMethodsError?> {
        val paymentCardsData = paymentCardsCachedDataService.getPaymentCardsData()
        val cachedServices = c2cAwbServicesCachedDataService.getCachedC2CAwbServicesData()
        // Only the first cached service whose type matches the step-one delivery method is used;
        // any later matches are ignored.
        val service = cachedServices.firstOrNull {
            it.awbServiceType == payload.stepOne.deliveryMethodType.toLogisticServiceType()
        }
        val options = if (service == null) {
            emptyList()
        } else {
            getPaymentOptions(payload, paymentCardsData, service) ?: emptyList()
        }
        // Both a missing matching service and a null result from getPaymentOptions end up as an
        // empty list, so either case reports PaymentMethodsError.C2C.
        return Pair(options, if (options.isEmpty()) PaymentMethodsError.C2C else null)
    }

    private suspend fun isDataValid(
        syntax: Syntax<C2CStepFourUIState, C2CStepFourSideEffect>
    ): Boolean {
        // Billing forms are checked only when there is neither existing billing data nor a
        // business invoice checkbox. In that case a missing newBillingDataModel makes the data
        // invalid, and if neither type is selected no form is checked.
        if (syntax.state.existingBillingDataModel == null &&
            syntax.state.businessInvoiceCheckboxModel == null
        ) {
            val newBillingDataModel = syntax.state.newBillingDataModel ?: return false
            if (newBillingDataModel.individualType.isSelected) {
                if (!validateIndividualBillingForm(syntax, newBillingDataModel.individualBillingFormModel)) {
                    return false
                }
            } else if (newBillingDataModel.businessType.isSelected) {
                if (!validateBusinessBillingForm(syntax, newBillingDataModel.businessBillingFormModel)) {
                    return false
                }
            }
        }
        // Exactly one payment option has to be selected when options are shown.
        if (syntax.state.paymentOptionModels.isNotEmpty()) {
            // Zero or several selected options both fail. An empty option list skips this check.
            if (syntax.state.paymentOptionModels.filter { it.isSelected }.size != 1) {
                return false
            }
        }
        return true
    }

    /**
     * Invoicing is offered only while the cached price threshold is not exceeded.
     */
    private fun isInvoiceOptionAvaialable(): Boolean = !priceThresholdCache.isExceeded()

    private fun logStepAnalyticEvent(type: DeliveryType) {
        // The event is posted from a separate intent, not from the caller's syntax, so it is
        // emitted as its own side effect.
        intent {
            postEvent(this, AnalyticsEvent.C2CStepFour(type))
        }
    }

    private suspend fun navigateTo(
        syntax: Syntax<C2CStepFourUIState, C2CStepFourSideEffect>,
        navigation: C2CStepFourSideEffect.Navigation
    ) {
        syntax.postSideEffect(navigation)
    }

    private suspend fun navigateToBillingDataSelection(
        syntax: Syntax<C2CStepFourUIState, C2CStepFourSideEffect>,
        forInvoice: Boolean
    ) {
        syntax.postSideEffect(C2CStepFourSideEffect.Navigation.ToBillingDataSelection(forInvoice))
    }

    private suspend fun pay(
        syntax: Syntax<C2CStepFourUIState, C2CStepFourSideEffect>,
        body: DeviceCapabilitiesRequestBody
    ) {
        val payload = c2cPayloadCache.getC2CPayloadCachedData()
        // Without a cached payload, NullCacheException is reported and nothing is paid.
        if (payload == null) {
            postError(syntax, AppException.NullCacheException)
            return
        }
        // A saved-card payment with a null selectedPaymentCardId gives a null method, so no AWB is
        // created and no error is posted.
        val method = when (payload.stepFour.selectedPaymentOption) {
            PaymentOptionType.CARD_ONLINE -> if (payload.stepFour.isSelectedPaymentWithNewCard) {
                PaymentMethod.PayUNewCard(payload.stepFour.isSaveNewCardOn)
            } else {
                payload.stepFour.selectedPaymentCardId?.let { PaymentMethod.PayUSavedCard(it, body) }
            }
            PaymentOptionType.EMAG -> PaymentMethod.EmagPay
            else -> PaymentMethod.Cysafen
        }
        if (method != null) {
            createC2CAwb(syntax, payload, method)
        }
    }

    private suspend fun postError(
        syntax: Syntax<C2CStepFourUIState, C2CStepFourSideEffect>,
        e: AppException
    ) {
        syntax.postSideEffect(C2CStepFourSideEffect.Error(e))
    }

    private suspend fun postEvent(
        syntax: Syntax<C2CStepFourUIState, C2CStepFourSideEffect>,
        event: AnalyticsEvent
    ) {
        syntax.postSideEffect(C2CStepFourSideEffect.LogAnalyticEvent(event))
    }

    private fun saveEmptyCardStateToCache() {
        // Does nothing without a cached payload. Otherwise it clears the saved card id and marks
        // the new-card option as selected.
        val payload = c2cPayloadCache.getC2CPayloadCachedData() ?: return
        cachePayload(
            payload.copy(
                stepFour = payload.stepFour.copy(
                    selectedPaymentCardId = null,
                    isSelectedPaymentWithNewCard = true
                )
            )
        )
    }

    // Scrolls to the first billing form field that shows an error, 0 when none does.
    private suspend fun scrollToError(
        syntax: Syntax<C2CStepFourUIState, C2CStepFourSideEffect>
    ) {
        val newBillingDataModel = syntax.state.newBillingDataModel ?: return
        val existingBillingDataModel = syntax.state.existingBillingDataModel
        // Fields are checked in form order, so the first field with an error sets the position. A
        // null postal code field counts as having no error.
        val position = if (existingBillingDataModel == null && newBillingDataModel.individualType.isSelected) {
            val form = newBillingDataModel.individualBillingFormModel
            when {
                form.firstNameInputFieldModel.errorMessage.isNotEmpty() -> 2
                form.lastNameInputFieldModel.errorMessage.isNotEmpty() -> 3
                form.cityAndCountyModel.errorMessage.isNotEmpty() -> 4
                form.addressInputFieldModel.errorMessage.isNotEmpty() -> 5
                !form.postalCodeInputFieldModel?.errorMessage.isNullOrEmpty() -> 6
                else -> 0
            }
        } else if (syntax.state.existingBillingDataModel != null || !newBillingDataModel.businessType.isSelected) {
            0
        } else {
            val form = newBillingDataModel.businessBillingFormModel
            when {
                form.companyIdInputFieldModel.errorMessage.isNotEmpty() -> 2
                form.nameInputFieldModel.errorMessage.isNotEmpty() -> 3
                form.noRegInputFieldModel.errorMessage.isNotEmpty() -> 4
                form.cityAndCountyModel.errorMessage.isNotEmpty() -> 5
                form.addressInputFieldModel.errorMessage.isNotEmpty() -> 6
                else -> 0
            }
        }
        syntax.postSideEffect(C2CStepFourSideEffect.ScrollToPosition(position))
    }

    private suspend fun updateVoucherAndEstimateCost(
        syntax: Syntax<C2CStepFourUIState, C2CStepFourSideEffect>
    ) {
        val type = c2cPayloadCache.getC2CPayloadCachedData()?.stepOne?.deliveryMethodType?.toLogisticServiceType()
        val voucherCode = type?.let { voucherWithServiceCache.getVoucherByLogisticServiceType(it) }?.voucherCode
        // An empty voucher code is treated like a missing one, so no estimate is requested. With
        // no cached payload the type is null and the voucher lookup is skipped.
        if (voucherCode != null && voucherCode != "") {
            estimateCostWithVoucher(syntax, voucherCode)
        }
    }

    private suspend fun updateBusinessFormErrors(
        syntax: Syntax<C2CStepFourUIState, C2CStepFourSideEffect>,
        companyIdError: String,
        nameError: String,
        noRegError: String,
        cityAndCountyError: String,
        addressError: String
    ) {
        // Does nothing when there is no new billing data. All five business error messages are
        // replaced together; pass an empty string to clear one.
        val newBillingDataModel = syntax.state.newBillingDataModel ?: return
        syntax.reduce {
            val form = newBillingDataModel.businessBillingFormModel
            state.copy(
                newBillingDataModel = newBillingDataModel.copy(
                    businessBillingFormModel = form.copy(
                        companyIdInputFieldModel = form.companyIdInputFieldModel.copy(errorMessage = companyIdError),
                        nameInputFieldModel = form.nameInputFieldModel.copy(errorMessage = nameError),
                        noRegInputFieldModel = form.noRegInputFieldModel.copy(errorMessage = noRegError),
                        cityAndCountyModel = form.cityAndCountyModel.copy(errorMessage = cityAndCountyError),
                        addressInputFieldModel = form.addressInputFieldModel.copy(errorMessage = addressError)
                    )
                )
            )
        }
    }

    private suspend fun updateIndividualFormErrors(
        syntax: Syntax<C2CStepFourUIState, C2CStepFourSideEffect>,
        firstNameError: String,
        lastNameError: String,
        cityAndCountyError: String,
        addressError: String,
        postalCodeError: String
    ) {
        // Does nothing when there is no new billing data. The postal code error is applied only
        // when that field model exists; a null field stays null.
        val newBillingDataModel = syntax.state.newBillingDataModel ?: return
        syntax.reduce {
            val form = newBillingDataModel.individualBillingFormModel
            state.copy(
                newBillingDataModel = newBillingDataModel.copy(
                    individualBillingFormModel = form.copy(
                        firstNameInputFieldModel = form.firstNameInputFieldModel.copy(errorMessage = firstNameError),
                        lastNameInputFieldModel = form.lastNameInputFieldModel.copy(errorMessage = lastNameError),
                        cityAndCountyModel = form.cityAndCountyModel.copy(errorMessage = cityAndCountyError),
                        addressInputFieldModel = form.addressInputFieldModel.copy(errorMessage = addressError),
                        postalCodeInputFieldModel = form.postalCodeInputFieldModel?.copy(errorMessage = postalCodeError)
                    )
                )
            )
        }
    }

}
