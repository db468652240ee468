/*
 * Runs the billing and payment step of the C2C shipment form as an Orbit MVI ViewModel. It holds
 * C2CStepFourUIState, sends C2CStepFourSideEffect values for navigation, loading, errors and
 * analytics, and copies each user choice into the cached C2CPayload, so later steps and AWB
 * creation read the same data. initUiState builds the screen from the payload cache, the primary
 * billing cache, the cached AWB services and remote config, and form edits run in blocking intents
 * that update both cache and state. Cost estimates go through estimateCost, which stores the
 * result with applyCostDetails and rebuilds the payment options when the price threshold state
 * flips. onNextBtnClick checks billing and payment before it either pays through createC2CAwb or
 * moves on to step five, and handleFragmentResult routes dialog, billing, voucher and
 * payment-browser results back into these paths.
 */
package com.raldano.client.mobile.ui.c2c.stepfour

import org.orbitmvi.orbit.blockingIntent
import androidx.lifecycle.SavedStateHandle
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.DeviceCapabilitiesRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.EstimateCostRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.PaymentAccountType
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.PaymentMethod
import com.raldano.client.mobile.datasource.models.apiresponses.C2CAwbService
import com.raldano.client.mobile.datasource.models.apiresponses.CompanyDetailsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.EstimateCostResponse
import com.raldano.client.mobile.datasource.models.local.c2c.BillingDetails
import com.raldano.client.mobile.datasource.models.local.c2c.C2CCreateAwbNavigation
import com.raldano.client.mobile.datasource.models.local.c2c.C2CPayload
import com.raldano.client.mobile.datasource.models.local.c2c.CostDetails
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.BillingRepository
import com.raldano.client.mobile.datasource.repositories.CampaignRepository
import com.raldano.client.mobile.datasource.repositories.c2c.C2CRepository
import com.raldano.client.mobile.datasource.services.c2c.C2CCreateAwbService
import com.raldano.client.mobile.datasource.services.c2c.estimatecost.EstimateCostService
import com.raldano.client.mobile.datasource.services.cache.BillingCachedDataService
import com.raldano.client.mobile.datasource.services.cache.PaymentCardsCachedDataService
import com.raldano.client.mobile.datasource.services.cache.VoucherWithServiceCachedDataService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CAwbServicesCachedDataService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CPayloadCachedDataService
import com.raldano.client.mobile.datasource.services.cache.campaign.CampaignCachedDataService
import com.raldano.client.mobile.datasource.services.cache.pricethresholdstate.PriceThresholdStateCacheService
import com.raldano.client.mobile.datasource.services.clarity.ClarityService
import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService
import com.raldano.client.mobile.datasource.services.paymentmethods.PaymentMethodService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.tools.mapToPackageCategoryModel
import com.raldano.client.mobile.tools.services.FirebaseRemoteConfigurationService
import com.raldano.client.mobile.tools.services.LanguageProviderService
import com.raldano.client.mobile.tools.services.LocaleProviderService
import com.raldano.client.mobile.tools.services.LocalizedResourceService
import com.raldano.client.mobile.tools.toAnalyticEventParamString
import com.raldano.client.mobile.tools.toLogisticServiceType
import com.raldano.client.mobile.ui.common.compose.selectableitem.MenuItemModel
import com.raldano.client.mobile.ui.common.compose.selectableitem.TypeOfMenuItem
import com.raldano.client.mobile.ui.billing.model.BillingData
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.C2CFormBottomContainerModel
import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckboxModel
import com.raldano.client.mobile.ui.stylishdialog.DialogOption
import com.raldano.client.mobile.tools.getErrorDialogOption
import com.raldano.client.mobile.ui.common.compose.paymentmethod.DisabledPaymentOptionDialogModel
import com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.CountyAndCityPickerModel
import com.raldano.client.mobile.ui.c2c.stepfour.billing.BusinessBillingFormModel
import com.raldano.client.mobile.ui.c2c.stepfour.billing.IndividualBillingFormModel
import com.raldano.client.mobile.ui.c2c.stepfour.billing.IndividualBillingFormModel.InputType
import com.raldano.client.mobile.ui.c2c.stepfour.billing.NewBillingDataModel
import com.raldano.client.mobile.ui.c2c.stepfour.billing.SaveBillingDataModel
import com.raldano.client.mobile.ui.c2c.stepfour.billing.billingtype.BillingType
import com.raldano.client.mobile.ui.common.compose.invoice.BusinessInvoiceCheckboxModel
import com.raldano.client.mobile.ui.common.compose.invoice.ExistingBillingDataModel
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentMethodsError
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionModel
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionType
import com.raldano.client.mobile.ui.common.validation.TextInputValidationService
import com.raldano.client.mobile.ui.common.validation.validateAddress
import com.raldano.client.mobile.ui.common.validation.validateCompanyName
import com.raldano.client.mobile.ui.common.validation.validateCompanyRegistrationNo
import com.raldano.client.mobile.ui.common.validation.validateName
import com.raldano.client.mobile.ui.common.validation.validatePostalCode
import com.raldano.client.mobile.ui.payment.model.Card
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.annotation.OrbitDsl
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

/**
 * Hilt supplies the repositories, caches and services, and the IO dispatcher runs network calls
 * inside withContext blocks. Most helpers take the Orbit Syntax of an intent that is already
 * running instead of launching their own, so their state reads, reduces and side effects keep that
 * intent's order.
 */
@HiltViewModel
internal class C2CStepFourViewModel @Inject constructor(
    private val c2cRepository: C2CRepository,
    internal val c2cPayloadCache: C2CPayloadCachedDataService,
    private val c2cAwbServicesCachedDataService: C2CAwbServicesCachedDataService,
    private val campaignCache: CampaignCachedDataService,
    private val paymentCardsCachedDataService: PaymentCardsCachedDataService,
    private val billingCache: BillingCachedDataService,
    private val textInputValidationService: TextInputValidationService,
    private val localizedResourceService: LocalizedResourceService,
    private val languageProviderService: LanguageProviderService,
    private val billingRepository: BillingRepository,
    private val localeProvider: LocaleProviderService,
    private val campaignRepository: CampaignRepository,
    private val fragmentResultListenerService: FragmentResultListenerService,
    internal val paymentMethodService: PaymentMethodService,
    private val voucherWithServiceCache: VoucherWithServiceCachedDataService,
    private val priceThresholdCache: PriceThresholdStateCacheService,
    private val c2cCreateAwbService: C2CCreateAwbService,
    private val firebaseRemoteConfigurationService: FirebaseRemoteConfigurationService,
    private val estimateCostService: EstimateCostService,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    clarityService: ClarityService
) : ViewModel(), ContainerHost<C2CStepFourUIState, C2CStepFourSideEffect> {

    init {
        clarityService.setScreenName(this)
    }

    /**
     * Holds the payment URL from the last ToPayment navigation produced by createC2CAwb.
     */
    private var paymentUrl: String? = null
    /**
     * Starts true so the first initUiState call builds the screen. onAddVoucherButton and
     * onNavigateToBillingDataSelection clear it before leaving the screen. The next initUiState
     * call sets it back to true, and so does a billing refresh result.
     */
    private var billingDataSelectionPending: Boolean = true

    /**
     * onCreate runs when the container is first used. It sends the step-entry analytics event only
     * when a payload is cached, tagged with the step-one delivery method.
     */
    override val container: Container<C2CStepFourUIState, C2CStepFourSideEffect> =
        container(
            initialState = C2CStepFourUIState.default(),
            onCreate = {
                c2cPayloadCache.getC2CPayloadCachedData()?.let {
                    logStepAnalyticEvent(it.stepOne.deliveryMethodType)
                }
            }
        )

    // The cached campaign is only sent when no voucher code is given; city ids depend on the delivery type.
    private fun getEstimateCostRequestBody(voucherCode: String?): EstimateCostRequestBody {
        // Example: HomeToLocker sends the sender's city id and a null recipient city id,
        // LockerToHome sends the reverse, HomeToHome sends both, and any other delivery type sends
        // neither. With no cached payload the package id falls back to -1 and the cash-on-delivery
        // amount to 0.0.
        val payload = c2cPayloadCache.getC2CPayloadCachedData()
        val packageId = payload?.stepOne?.packageDetails?.id ?: -1
        val cashOnDeliveryAmount: Double? = payload?.stepOne?.cashOnDeliveryAmount ?: 0.0
        val parcelInsuredAmount = payload?.stepOne?.parcelInsuredAmount
        // A non-null voucher code sets the campaign id to null, so a voucher and the cached
        // campaign are never sent in the same request.
        val campaignId = if (voucherCode == null) campaignCache.getCachedCampaignData()?.campaign?.id else null
        val hasCheckPackageOnDeliveryService = payload?.stepOne?.hasCheckPackageOnDeliveryService
        val senderCityId =
            if (payload?.stepOne?.deliveryMethodType == DeliveryType.HomeToLocker ||
                payload?.stepOne?.deliveryMethodType == DeliveryType.HomeToHome
            ) {
                // payload can't be null here, because the delivery type compared above could only
                // come from a non-null payload.
                payload.stepTwo.senderAddress.cityId
            } else {
                null
            }
        val recipientCityId =
            if (payload?.stepOne?.deliveryMethodType == DeliveryType.HomeToHome ||
                payload?.stepOne?.deliveryMethodType == DeliveryType.LockerToHome
            ) {
                payload.stepThree.recipientAddress.cityId
            } else {
                null
            }
        return EstimateCostRequestBody(
            packageId,
            cashOnDeliveryAmount,
            parcelInsuredAmount,
            campaignId,
            hasCheckPackageOnDeliveryService,
            senderCityId,
            recipientCityId,
            voucherCode
        )
    }

    /**
     * Reloads the campaign for the cached delivery method, then reloads the AWB services. Only
     * when that reload succeeds does it re-estimate the cost without a voucher, so the request
     * carries the cached campaign. A missing delivery type posts NullCacheException before loading
     * is switched on. Otherwise loading stays on for the whole chain, including the nested
     * estimate.
     */
    private suspend fun Syntax<C2CStepFourUIState, C2CStepFourSideEffect>.getNewCampaign() {
        val deliveryMethodType = c2cPayloadCache.getC2CPayloadCachedData()?.stepOne?.deliveryMethodType
        if (deliveryMethodType == null) {
            postSideEffect(C2CStepFourSideEffect.Error(AppException.NullCacheException))
            return
        }
        postLoading(this, true)
        // The repository call runs on the IO dispatcher, and its result is handled back in the
        // intent's context.
        val response = withContext(dispatcher) {
            campaignRepository.getCampaign(deliveryMethodType.toLogisticServiceType())
        }
        when (response) {
            is Resource.Success -> getNewAwbServices(this) { success ->
                if (success) estimateCost(this, null)
            }
            is Resource.Error -> postSideEffect(C2CStepFourSideEffect.Error(response.data))
        }
        postLoading(this, false)
    }

    // Returns the type of the selected payment option and, for a saved card, its id.
    private fun getSelectedPaymentOptions(paymentOptions: List<PaymentOptionModel>): Pair<PaymentOptionType, Int?>? {
        // A null result means no option is selected, and callers treat that as no payment choice.
        // Example: a selected SavedCard with card id 7 gives (CARD_ONLINE, 7), while a selected
        // NewCard gives (CARD_ONLINE, null). The null id is how a new card is told apart from a
        // saved one.
        val selectedOption = paymentOptions.firstOrNull { it.isSelected } ?: return null
        var cardId: Int? = null
        // The when has no else branch, so a new PaymentOptionModel subtype must get its own
        // mapping here before the code compiles.
        val type = when (selectedOption) {
            is PaymentOptionModel.SavedCard -> {
                cardId = selectedOption.savedCardDetails.cardId
                PaymentOptionType.CARD_ONLINE
            }
            is PaymentOptionModel.NewCard -> PaymentOptionType.CARD_ONLINE
            is PaymentOptionModel.CardCysafen -> PaymentOptionType.CARD_CYSAFEN
            is PaymentOptionModel.EmagPay -> PaymentOptionType.EMAG
            is PaymentOptionModel.GooglePay -> PaymentOptionType.GOOGLE_PAY
        }
        return Pair(type, cardId)
    }

    // Builds the payment options for the AWB service matching the selected delivery method.
    private suspend fun initPaymentOptions(
        payload: C2CPayload
    ): Pair<List<PaymentOptionModel>, PaymentMethodsError?> {
        // The service used is the first cached AWB service whose type equals the logistic type
        // derived from the delivery method. If no service matches, or the service yields no
        // options, the list is empty and PaymentMethodsError.C2C is returned with it, so the UI
        // can show an error instead of an empty list.
        val paymentCardsData = paymentCardsCachedDataService.getPaymentCardsData()
        val cachedServices = c2cAwbServicesCachedDataService.getCachedC2CAwbServicesData()
        val service = cachedServices.firstOrNull {
            it.awbServiceType == payload.stepOne.deliveryMethodType.toLogisticServiceType()
        }
        val options = if (service == null) {
            emptyList()
        } else {
            getPaymentOptions(payload, paymentCardsData, service) ?: emptyList()
        }
        return Pair(options, if (options.isEmpty()) PaymentMethodsError.C2C else null)
    }

    /**
     * Billing form checks run only when neither an existing billing summary nor the invoice
     * checkbox is present, that is, when a new billing form is shown. A missing new billing model
     * then fails the check. With neither billing type selected the form passes unchecked. Checking
     * the selected form also writes its field errors into state.
     */
    private suspend fun isDataValid(
        syntax: Syntax<C2CStepFourUIState, C2CStepFourSideEffect>
    ): Boolean {
        if (syntax.state.existingBillingDataModel == null &&
            syntax.state.businessInvoiceCheckboxModel == null
        ) {
            val newBillingDataModel = syntax.state.newBillingDataModel ?: return false
            if (newBillingDataModel.individualType.isSelected) {
                if (!syntax.validateIndividualBillingForm(newBillingDataModel.individualBillingFormModel)) {
                    return false
                }
            } else if (newBillingDataModel.businessType.isSelected) {
                if (!syntax.validateBusinessBillingForm(newBillingDataModel.businessBillingFormModel)) {
                    return false
                }
            }
        }
        // Exactly one payment option has to be selected when options are shown.
        if (syntax.state.paymentOptionModels.isNotEmpty()) {
            // Example: two options marked selected give size 2 and fail, and none selected gives 0
            // and fails. An empty option list skips this check, so a screen without payment
            // options can still pass.
            if (syntax.state.paymentOptionModels.filter { it.isSelected }.size != 1) {
                return false
            }
        }
        return true
    }

    /**
     * The invoice checkbox is offered only while the cached price threshold is not exceeded.
     * initUiState uses this to choose between the invoice checkbox and the billing forms.
     */
    private fun isInvoiceOptionAvaialable(): Boolean = !priceThresholdCache.isExceeded()

    private fun logStepAnalyticEvent(type: DeliveryType) {
        // Launched as its own intent because onCreate calls it. The user type is always reported
        // as logged in.
        intent {
            postEvent(
                this,
                FirebaseAnalyticsEvent.Custom(
                    name = FirebaseCustomEventName.C2C_BILLING_AND_PAYMENT_DETAILS,
                    stringValuesMap = mutableMapOf(
                        FirebaseCustomParamKey.USER_TYPE to FirebaseParamStringValue.LOGGED.value,
                        FirebaseCustomParamKey.C2C_SERVICE_TYPE to type.toAnalyticEventParamString().value,
                    )
                )
            )
        }
    }

    private suspend fun navigateTo(
        syntax: Syntax<C2CStepFourUIState, C2CStepFourSideEffect>,
        navigation: C2CStepFourSideEffect.Navigation
    ) {
        syntax.postSideEffect(navigation)
    }

    /**
     * forInvoice is true from the invoice change action and false from the general billing data
     * selection.
     */
    private suspend fun navigateToBillingDataSelection(
        syntax: Syntax<C2CStepFourUIState, C2CStepFourSideEffect>,
        forInvoice: Boolean
    ) {
        syntax.postSideEffect(C2CStepFourSideEffect.Navigation.ToBillingDataSelection(forInvoice))
    }

    /**
     * Turns the payment choice cached in step four into a PaymentMethod and creates the AWB with
     * it; a missing payload posts NullCacheException. CARD_ONLINE with the new-card flag pays with
     * a new card and passes the cached save-card flag. Without that flag it uses the cached
     * saved-card id together with the device capabilities body. If that id is null, method stays
     * null and no AWB is created.
     */
    private suspend fun pay(
        syntax: Syntax<C2CStepFourUIState, C2CStepFourSideEffect>,
        body: DeviceCapabilitiesRequestBody
    ) {
        val payload = c2cPayloadCache.getC2CPayloadCachedData()
        if (payload == null) {
            postError(syntax, AppException.NullCacheException)
            return
        }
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

    internal suspend fun postError(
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

    /**
     * Marks the cached payment as a new-card payment with no saved card id, which sends pay down
     * the new-card branch. initUiState calls it when CARD_ONLINE is selected without a card id.
     * With no payload nothing is written.
     */
    private fun saveEmptyCardStateToCache() {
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
        // Example: an individual form with a valid first name and an invalid last name scrolls to
        // 3. A business form with errors on both name and address scrolls to 3, the first match in
        // order. Existing billing data, or a new model with neither type selected, scrolls to 0. A
        // missing new billing model posts no scroll at all.
        val newBillingDataModel = syntax.state.newBillingDataModel ?: return
        val existingBillingDataModel = syntax.state.existingBillingDataModel
        val position = if (existingBillingDataModel == null && newBillingDataModel.individualType.isSelected) {
            val form = newBillingDataModel.individualBillingFormModel
            when {
                form.firstNameInputFieldModel.errorMessage.isNotEmpty() -> 2
                form.lastNameInputFieldModel.errorMessage.isNotEmpty() -> 3
                form.cityAndCountyModel.errorMessage.isNotEmpty() -> 4
                form.addressInputFieldModel.errorMessage.isNotEmpty() -> 5
                // The postal code field is optional, so a form without it counts as having no
                // postal code error.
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

    /**
     * Handles the voucher screen's result by finding the voucher cached for the current delivery
     * method's logistic type and re-estimating with it. A missing payload, no cached voucher or an
     * empty code leaves both cost and voucher state unchanged.
     */
    private suspend fun updateVoucherAndEstimateCost(
        syntax: Syntax<C2CStepFourUIState, C2CStepFourSideEffect>
    ) {
        val type = c2cPayloadCache.getC2CPayloadCachedData()?.stepOne?.deliveryMethodType?.toLogisticServiceType()
        val voucherCode = type?.let { voucherWithServiceCache.getVoucherByLogisticServiceType(it) }?.voucherCode
        if (voucherCode != null && voucherCode != "") {
            estimateCostWithVoucher(syntax, voucherCode)
        }
    }

    /**
     * Writes all five business error messages in one reduce. An empty string clears a field's
     * error, so fields that passed lose earlier messages. The model is read before reduce and
     * copied inside it. Nothing happens when there is no new billing model.
     */
    private suspend fun updateBusinessFormErrors(
        syntax: Syntax<C2CStepFourUIState, C2CStepFourSideEffect>,
        companyIdError: String,
        nameError: String,
        noRegError: String,
        cityAndCountyError: String,
        addressError: String
    ) {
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

    /**
     * Works like updateBusinessFormErrors for the individual form. The postal code error is
     * dropped when the form has no postal code field, because the safe call keeps that field null.
     */
    private suspend fun updateIndividualFormErrors(
        syntax: Syntax<C2CStepFourUIState, C2CStepFourSideEffect>,
        firstNameError: String,
        lastNameError: String,
        cityAndCountyError: String,
        addressError: String,
        postalCodeError: String
    ) {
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

    /**
     * Loading is sent as a side effect, not kept in state, so callers pair each true with a later
     * false around their work.
     */
    suspend fun postLoading(
        syntax: Syntax<C2CStepFourUIState, C2CStepFourSideEffect>,
        isLoading: Boolean
    ) {
        syntax.postSideEffect(C2CStepFourSideEffect.Loading(isLoading))
    }

    /**
     * Only the label in state changes; the cached payload is not touched.
     */
    suspend fun updateSelectedPaymentOptionLabel(
        syntax: Syntax<C2CStepFourUIState, C2CStepFourSideEffect>,
        label: String
    ) {
        syntax.reduce { state.copy(selectedPaymentOptionLabelText = label) }
    }

    /**
     * Writes invoice billing choices into the cached step four. A non-null business fills the
     * company fields on top of the current billing details and marks the client as a legal person.
     * A null business replaces the billing details with BillingDetails.default(). The other
     * parameters fall back to cached values when null, so a caller can change them but not clear
     * them. Example: updateBillingState(null, true) resets the billing details, sets
     * isInvoiceNeeded to true and keeps the cached payment option and card id.
     */
    fun updateBillingState(
        business: BillingData.Business?,
        isInvoiceNeeded: Boolean? = null,
        paymentOptionType: PaymentOptionType? = null,
        paymentCardId: Int? = null,
    ) {
        val cachedData = c2cPayloadCache.getC2CPayloadCachedData() ?: return
        val stepFour = cachedData.stepFour
        val billingDetails = if (business != null) {
            cachedData.stepFour.selectedBillingDetails.copy(
                clientIsLegalPerson = true,
                clientCompanyVAT = business.companyVat,
                clientCompanyName = business.companyName,
                clientCompanyRegistrationNumber = business.companyRegistrationNumber,
                clientCompanyCounty = business.countyName,
                clientCompanyCountyId = business.countyId,
                clientCompanyCity = business.cityName,
                clientCompanyCityId = business.cityId,
                clientCompanyAddress = business.address,
            )
        } else {
            BillingDetails.default()
        }
        val invoiceNeeded = isInvoiceNeeded ?: cachedData.stepFour.isInvoiceNeeded
        cachePayload(
            cachedData.copy(
                stepFour = stepFour.copy(
                    selectedBillingDetails = billingDetails,
                    selectedPaymentOption = paymentOptionType ?: cachedData.stepFour.selectedPaymentOption,
                    selectedPaymentCardId = paymentCardId ?: cachedData.stepFour.selectedPaymentCardId,
                    isInvoiceNeeded = invoiceNeeded,
                )
            )
        )
    }

    /**
     * The abort event, tagged with the step-four location, is logged only when the cached delivery
     * method is known. Navigation to home happens in every case.
     */
    fun closeC2CAndLogEvent(): Job = intent {
        val serviceType = c2cPayloadCache.getC2CPayloadCachedData()
            ?.stepOne
            ?.deliveryMethodType
            ?.toAnalyticEventParamString()
            ?.value

        serviceType?.let {
            postSideEffect(
                C2CStepFourSideEffect.LogAnalyticEvent(
                    FirebaseAnalyticsEvent.Custom(
                        name = FirebaseCustomEventName.C2C_ABORT_FORM,
                        stringValuesMap = mutableMapOf(
                            FirebaseCustomParamKey.C2C_SERVICE_TYPE to serviceType,
                            FirebaseCustomParamKey.LOCATION to FirebaseParamStringValue.STEP_4.toString()
                        )
                    )
                )
            )
        }
        postSideEffect(C2CStepFourSideEffect.Navigation.ToHome)
    }

    /**
     * Sends the payload and the chosen method to C2CCreateAwbService and turns the outcome into
     * side effects. Every branch switches loading off before it navigates or posts an error. A
     * null handled result, an Error or a null response each end in an error side effect, with
     * NullCacheException for the two null cases.
     */
    internal suspend fun createC2CAwb(
        syntax: Syntax<C2CStepFourUIState, C2CStepFourSideEffect>,
        cachedData: C2CPayload,
        paymentMethod: PaymentMethod
    ) {
        postLoading(syntax, true)
        when (val response = c2cCreateAwbService.createC2CAwb(cachedData, paymentMethod)) {
            is Resource.Success -> {
                val data = c2cCreateAwbService.handleSuccessfulResponse(response.data)
                    ?: return postLoading(syntax, false).also { postError(syntax, AppException.NullCacheException) }
                val navigation = data.navigation
                // The events from the handled response are posted before loading ends and before
                // navigation. ToPayment carries a URL that is also kept in paymentUrl, and
                // ToThankYou carries nothing.
                syntax.postEvents(data.events)
                postLoading(syntax, false)
                val sideEffect = when (navigation) {
                    is C2CCreateAwbNavigation.ToPayment -> {
                        paymentUrl = navigation.paymentUrl
                        C2CStepFourSideEffect.Navigation.ToPayment(navigation.paymentUrl)
                    }
                    C2CCreateAwbNavigation.ToThankYou -> C2CStepFourSideEffect.Navigation.ToThankYou
                }
                syntax.postSideEffect(sideEffect)
            }
            is Resource.Error -> {
                postLoading(syntax, false)
                postError(syntax, response.data)
            }
            null -> {
                postLoading(syntax, false)
                postError(syntax, AppException.NullCacheException)
            }
        }
    }

    /**
     * costInput is the voucher code; null makes the request carry the cached campaign instead. The
     * response is returned so callers can react to success. Errors and a null response are already
     * posted here, and callers switch loading on and off.
     */
    suspend fun estimateCost(
        syntax: Syntax<C2CStepFourUIState, C2CStepFourSideEffect>,
        costInput: String?
    ): Resource<EstimateCostResponse>? {
        // Remember the threshold state so a change caused by the new estimate can be detected
        val wasExceeded = priceThresholdCache.isExceeded()
        val response = withContext(dispatcher) {
            estimateCostService.estimateCost(getEstimateCostRequestBody(costInput))
        }
        when (response) {
            is Resource.Success -> {
                // applyCostDetails caches the selected payment and the prices first, and only then
                // is the threshold compared. initPaymentOptions then reads that updated payload,
                // so rebuilt options keep the user's selection. Example: wasExceeded false and now
                // true rebuilds the options, while false before and after leaves them as they are.
                syntax.applyCostDetails(response.data)
                if (wasExceeded != priceThresholdCache.isExceeded()) {
                    c2cPayloadCache.getC2CPayloadCachedData()?.let { payload ->
                        val (options, error) = initPaymentOptions(payload)
                        syntax.reduce { state.copy(paymentOptionModels = options, paymentMethodsError = error) }
                    }
                }
            }
            is Resource.Error -> {
                syntax.postSideEffect(C2CStepFourSideEffect.Error(response.data))
            }
            null -> syntax.postSideEffect(C2CStepFourSideEffect.Error(AppException.NullCacheException))
        }
        return response
    }

    fun hideShipmentCancellationDialog(): Job = intent { reduce { state.copy(isShipmentCancellationDialogShown = false) } }

    /**
     * Shows loading around an estimate that sends the voucher code. On success the code goes into
     * state; on any failure the voucher field is cleared to an empty string. The voucher cache
     * itself is not changed here.
     */
    suspend fun estimateCostWithVoucher(
        syntax: Syntax<C2CStepFourUIState, C2CStepFourSideEffect>,
        voucherCode: String
    ): Unit = with(syntax) {
        postLoading(this, true)
        val resource = estimateCost(this, voucherCode)
        if (resource is Resource.Success) {
            reduce { state.copy(voucherCode = voucherCode) }
        } else  {
            reduce { state.copy(voucherCode = "") }
        }
        postLoading(this, false)
    }

    /**
     * Looks up a company by the entered CUI and copies the result into both the cached billing
     * details and the business form. Success marks the CUI valid in the cache. Until the CUI is
     * edited, that stops onCompanyIdFocusChange and validateBusinessBillingForm from looking it up
     * again. An error marks it invalid.
     */
    suspend fun getBusinessDetailsByCompanyId(
        syntax: Syntax<C2CStepFourUIState, C2CStepFourSideEffect>,
        companyId: String
    ): Unit = with(syntax) {
        postLoading(this, true)

        val newBillingDataModel = state.newBillingDataModel ?: return

        val companyDetailsResp = withContext(dispatcher) { billingRepository.validateBusinessByIdentifier(companyId) }
        when (companyDetailsResp) {
            is Resource.Success -> {
                val companyDetails = companyDetailsResp.data
                // The picker stays locked only when both names are non-empty and both ids are
                // present. Example: city and county names filled but countyId null gives
                // locationIncomplete = true, so the picker becomes editable and the validator
                // checks it.
                val locationIncomplete: Boolean = !(
                    companyDetails.cityName?.isNotEmpty() == true && companyDetails.countyName?.isNotEmpty() == true &&
                    companyDetails.cityId != null && companyDetails.countyId != null
                )
                c2cPayloadCache.getC2CPayloadCachedData()?.let { cachedPayload ->
                    val stepFour = cachedPayload.stepFour
                    // Missing values become empty strings and -1 ids. Each enabled flag is true
                    // exactly when the lookup left that value empty, the same rule the form update
                    // below applies.
                    val newSelectedBillingDetails = stepFour.selectedBillingDetails.copy(
                        clientCompanyVAT = companyId,
                        clientCompanyName = companyDetails.companyName ?: "",
                        clientCompanyRegistrationNumber = companyDetails.companyRegistrationNumber ?: "",
                        clientCompanyCounty = companyDetails.countyName ?: "",
                        clientCompanyCountyId = companyDetails.countyId ?: -1,
                        clientCompanyCity = companyDetails.cityName ?: "",
                        clientCompanyCityId = companyDetails.cityId ?: -1,
                        clientCompanyAddress = companyDetails.address ?: "",
                        isClientCompanyNameEnabled = companyDetails.companyName.isNullOrEmpty(),
                        isClientCompanyRegistrationNumberFieldEnabled = companyDetails.companyRegistrationNumber.isNullOrEmpty(),
                        isClientCompanyCityAndCountyFieldEnabled = locationIncomplete,
                        isClientCompanyAddressFieldEnabled = companyDetails.address.isNullOrEmpty()
                    )
                    val nextStepFourData = stepFour.copy(isCompanyCuiValid = true, selectedBillingDetails = newSelectedBillingDetails)
                    cachePayload(cachedPayload.copy(stepFour = nextStepFourData))
                }
                // Fields the lookup filled are shown and locked; the ones it left empty stay editable.
                reduce {
                    val form = newBillingDataModel.businessBillingFormModel
                    state.copy(newBillingDataModel = newBillingDataModel.copy(businessBillingFormModel = form.copy(
                        companyIdInputFieldModel = form.companyIdInputFieldModel.copy(input = companyId, errorMessage = ""),
                        nameInputFieldModel = form.nameInputFieldModel.copy(input = companyDetails.companyName ?: "", isEnabled = companyDetails.companyName.isNullOrEmpty()),
                        noRegInputFieldModel = form.noRegInputFieldModel.copy(input = companyDetails.companyRegistrationNumber ?: "", isEnabled = companyDetails.companyRegistrationNumber.isNullOrEmpty()),
                        cityAndCountyModel = form.cityAndCountyModel.copy(
                            county = companyDetails.countyName ?: "", countyId = companyDetails.countyId ?: -1,
                            city = companyDetails.cityName ?: "", cityId = companyDetails.cityId ?: -1,
                            isEnabled = locationIncomplete
                        ),
                        addressInputFieldModel = form.addressInputFieldModel.copy(input = companyDetails.address ?: "", isEnabled = companyDetails.address.isNullOrEmpty())
                    )))
                }
            }
            is Resource.Error -> {
                c2cPayloadCache.getC2CPayloadCachedData()?.let { cachedPayload ->
                    cachePayload(cachedPayload.copy(
                        stepFour = cachedPayload.stepFour.copy(isCompanyCuiValid = false))
                    )
                }
                // A GeneralNetworkException is shown as the invalid-CUI message under the field.
                // Any other error is posted as an error side effect from a newly launched intent,
                // not inline.
                if (companyDetailsResp.data is AppException.NetworkException.GeneralNetworkException) {
                    reduce {
                        val form = newBillingDataModel.businessBillingFormModel
                        state.copy(newBillingDataModel = newBillingDataModel.copy(businessBillingFormModel = form.copy(
                            companyIdInputFieldModel = form.companyIdInputFieldModel.copy(
                                errorMessage = localizedResourceService.getString(R.string.validationError_invalidCUI)
                            )
                        )))
                    }
                } else {
                    intent { postSideEffect(C2CStepFourSideEffect.Error(companyDetailsResp.data)) }
                }
            }
        }

        postLoading(this, false)
    }

    /**
     * Maps a primary billing entry to the summary shown as existing billing data and copies its
     * details into the cached step four. Both branches set isInvoiceNeeded to false. The preferred
     * payment option and card id replace the cached ones only when they are non-null. Null input
     * returns null. The summary is still returned when no payload is cached, but then nothing is
     * written.
     */
    fun selectBillingData(
        model: BillingData?,
        preferredPaymentOptionType: PaymentOptionType? = null,
        preferredPaymentCardId: Int? = null,
        alwaysTakePostalCodeFromModel: Boolean = false
    ): ExistingBillingDataModel? {
        if (model == null) return null
        return when (model) {
            is BillingData.Individual -> {
                c2cPayloadCache.getC2CPayloadCachedData()?.let { cachedPayload ->
                    val stepFour = cachedPayload.stepFour
                    val selectedBillingDetails = stepFour.selectedBillingDetails
                    cachePayload(cachedPayload.copy(stepFour = stepFour.copy(
                        selectedPaymentOption = preferredPaymentOptionType ?: stepFour.selectedPaymentOption,
                        selectedPaymentCardId = preferredPaymentCardId ?: stepFour.selectedPaymentCardId,
                        isInvoiceNeeded = false,
                        selectedBillingDetails = selectedBillingDetails.copy(
                            clientIsLegalPerson = false,
                            clientFirstName = model.firstName,
                            clientLastName = model.lastName,
                            clientCounty = model.countyName,
                            clientCountyId = model.countyId,
                            clientCity = model.cityName,
                            clientCityId = model.cityId,
                            clientAddress = model.streetAddress,
                            clientPostalCode = if (alwaysTakePostalCodeFromModel) model.postalCode else null
                        )
                    )))
                }
                ExistingBillingDataModel(
                    model.id,
                    model.firstName + " " + model.lastName,
                    model.getAddressDetails()
                )
            }
            is BillingData.Business -> {
                c2cPayloadCache.getC2CPayloadCachedData()?.let { cachedPayload ->
                    val stepFour = cachedPayload.stepFour
                    val selectedBillingDetails = stepFour.selectedBillingDetails
                    cachePayload(cachedPayload.copy(stepFour = stepFour.copy(
                        selectedPaymentOption = preferredPaymentOptionType ?: stepFour.selectedPaymentOption,
                        selectedPaymentCardId = preferredPaymentCardId ?: stepFour.selectedPaymentCardId,
                        isInvoiceNeeded = false,
                        selectedBillingDetails = selectedBillingDetails.copy(
                            clientIsLegalPerson = true,
                            clientCompanyVAT = model.companyVat,
                            clientCompanyName = model.companyName,
                            clientCompanyRegistrationNumber = model.companyRegistrationNumber,
                            clientCompanyCounty = model.countyName,
                            clientCompanyCountyId = model.countyId,
                            clientCompanyCity = model.cityName,
                            clientCompanyCityId = model.cityId,
                            clientCompanyAddress = model.address
                        ),
                    )))
                }
                ExistingBillingDataModel(
                    model.id,
                    model.companyName,
                    model.getDetails()
                )
            }
        }
    }

    /**
     * Reloads the logistic services on the IO dispatcher. Success refreshes the cached package
     * details through applyPackageDetails, and an error posts the error. onResult runs in both
     * cases, with true only for Success, so getNewCampaign estimates the cost only after a good
     * reload.
     */
    suspend fun getNewAwbServices(
        syntax: Syntax<C2CStepFourUIState, C2CStepFourSideEffect>,
        onResult: suspend (success: Boolean) -> Unit
    ): Unit = with(syntax) {
        val response = withContext(dispatcher) { c2cRepository.getLogisticServices() }
        when (response) {
            is Resource.Success -> {
                applyPackageDetails()
            }
            is Resource.Error -> {
                postSideEffect(C2CStepFourSideEffect.Error(response.data))
            }
        }
        onResult(response is Resource.Success)
    }

    /**
     * Builds the whole step-four state from caches and remote config and applies it in a single
     * reduce. Payment options and the selected option come first, because the billing helpers
     * below write the selected type and card id into the cache. Then either the invoice checkbox
     * is prepared, while the price threshold is not exceeded, or the billing area: an existing
     * billing summary, or else a new form built from the payload.
     */
    fun initUiState(): Job = intent {
        // The first call only sets the flag; the state is built from the next call on.
        if (!billingDataSelectionPending) {
            billingDataSelectionPending = true
            return@intent
        }

        val payloadCachedData = c2cPayloadCache.getC2CPayloadCachedData()
        if (payloadCachedData == null) {
            postSideEffect(
                C2CStepFourSideEffect.Error(AppException.NullCacheException),
            )
            return@intent
        }

        postLoading(this, true)

        val (paymentOptions, errorObject) = initPaymentOptions(payloadCachedData)
        // A reduced price of exactly 0.0 means there is nothing to pay, so no payment type or card
        // id is passed on to the billing helpers or the cache.
        val selectedPaymentOptions = if (payloadCachedData.reducedPriceValue == 0.0) {
            Pair(null, null)
        } else {
            getSelectedPaymentOptions(paymentOptions)
        }
        val selectedPaymentType = selectedPaymentOptions?.first
        val selectedCardId = selectedPaymentOptions?.second
        val storedBilling = billingCache.getPrimaryBillingData()

        val invoiceCheckboxModel =
            if (isInvoiceOptionAvaialable()) {
                BusinessInvoiceCheckboxModel(
                    checkboxModel = CheckboxModel.default().copy(
                        isChecked = payloadCachedData.stepFour.isInvoiceNeeded,
                    ),
                    billingData = storedBilling as? BillingData.Business,
                ).also {
                    // Invoice path: the primary billing entry is stored only when it is a
                    // business. For an individual entry or no entry, updateBillingState resets the
                    // billing details to defaults.
                    updateBillingState(
                        business = storedBilling as? BillingData.Business,
                        paymentOptionType = selectedPaymentType,
                        paymentCardId = selectedCardId,
                    )
                }
            } else {
                null
            }

        val selectedExistingBilling =
            if (invoiceCheckboxModel == null) {
                // Billing path: selectBillingData returns null when no primary billing entry is
                // cached, and then the new billing form below is built from the payload.
                selectBillingData(
                    model = storedBilling,
                    preferredPaymentOptionType = selectedPaymentType,
                    preferredPaymentCardId = selectedCardId,
                    alwaysTakePostalCodeFromModel = state.hasPostalCode,
                )
            } else {
                null
            }
        val newBillingDataModel =
            if (invoiceCheckboxModel == null) {
                // With an existing entry the new form is only a default placeholder, and
                // buildNewBillingDataModel is not called, so the cached individual details are not
                // overwritten.
                selectedExistingBilling?.let {
                    NewBillingDataModel.default()
                } ?: buildNewBillingDataModel(
                    c2CPayload = payloadCachedData,
                    selectedPaymentOption = selectedPaymentType,
                    selectedPaymentCardId = selectedCardId,
                )
            } else {
                null
            }

        // A selected NewCard gives CARD_ONLINE with a null card id, so the cache is switched to
        // the new-card branch that pay reads.
        if (selectedPaymentType == PaymentOptionType.CARD_ONLINE && selectedCardId == null) {
            saveEmptyCardStateToCache()
        }

        val cachedAwbServices = c2cAwbServicesCachedDataService.getCachedC2CAwbServicesData()
        val appliedVoucher = voucherWithServiceCache.getVoucherByLogisticServiceType(
            payloadCachedData.stepOne.deliveryMethodType.toLogisticServiceType(),
        )

        val switchedStepsForRemoteConfig = firebaseRemoteConfigurationService.hasSwitchedStepsInC2C()

        // Google Pay is offered only when remote config turns on the switched-steps flow and the
        // payment method service reports it available. Its button shows only when Google Pay is
        // also the selected type. Example: flag on, Google Pay available, CARD_ONLINE selected
        // loads the allowed methods but keeps the button hidden.
        val googlePayAvailable = switchedStepsForRemoteConfig &&
            paymentMethodService.isGooglePayAvailable()
        val isGooglePaySelected = googlePayAvailable &&
            selectedPaymentType == PaymentOptionType.GOOGLE_PAY
        val allowedPaymentMethods = if (googlePayAvailable) {
            paymentMethodService.getAllowedGooglePaymentMethods()
        } else {
            null
        }

        // Cost details are shown only in the switched-steps flow. The same flag makes
        // onNextBtnClick pay on this step instead of moving to step five.
        val isEstimatedCost = switchedStepsForRemoteConfig
        val costDetails =
            if (isEstimatedCost) estimateCostService.getCostDetails(payloadCachedData) else null

        reduce {
            state.copy(
                existingBillingDataModel = selectedExistingBilling,
                newBillingDataModel = newBillingDataModel,
                bottomContainerModel = C2CFormBottomContainerModel(
                    priceValue = payloadCachedData.priceValue,
                    reducedPriceValue = payloadCachedData.reducedPriceValue,
                    googlePayAllowedPaymentMethods = allowedPaymentMethods,
                    isGooglePayBtnVisible = isGooglePaySelected,
                ),
                voucherItemModel = MenuItemModel(TypeOfMenuItem.Voucher),
                voucherCode = appliedVoucher?.voucherCode ?: "",
                // Vouchers stay allowed when no service matches the delivery method's service type.
                areVouchersAllowed = cachedAwbServices
                    .find { it.awbServiceType == payloadCachedData.stepOne.deliveryMethodType.toLogisticServiceType() }
                    ?.areVouchersAllowed ?: true,
                businessInvoiceCheckboxModel = invoiceCheckboxModel,
                paymentOptionModels = paymentOptions,
                paymentMethodsError = errorObject,
                hasSwitchedSteps = switchedStepsForRemoteConfig,
                costDetails = costDetails,
            )
        }

        postLoading(this, false)
    }

    /**
     * Asks the payment method service for the options allowed by the account type, the user's
     * cards and the service's online and locker flags, then restores the selection cached in step
     * four. An option is selected only when its type matches the cached type and it is enabled. A
     * saved card also needs its id to equal the cached card id, and a new card needs the new-card
     * flag. Example: cached CARD_ONLINE with card 7 selects only saved card 7, and nothing if that
     * card is disabled.
     */
    private suspend fun getPaymentOptions(
        payloadCached: C2CPayload,
        userCards: List<Card>,
        cachedC2CAwbServicesData: C2CAwbService,
    ): List<PaymentOptionModel> {
        val hasOnlinePaymentLogged = cachedC2CAwbServicesData.hasOnlineAppPaymentLogged
        val hasLockerPaymentLogged = cachedC2CAwbServicesData.hasLockerPaymentLogged

        // Each cached card becomes a saved-card or new-card option model, and saved cards are
        // built with the current locale.
        val availablePaymentOptions = with(paymentMethodService) {
            getAvailablePaymentOptions(
                paymentAccountType = PaymentAccountType.Other,
                cardPaymentOptions = userCards.map {
                    when (it) {
                        is Card.CardPayment -> it.toSavedCardPaymentOptionModel(
                            locale = localeProvider.locale,
                        )

                        is Card.NewCard -> it.toNewCardPaymentOptionModel()
                    }
                },
                hasOnlinePaymentOption = hasOnlinePaymentLogged,
                hasPayAtCysafenOption = hasLockerPaymentLogged,
            )
        } ?: emptyList()

        // With no cached payment type the options are returned as the service built them, with no
        // selection restored.
        payloadCached.stepFour.selectedPaymentOption?.let { paymentOption ->
            val selectedCardId = payloadCached.stepFour.selectedPaymentCardId
            val isSelectedPaymentWithNewCard = payloadCached.stepFour.isSelectedPaymentWithNewCard
            val isSaveNewCardOn = payloadCached.stepFour.isSaveNewCardOn

            return availablePaymentOptions.map { paymentOptionModel ->
                when (paymentOptionModel) {
                    is PaymentOptionModel.SavedCard -> {
                        paymentOptionModel.copy(
                            isSelected = paymentOption == PaymentOptionType.CARD_ONLINE &&
                                    selectedCardId != null &&
                                    paymentOptionModel.savedCardDetails.cardId == selectedCardId &&
                                    paymentOptionModel.isEnabled,
                        )
                    }

                    is PaymentOptionModel.NewCard -> {
                        // The new card's save switch is restored from the cache whether or not the
                        // new-card option ends up selected.
                        paymentOptionModel.copy(
                            isSelected = paymentOption == PaymentOptionType.CARD_ONLINE &&
                                    isSelectedPaymentWithNewCard &&
                                    paymentOptionModel.isEnabled,
                            newCard = paymentOptionModel.newCard.copy(
                                isSaveEnabled = isSaveNewCardOn,
                            ),
                        )
                    }

                    is PaymentOptionModel.CardCysafen -> {
                        paymentOptionModel.copy(
                            isSelected = paymentOption == PaymentOptionType.CARD_CYSAFEN &&
                                    paymentOptionModel.isEnabled,
                        )
                    }

                    is PaymentOptionModel.EmagPay -> {
                        paymentOptionModel.copy(
                            isSelected = paymentOption == PaymentOptionType.EMAG &&
                                    paymentOptionModel.isEnabled,
                        )
                    }

                    is PaymentOptionModel.GooglePay -> {
                        paymentOptionModel.copy(
                            isSelected = paymentOption == PaymentOptionType.GOOGLE_PAY &&
                                    paymentOptionModel.isEnabled,
                        )
                    }
                }
            }
        }

        return availablePaymentOptions
    }

    @OrbitDsl
    override fun intent(
        registerIdling: Boolean,
        transformer: suspend Syntax<C2CStepFourUIState, C2CStepFourSideEffect>.() -> Unit,
    ): Job = super.intent(registerIdling, transformer)

    // Builds the new billing data form from the payload, falling back to the sender's details
    // where no billing details were entered, and caches the resulting individual billing details.
    private fun buildNewBillingDataModel(
        c2CPayload: C2CPayload?,
        selectedPaymentOption: PaymentOptionType?,
        selectedPaymentCardId: Int?,
    ): NewBillingDataModel {
        // A null payload returns the default form and writes nothing to the cache.
        val model = NewBillingDataModel.default()
        if (c2CPayload == null) {
            return model
        }
        // County and city fall back to the sender's address independently. A blank billing county
        // takes the sender's county name and id even when a billing city is already set.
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
        // The type follows clientIsLegalPerson, so exactly one of individual and business is
        // selected. Blank names fall back to the sender's contact names. A blank address falls
        // back to the sender's street and building details joined by a space, and the second
        // ifBlank turns the single space left by two blank parts into an empty string.
        val individualModel = model.copy(
            individualType = model.individualType.copy(
                isSelected = !c2CPayload.stepFour.selectedBillingDetails.clientIsLegalPerson
            ),
            businessType = model.businessType.copy(
                isSelected = c2CPayload.stepFour.selectedBillingDetails.clientIsLegalPerson
            ),
            individualBillingFormModel = IndividualBillingFormModel.default().copy(
                firstNameInputFieldModel = BasicInputFieldModel(
                    input = c2CPayload.stepFour.selectedBillingDetails.clientFirstName.ifBlank { c2CPayload.stepTwo.senderContactDetails.firstName }),
                lastNameInputFieldModel = BasicInputFieldModel(
                    input = c2CPayload.stepFour.selectedBillingDetails.clientLastName.ifBlank { c2CPayload.stepTwo.senderContactDetails.lastName }),
                cityAndCountyModel = CountyAndCityPickerModel(
                    county = initialCountyName,
                    countyId = initialCountyId,
                    city = initialCityName,
                    cityId = initialCityId,
                ),
                addressInputFieldModel = BasicInputFieldModel(
                    input = c2CPayload.stepFour.selectedBillingDetails.clientAddress.ifBlank { "${c2CPayload.stepTwo.senderAddress.street} ${c2CPayload.stepTwo.senderAddress.buildingDetails}" }
                        .ifBlank { "" }),
                postalCodeInputFieldModel = if (model.individualBillingFormModel.postalCodeInputFieldModel == null) {
                    // The postal code field exists only when the default individual form has one,
                    // so that default decides whether postal codes are collected. Its value comes
                    // from the cached billing details, or an empty string.
                    null
                } else {
                    BasicInputFieldModel(
                        input = c2CPayload.stepFour.selectedBillingDetails.clientPostalCode.orEmpty()
                    )
                },
                saveBillingDataModel = SaveBillingDataModel(
                    c2CPayload.stepFour.isSaveNewIndividualBillingDataOn
                )
            ),
            businessBillingFormModel = BusinessBillingFormModel.default().copy(
                companyIdInputFieldModel = BasicInputFieldModel(
                    input = c2CPayload.stepFour.selectedBillingDetails.clientCompanyVAT,
                    isEnabled = true,
                ),
                nameInputFieldModel = BasicInputFieldModel(
                    input = c2CPayload.stepFour.selectedBillingDetails.clientCompanyName,
                    isEnabled = c2CPayload.stepFour.selectedBillingDetails.isClientCompanyNameEnabled
                ),
                noRegInputFieldModel = BasicInputFieldModel(
                    input = c2CPayload.stepFour.selectedBillingDetails.clientCompanyRegistrationNumber,
                    isEnabled = c2CPayload.stepFour.selectedBillingDetails.isClientCompanyRegistrationNumberFieldEnabled
                ),
                cityAndCountyModel = CountyAndCityPickerModel(
                    county = c2CPayload.stepFour.selectedBillingDetails.clientCompanyCounty,
                    countyId = c2CPayload.stepFour.selectedBillingDetails.clientCompanyCountyId,
                    city = c2CPayload.stepFour.selectedBillingDetails.clientCompanyCity,
                    cityId = c2CPayload.stepFour.selectedBillingDetails.clientCompanyCityId,
                    isEnabled = c2CPayload.stepFour.selectedBillingDetails.isClientCompanyCityAndCountyFieldEnabled
                ),
                addressInputFieldModel = BasicInputFieldModel(
                    input = c2CPayload.stepFour.selectedBillingDetails.clientCompanyAddress,
                    isEnabled = c2CPayload.stepFour.selectedBillingDetails.isClientCompanyAddressFieldEnabled
                ),
                saveBillingDataModel = SaveBillingDataModel(
                    c2CPayload.stepFour.isSaveNewBusinessBillingDataOn
                )
            )
        )
        // Caches the individual values as shown, sender fallbacks included, so the payload matches
        // the form before any edit. The payment option and card id are replaced by the arguments,
        // so null arguments clear them in the cache.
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
     * Posts each analytics event as its own side effect, in list order.
     */
    private suspend fun Syntax<C2CStepFourUIState, C2CStepFourSideEffect>.postEvents(
        analyticsEvents: List<AnalyticsEvent>,
    ) {
        analyticsEvents.forEach {
            postSideEffect(C2CStepFourSideEffect.LogAnalyticEvent(it))
        }
    }

    /**
     * Refreshes the billing area from the primary billing cache, choosing by the price threshold
     * as initUiState does. Below the threshold only the invoice checkbox is updated. Above it the
     * primary entry is selected as existing billing data, and the new form is kept or rebuilt.
     */
    private suspend fun Syntax<C2CStepFourUIState, C2CStepFourSideEffect>.selectBillingData(
        isScreenForward: Boolean,
    ) {
        val primaryBillingData = billingCache.getPrimaryBillingData()
        if (priceThresholdCache.isExceeded().not()) {
            updateBusinessInvoiceCheckbox(
                existingBillingDataModel = primaryBillingData as? BillingData.Business,
                isScreenForward = isScreenForward
            )
        } else {
            val individualBillingDataModel = selectBillingData(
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
                        val selectedPaymentOption =
                            it.stepFour.selectedPaymentOption
                        val selectedPaymentCardId =
                            it.stepFour.selectedPaymentCardId
                        // The rebuild starts from default billing details, so the sender's data
                        // fills the form instead of values typed earlier, while the cached payment
                        // option and card id are kept.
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
            reduce {
                state.copy(
                    existingBillingDataModel = individualBillingDataModel,
                    newBillingDataModel = newBillingDataModel,
                )
            }
        }
    }

    /**
     * Updates the invoice checkbox, or creates it, with the given business entry, and writes the
     * matching invoice state to the cache before reducing. An existing checkbox is ticked only
     * when isScreenForward is false and a business entry exists. A new checkbox starts from
     * CheckboxModel.default(). Example: isScreenForward true leaves an existing checkbox unticked
     * even with a business entry.
     */
    private suspend fun Syntax<C2CStepFourUIState, C2CStepFourSideEffect>.updateBusinessInvoiceCheckbox(
        existingBillingDataModel: BillingData.Business?,
        isScreenForward: Boolean,
    ) {
        val businessInvoiceCheckboxModel = state.businessInvoiceCheckboxModel
        val model = businessInvoiceCheckboxModel?.copy(
            checkboxModel = businessInvoiceCheckboxModel.checkboxModel.copy(
                isChecked = isScreenForward.not() && existingBillingDataModel != null,
            ),
            billingData = existingBillingDataModel
        ) ?: BusinessInvoiceCheckboxModel(
            checkboxModel = CheckboxModel.default(),
            billingData = existingBillingDataModel,
        )
        updateBillingState(
            business = model.billingData,
            isInvoiceNeeded = model.checkboxModel.isChecked
        )
        reduce { state.copy(businessInvoiceCheckboxModel = model) }
    }

    fun onBusinessFormInputFocusChange(
        inputType: BusinessBillingFormModel.InputType,
        isFocused: Boolean,
    ) = intent {
        // Leaving the CUI field starts the company lookup; the other fields are checked on Next.
        if (inputType == BusinessBillingFormModel.InputType.CUI) onCompanyIdFocusChange(isFocused)
    }

    /**
     * Runs as a blocking intent, so keystrokes are applied one after another. newValue is a String
     * for text fields and a CountyAndCityPickerModel for the picker. Any other value becomes an
     * empty string, and a non-picker value for County or City keeps the current picker.
     */
    fun onBusinessFormInputChange(
        inputType: BusinessBillingFormModel.InputType,
        newValue: Any,
    ) = blockingIntent {
        val newBillingData = state.newBillingDataModel ?: return@blockingIntent
        val form = newBillingData.businessBillingFormModel
        val text = newValue as? String ?: ""
        val picker = newValue as? CountyAndCityPickerModel
        // Each edit clears that field's error; a new CUI is no longer a verified one.
        val newForm = when (inputType) {
            BusinessBillingFormModel.InputType.CUI -> form.copy(companyIdInputFieldModel = form.companyIdInputFieldModel.copy(input = text, errorMessage = ""))
            BusinessBillingFormModel.InputType.Name -> form.copy(nameInputFieldModel = form.nameInputFieldModel.copy(input = text, errorMessage = ""))
            BusinessBillingFormModel.InputType.NoReg -> form.copy(noRegInputFieldModel = form.noRegInputFieldModel.copy(input = text, errorMessage = ""))
            BusinessBillingFormModel.InputType.County, BusinessBillingFormModel.InputType.City ->
                form.copy(cityAndCountyModel = (picker ?: form.cityAndCountyModel).copy(errorMessage = ""))
            BusinessBillingFormModel.InputType.Address -> form.copy(addressInputFieldModel = form.addressInputFieldModel.copy(input = text, errorMessage = ""))
        }
        // Every company field is copied from the new form into the cache, not just the edited one,
        // so cache and form stay equal. Editing the CUI clears isCompanyCuiValid, so the next
        // focus loss or validation looks the company up again; other edits keep the flag.
        c2cPayloadCache.getC2CPayloadCachedData()?.let { payload ->
            val details = payload.stepFour.selectedBillingDetails
            cachePayload(payload.copy(stepFour = payload.stepFour.copy(
                isCompanyCuiValid = payload.stepFour.isCompanyCuiValid && inputType != BusinessBillingFormModel.InputType.CUI,
                selectedBillingDetails = details.copy(
                    clientCompanyVAT = newForm.companyIdInputFieldModel.input,
                    clientCompanyName = newForm.nameInputFieldModel.input,
                    clientCompanyRegistrationNumber = newForm.noRegInputFieldModel.input,
                    clientCompanyCounty = newForm.cityAndCountyModel.county,
                    clientCompanyCountyId = newForm.cityAndCountyModel.countyId,
                    clientCompanyCity = newForm.cityAndCountyModel.city,
                    clientCompanyCityId = newForm.cityAndCountyModel.cityId,
                    clientCompanyAddress = newForm.addressInputFieldModel.input,
                )
            )))
        }
        reduce { state.copy(newBillingDataModel = newBillingData.copy(businessBillingFormModel = newForm)) }
    }

    fun onAddVoucherButton() = intent {
        // Clearing the flag makes the next initUiState call skip its rebuild. The voucher result
        // comes back through VOUCHER_RESULT_KEY instead.
        billingDataSelectionPending = false
        postSideEffect(C2CStepFourSideEffect.Navigation.ToVoucherFragment)
    }

    fun onChangeInvoiceBillingDataClick() = intent {
        navigateToBillingDataSelection(this, forInvoice = true)
    }


    /**
     * Looks the company up only when the CUI field loses focus, holds text and is not already
     * marked valid in the cache; a missing cache counts as not valid. The lookup runs inside this
     * intent, with loading shown while it is in flight.
     */
    fun onCompanyIdFocusChange(isFocused: Boolean) = intent {
        val newBillingData = state.newBillingDataModel ?: return@intent
        val cuiInput = newBillingData.businessBillingFormModel.companyIdInputFieldModel.input
        val isCompanyCuiValid =
            c2cPayloadCache.getC2CPayloadCachedData()?.stepFour?.isCompanyCuiValid ?: false
        when {
            !isFocused && cuiInput.isNotEmpty() && !isCompanyCuiValid -> {
                getBusinessDetailsByCompanyId(this, cuiInput)
            }
        }
    }

    /**
     * Re-estimates without a voucher, so the request carries the cached campaign. Only after a
     * successful estimate is the voucher for the current logistic type deleted from the cache and
     * the field cleared. On failure the voucher stays, and estimateCost has already posted the
     * error.
     */
    fun onDeleteVoucher() = intent {
        postLoading(this, true)
        val estimatePay = estimateCost(this, null)
        if (estimatePay is Resource.Success<*>) {
            c2cPayloadCache.getC2CPayloadCachedData()?.stepOne?.deliveryMethodType?.toLogisticServiceType()
                ?.let { voucherWithServiceCache.getVoucherByLogisticServiceType(it) }
                ?.let { voucherWithServiceCache.deleteVoucher(it) }
            reduce { state.copy(voucherCode = "") }
        }
        postLoading(this, false)
    }

    fun onDismissDisabledPaymentOptionDialog() = intent {
        reduce {
            state.copy(
                disabledPaymentOptionDialogModel = null,
            )
        }
    }

    /**
     * Starts the Google Pay flow for the reduced price from the cached payload. launcherAction
     * receives the task built by the payment method service. With no cached payload,
     * NullCacheException is posted instead.
     */
    fun onGooglePayButtonClick(launcherAction: (Task<PaymentData>) -> Unit) = intent {
        val c2CPayloadCachedData = c2cPayloadCache.getC2CPayloadCachedData()
        if (c2CPayloadCachedData != null) {
            paymentMethodService.getGooglePayLauncherTask(
                amount = c2CPayloadCachedData.reducedPriceValue,
                launcherAction = launcherAction,
            )
        } else {
            postError(this, AppException.NullCacheException)
        }
    }

    fun onGooglePayPaymentCompleted(
        paymentData: PaymentData,
        deviceCapabilitiesRequestBody: DeviceCapabilitiesRequestBody,
    ) = intent {
        // Without a token nothing is paid; without a cached payload the error is posted.
        val token = paymentMethodService.getGooglePaymentTokenFromResponse(paymentData) ?: return@intent
        val payload = c2cPayloadCache.getC2CPayloadCachedData() ?: return@intent postError(this, AppException.NullCacheException)
        // The Google Pay token and the device capabilities go straight into AWB creation, without
        // going through pay or the cached payment option.
        createC2CAwb(this, payload, PaymentMethod.GooglePay(token, deviceCapabilitiesRequestBody))
    }

    /**
     * Same flow as the business form: the edited field is replaced, then all individual fields are
     * copied to the cached billing details and the form is put into state. A PostalCode edit
     * leaves the form unchanged when it has no postal code field.
     */
    fun onIndividualFormInputChange(inputType: InputType, newValue: Any) = blockingIntent {
        val newBillingData = state.newBillingDataModel ?: return@blockingIntent
        val form = newBillingData.individualBillingFormModel
        val text = newValue as? String ?: ""
        val picker = newValue as? CountyAndCityPickerModel
        // Each edit clears that field's error.
        val newForm = when (inputType) {
            InputType.FirstName -> form.copy(firstNameInputFieldModel = form.firstNameInputFieldModel.copy(input = text, errorMessage = ""))
            InputType.LastName -> form.copy(lastNameInputFieldModel = form.lastNameInputFieldModel.copy(input = text, errorMessage = ""))
            InputType.County, InputType.City -> form.copy(cityAndCountyModel = (picker ?: form.cityAndCountyModel).copy(errorMessage = ""))
            InputType.Address -> form.copy(addressInputFieldModel = form.addressInputFieldModel.copy(input = text, errorMessage = ""))
            InputType.PostalCode -> form.copy(postalCodeInputFieldModel = form.postalCodeInputFieldModel?.copy(input = text, errorMessage = ""))
        }
        c2cPayloadCache.getC2CPayloadCachedData()?.let { payload ->
            cachePayload(payload.copy(stepFour = payload.stepFour.copy(
                selectedBillingDetails = payload.stepFour.selectedBillingDetails.copy(
                    clientFirstName = newForm.firstNameInputFieldModel.input,
                    clientLastName = newForm.lastNameInputFieldModel.input,
                    clientCounty = newForm.cityAndCountyModel.county,
                    clientCountyId = newForm.cityAndCountyModel.countyId,
                    clientCity = newForm.cityAndCountyModel.city,
                    clientCityId = newForm.cityAndCountyModel.cityId,
                    clientAddress = newForm.addressInputFieldModel.input,
                    clientPostalCode = newForm.postalCodeInputFieldModel?.input,
                )
            )))
        }
        reduce { state.copy(newBillingDataModel = newBillingData.copy(individualBillingFormModel = newForm)) }
    }

    /**
     * The form is read inside reduce: this intent runs beside the blocking input changes (a field reports its focus as
     * it first shows), and a form read before one of them would undo that edit.
     */
    fun onIndividualFormInputFocusChange(inputType: InputType, isFocused: Boolean) = intent {
        reduce {
            val newBillingData = state.newBillingDataModel ?: return@reduce state
            val form = newBillingData.individualBillingFormModel
            val newForm = when (inputType) {
                InputType.FirstName -> form.copy(firstNameInputFieldModel = form.firstNameInputFieldModel.copy(isFocused = isFocused))
                InputType.LastName -> form.copy(lastNameInputFieldModel = form.lastNameInputFieldModel.copy(isFocused = isFocused))
                InputType.Address -> form.copy(addressInputFieldModel = form.addressInputFieldModel.copy(isFocused = isFocused))
                InputType.PostalCode -> form.copy(postalCodeInputFieldModel = form.postalCodeInputFieldModel?.copy(isFocused = isFocused))
                InputType.County, InputType.City -> form
            }
            state.copy(newBillingDataModel = newBillingData.copy(individualBillingFormModel = newForm))
        }
    }

    fun onInvoiceCheckedChanged(isChecked: Boolean) = intent {
        val checkboxModel = state.businessInvoiceCheckboxModel ?: return@intent
        // An invoice needs company billing data: without it the add-billing dialog opens instead.
        if (isChecked && checkboxModel.billingData == null) {
            postSideEffect(C2CStepFourSideEffect.Navigation.ToAddInvoiceBillingDataDialog)
            return@intent
        }
        // The company entry and the tick are written to the cache before the state, so the cached
        // isInvoiceNeeded follows the checkbox.
        updateBillingState(checkboxModel.billingData, isChecked)
        reduce {
            state.copy(
                businessInvoiceCheckboxModel = checkboxModel.copy(
                    checkboxModel = checkboxModel.checkboxModel.copy(isChecked = isChecked)
                ),
            )
        }
    }

    fun onNavigateToBillingDataSelection() = intent {
        // Clears the pending flag as onAddVoucherButton does, logs the billing-data event with the
        // C2C form location, then opens the selection for primary billing data.
        billingDataSelectionPending = false
        postSideEffect(
            C2CStepFourSideEffect.LogAnalyticEvent(
                event = FirebaseAnalyticsEvent.Custom(
                    name = FirebaseCustomEventName.C2C_BILLING_DATA,
                    stringValuesMap = mutableMapOf(
                        Pair(
                            FirebaseCustomParamKey.LOCATION,
                            FirebaseParamStringValue.FORM_C2C.value,
                        )
                    )
                )
            )
        )
        navigateToBillingDataSelection(this, forInvoice = false)
    }

    /**
     * Switches between individual and business billing. The cache records the client as a legal
     * person only for BUSINESS, and the state flags exactly one type. Values typed in either form
     * stay in state, so switching back shows them again.
     */
    fun onNewBillingTypeChange(type: BillingType) = intent {
        val newBillingData = state.newBillingDataModel ?: return@intent
        val c2CPayloadCachedData = c2cPayloadCache.getC2CPayloadCachedData()
        if (c2CPayloadCachedData != null) {
            val newCachedPayload = c2CPayloadCachedData.copy(
                stepFour = c2CPayloadCachedData.stepFour!!.copy(
                    selectedBillingDetails = c2CPayloadCachedData.stepFour!!.selectedBillingDetails!!.copy(
                        clientIsLegalPerson = type == BillingType.BUSINESS,
                    )
                )
            )
            cachePayload(newCachedPayload)
        }
        reduce {
            newBillingData.copy(
                individualType = newBillingData.individualType.copy(isSelected = type == BillingType.INDIVIDUAL),
                businessType = newBillingData.businessType.copy(isSelected = type == BillingType.BUSINESS),
            ).let {
                    state.copy(
                        newBillingDataModel = it,
                    )
                }
        }
    }

    /**
     * On invalid data the screen scrolls to the first error and stops; validation has already
     * written the field messages. Valid data clears field focus. Then the remote-config flag
     * decides: the switched-steps flow pays on this step, otherwise the form moves to step five.
     */
    fun onNextBtnClick(deviceCapabilitiesRequestBody: DeviceCapabilitiesRequestBody): Job = intent {
        if (!isDataValid(this)) {
            scrollToError(this)
            return@intent
        }
        postSideEffect(C2CStepFourSideEffect.ClearFieldsFocus)
        if (firebaseRemoteConfigurationService.hasSwitchedStepsInC2C()) {
            pay(this, deviceCapabilitiesRequestBody)
        } else {
            postSideEffect(C2CStepFourSideEffect.Navigation.ToStepFive)
        }
    }

    fun onPaymentOptionSelected(paymentOption: PaymentOptionModel): Job = intent {
        // A disabled option only explains why it can't be chosen.
        if (!paymentOption.isEnabled) {
            reduce { state.copy(disabledPaymentOptionDialogModel = DisabledPaymentOptionDialogModel(paymentOption.inactiveMessage)) }
            return@intent
        }
        // The option is marked selected first, because getSelectedPaymentOptions only looks at
        // selected entries. Example: tapping saved card 7 caches CARD_ONLINE, card 7, new-card
        // flag false and save flag false.
        val (type, cardId) = getSelectedPaymentOptions(listOf(paymentOption.updateIsSelected(true))) ?: return@intent
        c2cPayloadCache.getC2CPayloadCachedData()?.let {
            cachePayload(it.copy(stepFour = it.stepFour.copy(
                selectedPaymentOption = type,
                selectedPaymentCardId = cardId,
                isSelectedPaymentWithNewCard = paymentOption is PaymentOptionModel.NewCard,
                isSaveNewCardOn = (paymentOption as? PaymentOptionModel.NewCard)?.newCard?.isSaveEnabled ?: false,
            )))
        }
        // Each option equal to the tapped model is marked selected and all others are cleared.
        reduce { state.copy(paymentOptionModels = state.paymentOptionModels.map { it.updateIsSelected(it == paymentOption) }) }
    }

    fun onSaveCheckedChange(isChecked: Boolean): Job = intent {
        val newBillingDataModel = state.newBillingDataModel ?: return@intent
        c2cPayloadCache.getC2CPayloadCachedData()?.let {
            // The save flag is stored for whichever billing entity type is selected
            if (newBillingDataModel.individualType.isSelected) {
                cachePayload(
                    it.copy(stepFour = it.stepFour.copy(isSaveNewIndividualBillingDataOn = isChecked))
                )
            } else if (newBillingDataModel.businessType.isSelected) {
                cachePayload(
                    it.copy(stepFour = it.stepFour.copy(isSaveNewBusinessBillingDataOn = isChecked))
                )
            }
        }
        // The same flag goes into the selected form's save model. With neither type selected, both
        // state and cache stay as they are.
        val save = SaveBillingDataModel(isChecked)
        reduce {
            state.copy(newBillingDataModel = when {
                newBillingDataModel.individualType.isSelected -> newBillingDataModel.copy(
                    individualBillingFormModel = newBillingDataModel.individualBillingFormModel.copy(saveBillingDataModel = save))
                newBillingDataModel.businessType.isSelected -> newBillingDataModel.copy(
                    businessBillingFormModel = newBillingDataModel.businessBillingFormModel.copy(saveBillingDataModel = save))
                else -> newBillingDataModel
            })
        }
    }

    /**
     * Only a new card has a save switch. The flag is cached and copied into every NewCard option
     * in state.
     */
    fun onSaveNewCardChecked(paymentOption: PaymentOptionModel, isChecked: Boolean): Job = intent {
        if (paymentOption !is PaymentOptionModel.NewCard) return@intent
        c2cPayloadCache.getC2CPayloadCachedData()?.let {
            cachePayload(it.copy(stepFour = it.stepFour.copy(isSaveNewCardOn = isChecked)))
        }
        reduce {
            state.copy(paymentOptionModels = state.paymentOptionModels.map {
                if (it is PaymentOptionModel.NewCard) it.copy(newCard = it.newCard.copy(isSaveEnabled = isChecked)) else it
            })
        }
    }

    fun onTermAndConditionsClick(): Job = intent {
        navigateTo(this, C2CStepFourSideEffect.Navigation.ToTermsAndConditions)
    }

    /**
     * Replaces the cached step-one package details with a version built from the cached AWB
     * services. The service is matched by logistic type and the package by id, then mapped with
     * the current language. No payload, or no matching package, posts NullCacheException and
     * leaves the cache as it is.
     */
    suspend fun Syntax<C2CStepFourUIState, C2CStepFourSideEffect>.applyPackageDetails() {
        val servicesData = c2cAwbServicesCachedDataService.getCachedC2CAwbServicesData()
        val payload = c2cPayloadCache.getC2CPayloadCachedData()
        if (payload == null) {
            postSideEffect(C2CStepFourSideEffect.Error(AppException.NullCacheException))
            return
        }
        val selectedPackage = servicesData.firstOrNull {
            it.awbServiceType == payload.stepOne.deliveryMethodType.toLogisticServiceType()
        }?.logisticServices?.firstOrNull {
            it.id == payload.stepOne.packageDetails.id
        }?.mapToPackageCategoryModel(
            true,
            languageProviderService
        )?.packageDetails
        if (selectedPackage != null) {
            // The payload is read again just before writing, so the copy starts from the latest
            // cached value.
            c2cPayloadCache.getC2CPayloadCachedData()?.let {
                c2cPayloadCache.setC2CCachedPayloadData(
                    it.copy(stepOne = it.stepOne.copy(packageDetails = selectedPackage))
                )
            }
        } else {
            postSideEffect(C2CStepFourSideEffect.Error(AppException.NullCacheException))
        }
    }

    /**
     * Each payload change in this class goes through here, except applyPackageDetails, which
     * writes directly. The whole payload is replaced, so callers read the latest payload, copy it
     * and write it back.
     */
    fun cachePayload(payload: C2CPayload) = c2cPayloadCache.setC2CCachedPayloadData(
        payload
    )

    /**
     * Registers a C2CStepFourFragmentResultListener bound to this ViewModel with the listener
     * service.
     */
    fun setFragmentResultListener() =
        fragmentResultListenerService.setListener(C2CStepFourFragmentResultListener(this))

    /**
     * Routes the fragment results this step listens for; any other key is ignored.
     */
    fun handleFragmentResult(key: String, result: Bundle) {
        // Every branch except the billing refresh launches its own intent; the billing refresh
        // calls initUiState, which launches one itself.
        when (key) {
            "ERROR_DIALOG_RESPONSE_KEY" -> intent {
                // Retry reloads the campaign; any other choice leaves the flow.
                if (result.getErrorDialogOption() == DialogOption.OPTION_1) getNewCampaign()
                else postSideEffect(C2CStepFourSideEffect.Navigation.ToHome)
            }
            "FRAGMENT_RESULT_KEY_LISTENER_PRIMARY_BILLING_DATA_SET" ->
                if (result.getBoolean("FRAGMENT_RESULT_KEY_BILLING_REFRESH_IS_REQUIRED", false)) {
                    // The flag is set first because an earlier navigation may have cleared it, and
                    // initUiState would then skip the rebuild.
                    billingDataSelectionPending = true
                    initUiState()
                }
            "FRAGMENT_RESULT_KEY_LISTENER_USER_CLOSED_BROWSER" -> intent { postLoading(this, false) }
            "FRAGMENT_RESULT_KEY_LISTENER_PAYMENT_IS_SUCCESSFUL" -> intent {
                // A successful browser payment posts PaymentSuccessful, logs the purchase event
                // from C2CCreateAwbService, then goes to the thank-you screen, in that order.
                postSideEffect(C2CStepFourSideEffect.PaymentSuccessful)
                postEvent(this, c2cCreateAwbService.logC2CPurchaseAnalyticsEvent())
                navigateTo(this, C2CStepFourSideEffect.Navigation.ToThankYou)
            }
            "VOUCHER_RESULT_KEY" -> intent { updateVoucherAndEstimateCost(this) }
        }
    }

    fun showShipmentCancellationDialog(): Job = intent {
        reduce { state.copy(isShipmentCancellationDialogShown = true) }
    }

    /**
     * Stores an estimate. The payment option selected in state is copied into the cached step
     * four, then the prices and, in the switched-steps flow, fresh cost details go into state.
     * When the final price with VAT is 0.0 all payment fields are cleared, with a null type and id
     * and both flags false. Example: saved card 7 with a final price of 12.5 caches CARD_ONLINE
     * and 7; the same selection at 0.0 caches null.
     */
    suspend fun Syntax<C2CStepFourUIState, C2CStepFourSideEffect>.applyCostDetails(response: EstimateCostResponse) {
        val totalPriceWithVat = response.totalPriceWithVat
        val finalTotalPriceWithVat = response.finalTotalPriceWithVat

        c2cPayloadCache.getC2CPayloadCachedData()?.let {
            var paymentOptionType: PaymentOptionType? = null
            var savedCardId: Int? = null
            var isNewCard = false
            var saveOnNewCard = false
            // Payment details are only stored when there is something to pay
            if (finalTotalPriceWithVat != 0.0) {
                when (val selectedOption = state.paymentOptionModels.firstOrNull { it.isSelected }) {
                    is PaymentOptionModel.SavedCard -> {
                        paymentOptionType = PaymentOptionType.CARD_ONLINE
                        savedCardId = selectedOption.savedCardDetails.cardId
                    }
                    is PaymentOptionModel.NewCard -> {
                        paymentOptionType = PaymentOptionType.CARD_ONLINE
                        isNewCard = true
                        saveOnNewCard = selectedOption.newCard.isSaveEnabled
                    }
                    is PaymentOptionModel.CardCysafen -> paymentOptionType = PaymentOptionType.CARD_CYSAFEN
                    is PaymentOptionModel.EmagPay -> paymentOptionType = PaymentOptionType.EMAG
                    is PaymentOptionModel.GooglePay -> paymentOptionType = PaymentOptionType.GOOGLE_PAY
                    else -> {}
                }
            }
            cachePayload(
                it.copy(
                    stepFour = it.stepFour.copy(
                        selectedPaymentOption = paymentOptionType,
                        selectedPaymentCardId = savedCardId,
                        isSelectedPaymentWithNewCard = isNewCard,
                        isSaveNewCardOn = saveOnNewCard
                    )
                )
            )
        }

        // Cost details are read after the cache write above, so getCostDetails gets the payload
        // with the updated payment fields. Without the remote-config flag, costDetails in state
        // becomes null.
        var costDetails: CostDetails? = null
        if (firebaseRemoteConfigurationService.hasSwitchedStepsInC2C()) {
            c2cPayloadCache.getC2CPayloadCachedData()?.let {
                costDetails = estimateCostService.getCostDetails(it)
            }
        }

        val bottomContainerModel = state.bottomContainerModel
        // A missing bottom container starts from C2CFormBottomContainerModel defaults, and only
        // its two prices are set.
        reduce {
            state.copy(
                bottomContainerModel = (bottomContainerModel ?: C2CFormBottomContainerModel()).copy(
                    priceValue = totalPriceWithVat,
                    reducedPriceValue = finalTotalPriceWithVat,
                ),
                costDetails = costDetails,
            )
        }
    }

    /**
     * Returns false without writing errors when no step four is cached. Fields locked by the
     * company lookup (isEnabled false) don't fail the form. An unverified CUI always fails: an
     * empty one shows the invalid-CUI message, and a non-empty one starts a lookup whose result
     * fills the form for the next try.
     */
    private suspend fun Syntax<C2CStepFourUIState, C2CStepFourSideEffect>.validateBusinessBillingForm(form: BusinessBillingFormModel): Boolean {
        val stepFourData = c2cPayloadCache.getC2CPayloadCachedData()?.stepFour ?: return false
        var valid = true

        var companyCUIError = ""
        if (!stepFourData.isCompanyCuiValid) {
            if (form.companyIdInputFieldModel.input.isEmpty()) {
                companyCUIError = localizedResourceService.getString(R.string.validationError_invalidCUI)
                valid = false
            } else {
                getBusinessDetailsByCompanyId(this, form.companyIdInputFieldModel.input)
                // The CUI is still unverified, so the form stays invalid after the lookup.
                valid = false
            }
        }

        // Each validate helper returns null when the input passes and an object with a message
        // when it fails; only the non-null case counts.
        val companyNamePair = validateCompanyName(
            nameInput = form.nameInputFieldModel.input,
            textInputValidationService = textInputValidationService
        )

        if (form.nameInputFieldModel.isEnabled && companyNamePair != null) {
            valid = false
        }

        val businessIdPair = validateCompanyRegistrationNo(
            companyRegistrationNo = form.noRegInputFieldModel.input,
            textInputValidationService = textInputValidationService
        )

        if (form.noRegInputFieldModel.isEnabled && businessIdPair != null) {
            valid = false
        }

        var cityAndCountyError = ""
        // The picker needs both a county name and a city name; the ids are not checked.
        if (form.cityAndCountyModel.isEnabled && (form.cityAndCountyModel.county.isEmpty() || form.cityAndCountyModel.city.isEmpty())) {
            cityAndCountyError = localizedResourceService.getString(R.string.billingDetails_countyError)
            valid = false
        }

        val addressPair = validateAddress(
            address = form.addressInputFieldModel.input,
            textInputValidationService = textInputValidationService
        )

        if (form.addressInputFieldModel.isEnabled && addressPair != null) {
            valid = false
        }

        // Errors are written only when something failed, and all five at once, so a field that now
        // passes loses its earlier message.
        if (!valid) {
            updateBusinessFormErrors(
                this,
                companyIdError = companyCUIError,
                nameError = companyNamePair?.message ?: "",
                noRegError = businessIdPair?.message ?: "",
                cityAndCountyError = cityAndCountyError,
                addressError = addressPair?.message ?: "",
            )
        }

        return valid
    }

    /**
     * Every individual field is required, with no enabled check, and the postal code is checked
     * only when the form has that field. Example: if only the city is empty, valid becomes false
     * and updateIndividualFormErrors writes the county error while clearing the other fields'
     * messages.
     */
    private suspend fun Syntax<C2CStepFourUIState, C2CStepFourSideEffect>.validateIndividualBillingForm(form: IndividualBillingFormModel): Boolean {
        var valid = true

        val firstNamePair = validateName(
            input = form.firstNameInputFieldModel.input,
            validationService = textInputValidationService
        )
        if (firstNamePair != null) {
            valid = false
        }

        val lastNamePair = validateName(
            input = form.lastNameInputFieldModel.input,
            validationService = textInputValidationService
        )
        if (lastNamePair != null) {
            valid = false
        }

        var cityAndCountyError = ""
        // An empty county or an empty city fails the picker, and both cases share one message.
        if (form.cityAndCountyModel.county.isEmpty() || form.cityAndCountyModel.city.isEmpty()) {
            cityAndCountyError = localizedResourceService.getString(R.string.billingDetails_countyError)
            valid = false
        }

        val addressPair = validateAddress(
            address = form.addressInputFieldModel.input,
            textInputValidationService = textInputValidationService
        )
        if (addressPair != null) {
            valid = false
        }

        val postalCodeField = form.postalCodeInputFieldModel
        val postalCodePair = if (postalCodeField != null) {
            validatePostalCode(
                input = postalCodeField.input,
                textInputValidationService = textInputValidationService
            ).also { pair ->
                if (pair != null) {
                    valid = false
                }
            }
        } else {
            null
        }

        if (!valid) {
            updateIndividualFormErrors(
                this,
                firstNameError = firstNamePair?.message ?: "",
                lastNameError = lastNamePair?.message ?: "",
                cityAndCountyError = cityAndCountyError,
                addressError = addressPair?.message ?: "",
                postalCodeError = postalCodePair?.message ?: "",
            )
        }

        return valid
    }
}
