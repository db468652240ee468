package com.raldano.client.mobile.ui.c2c.stepfour

import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.PaymentAccountType
import com.raldano.client.mobile.datasource.models.apiresponses.C2CAwbService
import com.raldano.client.mobile.datasource.models.local.c2c.C2CPayload
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.c2c.C2CRepository
import com.raldano.client.mobile.datasource.services.c2c.estimatecost.EstimateCostService
import com.raldano.client.mobile.datasource.services.cache.BillingCachedDataService
import com.raldano.client.mobile.datasource.services.cache.PaymentCardsCachedDataService
import com.raldano.client.mobile.datasource.services.cache.VoucherWithServiceCachedDataService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CAwbServicesCachedDataService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CPayloadCachedDataService
import com.raldano.client.mobile.datasource.services.cache.campaign.CampaignCachedDataService
import com.raldano.client.mobile.datasource.services.paymentmethods.PaymentMethodService
import com.raldano.client.mobile.tools.services.FirebaseRemoteConfigurationService
import com.raldano.client.mobile.tools.services.LocaleProviderService
import com.raldano.client.mobile.tools.toLogisticServiceType
import com.raldano.client.mobile.ui.billing.model.BillingData
import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckboxModel
import com.raldano.client.mobile.ui.c2c.stepfour.billing.NewBillingDataModel
import com.raldano.client.mobile.ui.common.compose.invoice.BusinessInvoiceCheckboxModel
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionModel
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionType
import com.raldano.client.mobile.ui.common.validation.TextInputValidationService
import com.raldano.client.mobile.ui.payment.model.Card
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.annotation.OrbitDsl
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class C2CStepFourViewModel @Inject constructor(
    private val c2cRepository: C2CRepository,
    private val c2cPayloadCache: C2CPayloadCachedDataService,
    private val c2cAwbServicesCachedDataService: C2CAwbServicesCachedDataService,
    private val campaignCache: CampaignCachedDataService,
    private val paymentCardsCachedDataService: PaymentCardsCachedDataService,
    private val billingCache: BillingCachedDataService,
    private val textInputValidationService: TextInputValidationService,
    private val localeProvider: LocaleProviderService,
    private val paymentMethodService: PaymentMethodService,
    private val voucherWithServiceCache: VoucherWithServiceCachedDataService,
    private val firebaseRemoteConfigurationService: FirebaseRemoteConfigurationService,
    private val estimateCostService: EstimateCostService,
) : ViewModel(),
    ContainerHost<C2CStepFourUIState, C2CStepFourSideEffect> {

    override val container = container<C2CStepFourUIState, C2CStepFourSideEffect>(
        C2CStepFourUIState(),
    )

    /**
     * Once set to true, nothing here resets it, so every call to initUiState after the first
     * rebuilds the whole state.
     */
    private var billingDataSelectionPending = false

    fun initUiState(): Job = intent {
        // The first call only sets the flag; the state is built from the next call on.
        if (!billingDataSelectionPending) {
            billingDataSelectionPending = true
            return@intent
        }

        val payloadCachedData = c2cPayloadCache.c2CPayloadCachedData
        // With no cached payload, an error is posted and the intent ends before loading is shown.
        if (payloadCachedData == null) {
            postSideEffect(
                C2CStepFourSideEffect.Error(AppException.NullCacheException),
            )
            return@intent
        }

        // Loading is switched off at the end of the intent, after the single reduce that publishes
        // everything gathered above.
        postLoading(true)

        val (paymentOptions, errorObject) = initPaymentOptions(payloadCachedData)
        // A reduced price of exactly 0.0 means nothing is preselected: both payment type and card
        // id come out null, whatever the payload stored.
        val selectedPaymentOptions = if (payloadCachedData.reducedPriceValue == 0.0) {
            Pair(null, null)
        } else {
            getSelectedPaymentOptions(paymentOptions)
        }
        val selectedPaymentType = selectedPaymentOptions?.first
        val selectedCardId = selectedPaymentOptions?.second
        val storedBilling = billingCache.primaryBillingData

        val invoiceCheckboxModel =
            if (isInvoiceOptionAvaialable()) {
                // Stored billing is attached only when it is a business entry; any other kind
                // gives a null billing.
                BusinessInvoiceCheckboxModel(
                    checkboxModel = CheckboxModel.default().copy(
                        checked = payloadCachedData.stepFour.isInvoiceNeeded,
                    ),
                    billing = storedBilling as? BillingData.Business,
                ).also {
                    updateBillingState(
                        billingData = storedBilling as? BillingData.Business,
                        paymentType = selectedPaymentType,
                        cardId = selectedCardId,
                    )
                }
            } else {
                null
            }

        // When the invoice checkbox is shown, no existing billing is selected and no new-billing
        // model is built. Both stay null, and billing goes through updateBillingState instead.
        val selectedExistingBilling =
            if (invoiceCheckboxModel == null) {
                selectBillingData(
                    billingData = storedBilling,
                    paymentType = selectedPaymentType,
                    paymentIntentId = selectedCardId,
                    hasPostalCode = state.hasPostalCode,
                )
            } else {
                null
            }
        val newBillingDataModel =
            if (invoiceCheckboxModel == null) {
                // If an existing billing entry was selected, the new-billing form is reset to its
                // default. Otherwise it is built from the payload.
                selectedExistingBilling?.let {
                    NewBillingDataModel.default()
                } ?: buildNewBillingDataModel(
                    payloadCachedData = payloadCachedData,
                    paymentType = selectedPaymentType,
                    cardId = selectedCardId,
                )
            } else {
                null
            }

        // Online card payment with no card id means no saved card is chosen, so an empty card
        // state is written to the cache.
        if (selectedPaymentType == PaymentOptionType.CARD_ONLINE && selectedCardId == null) {
            saveEmptyCardStateToCache()
        }

        val cachedAwbServices = c2cAwbServicesCachedDataService.cachedC2CAwbServicesData
        // The voucher is looked up by the logistic service type derived from the step-one delivery
        // method.
        val appliedVoucher = voucherWithServiceCache.getVoucherByLogisticServiceType(
            payloadCachedData.stepOne.deliveryMethodType.toLogisticServiceType(),
        )

        val switchedStepsForRemoteConfig = firebaseRemoteConfigurationService.hasSwitchedStepsInC2C()

        // Google Pay is offered only when the remote-config switched-steps flag is on and the
        // payment service reports it available.
        val googlePayAvailable = switchedStepsForRemoteConfig &&
            paymentMethodService.isGooglePayAvailable()
        // A cached GOOGLE_PAY selection counts as selected only while Google Pay is offered.
        val isGooglePaySelected = googlePayAvailable &&
            selectedPaymentType == PaymentOptionType.GOOGLE_PAY
        val allowedPaymentMethods = if (googlePayAvailable) {
            paymentMethodService.getAllowedGooglePaymentMethods()
        } else {
            null
        }

        // The cost estimate is computed only under the switched-steps flag. Otherwise it stays
        // null.
        val isEstimatedCost = switchedStepsForRemoteConfig
        val costDetails =
            if (isEstimatedCost) estimateCostService.getCostDetails(payloadCached = payloadCachedData) else null

        reduce {
            state.copy(
                existingBillingDataModel = selectedExistingBilling,
                newBillingDataModel = newBillingDataModel,
                payloadCached = payloadCachedData,
                googleWalletPaymentMethods = allowedPaymentMethods,
                isGooglePaySelected = isGooglePaySelected,
                appliedVoucher = appliedVoucher,
                cachedC2CAwbServicesData = cachedAwbServices,
                invoiceCheckboxModel = invoiceCheckboxModel,
                paymentOptions = paymentOptions,
                paymentMethodsError = errorObject,
                isSwitchedSteps = switchedStepsForRemoteConfig,
                c2cEstimatedCost = costDetails,
            )
        }

        postLoading(false)
    }

    private suspend fun getPaymentOptions(
        payloadCached: C2CPayload,
        userCards: List<Card>,
        cachedC2CAwbServicesData: C2CAwbService,
    ): List<PaymentOptionModel> {
        val hasOnlinePaymentLogged = cachedC2CAwbServicesData.hasOnlineAppPaymentLogged
        val hasLockerPaymentLogged = cachedC2CAwbServicesData.hasLockerPaymentLogged

        // Cards are mapped in their given order. Saved cards are formatted with the current
        // locale, and new cards need no locale.
        val availablePaymentOptions = with(paymentMethodService) {
            getAvailablePaymentOptions(
                paymentType = PaymentAccountType.Other,
                cardPaymentOptions = userCards.map {
                    when (it) {
                        is Card.CardPayment -> it.toSavedCardPaymentOptionModel(
                            locale = localeProvider.getLocale(),
                        )

                        is Card.NewCard -> it.toNewCardPaymentOptionModel()
                    }
                },
                isHasOnlinePaymentLogged = hasOnlinePaymentLogged,
                isHasLockerPaymentLogged = hasLockerPaymentLogged,
            )
        }

        // A stored selection makes this block return early. The final return is reached only when
        // no payment option was saved, and then the list is left unmarked.
        payloadCached.stepFour.selectedPaymentOption?.let { paymentOption ->
            val selectedCardId = payloadCached.stepFour.selectedPaymentCardId
            val isSelectedPaymentWithNewCard = payloadCached.stepFour.isSelectedPaymentWithNewCard
            val isSaveNewCardOn = payloadCached.stepFour.isSaveNewCardOn

            // Only enabled options can come back selected. A stored choice that points at a
            // disabled option leaves every option unselected.
            return availablePaymentOptions.map { paymentOptionModel ->
                when (paymentOptionModel) {
                    is PaymentOptionModel.SavedCard -> {
                        // A saved card is selected only when the stored option is CARD_ONLINE and
                        // its card id equals the stored, non-null card id.
                        paymentOptionModel.copy(
                            isSelected = paymentOption == PaymentOptionType.CARD_ONLINE &&
                                    selectedCardId != null &&
                                    paymentOptionModel.savedCardDetails.cardId == selectedCardId &&
                                    paymentOptionModel.isEnabled,
                        )
                    }

                    is PaymentOptionModel.NewCard -> {
                        // The save-card toggle is restored from the payload even when the new-card
                        // option is not the selected one.
                        paymentOptionModel.copy(
                            isSelected = paymentOption == PaymentOptionType.CARD_ONLINE &&
                                    isSelectedPaymentWithNewCard &&
                                    paymentOptionModel.isEnabled,
                            newCard = paymentOptionModel.newCard.copy(
                                saveEnabled = isSaveNewCardOn,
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
}
