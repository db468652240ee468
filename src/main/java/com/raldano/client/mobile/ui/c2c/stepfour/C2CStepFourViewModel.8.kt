/*
 * Drives step four of the C2C flow as an Orbit container: intents validate input, reduce the UI
 * state and post side effects such as navigation, focus clearing and errors. Choices made here
 * (billing save flags, payment option, package details) are also written into the cached
 * C2CPayload through C2CPayloadCachedDataService. The remote config flag hasSwitchedStepsInC2C
 * decides whether Next pays directly or moves to step five, and whether cost details are computed.
 * applyPackageDetails and applyCostDetails are Syntax extensions, so they only run inside an
 * intent of this container.
 */
package com.raldano.client.mobile.ui.c2c.stepfour

import com.raldano.client.mobile.datasource.models.apirequestbody.DeviceCapabilitiesRequestBody
import com.raldano.client.mobile.datasource.models.apiresponses.EstimateCostResponse
import com.raldano.client.mobile.datasource.models.local.c2c.C2CPayload
import com.raldano.client.mobile.datasource.models.local.c2c.CostDetails
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.c2c.C2CRepository
import com.raldano.client.mobile.datasource.services.c2c.estimatecost.EstimateCostService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CAwbServicesCachedDataService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CPayloadCachedDataService
import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService
import com.raldano.client.mobile.tools.mapToPackageCategoryModel
import com.raldano.client.mobile.tools.toLogisticServiceType
import com.raldano.client.mobile.tools.services.FirebaseRemoteConfigurationService
import com.raldano.client.mobile.tools.services.LanguageProviderService
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionModel
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionType
import com.raldano.client.mobile.ui.common.validation.TextInputValidationService

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class C2CStepFourViewModel @Inject constructor(
    private val c2cRepository: C2CRepository,
    private val c2cPayloadCache: C2CPayloadCachedDataService,
    private val c2cAwbServicesCachedDataService: C2CAwbServicesCachedDataService,
    private val textInputValidationService: TextInputValidationService,
    private val languageProviderService: LanguageProviderService,
    private val fragmentResultListenerService: FragmentResultListenerService,
    private val firebaseRemoteConfigurationService: FirebaseRemoteConfigurationService,
    private val estimateCostService: EstimateCostService
) : ContainerHost<C2CStepFourUIState, C2CStepFourSideEffect>, ViewModel() {

    /**
     * Initial state is built once, when the ViewModel is constructed, from the estimate cost
     * service.
     */
    override val container: Container<C2CStepFourUIState, C2CStepFourSideEffect> = container(
        initialState = initState(estimateCostService = estimateCostService)
    )

    /**
     * Validation comes first: invalid data scrolls to the error and ends the intent, so nothing is
     * paid or navigated. Focus is cleared before either branch.
     */
    fun onNextBtnClick(deviceCapabilitiesRequestBody: DeviceCapabilitiesRequestBody): Job = intent {
        if (!isDataValid()) {
            scrollToError()
            return@intent
        }
        postSideEffect(C2CStepFourSideEffect.ClearFieldsFocus)
        if (firebaseRemoteConfigurationService.hasSwitchedStepsInC2C()) {
            pay(deviceCapabilitiesRequestBody)
        } else {
            postSideEffect(C2CStepFourSideEffect.Navigation.ToStepFive)
        }
    }

    fun onPaymentOptionSelected(paymentOption: PaymentOptionModel): Job = intent {
        reduce { state.selectPaymentOption(paymentOption) }
    }

    fun onSaveCheckedChange(isChecked: Boolean): Job = intent {
        // Without a new billing model neither the cache nor the state changes.
        val newBillingDataModel = state.newBillingDataModel ?: return@intent
        c2cPayloadCache.getC2CPayloadCachedData()?.let {
            // The save flag is stored for whichever billing entity type is selected
            if (newBillingDataModel.individualType.isSelected) {
                cachePayload(
                    it.copy(stepFour = it.stepFour.copy(saveIndividualBillingData = isChecked))
                )
            } else if (newBillingDataModel.businessType.isSelected) {
                cachePayload(
                    it.copy(stepFour = it.stepFour.copy(saveBusinessBillingData = isChecked))
                )
            }
        }
        // The state is updated even when no payload is cached or neither billing type is selected,
        // in which case only the UI reflects the flag.
        reduce { state.updateSaveBillingData(newBillingDataModel, isChecked) }
    }

    fun onSaveNewCardChecked(paymentOption: PaymentOptionModel, isChecked: Boolean): Job = intent {
        reduce { state.updateSaveNewCard(paymentOption, isChecked) }
    }

    fun onTermAndConditionsClick(): Job = intent {
        navigateTo(C2CStepFourSideEffect.Navigation.ToTermsAndConditions)
    }

    /**
     * Resolves the package chosen in step one against the cached AWB services. It first finds the
     * service group whose type matches the step one delivery method, then the logistic service
     * with the same id, then maps it with the language provider. A missing payload, or a miss at
     * any lookup, posts NullCacheException instead of reducing.
     */
    suspend fun Syntax<C2CStepFourUIState, C2CStepFourSideEffect>.applyPackageDetails() {
        val servicesData = c2cAwbServicesCachedDataService.cachedC2CAwbServicesData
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
            // The mapped package replaces stepOne.packageDetails in the cached payload before the
            // state is reduced.
            c2cPayloadCache.getC2CPayloadCachedData()?.let {
                c2cPayloadCache.setC2CCachedPayloadData(
                    it.copy(stepOne = it.stepOne.copy(packageDetails = selectedPackage))
                )
            }
            reduce { state.updatePackageDetails(selectedPackage) }
        } else {
            postSideEffect(C2CStepFourSideEffect.Error(AppException.NullCacheException))
        }
    }

    /**
     * Replaces the whole cached payload, so callers pass a copy of the current payload with their
     * change applied.
     */
    fun cachePayload(payload: C2CPayload) = c2cPayloadCache.setC2CCachedPayloadData(
        payload
    )

    /**
     * The registered listener holds a reference to this ViewModel.
     */
    fun setFragmentResultListener() =
        fragmentResultListenerService.setListener(C2CStepFourFragmentResultListener(this))

    fun showShipmentCancellationDialog(): Job = intent {
        postSideEffect(C2CStepFourSideEffect.ShowShipmentCancellationDialog)
    }

    /**
     * Stores the selected payment choice in the cached payload, then reduces the state with both
     * totals from the estimate response.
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
                // The first selected option sets the fields. For example, a NewCard with saving
                // enabled gives CARD_ONLINE, isNewCard true, saveOnNewCard true and savedCardId
                // null. An unmatched or absent selection leaves all four at their defaults.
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
            // This write also runs when the final total is 0.0, which resets any earlier payment
            // choice to null and false in step four.
            cachePayload(
                it.copy(
                    stepFour = it.stepFour.copy(
                        availablePaymentOptionType = paymentOptionType,
                        savedCardId = savedCardId,
                        isNewCard = isNewCard,
                        saveOnNewCard = saveOnNewCard
                    )
                )
            )
        }

        // Cost details come from the payload just written and are computed only when the switched
        // steps flag is on; otherwise null is passed.
        var costDetails: CostDetails? = null
        if (firebaseRemoteConfigurationService.hasSwitchedStepsInC2C()) {
            c2cPayloadCache.getC2CPayloadCachedData()?.let {
                costDetails = estimateCostService.getCostDetails(it)
            }
        }

        // The bottom container model is read from the current state and passed back unchanged into
        // updateCostDetails.
        val bottomContainerModel = state.bottomContainerModel
        reduce {
            state.updateCostDetails(
                bottomContainerModel = bottomContainerModel,
                totalPrice = totalPriceWithVat,
                finalTotalPriceWithVat = finalTotalPriceWithVat,
                costDetails = costDetails
            )
        }
    }
}
