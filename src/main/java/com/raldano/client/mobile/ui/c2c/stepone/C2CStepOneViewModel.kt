/*
 * Drives the first step of a multi-step shipment form: the user picks a drop-off location, a
 * delivery method and a package category, and may add parcel insurance, cash on delivery or
 * package checking on delivery. Every user action runs as an Orbit intent that reduces an
 * immutable UI state and posts side effects for loading, errors, analytics and navigation. Most
 * selection changes end in getCampaign, which loads a campaign, reloads the logistic services and
 * then requests a full cost estimate whose prices fill the bottom container. Choices and saved
 * extras are mirrored into a cached payload, and the isCostEstimateStale flag decides whether the
 * next-button path must re-estimate before navigating.
 */
package com.raldano.client.mobile.ui.c2c.stepone

import org.orbitmvi.orbit.blockingIntent
import com.raldano.client.mobile.c2c.stepone.extraservices.cashondelivery.CashOnDeliveryEditModel
import com.raldano.client.mobile.c2c.stepone.extraservices.cashondelivery.CashOnDeliveryModel
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.EstimateCostRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.VoucherRequestBody
import com.raldano.client.mobile.datasource.models.apiresponses.C2CAwbService
import com.raldano.client.mobile.datasource.models.apiresponses.EstimateCostResponse
import com.raldano.client.mobile.datasource.models.local.c2c.C2CPayload
import com.raldano.client.mobile.datasource.models.local.c2c.C2CStepPayload
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.datasource.models.local.c2c.DropOffLocationType
import com.raldano.client.mobile.datasource.models.local.c2c.ValidatedVoucherWithService
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.AccountRepository
import com.raldano.client.mobile.datasource.repositories.CampaignRepository
import com.raldano.client.mobile.datasource.repositories.c2c.C2CRepository
import com.raldano.client.mobile.datasource.services.c2c.estimatecost.EstimateCostService
import com.raldano.client.mobile.datasource.services.cache.VoucherWithServiceCachedDataService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CAwbServicesCachedDataService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CPayloadCachedDataService
import com.raldano.client.mobile.datasource.services.cache.campaign.CampaignCachedDataService
import com.raldano.client.mobile.datasource.services.clarity.ClarityService
import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService
import com.raldano.client.mobile.datasource.services.steponevalidator.StepOneValidatorService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.tools.services.LanguageProviderService
import com.raldano.client.mobile.tools.services.LocaleProviderService
import com.raldano.client.mobile.ui.c2c.C2CScreen
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.C2CFormBottomContainerModel
import com.raldano.client.mobile.ui.c2c.common.togglebutton.ToggleButtonModel
import com.raldano.client.mobile.ui.c2c.stepone.deliverylocation.DeliveryMethodModel
import com.raldano.client.mobile.ui.c2c.stepone.dropofflocation.DropOffLocationModel
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.ExtraServiceCostType
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.checkpackageondelivery.CheckPackageOnDeliveryModel
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.insurance.ParcelInsuranceEditModel
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.insurance.ParcelInsuranceModel
import com.raldano.client.mobile.ui.c2c.stepone.packagecategory.PackageCategoryModel
import com.raldano.client.mobile.ui.common.validation.CASH_ON_DELIVERY_MAX_AMOUNT
import com.raldano.client.mobile.ui.common.validation.InvalidTextInput
import com.raldano.client.mobile.ui.common.validation.TextInputValidationService
import com.raldano.client.mobile.ui.common.validation.validateMaximumAmount
import com.raldano.client.mobile.tools.getDeliveryType
import com.raldano.client.mobile.tools.getDropOffType
import com.raldano.client.mobile.tools.mapToPackageCategoryModel
import com.raldano.client.mobile.tools.toAnalyticEventParamString
import com.raldano.client.mobile.tools.toLogisticServiceType
import com.raldano.client.mobile.tools.formatToDoubleWithDecimals
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

/**
 * Hilt-injected view model hosting the Orbit container for this step. The repositories load
 * campaigns, logistic services, account data and voucher checks, while the cached data services
 * hold the payload, the services list, the campaign and the vouchers.
 */
@Suppress("TooManyFunctions")
@HiltViewModel
class C2CStepOneViewModel @Inject constructor(
    private val c2cRepository: C2CRepository,
    private val campaignCachedDataService: CampaignCachedDataService,
    private val c2cPayloadCachedService: C2CPayloadCachedDataService,
    private val languageServiceProvider: LanguageProviderService,
    private val textInputValidationService: TextInputValidationService,
    internal val campaignRepository: CampaignRepository,
    private val accountRepository: AccountRepository,
    private val c2cAwbServicesCachedService: C2CAwbServicesCachedDataService,
    private val fragmentResultListenerService: FragmentResultListenerService,
    private val localeProviderService: LocaleProviderService,
    internal val stepOneValidatorService: StepOneValidatorService,
    internal val voucherWithServiceCachedDataService: VoucherWithServiceCachedDataService,
    private val estimateCostService: EstimateCostService,
    savedStateHandle: SavedStateHandle,
    clarityService: ClarityService,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : ViewModel(), ContainerHost<C2CStepOneUIState, C2CStepOneSideEffect> {

    init {
        // Kotlin runs init blocks and property initialisers in declaration order, so this call
        // happens before the container and the fields below exist.
        clarityService.setScreenName(this)
    }

    /**
     * Starts from the default UI state; every reduce in this class replaces it with a modified
     * copy.
     */
    override val container: Container<C2CStepOneUIState, C2CStepOneSideEffect> =
        container(C2CStepOneUIState.default())

    /**
     * True when the shown price may not match the current inputs. Insurance typing, cached-payload
     * reloads and initPayloadFromEstimate set it to true, while estimateCost and
     * launchEstimateCostByCostType set it to whether their response was an error. The next-button
     * path re-estimates only while it is true.
     */
    private var isCostEstimateStale = true
    /**
     * Guards the next-button path against repeated taps; it is set before validation and cleared
     * on invalid state, on a failed estimate or after the navigation side effect is posted.
     */
    internal var isNavigating = false

    /**
     * Holds the debounced insurance estimate started by launchEstimateCostWithDebounce; saves are
     * ignored while it is active, and dismissing or deleting cancels it.
     */
    private var estimateCostJob: Job? = null

    /**
     * Read from the ordinal in the navigation route; when fromOrdinal gives null,
     * getPredefinedDeliveryType falls back to the first active service.
     */
    private val predefinedDeliveryType: DeliveryType? =
        DeliveryType.fromOrdinal(savedStateHandle.toRoute<C2CScreen.StepOne>().deliveryTypeOrdinal)

    /**
     * Snapshot of the logistic services from cache. checkPayloadData re-reads it and
     * getNewAwbServices replaces it after a successful fetch. The drop-off, delivery-method and
     * package lists are all derived from it.
     */
    private var c2cAwbServices: List<C2CAwbService> = c2cAwbServicesCachedService.getCachedC2CAwbServicesData()

    /**
     * Must stay below the properties above: moving it up would run initStep before container and
     * c2cAwbServices are initialised.
     */
    init {
        initStep()
    }

    private fun initStep() = intent {
        // This is the route-provided type if an active service supports it, otherwise a fallback
        // chosen by getPredefinedDeliveryType.
        val deliveryType = getPredefinedDeliveryType()
        // If either conversion gives null, no drop-off model is marked selected below. In that
        // case the delivery-method list matches only services whose drop-off type is also null.
        val selectedDropOffType = deliveryType.toLogisticServiceType()?.getDropOffType()

        // One model is built per drop-off type, in enum order, whether or not a service exists for
        // it, and only the type matching the chosen delivery type is marked selected.
        val dropOffLocationModels = DropOffLocationType.entries.map { type ->
            val dropOffLocationModel = getDefaultDropOffModel(type, c2cAwbServices)
            if (dropOffLocationModel.type == selectedDropOffType) {
                dropOffLocationModel.copy(isSelected = true)
            } else {
                dropOffLocationModel
            }
        }

        reduce {
            state.copy(
                dropOffLocationModels = dropOffLocationModels,
                deliveryMethodModels = getDeliveryMethodsOfService(selectedDropOffType, deliveryType),
                packageCategoryModels = getPackageCategoriesOfDeliveryService(deliveryType),
                checkPackageOnDeliveryModel = state.checkPackageOnDeliveryModel.copy(
                    isAvailable = stepOneValidatorService.isCheckPackageOnDeliveryAvailable(deliveryType)
                )
            )
        }
        // Analytics and campaign loading come after the reduce, so the estimate run inside
        // getCampaign reads the new selections.
        logStepAnalyticEvent(deliveryType)
        // Loads the campaign and then a full estimate for the initial delivery type.
        getCampaign(deliveryType)
    }

    fun onPackageCategoryClick(selectedId: Int) = intent {
        reduce {
            state.copy(
                packageCategoryModels = state.packageCategoryModels.map {
                    // Exactly the category with this id ends up selected; an unknown id deselects
                    // every category, which makes validateUiState fail later.
                    it.copy(isSelected = it.packageDetails?.id == selectedId)
                }
            )
        }
        // The package category changes the price, so the campaign and estimate are reloaded for
        // the selected method. With no selected method, the unavailable-method dialog is shown
        // instead.
        getCampaign(state.deliveryMethodModels.firstOrNull { it.isSelected }?.type)
    }

    fun onDropOffLocationClick(selectedDropOffType: DropOffLocationType) = intent {
        val availableServices = getC2CAwbServicesByDropOff(selectedDropOffType)
        // A drop-off type with no active service is rejected with a dialog, and the current
        // selection is left untouched.
        if (!availableServices.any { it.isActiveForLogged }) {
            displayUnavailableMethodAlertDialog()
            return@intent
        }

        // Passing null selects the first active delivery method for the new drop-off type. Because
        // the check above guarantees an active service exists, the early return is reached only if
        // that list is empty.
        val availableDeliveryTypes = getDeliveryMethodsOfService(selectedDropOffType, null)
        val selectedDeliveryType = availableDeliveryTypes.firstOrNull { it.isSelected }?.type
            ?: return@intent

        // The drop-off, method and package lists are replaced in one reduce so they stay
        // consistent; the check-package model is left as it was.
        reduce {
            state.copy(
                dropOffLocationModels = state.dropOffLocationModels.map {
                    it.copy(isSelected = it.type == selectedDropOffType)
                },
                deliveryMethodModels = availableDeliveryTypes,
                packageCategoryModels = getPackageCategoriesOfDeliveryService(selectedDeliveryType),
            )
        }
        logStepAnalyticEvent(selectedDeliveryType)
        // This re-reads the selection from the new list, which gives the same type as
        // selectedDeliveryType.
        getCampaign(availableDeliveryTypes.firstOrNull { it.isSelected }?.type)
    }

    fun onDeliveryMethodClick(selectedType: DeliveryType) = intent {
        logStepAnalyticEvent(selectedType)

        val updatedDeliveryMethodModels = state.deliveryMethodModels.map {
            it.copy(isSelected = it.type == selectedType)
        }
        // Switching method recomputes availability of the check-package option and turns its
        // toggle off, so a choice made for another method never carries over.
        val isCheckPackageOnDeliveryAvailable =
            stepOneValidatorService.isCheckPackageOnDeliveryAvailable(selectedType)

        reduce {
            state.copy(
                deliveryMethodModels = updatedDeliveryMethodModels,
                packageCategoryModels = getPackageCategoriesOfDeliveryService(selectedType),
                checkPackageOnDeliveryModel = state.checkPackageOnDeliveryModel.copy(
                    isAvailable = isCheckPackageOnDeliveryAvailable,
                    toggleButtonModel = state.checkPackageOnDeliveryModel.toggleButtonModel.copy(
                        isSelected = false
                    )
                )
            )
        }
        // The new method can change campaign and price, so both are reloaded.
        getCampaign(updatedDeliveryMethodModels.firstOrNull { it.isSelected }?.type)
    }

    fun onCheckPackageOnDeliveryClick(selected: Boolean) = intent {
        // Clears focus first, so any open text field loses focus before the estimate runs.
        postSideEffect(C2CStepOneSideEffect.ClearFieldsFocus)
        reduce {
            state.copy(
                checkPackageOnDeliveryModel = state.checkPackageOnDeliveryModel.copy(
                    toggleButtonModel = state.checkPackageOnDeliveryModel.toggleButtonModel.copy(
                        isSelected = selected
                    )
                )
            )
        }

        // The toggle changes the price, so the campaign and estimate are reloaded for the selected
        // method.
        getCampaign(state.deliveryMethodModels.firstOrNull { it.isSelected }?.type)
    }

    fun onNextBtnClick() = intent {
        // Ignores taps while an earlier press is still validating, estimating or navigating.
        if (isNavigating) return@intent
        isNavigating = true

        // Validation also writes the selected options into the cached payload when one exists.
        val isStateValid = validateUiState()
        if (!isStateValid) {
            // Invalid state scrolls the list and releases the guard so the user can try again.
            postSideEffect(C2CStepOneSideEffect.ScrollToPosition(7))
            isNavigating = false
            return@intent
        }
        postSideEffect(C2CStepOneSideEffect.ClearFieldsFocus)
        // Re-estimates only if the price is stale, then stores step-two data and navigates.
        verifyCostEstimationAndNavigateNext()
    }

    fun onParcelInsuranceSave() = intent {
        logCustomEvent(FirebaseCustomEventName.C2C_INSURANCE_SAVE)
        // Saving is ignored while a debounced estimate is pending or running, so a save cannot
        // overlap that request.
        if (estimateCostJob?.isActive == true) {
            return@intent
        }

        // Nothing happens when no edit model is open.
        state.parcelInsuranceEditModel?.let { parcelInsuranceEditModel ->

            val processedParcelInsuranceModel = processInsuranceInput(parcelInsuranceEditModel)

            // The input is parsed with the device locale, and unparsable text gives null, which
            // skips the max event. For example, input parsing to 1500.0 posts C2C_INSURANCE_MAX
            // with the raw text as its amount, while 1000.0 exactly does not.
            val insuranceValueNumeric = processedParcelInsuranceModel.insuredAmountInputFieldModel.input
                .formatToDoubleWithDecimals(localeProviderService.locale)
            if (insuranceValueNumeric != null && insuranceValueNumeric > 1000.0) {
                logAnalyticsEvent(
                    FirebaseCustomEventName.C2C_INSURANCE_MAX,
                    mutableMapOf(FirebaseCustomParamKey.AMOUNT to processedParcelInsuranceModel.insuredAmountInputFieldModel.input)
                )
            }

            // A non-empty error from processInsuranceInput stores the error on the edit model and
            // skips the estimate; the dialog flag is not changed.
            val hasError = processedParcelInsuranceModel.insuredAmountInputFieldModel.errorMessage.isNotEmpty()

            if (hasError) {
                reduce {
                    state.copy(
                        parcelInsuranceEditModel = processedParcelInsuranceModel
                    )
                }
            } else {
                // Valid input switches the service on, so the estimate below keeps it in the cache.
                reduce {
                    state.copy(
                        parcelInsuranceModel = state.parcelInsuranceModel.copy(
                            insuranceToggleButtonModel = state.parcelInsuranceModel.insuranceToggleButtonModel.copy(isSelected = true)
                        ),
                        parcelInsuranceEditModel = processedParcelInsuranceModel
                    )
                }
                // On success this stores the amount and the returned cost in parcelInsuranceModel,
                // clears the edit model and writes the amount to the cached payload.
                estimateCostByCostType(ExtraServiceCostType.INSURANCE)
            }
        }
    }

    fun onParcelInsuranceDelete() = intent {
        // A pending debounce is cancelled first, so a late preview estimate cannot write a cost
        // into the edit model after deletion.
        cancelEstimateCostWithDebounceJob()

        // Re-estimates with insurance at 0.0; the model and the cached values are reset only if
        // that request succeeds.
        estimateCostOnDelete(ExtraServiceCostType.INSURANCE)

        logCustomEvent(FirebaseCustomEventName.C2C_INSURANCE_DELETE)
    }

    fun onParcelInsuranceClick() = intent {
        postSideEffect(C2CStepOneSideEffect.ClearFieldsFocus)

        // The edit model is built from the saved insurance model using the current locale.
        val parcelInsuranceEditModel =
            state.parcelInsuranceModel.mapToEditModel(localeProviderService.locale)

        val logAnalyticEvent =
            if (!state.parcelInsuranceModel.insuranceToggleButtonModel.isSelected) {
                FirebaseCustomEventName.C2C_INSURANCE_OPEN
            } else {
                FirebaseCustomEventName.C2C_INSURANCE_EDIT
            }

        logCustomEvent(logAnalyticEvent)

        reduce {
            state.copy(
                showParcelInsuranceDialog = true,
                parcelInsuranceEditModel = parcelInsuranceEditModel,
            )
        }
    }


    fun onParcelInsuranceDialogDismiss() = intent {
        // Cancels any pending debounced estimate and drops the edit model, so unsaved input is
        // discarded while the saved parcelInsuranceModel is kept.
        cancelEstimateCostWithDebounceJob()

        reduce {
            state.copy(
                showParcelInsuranceDialog = false,
                parcelInsuranceEditModel = null
            )
        }

        logCustomEvent(FirebaseCustomEventName.C2C_INSURANCE_CLOSE)
    }

    fun onParcelInsuranceInputFocusChanged(isFocused: Boolean) = intent {
        // Focus events that arrive after the edit model has been cleared are ignored.
        val parcelInsuranceEditModel = state.parcelInsuranceEditModel ?: return@intent

        val currentInputField = parcelInsuranceEditModel.insuredAmountInputFieldModel
        val currentInput = currentInputField.input

        // Gaining focus, or losing it with blank input, clears the error; only losing focus with
        // text in the field runs the maximum check.
        var errorMessage = ""

        // on focus loss
        if (!isFocused && currentInput.isNotBlank()) {
            errorMessage = validateMaximumInsuredAmount(currentInput)?.message ?: ""
        }

        reduce {
            state.copy(
                parcelInsuranceEditModel = parcelInsuranceEditModel.copy(
                    insuredAmountInputFieldModel = currentInputField.copy(
                        errorMessage = errorMessage,
                        isFocused = isFocused
                    )
                )
            )
        }
    }

    /**
     * Runs as Orbit's blocking intent, so the reduce completes before the call returns and the
     * text field stays in step with state.
     */
    fun onParcelInsuranceInputChange(input: String) = blockingIntent {
        val parcelInsuranceEditModel = state.parcelInsuranceEditModel ?: return@blockingIntent

        // Any typing invalidates the last estimate until a later estimate succeeds.
        isCostEstimateStale = true

        // The error is cleared on every change; it is set again on focus loss or on save.
        reduce {
            state.copy(
                parcelInsuranceEditModel = parcelInsuranceEditModel.copy(
                    insuredAmountInputFieldModel = parcelInsuranceEditModel.insuredAmountInputFieldModel.copy(
                        input = input,
                        errorMessage = ""
                    )
                )
            )
        }

        // Amounts that fail the maximum check are not sent for estimation.
        if (!isInsuredAmountValid(input)) {
            return@blockingIntent
        }
        // Each valid keystroke restarts the 500 ms debounce, so only the last one in that window
        // reaches the server.
        launchEstimateCostWithDebounce(ExtraServiceCostType.INSURANCE)
    }

    fun onCashOnDeliveryClick() = intent {

        val logAnalyticEvent =
            if (!state.cashOnDeliveryModel.toggleButtonModel.isSelected) {
                FirebaseCustomEventName.C2C_CASH_ON_DELIVERY_COLLECTION_OPEN
            } else {
                FirebaseCustomEventName.C2C_CASH_ON_DELIVERY_COLLECTION_EDIT
            }

        logCustomEvent(logAnalyticEvent)

        // The edit model is built from the saved cash-on-delivery model using the current locale.
        val cashOnDeliveryEditModel =
            state.cashOnDeliveryModel.mapToEditModel(localeProviderService.locale)

        reduce {
            state.copy(
                cashOnDeliveryEditModel = cashOnDeliveryEditModel,
                showCashOnDeliveryDialog = true,
            )
        }
    }

    fun onCashOnDeliveryDialogDismiss() = intent {
        // Cancels any pending debounced estimate and discards unsaved cash-on-delivery input,
        // keeping the saved model.
        cancelEstimateCostWithDebounceJob()

        reduce {
            state.copy(
                showCashOnDeliveryDialog = false,
                cashOnDeliveryEditModel = null,
            )
        }

        logCustomEvent(FirebaseCustomEventName.C2C_CASH_ON_DELIVERY_COLLECTION_CLOSE)
    }

    /**
     * Updates only the field named by inputType and clears only that field's error; the other two
     * fields keep their input and errors. Unlike insurance input, this launches no estimate and
     * does not touch the stale flag.
     */
    fun onCashOnDeliveryInputChange(input: String, inputType: CashOnDeliveryModel.InputType) = blockingIntent {
        val cashOnDeliveryEditModel = state.cashOnDeliveryEditModel ?: return@blockingIntent

        val amountFieldModel = cashOnDeliveryEditModel.amountInputFieldModel
        val cnpFieldModel = cashOnDeliveryEditModel.cnpInputFieldModel
        val ibanFieldModel = cashOnDeliveryEditModel.ibanInputFieldModel

        reduce {
            state.copy(
                cashOnDeliveryEditModel = cashOnDeliveryEditModel.copy(
                    amountInputFieldModel = amountFieldModel.copy(
                        input = input.takeIf { inputType == CashOnDeliveryModel.InputType.AmountCash } ?: amountFieldModel.input,
                        errorMessage = when(inputType) {
                            CashOnDeliveryModel.InputType.AmountCash -> ""
                            else -> amountFieldModel.errorMessage
                        }
                    ),
                    cnpInputFieldModel = cnpFieldModel.copy(
                        input = input.takeIf { inputType == CashOnDeliveryModel.InputType.CNP } ?: cnpFieldModel.input,
                        errorMessage = when(inputType) {
                            CashOnDeliveryModel.InputType.CNP -> ""
                            else -> cnpFieldModel.errorMessage
                        }
                    ),
                    ibanInputFieldModel = ibanFieldModel.copy(
                        input = input.takeIf { inputType == CashOnDeliveryModel.InputType.Iban } ?: ibanFieldModel.input,
                        errorMessage = when(inputType) {
                            CashOnDeliveryModel.InputType.Iban -> ""
                            else -> ibanFieldModel.errorMessage
                        }
                    )
                )
            )
        }
    }

    /**
     * Only the field matching inputType receives the new focus flag; the other two keep theirs.
     */
    fun onCashOnDeliveryInputFocusChanged(inputType: CashOnDeliveryModel.InputType, isFocused: Boolean) = intent {
        val cashOnDeliveryEditModel = state.cashOnDeliveryEditModel ?: return@intent

        val amountFieldModel = cashOnDeliveryEditModel.amountInputFieldModel
        val cnpFieldModel = cashOnDeliveryEditModel.cnpInputFieldModel
        val ibanFieldModel = cashOnDeliveryEditModel.ibanInputFieldModel

        reduce {
            state.copy(
                cashOnDeliveryEditModel = cashOnDeliveryEditModel.copy(
                    amountInputFieldModel = amountFieldModel.copy(
                        isFocused = isFocused.takeIf { inputType == CashOnDeliveryModel.InputType.AmountCash } ?: amountFieldModel.isFocused
                    ),
                    cnpInputFieldModel = cnpFieldModel.copy(
                        isFocused = isFocused.takeIf { inputType == CashOnDeliveryModel.InputType.CNP } ?: cnpFieldModel.isFocused
                    ),
                    ibanInputFieldModel = ibanFieldModel.copy(
                        isFocused = isFocused.takeIf { inputType == CashOnDeliveryModel.InputType.Iban } ?: ibanFieldModel.isFocused
                    ),
                )
            )
        }
    }

    fun onCashOnDeliverySave() = intent {
        logCustomEvent(FirebaseCustomEventName.C2C_CASH_ON_DELIVERY_COLLECTION_SAVE)
        // Saving is ignored while a debounced estimate job is active.
        if (estimateCostJob?.isActive == true) {
            return@intent
        }

        state.cashOnDeliveryEditModel?.let { cashOnDeliveryEditModel ->

            val processedCashOnDeliveryModel = stepOneValidatorService.processCashOnDeliveryInputs(cashOnDeliveryEditModel)

            val cashValueNumeric = processedCashOnDeliveryModel.amountInputFieldModel.input
                .formatToDoubleWithDecimals(localeProviderService.locale)
            // For example, an amount parsing above CASH_ON_DELIVERY_MAX_AMOUNT logs the max event
            // with the raw input text; unparsable text gives null and logs nothing.
            if (cashValueNumeric != null && cashValueNumeric > CASH_ON_DELIVERY_MAX_AMOUNT) {
                logAnalyticsEvent(
                    FirebaseCustomEventName.C2C_CASH_ON_DELIVERY_COLLECTION_MAX,
                    mutableMapOf(FirebaseCustomParamKey.AMOUNT to processedCashOnDeliveryModel.amountInputFieldModel.input)
                )
            }

            // An error in any of the three fields keeps the estimate from running and leaves the
            // errors visible on the edit model.
            val hasError = processedCashOnDeliveryModel.hasAnyErrors()

            if (hasError) {
                reduce {
                    state.copy(
                        cashOnDeliveryEditModel = processedCashOnDeliveryModel
                    )
                }
            } else {
                // Valid input switches the service on, so the estimate below keeps it in the cache.
                reduce {
                    state.copy(
                        cashOnDeliveryModel = state.cashOnDeliveryModel.copy(
                            toggleButtonModel = state.cashOnDeliveryModel.toggleButtonModel.copy(isSelected = true)
                        ),
                        cashOnDeliveryEditModel = processedCashOnDeliveryModel
                    )
                }
                // On success the saved model is built from the edit model and the returned tax,
                // then written to cache through the validator service.
                estimateCostByCostType(ExtraServiceCostType.CASH_ON_DELIVERY)
            }
        }
    }

    fun onCashOnDeliveryDelete() = intent {
        // A pending debounce is cancelled before the delete estimate.
        cancelEstimateCostWithDebounceJob()

        // Re-estimates with cash on delivery at 0.0; the model and the cache are reset only if
        // this succeeds.
        estimateCostOnDelete(ExtraServiceCostType.CASH_ON_DELIVERY)

        logCustomEvent(FirebaseCustomEventName.C2C_CASH_ON_DELIVERY_COLLECTION_DELETE)
    }

    fun onDialogDismiss() = intent {
        // Only hides the unavailable-method dialog; selections are not changed.
        reduce { state.copy(showUnavailableMethodAlertDialog = false) }
    }

    /**
     * Registers the error-dialog result listener, then restores the form when a cached payload
     * exists. With no cached payload, it returns after registering the listener.
     */
    fun checkPayloadData() {
        fragmentResultListenerService.setListener(ErrorDialogResultListener(this))

        val cachedData = c2cPayloadCachedService.getC2CPayloadCachedData() ?: return

        // The restored selections have no matching estimate yet, so the next-button path must
        // re-estimate.
        isCostEstimateStale = true

        // Refreshed before mapCachedPayload, because every list it builds is derived from
        // c2cAwbServices.
        c2cAwbServices = c2cAwbServicesCachedService.getCachedC2CAwbServicesData()

        mapCachedPayload(cachedData)
    }

    /**
     * Restores selections and extra services from the cached step-one data, then reloads the
     * campaign and estimate for the restored method.
     */
    private fun mapCachedPayload(
        cachedData: C2CPayload,
    ) = intent {

        val cachedDropOffLocationType = cachedData.stepOne.dropOffLocationType

        val cachedPackageId = cachedData.stepOne.packageDetails?.id

        // The cached delivery method is marked selected only if an active service for the cached
        // drop-off type offers it; otherwise nothing is selected and the restore stops at the
        // return below.
        val availableDeliveryMethodModels = getDeliveryMethodsOfService(
            cachedDropOffLocationType,
            cachedData.stepOne.deliveryMethodType
        )

        val deliveryMethodsSelectedType = availableDeliveryMethodModels.firstOrNull { it.isSelected }?.type ?: return@intent

        reduce {
            state.copy(
                cashOnDeliveryModel = mapCashOnDeliveryCachedData(cachedData.stepOne),
                parcelInsuranceModel = mapParcelInsuranceCachedData(cachedData.stepOne),
                checkPackageOnDeliveryModel = mapCheckPackageOnDeliveryCachedData(cachedData.stepOne),
                dropOffLocationModels = state.dropOffLocationModels.map {
                    it.copy(isSelected = it.type == cachedDropOffLocationType)
                },
                deliveryMethodModels = availableDeliveryMethodModels,
                packageCategoryModels =
                    getPackageCategoriesOfDeliveryService(deliveryMethodsSelectedType)
                        .map { it.copy(isSelected = it.packageDetails?.id == cachedPackageId) },
            )
        }

        getCampaign(deliveryMethodsSelectedType)
    }

    /**
     * Writes account information into the cached payload for step two only when it is not there
     * yet. An already cached value, a null from the repository or a missing payload leaves the
     * cache untouched.
     */
    private suspend fun getDataForStepTwo() {
        val cachedData = c2cPayloadCachedService.getC2CPayloadCachedData() ?: return

        // account information is fetched only when it is not cached yet
        val accountInfo = if (cachedData.stepTwo.accountInfo != null) {
            null
        } else {
            accountRepository.getAccountInformation()
        } ?: return

        c2cPayloadCachedService.setC2CCachedPayloadData(
            cachedData.copy(
                stepTwo = cachedData.stepTwo.copy(accountInfo = accountInfo)
            )
        )
    }

    /**
     * Fetches fresh logistic services. On success it replaces c2cAwbServices and re-derives the
     * package list; on error it posts the error. The callback runs afterwards in both cases and
     * receives whether the fetch succeeded.
     */
    private suspend fun Syntax<C2CStepOneUIState, C2CStepOneSideEffect>.getNewAwbServices(
        onServicesLoaded: suspend (isSuccess: Boolean) -> Unit
    ) {
        val getAwbServicesResponse = c2cRepository.getLogisticServices()

        when (getAwbServicesResponse) {
            is Resource.Success -> {
                c2cAwbServices = getAwbServicesResponse.data
                // The user's package choice survives the refresh if its id is still offered.
                refreshPackageOptions()
            }
            is Resource.Error -> postError(getAwbServicesResponse.data)
        }
        onServicesLoaded(getAwbServicesResponse is Resource.Success)
    }

    /**
     * Rebuilds the categories for the selected method from the new services and keeps the user's
     * choice by id. For example, if category 12 was selected and the new list still has 12, it
     * stays selected; if the list lacks 12, none is. With no previous choice, the list is used as
     * built.
     */
    private suspend fun Syntax<C2CStepOneUIState, C2CStepOneSideEffect>.refreshPackageOptions() {
        val selectedDeliveryType = state.deliveryMethodModels.firstOrNull { it.isSelected }?.type ?: return

        val packageCategories = getPackageCategoriesOfDeliveryService(selectedDeliveryType)
        val selectedPackageId = state.packageCategoryModels.firstOrNull { it.isSelected }?.packageDetails?.id

        reduce {
            state.copy(
                packageCategoryModels = if (selectedPackageId == null) {
                    packageCategories
                } else {
                    packageCategories.map { it.copy(isSelected = it.packageDetails?.id == selectedPackageId) }
                }
            )
        }
    }

    /**
     * Returns false unless a drop-off location, a delivery method and a package category are all
     * selected. On success it also writes those choices and the check-package flag into the cached
     * payload. Where a selected type or package detail is null, the old cached value is kept; with
     * no cached payload, nothing is written.
     */
    private fun Syntax<C2CStepOneUIState, C2CStepOneSideEffect>.validateUiState(): Boolean {
        val selectedDropOffLocation = state.dropOffLocationModels.firstOrNull { it.isSelected }
        val selectedDeliveryMethod = state.deliveryMethodModels.firstOrNull { it.isSelected }
        val selectedPackageCategory = state.packageCategoryModels.firstOrNull { it.isSelected }

        if (selectedDropOffLocation == null ||
            selectedDeliveryMethod == null ||
            selectedPackageCategory == null
        ) return false

        val dropOffLocationType = selectedDropOffLocation.type
        val deliveryMethodType = selectedDeliveryMethod.type
        val packageDetails = selectedPackageCategory.packageDetails

        val checkPackageOnDeliveryModel = state.checkPackageOnDeliveryModel

        // True only when the option is available for the method and its toggle is on.
        val hasCheckPackageOnDeliveryService = checkPackageOnDeliveryModel
            .takeIf { it.isAvailable && it.toggleButtonModel.isSelected }
            ?.let { true } ?: false

        c2cPayloadCachedService.getC2CPayloadCachedData()?.let {
            c2cPayloadCachedService.setC2CCachedPayloadData(
                it.copy(
                    stepOne = it.stepOne
                        .copy(dropOffLocationType = dropOffLocationType ?: it.stepOne.dropOffLocationType)
                        .copy(deliveryMethodType = deliveryMethodType ?: it.stepOne.deliveryMethodType)
                        .copy(packageDetails = packageDetails ?: it.stepOne.packageDetails)
                        .copy(hasCheckPackageOnDeliveryService = hasCheckPackageOnDeliveryService)
                )
            )
        }

        return true

    }

    /**
     * Returns null when the amount passes the maximum check with limit 1000; otherwise it returns
     * the invalid input carrying the error message.
     */
    private fun validateMaximumInsuredAmount(value: String): InvalidTextInput? =
        validateMaximumAmount(value, 1000, textInputValidationService = textInputValidationService)

    /**
     * Locale-aware parse that maps null or unparsable text to 0.0, so callers always get a number.
     */
    private fun formatToDoubleWithDecimals(str: String?): Double {
        return str?.formatToDoubleWithDecimals(localeProviderService.locale) ?: 0.0
    }

    /**
     * Writes the insurance flag and amount into the cached step-one data; it does nothing when no
     * payload is cached.
     */
    private fun updateParcelInsuranceAmount(hasService: Boolean, amount: Double?) {
        c2cPayloadCachedService.getC2CPayloadCachedData()?.let {
            c2cPayloadCachedService.setC2CCachedPayloadData(
                it.copy(
                    stepOne = it.stepOne.copy(
                        hasParcelInsuranceService = hasService,
                        parcelInsuredAmount = amount
                    )
                )
            )
        }
    }

    /**
     * Returns the services whose type maps to the given drop-off type, active or not; callers
     * check isActiveForLogged themselves.
     */
    private fun getC2CAwbServicesByDropOff(type: DropOffLocationType): List<C2CAwbService> = c2cAwbServices.filter { it.awbServiceType.getDropOffType() == type }

    /**
     * Builds the model for one drop-off type, passing false first and a second flag that is true
     * exactly when some service active for the logged user maps to this type.
     */
    private fun getDefaultDropOffModel(type: DropOffLocationType, services: List<C2CAwbService>): DropOffLocationModel {
        val service = services.firstOrNull { it.isActiveForLogged && it.awbServiceType.getDropOffType() == type }
        return if (service != null) {
            DropOffLocationModel(
                false,
                service.isActiveForLogged && service.awbServiceType.getDropOffType() == type,
                type
            )
        } else {
            DropOffLocationModel(false, false, type)
        }
    }

    /**
     * The order of preference is the route's type if an active service supports it, then the
     * delivery type of the first active service, then LockerToLocker. For example, a route asking
     * for HomeToHome while only locker services are active returns the first active service's
     * type.
     */
    private fun getPredefinedDeliveryType(): DeliveryType {
        val defaultDeliveryType = c2cAwbServices.firstOrNull { it.isActiveForLogged }
            ?.awbServiceType?.getDeliveryType() ?: DeliveryType.LockerToLocker

        if (predefinedDeliveryType != null &&
            c2cAwbServices.any { it.isActiveForLogged && it.awbServiceType.getDeliveryType() == predefinedDeliveryType }
        ) {
            return predefinedDeliveryType
        }
        return defaultDeliveryType
    }

    /**
     * Lists the delivery methods of active services for the drop-off type, in service order. With
     * a selected type, every matching entry is marked; with null, only the first entry is marked.
     * For example, active LockerToLocker and LockerToHome services with null give LockerToLocker
     * selected, while passing HomeToHome selects none.
     */
    private fun getDeliveryMethodsOfService(
        selectedDropOffType: DropOffLocationType?,
        selectedDeliveryType: DeliveryType?,
    ): List<DeliveryMethodModel> {
        val availableServices = c2cAwbServices.filter {
            it.awbServiceType.getDropOffType() == selectedDropOffType && it.isActiveForLogged
        }

        return availableServices.mapIndexed { idx, item ->
            DeliveryMethodModel(
                type = item.awbServiceType.getDeliveryType(),
                isSelected = selectedDeliveryType?.let { item.awbServiceType.getDeliveryType() == it } ?: (idx == 0)
            )
        }
    }

    /**
     * Collects package categories from every service with the given delivery type, active or not,
     * and the flag passed to the mapper is true for the first category of each service. A service
     * without logistic services contributes nothing. For example, two matching services with three
     * categories each give six models, two of them flagged.
     */
    private fun getPackageCategoriesOfDeliveryService(selectedDeliveryType: DeliveryType?): List<PackageCategoryModel> =
        c2cAwbServices.filter { it.awbServiceType.getDeliveryType() == selectedDeliveryType }.flatMap { service ->
            service.logisticServices?.mapIndexed { i, logisticService ->
                logisticService.mapToPackageCategoryModel(i == 0, languageServiceProvider)
            } ?: emptyList()
        }

    /**
     * A null type opens the unavailable-method dialog and returns. Otherwise it loads the campaign
     * on the IO dispatcher, fetches fresh services and, only if that fetch succeeds, runs a full
     * estimate, with loading posted before and after the sequence.
     */
    internal suspend fun Syntax<C2CStepOneUIState, C2CStepOneSideEffect>.getCampaign(deliveryType: DeliveryType?) {
        if (deliveryType == null) {
            // Opens the dialog through a separate intent instead of reducing inside this one.
            intent { reduce { state.copy(showUnavailableMethodAlertDialog = true) } }
            return
        }

        postLoading(true)

        val response = withContext(ioDispatcher) {
            // Only success or failure of this response is read here; its data is not used.
            campaignRepository.getCampaign(deliveryType.toLogisticServiceType())
        }

        when (response) {
            is Resource.Success -> getNewAwbServices { isSuccess ->
                if (isSuccess) {
                    // Runs only after the fresh services are stored, so the estimate uses the
                    // refreshed package list.
                    estimateCost()
                }
            }
            is Resource.Error -> postError(response.data)
        }
        postLoading(false)
    }

    /**
     * Checks a cached voucher with the server on the IO dispatcher. When the server rejects it,
     * the voucher is removed from cache, so later request bodies send the campaign id instead.
     */
    internal suspend fun validateVoucher(
        voucherWithService: ValidatedVoucherWithService
    ) {
        val response = withContext(ioDispatcher) {
            campaignRepository.validateVoucher(
                VoucherRequestBody(voucherWithService.serviceType.id, voucherWithService.voucherCode)
            )
        }

        if (response is Resource.Error) {
            voucherWithServiceCachedDataService.deleteVoucher(voucherWithService)
        }
    }

    /**
     * Skips the estimate when the last one is still current. A failed estimate releases the
     * navigation guard and stays on this step, while a null response is not an error, so
     * navigation continues.
     */
    private suspend fun Syntax<C2CStepOneUIState, C2CStepOneSideEffect>.verifyCostEstimationAndNavigateNext() {
        if (isCostEstimateStale) {
            val response = estimateCost()
            if (response is Resource.Error) {
                isNavigating = false
                return
            }
        }
        getDataForStepTwo()
        onNavigateToNextStep()
    }

    /**
     * Runs as a separate intent: it validates the cached voucher for the selected service, posts
     * ToStepTwo and then clears the guard. A rejected voucher does not block navigation.
     */
    private fun onNavigateToNextStep() = intent {
        val selectedDeliveryType = state.deliveryMethodModels.firstOrNull { it.isSelected }?.type
        val voucherWithService = selectedDeliveryType?.toLogisticServiceType()?.let {
            voucherWithServiceCachedDataService.getVoucherByLogisticServiceType(it)
        }

        // Check if vouchers are valid
        if (voucherWithService != null) {
            validateVoucher(voucherWithService)
        }

        postSideEffect(C2CStepOneSideEffect.Navigation.ToStepTwo)

        isNavigating = false
    }

    /**
     * Full estimate triggered by saving an extra service. On success it creates the cached payload
     * if missing, commits the saved amount and returned cost for the given type, refreshes prices
     * and writes the cache. Both edit models end up null, because reduceOnSuccessEstimation is
     * called without them. Errors are posted and state is left unchanged.
     */
    private suspend fun Syntax<C2CStepOneUIState, C2CStepOneSideEffect>.estimateCostByCostType(type: ExtraServiceCostType) {
        postLoading(loading = true)

        val estimateCostRequestBody = createEstimateRequestBody(type = type)
        val response = estimateCostService.estimateCost(estimateCostRequestBody)
        when (response) {
            is Resource.Success -> {
                val getEstimateCostResponse = response.data

                initPayloadFromEstimate(getEstimateCostResponse)

                val parcelInsuranceEditModel = state.parcelInsuranceEditModel
                val cashOnDeliveryEditModel = state.cashOnDeliveryEditModel

                // The saved amount comes from the dialog input through the locale-aware parse; for
                // example, input parsing to 250.5 is saved as 250.5 with finalInsuredValueTax as
                // its cost.
                val parcelInsuranceModel =
                    if (type == ExtraServiceCostType.INSURANCE && parcelInsuranceEditModel != null) {
                        state.parcelInsuranceModel.copy(
                            savedInsuredAmount = formatToDoubleWithDecimals(parcelInsuranceEditModel.insuredAmountInputFieldModel.input),
                            savedInsuranceServiceCost = response.data.finalInsuredValueTax,
                        )
                    } else {
                        state.parcelInsuranceModel
                    }

                val cashOnDeliveryModel =
                    if (type == ExtraServiceCostType.CASH_ON_DELIVERY && cashOnDeliveryEditModel != null) {
                        state.cashOnDeliveryModel.mapFromEditModel(
                            cashOnDeliveryEditModel,
                            response.data.finalCashOnDeliveryTax,
                            this@C2CStepOneViewModel::formatToDoubleWithDecimals
                        )
                    } else {
                        state.cashOnDeliveryModel
                    }

                val bottomContainerModel: C2CFormBottomContainerModel = state.bottomContainerModel.copy(
                    priceValue = getEstimateCostResponse.totalPriceWithVat,
                    reducedPriceValue = getEstimateCostResponse.finalTotalPriceWithVat,
                    isPriceVisible = true,
                )

                reduceOnSuccessEstimation(
                    cashOnDeliveryModel = cashOnDeliveryModel,
                    checkPackageOnDeliveryModel = state.checkPackageOnDeliveryModel,
                    parcelInsuranceModel = parcelInsuranceModel,
                    bottomContainerModel = bottomContainerModel,
                )

                // The cache is written only when the toggle in the resulting model is selected; the
                // save handlers switch it on before this runs.
                when (type) {
                    ExtraServiceCostType.INSURANCE -> {
                        if (parcelInsuranceModel.insuranceToggleButtonModel.isSelected) {
                            updateParcelInsuranceAmount(
                                hasService = true,
                                amount = parcelInsuranceModel.savedInsuredAmount
                            )
                        }
                    }
                    ExtraServiceCostType.CASH_ON_DELIVERY -> {
                        if (cashOnDeliveryModel.toggleButtonModel.isSelected) {
                            stepOneValidatorService.saveCashOnDeliveryToCache(cashOnDeliveryModel)
                        }
                    }
                }

            }
            is Resource.Error -> {
                postError(response.data)
            }
            // A null response changes nothing beyond the loading side effects.
            null -> Unit
        }

        postLoading(loading = false)
    }

    /**
     * Preview estimate for the open dialog. It marks the service cost as loading, requests an
     * estimate for the typed amount and writes the returned tax into the edit model only, leaving
     * the saved models and the bottom prices unchanged. On failure the cost becomes null.
     */
    internal suspend fun Syntax<C2CStepOneUIState, C2CStepOneSideEffect>.launchEstimateCostByCostType(
        type: ExtraServiceCostType
    ) {
        reduce {
            when (type) {
                ExtraServiceCostType.CASH_ON_DELIVERY -> state.copy(
                    cashOnDeliveryEditModel = state.cashOnDeliveryEditModel?.copy(cashOnDeliveryServiceCostLoading = true)
                )
                ExtraServiceCostType.INSURANCE -> state.copy(
                    parcelInsuranceEditModel = state.parcelInsuranceEditModel?.copy(insuranceServiceCostLoading = true)
                )
            }
        }

        val estimateCostRequestBody = createEstimateRequestBody(type = type)
        val response = estimateCostService.estimateCost(estimateCostRequestBody, false)

        // only errors coming from the server are shown
        if (response is Resource.Error && response.data.httpErrorCode != null) {
            postError(response.data)
        }

        // A null response counts as current here, as in estimateCost.
        isCostEstimateStale = response is Resource.Error

        reduce {
            val estimation = (response as? Resource.Success)?.data
            when (type) {
                ExtraServiceCostType.CASH_ON_DELIVERY -> state.copy(
                    cashOnDeliveryEditModel = state.cashOnDeliveryEditModel?.copy(
                        cashOnDeliveryServiceCost = estimation?.finalCashOnDeliveryTax,
                        cashOnDeliveryServiceCostLoading = false
                    )
                )
                ExtraServiceCostType.INSURANCE -> state.copy(
                    parcelInsuranceEditModel = state.parcelInsuranceEditModel?.copy(
                        insuranceServiceCost = estimation?.finalInsuredValueTax,
                        insuranceServiceCostLoading = false
                    )
                )
            }
        }
    }

    /**
     * Replaces the extras and the bottom container in one reduce. The edit-model parameters
     * default to null, so callers that omit them clear any dialog edit model.
     */
    private suspend fun Syntax<C2CStepOneUIState, C2CStepOneSideEffect>.reduceOnSuccessEstimation(
        cashOnDeliveryModel: CashOnDeliveryModel,
        cashOnDeliveryEditModel: CashOnDeliveryEditModel? = null,
        checkPackageOnDeliveryModel: CheckPackageOnDeliveryModel,
        parcelInsuranceModel: ParcelInsuranceModel,
        parcelInsuranceEditModel: ParcelInsuranceEditModel? = null,
        bottomContainerModel: C2CFormBottomContainerModel,
    ) {
        reduce {
            state.copy(
                cashOnDeliveryModel = cashOnDeliveryModel,
                cashOnDeliveryEditModel = cashOnDeliveryEditModel,
                parcelInsuranceModel = parcelInsuranceModel,
                parcelInsuranceEditModel = parcelInsuranceEditModel,
                checkPackageOnDeliveryModel = checkPackageOnDeliveryModel,
                bottomContainerModel = bottomContainerModel,
            )
        }
    }

    /**
     * Sends an estimate with the deleted service's amount as 0.0. Only on success is that
     * service's model reset to its default and its cached values cleared, so a failed delete keeps
     * the service both on screen and in cache.
     */
    private suspend fun Syntax<C2CStepOneUIState, C2CStepOneSideEffect>.estimateCostOnDelete(type: ExtraServiceCostType) {
        postLoading(loading = true)

        val estimateCostRequestBody = createEstimateRequestBody(type = type, isDeleteRequest = true)
        val response = estimateCostService.estimateCost(estimateCostRequestBody)
        when (response) {
            is Resource.Success -> {
                val getEstimateCostResponse = response.data

                initPayloadFromEstimate(getEstimateCostResponse)

                val parcelInsuranceModel =
                    if (type == ExtraServiceCostType.INSURANCE) {
                        ParcelInsuranceModel.default()
                    } else {
                        state.parcelInsuranceModel
                    }

                val cashOnDeliveryModel =
                    if (type == ExtraServiceCostType.CASH_ON_DELIVERY) {
                        CashOnDeliveryModel.default()
                    } else {
                        state.cashOnDeliveryModel
                    }

                val bottomContainerModel: C2CFormBottomContainerModel = state.bottomContainerModel.copy(
                    priceValue = getEstimateCostResponse.totalPriceWithVat,
                    reducedPriceValue = getEstimateCostResponse.finalTotalPriceWithVat,
                    isPriceVisible = true,
                )

                reduceOnSuccessEstimation(
                    cashOnDeliveryModel = cashOnDeliveryModel,
                    checkPackageOnDeliveryModel = state.checkPackageOnDeliveryModel,
                    parcelInsuranceModel = parcelInsuranceModel,
                    bottomContainerModel = bottomContainerModel,
                )

                when (type) {
                    // Clears the insurance flag and amount in the cached payload.
                    ExtraServiceCostType.INSURANCE -> updateParcelInsuranceAmount(
                        hasService = false,
                        amount = null
                    )
                    // The validator service resets the cached cash-on-delivery data.
                    ExtraServiceCostType.CASH_ON_DELIVERY -> stepOneValidatorService.resetCachedCashOnDelivery()
                }

            }
            is Resource.Error -> {
                postError(response.data)
            }
            null -> Unit
        }

        postLoading(loading = false)
    }

    /**
     * Returns the edit model with its error message set from the maximum check, or an empty
     * message when the check passes.
     */
    private fun processInsuranceInput(parcelInsuranceEditModel: ParcelInsuranceEditModel): ParcelInsuranceEditModel {
        val insuredAmountValue = parcelInsuranceEditModel.insuredAmountInputFieldModel.input
        val insuredAmountValidationError = validateMaximumInsuredAmount(insuredAmountValue)

        val newCurrentInsuredAmountError = insuredAmountValidationError?.message ?: ""
        return parcelInsuranceEditModel.copy(
            insuredAmountInputFieldModel = parcelInsuranceEditModel.insuredAmountInputFieldModel.copy(
                errorMessage = newCurrentInsuredAmountError
            )
        )
    }

    /**
     * Creates the cached payload from an estimate only when none exists yet; later estimates leave
     * an existing payload alone. If any of the three selections is missing, nothing is cached and
     * the stale flag is set.
     */
    private fun Syntax<C2CStepOneUIState, C2CStepOneSideEffect>.initPayloadFromEstimate(
        getEstimateCostResponse: EstimateCostResponse
    ) {
        if (c2cPayloadCachedService.getC2CPayloadCachedData() != null) {
            return
        }

        val selectedDropOffLocation = state.dropOffLocationModels.firstOrNull { it.isSelected }
        val selectedDeliveryMethod = state.deliveryMethodModels.firstOrNull { it.isSelected }
        val selectedPackageCategory = state.packageCategoryModels.firstOrNull { it.isSelected }

        if (selectedDropOffLocation == null ||
            selectedDeliveryMethod == null ||
            selectedPackageCategory == null
        ) {
            isCostEstimateStale = true
            return
        }

        estimateCostService.initC2CPayloadAndSaveToCache(
            getEstimateCostResponse,
            selectedDropOffLocation.type,
            selectedDeliveryMethod.type,
            selectedPackageCategory.packageDetails
        )
    }

    /**
     * Cancels the job only if it is active, and always forgets it, so the isActive checks in the
     * save handlers pass afterwards.
     */
    private fun cancelEstimateCostWithDebounceJob() {
        if (estimateCostJob?.isActive == true) {
            estimateCostJob?.cancel()
        }
        estimateCostJob = null
    }

    /**
     * Cancels the previous debounced job and starts a new intent that waits 500 ms before
     * estimating. The job is stored so that saves can see it and dismissals can cancel it.
     */
    internal fun launchEstimateCostWithDebounce(
        extraServiceCostType: ExtraServiceCostType
    ) {
        // cancel previous estimate request
        estimateCostJob?.cancel()

        estimateCostJob = intent {
            // A new keystroke within 500 ms cancels this job before any request is sent.
            delay(500)
            launchEstimateCostByCostType(extraServiceCostType)
        }
    }

    /**
     * Returns the job of the intent that shows the unavailable-method dialog.
     */
    private fun displayUnavailableMethodAlertDialog(): Job = intent {
        reduce { state.copy(showUnavailableMethodAlertDialog = true) }
    }

    private suspend fun Syntax<C2CStepOneUIState, C2CStepOneSideEffect>.postError(appException: AppException) {
        postSideEffect(C2CStepOneSideEffect.Error(appException))
    }

    private suspend fun Syntax<C2CStepOneUIState, C2CStepOneSideEffect>.postLoading(loading: Boolean) {
        postSideEffect(C2CStepOneSideEffect.Loading(loading))
    }

    /**
     * Delegates to the mapper on CashOnDeliveryModel for cached data.
     */
    private fun mapCashOnDeliveryCachedData(cachedStepTwo: C2CStepPayload.StepOne): CashOnDeliveryModel {
        return CashOnDeliveryModel.mapCashOnDeliveryCachedData(cachedStepTwo)
    }

    /**
     * A cached insurance service restores a selected, clickable toggle with its amount and cost,
     * preferring the final tax over the base tax; otherwise the default model is used.
     */
    private fun mapParcelInsuranceCachedData(cachedStepTwo: C2CStepPayload.StepOne): ParcelInsuranceModel {
        return if (cachedStepTwo.hasParcelInsuranceService) {
            ParcelInsuranceModel(
                isAvailable = true,
                insuranceToggleButtonModel = ToggleButtonModel(
                    isSelected = true,
                    isClickable = true
                ),
                savedInsuredAmount = cachedStepTwo.parcelInsuredAmount,
                savedInsuranceServiceCost = cachedStepTwo.finalInsuranceTax ?: cachedStepTwo.insuranceTax
            )
        } else {
            ParcelInsuranceModel.default()
        }
    }

    /**
     * The toggle is clickable unless the cached tax is 0.0 or less, and availability is recomputed
     * for the cached method. For example, a tax of 0.0 gives a toggle that is not clickable, while
     * null or 3.5 gives a clickable one. The fee prefers the final tax.
     */
    private fun mapCheckPackageOnDeliveryCachedData(cachedStepTwo: C2CStepPayload.StepOne): CheckPackageOnDeliveryModel {
        val checkPackageOnDeliveryTax = cachedStepTwo.checkPackageOnDeliveryTax
        val isToggleEnabled = checkPackageOnDeliveryTax == null || checkPackageOnDeliveryTax > 0.0

        val isCheckPackageOnDeliveryAvailable = stepOneValidatorService.isCheckPackageOnDeliveryAvailable(cachedStepTwo.deliveryMethodType)

        return CheckPackageOnDeliveryModel(
            isAvailable = isCheckPackageOnDeliveryAvailable,
            toggleButtonModel = ToggleButtonModel(
                isSelected = cachedStepTwo.hasCheckPackageOnDeliveryService,
                isClickable = isToggleEnabled
            ),
            fee = cachedStepTwo.finalCheckPackageOnDeliveryTax ?: cachedStepTwo.checkPackageOnDeliveryTax
        )
    }

    /**
     * Posts the dispatch-details event tagged with the logged user type and the delivery method,
     * for the screen to send to analytics.
     */
    private suspend fun Syntax<C2CStepOneUIState, C2CStepOneSideEffect>.logStepAnalyticEvent(selectedDeliveryType: DeliveryType) {
        postSideEffect(C2CStepOneSideEffect.LogAnalyticEvent(
            event = FirebaseAnalyticsEvent.Custom(
                name = FirebaseCustomEventName.C2C_DISPATCH_DETAILS,
                stringValuesMap = mutableMapOf(
                    FirebaseCustomParamKey.USER_TYPE to FirebaseParamStringValue.LOGGED.value,
                    FirebaseCustomParamKey.C2C_SERVICE_TYPE to selectedDeliveryType.toAnalyticEventParamString().value
                )
            ),
        ))
    }

    /**
     * Posts a custom analytics event with the given parameters as a side effect.
     */
    private suspend fun Syntax<C2CStepOneUIState, C2CStepOneSideEffect>.logAnalyticsEvent(
        event: FirebaseCustomEventName,
        customEventsMap: MutableMap<FirebaseCustomParamKey, String>
    ) {
        postSideEffect(C2CStepOneSideEffect.LogAnalyticEvent(
            event = FirebaseAnalyticsEvent.Custom(
                name = event,
                stringValuesMap = customEventsMap
            ),
        ))
    }

    /**
     * Posts a custom analytics event with an empty parameter map.
     */
    private suspend fun Syntax<C2CStepOneUIState, C2CStepOneSideEffect>.logCustomEvent(event: FirebaseCustomEventName) {
        postSideEffect(C2CStepOneSideEffect.LogAnalyticEvent(
            event = FirebaseAnalyticsEvent.Custom(
                name = event,
                stringValuesMap = mutableMapOf<FirebaseCustomParamKey, String>()
            ),
        ))
    }

    /**
     * Valid means the maximum check returns no error.
     */
    private fun isInsuredAmountValid(value: String): Boolean {
        return validateMaximumInsuredAmount(value) == null
    }

    /**
     * Full estimate for the current selections. It caches a payload if needed, updates costs and
     * prices on success and posts errors otherwise. It returns the response so callers can tell
     * failure from success; the result is null when the service gives no response.
     */
    internal suspend fun Syntax<C2CStepOneUIState, C2CStepOneSideEffect>.estimateCost(): Resource<EstimateCostResponse>? {
        postLoading(loading = true)

        val estimateCostRequestBody = createEstimateRequestBody()
        val response = estimateCostService.estimateCost(estimateCostRequestBody)
        when (response) {
            is Resource.Success -> {
                val getEstimateCostResponse = response.data

                initPayloadFromEstimate(getEstimateCostResponse)

                handleSuccessEstimation(getEstimateCostResponse)
            }

            is Resource.Error -> {
                postError(response.data)
            }
            null -> Unit
        }

        // The flag is cleared on success or on a null response, and set only on error.
        isCostEstimateStale = response is Resource.Error

        postLoading(loading = false)

        return response
    }

    /**
     * Recomputes extras from a full estimate. Cost fields are filled only for selected services
     * and nulled otherwise, and the check-package toggle is clickable only when the option is
     * available for the selected method. Its fee is taken from the response, and the edit models
     * are cleared through the default parameters.
     */
    private suspend fun Syntax<C2CStepOneUIState, C2CStepOneSideEffect>.handleSuccessEstimation(
        getEstimateCostResponse: EstimateCostResponse
    ) {
        val selectedDeliveryType = state.deliveryMethodModels.firstOrNull { it.isSelected }?.type
        val isCheckPackageOnDeliveryAvailable =
            selectedDeliveryType?.let { stepOneValidatorService.isCheckPackageOnDeliveryAvailable(it) } ?: false

        val isCashOnDeliverySelected = state.cashOnDeliveryModel.toggleButtonModel.isSelected
        val isParcelInsuranceSelected = state.parcelInsuranceModel.insuranceToggleButtonModel.isSelected
        val cashOnDeliveryModel =
            state.cashOnDeliveryModel.copy(
                savedCashOnDeliveryServiceCost = if (isCashOnDeliverySelected) getEstimateCostResponse.finalCashOnDeliveryTax else null
            )
        val checkPackageOnDeliveryModel =
            state.checkPackageOnDeliveryModel.copy(
                toggleButtonModel = state.checkPackageOnDeliveryModel.toggleButtonModel.copy(
                    isClickable = isCheckPackageOnDeliveryAvailable
                ),
                fee = getEstimateCostResponse.finalOpeningBoxAtDeliveryTax,
            )
        val parcelInsuranceModel =
            state.parcelInsuranceModel.copy(
                savedInsuranceServiceCost = if (isParcelInsuranceSelected) getEstimateCostResponse.finalInsuredValueTax else null
            )
        val bottomContainerModel = state.bottomContainerModel.copy(
            priceValue = getEstimateCostResponse.totalPriceWithVat,
            reducedPriceValue = getEstimateCostResponse.finalTotalPriceWithVat,
            isPriceVisible = true,
        )

        reduceOnSuccessEstimation(
            cashOnDeliveryModel = cashOnDeliveryModel,
            checkPackageOnDeliveryModel = checkPackageOnDeliveryModel,
            parcelInsuranceModel = parcelInsuranceModel,
            bottomContainerModel = bottomContainerModel,
        )
    }

    /**
     * Builds the request from state and cache. The type being edited sends its dialog input, or
     * 0.0 for a delete; other services send their saved amount when their toggle is on, and 0.0
     * otherwise. For example, saving insurance with input parsing to 200.0 while cash on delivery
     * is on with a saved 50.0 sends insuredValue 200.0 and cashOnDelivery 50.0.
     */
    private fun Syntax<C2CStepOneUIState, C2CStepOneSideEffect>.createEstimateRequestBody(
        type: ExtraServiceCostType? = null,
        isDeleteRequest: Boolean = false
    ): EstimateCostRequestBody {
        val cachedData = c2cPayloadCachedService.getC2CPayloadCachedData()
        val selectedDeliveryMethodType = state.deliveryMethodModels.firstOrNull { it.isSelected }?.type
        val selectedPackageCategory = state.packageCategoryModels.firstOrNull { it.isSelected }

        // With no category selected, 0 is sent as the logistic service id.
        val packageTypeId = selectedPackageCategory?.packageDetails?.id ?: 0
        val cashOnDeliveryAmount = if (type == ExtraServiceCostType.CASH_ON_DELIVERY) {
            if (!isDeleteRequest) {
                formatToDoubleWithDecimals(state.cashOnDeliveryEditModel?.amountInputFieldModel?.input)
            } else {
                0.0
            }
        } else {
            if (state.cashOnDeliveryModel.toggleButtonModel.isSelected) {
                state.cashOnDeliveryModel.savedAmount
            } else {
                0.0
            }
        }
        val parcelInsuredAmount =
            if (type == ExtraServiceCostType.INSURANCE) {
                if (!isDeleteRequest) {
                    formatToDoubleWithDecimals(state.parcelInsuranceEditModel?.insuredAmountInputFieldModel?.input)
                } else {
                    0.0
                }
            } else {
                if (state.parcelInsuranceModel.insuranceToggleButtonModel.isSelected) {
                    state.parcelInsuranceModel.savedInsuredAmount
                } else {
                    0.0
                }
            }
        val selectedDeliveryType = state.deliveryMethodModels.firstOrNull { it.isSelected }?.type
        val isCheckPackageOnDeliveryAvailable =
            selectedDeliveryType?.let { stepOneValidatorService.isCheckPackageOnDeliveryAvailable(it) } ?: false
        // Uses the same rule as validateUiState: sent only when the option is available for the
        // method and its toggle is on.
        val hasCheckPackageOnDeliveryService = isCheckPackageOnDeliveryAvailable && state.checkPackageOnDeliveryModel.toggleButtonModel.isSelected
        val getVoucherWithService: ValidatedVoucherWithService? = selectedDeliveryMethodType?.let { deliveryType ->
            deliveryType.toLogisticServiceType()?.let { service ->
                voucherWithServiceCachedDataService.getVoucherByLogisticServiceType(service)
            }
        }
        // A cached voucher for the selected service takes precedence, so the campaign id is then
        // sent as null alongside the voucher code.
        val campaignId = if (getVoucherWithService != null) null else campaignCachedDataService.getCachedCampaignData()?.campaign?.id

        // A pickup city is sent only for HomeToLocker and HomeToHome, taken from the cached sender
        // address, and a city id of -1 is treated as absent. For example, HomeToLocker with sender
        // cityId 42 sends 42, while LockerToLocker sends null.
        val cityId: Int? = when (selectedDeliveryMethodType) {
            DeliveryType.HomeToLocker, DeliveryType.HomeToHome -> cachedData?.stepTwo?.senderAddress?.cityId?.takeIf { it != -1 }
            else -> null
        }

        // A delivery city is sent only for HomeToHome and LockerToHome, taken from the cached
        // recipient address, and -1 is dropped here as well.
        val dCityId: Int? = when (selectedDeliveryMethodType) {
            DeliveryType.HomeToHome, DeliveryType.LockerToHome -> cachedData?.stepThree?.recipientAddress?.cityId?.takeIf { it != -1 }
            else -> null
        }
        val voucherCode = getVoucherWithService?.voucherCode
        val estimateCostRequestBody = EstimateCostRequestBody(
            logisticServiceId = packageTypeId,
            cashOnDelivery = cashOnDeliveryAmount,
            insuredValue = parcelInsuredAmount,
            campaignId = campaignId,
            isWithOpening = hasCheckPackageOnDeliveryService,
            pickupCityId = cityId,
            deliveryCityId = dCityId,
            voucherCode = voucherCode
        )
        return estimateCostRequestBody
    }


}
