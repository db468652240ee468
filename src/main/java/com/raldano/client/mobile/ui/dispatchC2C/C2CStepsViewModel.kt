/*
 * Drives the C2C dispatch wizard from a C2CStepStateCollection in which the step marked
 * IN_PROGRESS is the current one. getStepDestinations reads that collection to find the current,
 * next and previous steps. navigateTo checks the current step's cached form before it rewrites the
 * collection and posts the destination. The forms themselves live in the four cache services,
 * which createAwbRequestBody and estimateC2cCost read when they run. saveState copies the caches
 * and LiveData values into the SavedStateHandle and init copies them back, so saveState must run
 * before the process is dropped. Network work runs on the IO dispatcher and reports through
 * postValue.
 */
package com.raldano.client.mobile.ui.dispatchC2C

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.EstimateCostRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.CreateAwbRequestBody
import com.raldano.client.mobile.datasource.models.apiresponses.CampaignResponse
import com.raldano.client.mobile.datasource.models.apiresponses.EstimateCostResponse
import com.raldano.client.mobile.datasource.models.local.AccountInfo
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.BillingAndPaymentDetailsUIState
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.C2CAnalyticsStepsState
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.C2CStepState
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.C2CStepStateCollection
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.DeliveryDetailsUIState
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.DispatchDetailsUIState
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.EstimateCostField
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.NavC2C
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.NavC2CDestinations
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.NavC2CRoot
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.SummaryUIState
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.AccountRepository
import com.raldano.client.mobile.datasource.repositories.CampaignRepository
import com.raldano.client.mobile.datasource.repositories.c2c.C2CRepository
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CBillingStateCacheService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CDeliveryStateCacheService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CDispatchStateCacheService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CSummaryStateCacheService
import com.raldano.client.mobile.datasource.services.cache.campaign.CampaignCachedDataService
import com.raldano.client.mobile.datasource.services.token.UserTokenStorageService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.C2cSaveStateKeys.BILLING_AND_PAYMENTS_DETAILS_UI_STATE_KEY
import com.raldano.client.mobile.tools.C2cSaveStateKeys.C2C_ANALYTICS_STATE_KEY
import com.raldano.client.mobile.tools.C2cSaveStateKeys.C2C_CAMPAIGN_ID_KEY
import com.raldano.client.mobile.tools.C2cSaveStateKeys.C2C_CONTAINS_SAVED_STATE_KEY
import com.raldano.client.mobile.tools.C2cSaveStateKeys.CREATE_DISPATCH_BUTTON_STATE_KEY
import com.raldano.client.mobile.tools.C2cSaveStateKeys.CYSAFEN_SELECTION_RESULT_KEY
import com.raldano.client.mobile.tools.C2cSaveStateKeys.DELIVERY_DETAILS_UI_STATE_KEY
import com.raldano.client.mobile.tools.C2cSaveStateKeys.DISPATCH_DETAILS_UI_STATE_KEY
import com.raldano.client.mobile.tools.C2cSaveStateKeys.IS_BACK_BUTTON_VISIBLE_KEY
import com.raldano.client.mobile.tools.C2cSaveStateKeys.IS_USER_AUTHENTICATED_KEY
import com.raldano.client.mobile.tools.C2cSaveStateKeys.STEP_STATE_COLLECTION_KEY
import com.raldano.client.mobile.tools.C2cSaveStateKeys.SUMMARY_UI_STATE_KEY
import com.raldano.client.mobile.tools.SingleLiveEvent
import com.raldano.client.mobile.ui.easyboxesmap.model.CysafenSelectionResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * Shared view model of the four-step C2C dispatch flow (dispatch, delivery, billing and payment,
 * summary). It is scoped to C2CRootFragment, and the step screens reach it through their
 * grandparent fragment. Each step's form state lives in its cache service; this class keeps the
 * step states, the navigation events, the cost estimate and the creation of the dispatch.
 */
@HiltViewModel
class C2CStepsViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val c2cRepository: C2CRepository,
    private val campaignRepository: CampaignRepository,
    private val savedStateHandle: SavedStateHandle,
    private val dispatchStateCache: C2CDispatchStateCacheService,
    private val deliveryStateCache: C2CDeliveryStateCacheService,
    private val billingStateCache: C2CBillingStateCacheService,
    private val summaryStateCache: C2CSummaryStateCacheService,
    private val campaignCachedData: CampaignCachedDataService,
    userTokenStorageService: UserTokenStorageService,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Null until init posts a value. While it is null, navigateTo does nothing and
     * getStepDestinations treats dispatch as the current step. Values are set with postValue, so a
     * read right after a post can still see the previous collection.
     */
    private val stepStateCollectionData = MutableLiveData<C2CStepStateCollection>()
    val createDispatchUIState: LiveData<C2CStepStateCollection>
        get() = stepStateCollectionData

    /**
     * Loading, errors and navigation are SingleLiveEvent instances. The button flags, locker, step
     * states and estimate are plain MutableLiveData. Of these, saveState keeps the step states,
     * the locker and the two button flags.
     */
    private val loadingState = SingleLiveEvent<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = loadingState

    private val errorData = SingleLiveEvent<AppException>()
    val error: LiveData<AppException>
        get() = errorData

    private val navigateToStepData = SingleLiveEvent<NavC2C>()
    val navigateToStep: LiveData<NavC2C>
        get() = navigateToStepData

    private val navigateData = SingleLiveEvent<NavC2CRoot>()
    val navigate: LiveData<NavC2CRoot>
        get() = navigateData

    /**
     * Set only by checkNextButtonStateByStep; navigateTo does not change it.
     */
    private val isNextButtonEnabledData = MutableLiveData<Boolean>()
    val isNextButtonEnabled: LiveData<Boolean>
        get() = isNextButtonEnabledData

    private val backButtonVisibleData = MutableLiveData<Boolean>()
    val backButtonVisible: LiveData<Boolean>
        get() = backButtonVisibleData

    /**
     * True only while the summary is current, because navigateTo posts nav == ToSummary.
     */
    private val createDispatchStateButtonData = MutableLiveData<Boolean>()
    val createDispatchStateButton: LiveData<Boolean>
        get() = createDispatchStateButtonData

    private val deliveryCysafenData = MutableLiveData<CysafenSelectionResult>()
    val deliveryCysafen: LiveData<CysafenSelectionResult>
        get() = deliveryCysafenData

    private val accountInfoData = SingleLiveEvent<AccountInfo>()
    val accountInfo: LiveData<AccountInfo>
        get() = accountInfoData

    private val defaultEstimatedCostFieldData = SingleLiveEvent<EstimateCostField>()
    val defaultEstimatedCostField: LiveData<EstimateCostField>
        get() = defaultEstimatedCostFieldData

    private val estimatedCostData = MutableLiveData<EstimateCostResponse>()
    val estimatedCost: LiveData<EstimateCostResponse>
        get() = estimatedCostData

    /**
     * Posted once a dispatch is created, with flags for cash on delivery, insurance, use of the
     * sender's data and saving the billing address.
     */
    private val c2cDispatchVerifierData = SingleLiveEvent<C2CDispatchVerifier>()
    val c2cDispatchVerifier: LiveData<C2CDispatchVerifier>
        get() = c2cDispatchVerifierData

    private val refreshPrimaryBillingViewsData = SingleLiveEvent<Unit>()
    val refreshPrimaryBillingViews: LiveData<Unit>
        get() = refreshPrimaryBillingViewsData

    private val removeBusinessIdFieldOnFocusChangedListenerData = SingleLiveEvent<Unit>()
    val removeBusinessIdFieldOnFocusChangedListener: LiveData<Unit>
        get() = removeBusinessIdFieldOnFocusChangedListenerData

    private val businessIdData = SingleLiveEvent<String>()
    val businessId: LiveData<String>
        get() = businessIdData

    private val selectedCountyData = SingleLiveEvent<String>()
    val selectedCounty: LiveData<String>
        get() = selectedCountyData

    private val selectedCityData = SingleLiveEvent<String>()
    val selectedCity: LiveData<String>
        get() = selectedCityData

    /**
     * The billing screen runs the business identifier check and reports its result here; each new
     * check replaces the callback.
     */
    var onBusinessIdentifierValidationComplete: (Resource<Unit>) -> Unit = {}

    /**
     * Kept by saveState and restored in init; otherwise only updateAnalyticsState changes it.
     */
    var analyticsState: C2CAnalyticsStepsState = C2CAnalyticsStepsState.default()
        private set

    /**
     * Decided once in init, either from the saved state or from the stored token; fetchAccountInfo
     * depends on it.
     */
    var isUserAuthenticated = false
        private set

    /**
     * Set before the estimate coroutine starts and cleared after it ends, whatever the result, so
     * overlapping estimates are dropped, not queued.
     */
    private var costEstimationRunning = false

    /**
     * Cleared only on a failed creation. After a success it stays set, so later finalize calls in
     * this view model do nothing.
     */
    private var dispatchCreationRunning = false

    val deliveryDetailsCacheData: DeliveryDetailsUIState
        get() = deliveryStateCache.cachedData

    init {
        // The saved bundle is restored only when saveState set the flag, and the flag is cleared
        // again so a later recreation does not restore stale values.
        if (savedStateHandle[C2C_CONTAINS_SAVED_STATE_KEY] ?: false) {
            isUserAuthenticated = savedStateHandle[IS_USER_AUTHENTICATED_KEY] ?: false
            analyticsState = savedStateHandle[C2C_ANALYTICS_STATE_KEY] ?: C2CAnalyticsStepsState.default()
            // Posted rather than set, so the restored collection reaches observers and .value a
            // main-thread turn later.
            savedStateHandle.get<C2CStepStateCollection>(STEP_STATE_COLLECTION_KEY)?.let {
                stepStateCollectionData.postValue(it)
            }
            // The campaign is put back into its shared cache, so estimates and the created
            // dispatch carry its id again.
            savedStateHandle.get<CampaignResponse>(C2C_CAMPAIGN_ID_KEY)?.let {
                campaignCachedData.setCachedCampaignData(it)
            }
            savedStateHandle.get<CysafenSelectionResult>(CYSAFEN_SELECTION_RESULT_KEY)?.let {
                deliveryCysafenData.postValue(it)
            }
            backButtonVisibleData.postValue(savedStateHandle[IS_BACK_BUTTON_VISIBLE_KEY] ?: false)
            createDispatchStateButtonData.postValue(savedStateHandle[CREATE_DISPATCH_BUTTON_STATE_KEY] ?: false)
            savedStateHandle.get<DispatchDetailsUIState>(DISPATCH_DETAILS_UI_STATE_KEY)?.let {
                dispatchStateCache.cachedData = it
            }
            savedStateHandle.get<DeliveryDetailsUIState>(DELIVERY_DETAILS_UI_STATE_KEY)?.let {
                deliveryStateCache.cachedData = it
            }
            savedStateHandle.get<BillingAndPaymentDetailsUIState>(BILLING_AND_PAYMENTS_DETAILS_UI_STATE_KEY)?.let {
                billingStateCache.cachedData = it
            }
            savedStateHandle.get<SummaryUIState>(SUMMARY_UI_STATE_KEY)?.let {
                summaryStateCache.cachedData = it
            }
            savedStateHandle[C2C_CONTAINS_SAVED_STATE_KEY] = false
        } else {
            // On a fresh start, a stored token means an authenticated user.
            viewModelScope.launch(ioDispatcher) {
                // This runs on the IO dispatcher, so a fetchAccountInfo call made before it
                // finishes still sees false and returns.
                isUserAuthenticated = userTokenStorageService.getUserToken() != null
                // The default collection arrives only after the token read, so navigation calls
                // made before then are ignored.
                stepStateCollectionData.postValue(C2CStepStateCollection.default())
            }
        }
    }

    fun fetchAccountInfo() {
        // Only an authenticated user has account data to prefill the sender with.
        if (!isUserAuthenticated) return
        viewModelScope.launch(ioDispatcher) {
            accountInfoData.postValue(accountRepository.getAccountInformation())
        }
    }

    fun updateAnalyticsState(newState: C2CAnalyticsStepsState) {
        analyticsState = newState
    }

    /**
     * Enables the Continue button when the given step's cached form validates. The summary has
     * nothing to fill, so the button is enabled there and the terms are checked on finalize.
     */
    fun checkNextButtonStateByStep(step: NavC2C) {
        // Example: for the delivery step the button follows the delivery cache's validation; the
        // summary and any other step give true.
        val isValid = when (step) {
            NavC2C.ToDispatchDetails -> dispatchStateCache.cachedData.UIStateValidation.isValid
            NavC2C.ToDeliveryDetails -> deliveryStateCache.cachedData.UIStateValidation.isValid
            NavC2C.ToBillingAndPayment -> billingStateCache.cachedData.uIStateValidation.isValid
            else -> true
        }
        // The value is recomputed from the cache on each call. Nothing here watches the caches, so
        // the button only changes when this runs.
        isNextButtonEnabledData.postValue(isValid)
    }

    /**
     * NEXT_STEP goes through navigateToNextStep, which validates the form and may create the
     * dispatch. The jumps call navigateTo without form validation.
     */
    fun setNextState(state: C2CRootFlow) {
        when (state) {
            C2CRootFlow.NEXT_STEP -> navigateToNextStep()
            C2CRootFlow.S_JUMP_TO_DISPATCH_DETAILS -> navigateTo(NavC2C.ToDispatchDetails)
            C2CRootFlow.S_JUMP_TO_DELIVERY_DETAILS -> navigateTo(NavC2C.ToDeliveryDetails)
            C2CRootFlow.S_JUMP_TO_BILLING_AND_PAYMENT -> navigateTo(NavC2C.ToBillingAndPayment)
            C2CRootFlow.S_JUMP_TO_SUMMARY -> navigateTo(NavC2C.ToSummary)
        }
    }

    /**
     * The previous step comes from the current step states: delivery goes back to dispatch,
     * billing to delivery and the summary to billing.
     */
    fun navigateToPreviousStep() {
        // On the first step there is nowhere to go back to inside the flow.
        val previousStep = getStepDestinations().previous ?: return
        navigateTo(previousStep)
    }

    fun navigateToPackageData() = navigateTo(NavC2C.ToDispatchDetails)

    fun navigateToCollectDetails() = navigateTo(NavC2C.ToDeliveryDetails)

    /**
     * The delivery step opens scrolled to its recipient and locker section.
     */
    fun navigateToDeliveryDetails() {
        // The flag is written into the cache before the move, and it stays set even when
        // navigateTo refuses the move.
        deliveryStateCache.cachedData = deliveryStateCache.cachedData.copy(scrollToDeliverySection = true)
        navigateTo(NavC2C.ToDeliveryDetails)
    }

    fun navigateToBillingDetails() = navigateTo(NavC2C.ToBillingAndPayment)

    fun navigateToConditionsAndPolicies() {
        // Root-level destinations, such as the terms, the locker map and the city or county
        // pickers, go through navigate, not navigateToStep, and do not touch the step states.
        navigateData.postValue(NavC2CRoot.ToConditionsAndPolicies)
    }

    fun navigateToCysafenSelection() {
        navigateData.postValue(NavC2CRoot.ToEasyboxes)
    }

    fun openCitySelection() {
        navigateData.postValue(NavC2CRoot.ToSelectCity)
    }

    fun openCountySelection() {
        navigateData.postValue(NavC2CRoot.ToSelectCounty)
    }

    fun setSelectedPickupCysafen(selectedCysafen: CysafenSelectionResult) {
        // The selection is only published here; the request body takes the locker from the
        // delivery cache's selectedCysafen, not from this value.
        deliveryCysafenData.postValue(selectedCysafen)
    }

    /**
     * On the summary there is no next step: finalizing creates the dispatch, once the terms are
     * accepted.
     */
    private fun navigateToNextStep() {
        // Example: with billing IN_PROGRESS, next is the summary. With the summary IN_PROGRESS,
        // next is null and the code below tries to create the dispatch.
        val nextStep = getStepDestinations().next
        if (nextStep != null) {
            // New business billing data goes through the identifier check before leaving billing.
            val billing = billingStateCache.cachedData
            if (getStepDestinations().current == NavC2C.ToBillingAndPayment && billing.isBusiness && billing.isNewBillingData) {
                removeBusinessIdFieldOnFocusChangedListenerData.call()
                navigateWithBusinessIdCheck(nextStep)
            } else {
                // Forward moves pass true, so the current step's form must validate.
                navigateTo(nextStep, true)
            }
            return
        }
        // Order matters: without accepted terms nothing happens, and the running flag blocks a
        // second tap while a creation is in flight.
        if (!summaryStateCache.cachedData.termsAndConditionsAccepted) return
        if (dispatchCreationRunning) return
        dispatchCreationRunning = true

        viewModelScope.launch(ioDispatcher) {
            loadingState.postValue(true)
            // The body is built inside the coroutine from the caches as they are at that moment.
            val requestBody = createAwbRequestBody()
            when (val response = c2cRepository.createAwb(requestBody)) {
                is Resource.Success -> {
                    // The first two flags come from the body that was sent, so each is true only
                    // when its option was on.
                    c2cDispatchVerifierData.postValue(
                        C2CDispatchVerifier(
                            requestBody.cashOnDelivery != null,
                            requestBody.insuredValue != null,
                            billingStateCache.cachedData.isSenderDataUsed,
                            requestBody.saveBillingAddress,
                        ),
                    )
                    // Loading is turned off before the navigation to the completed screen is
                    // posted.
                    loadingState.postValue(false)
                    // A missing AWB number becomes an empty string.
                    navigateData.postValue(
                        NavC2CRoot.ToProcessCompleted(
                            response.data.awbNumber.orEmpty(),
                            response.data.lockerReturnChargeCode,
                        ),
                    )
                }

                is Resource.Error -> {
                    // The error is passed on as it is and the running flag is cleared, so the user
                    // can finalize again.
                    errorData.postValue(response.data)
                    loadingState.postValue(false)
                    dispatchCreationRunning = false
                }
            }
        }
    }

    /**
     * Posting businessId starts the check on the billing screen; only a successful check moves on,
     * otherwise the identifier is marked invalid and the user stays on billing.
     */
    private fun navigateWithBusinessIdCheck(nav: NavC2C) {
        // This snapshot supplies the identifier both when it is posted and when it is marked
        // invalid. On failure, the snapshot's identifier, flagged invalid, is copied onto the
        // cache as the cache is then.
        val cachedData = billingStateCache.cachedData
        // When no identifier check is needed, the move goes ahead at once, still with form
        // validation.
        if (!cachedData.isBusinessIdentifierValidationRequired) {
            navigateTo(nav, true)
            return
        }
        // The callback is replaced, not stacked, so only the latest check's result leads to
        // navigation.
        onBusinessIdentifierValidationComplete = {
            if (it is Resource.Success) {
                navigateTo(nav, true)
            } else {
                billingStateCache.cachedData = billingStateCache.cachedData.copy(
                    businessIdentifier = cachedData.businessIdentifier.copy(isFieldValid = false),
                )
            }
        }
        // Posted last, after the callback is in place; a null identifier is posted as an empty
        // string.
        businessIdData.postValue(cachedData.businessIdentifier.field.orEmpty())
    }

    private fun createAwbRequestBody(): CreateAwbRequestBody {
        val dispatch = dispatchStateCache.cachedData
        val delivery = deliveryStateCache.cachedData
        val billing = billingStateCache.cachedData
        // Saved primary billing data is used unless the user is entering new billing data. In that
        // case primary is null and every client field falls back to the billing form.
        val primary = if (billing.isNewBillingData) null else billing.primaryBillingData
        // Example: primary data for a company makes isBusiness true. Both names are then null, and
        // the company name, registration number and VAT come from primary, each falling back to
        // the form field when primary's value is null.
        val isBusiness = primary?.isBusiness ?: billing.isBusiness
        val firstName = if (isBusiness) null else primary?.firstName ?: billing.individualFirstName.field
        val lastName = if (isBusiness) null else primary?.lastName ?: billing.individualLastName.field

        // A missing package gives service id 0, and the campaign id is null when no campaign is
        // cached. The identity number is sent only for an individual with cash on delivery, and
        // the IBAN only with cash on delivery. The billing address is saved only when the save
        // option is both shown and chosen. The third-party fields repeat the sender's delivery
        // data.
        return CreateAwbRequestBody(
            logisticServiceId = dispatch.selectedPackageDetails?.id ?: 0,
            campaignId = campaignCachedData.getCachedCampaignData()?.campaign?.id,
            cashOnDelivery = if (dispatch.hasCashOnDelivery) dispatch.cashOnDeliveryAmount.field else null,
            insuredValue = if (dispatch.hasInsurance) dispatch.insuredAmount.field else null,
            identityNumber = if (dispatch.hasCashOnDelivery && !isBusiness) billing.individualIdentifier.field else null,
            companyIban = if (dispatch.hasCashOnDelivery) dispatch.iban.field?.trim() else null,
            clientFirstName = firstName?.trim(),
            clientLastName = lastName?.trim(),
            clientPhone = delivery.senderPhoneNumber.field,
            clientEmail = delivery.senderEmail.field,
            clientIsLegalPerson = isBusiness,
            clientCountyId = primary?.countyId ?: if (isBusiness) billing.businessAddressCountyId else billing.individualAddressCountyId,
            clientCityId = primary?.cityId ?: if (isBusiness) billing.businessAddressCityId else billing.individualAddressCityId,
            clientAddress = primary?.address ?: if (isBusiness) billing.businessAddress.field else billing.individualAddress.field,
            clientPostalCode = null,
            clientCompanyName = if (isBusiness) primary?.businessName ?: billing.businessName.field else null,
            clientCompanyRegistrationNumber = if (isBusiness) primary?.businessRegistrationNumber ?: billing.businessRegNo.field else null,
            clientCompanyVAT = if (isBusiness) primary?.businessVAT ?: billing.businessIdentifier.field else null,
            saveBillingAddress = billing.showSaveNewBillingData && billing.saveBillingData,
            thirdPartyFirstName = delivery.senderFirstName.field?.trim().orEmpty(),
            thirdPartyLastName = delivery.senderLastName.field?.trim().orEmpty(),
            thirdPartyPhone = delivery.senderPhoneNumber.field.orEmpty(),
            thirdPartyEmail = delivery.senderEmail.field.orEmpty(),
            recipientFirstName = delivery.recipientFirstName.field?.trim().orEmpty(),
            recipientLastName = delivery.recipientLastName.field?.trim().orEmpty(),
            recipientPhone = delivery.recipientPhoneNumber.field.orEmpty(),
            recipientEmail = delivery.recipientEmail.field.orEmpty(),
            recipientCompanyName = "",
            lockerEasyPostId = delivery.selectedCysafen?.lockerId,
            thirdPartyAddress = null,
            awbRecipientAddress = null,
            pickupEstimationDate = null,
            savePickupAddress = null,
            isWithOpening = null,
            isOnlinePayment = false,
            voucherCode = null,
            paymentMethodDetails = null,
        )
    }

    /**
     * Amounts count only when their option is on and their field validates; otherwise 0.0 is sent.
     * A call made while another estimate runs does nothing.
     */
    fun estimateC2cCost(resetFieldOnClientError: EstimateCostField? = null) {
        // The flag is checked and set on the calling thread before the coroutine starts. A second
        // call before the first finishes returns at once, even with a different field to reset.
        if (costEstimationRunning) return
        costEstimationRunning = true
        viewModelScope.launch(ioDispatcher) {
            // The dispatch cache is read inside the coroutine, so changes made just before the
            // call are included.
            val dispatch = dispatchStateCache.cachedData
            // Example: cash on delivery switched on with an amount that fails validation sends
            // 0.0, the same as with the option off.
            val requestBody = EstimateCostRequestBody(
                logisticServiceId = dispatch.selectedPackageDetails?.id ?: 0,
                cashOnDelivery = if (dispatch.hasCashOnDelivery && dispatch.cashOnDeliveryAmount.isValid()) dispatch.cashOnDeliveryAmount.field else 0.0,
                insuredValue = if (dispatch.hasInsurance && dispatch.insuredAmount.isValid()) dispatch.insuredAmount.field else 0.0,
                campaignId = campaignCachedData.getCachedCampaignData()?.campaign?.id,
                isWithOpening = null,
                pickupCityId = null,
                deliveryCityId = null,
                voucherCode = null,
            )
            loadingState.postValue(true)
            when (val response = c2cRepository.estimateComponentCost(requestBody)) {
                is Resource.Success -> estimatedCostData.postValue(response.data)
                is Resource.Error -> {
                    // A campaign error keeps the user's value; any other error resets the field.
                    if (response.data !is AppException.NetworkException.C2CCampaignException) {
                        // The field to reset is posted as defaultEstimatedCostField for the
                        // screen; when no field is given, nothing is posted.
                        resetFieldOnClientError?.let(defaultEstimatedCostFieldData::postValue)
                    }
                    errorData.postValue(response.data)
                }
            }
            // Loading ends and the guard is released after either branch, so the next estimate can
            // start.
            loadingState.postValue(false)
            costEstimationRunning = false
        }
    }

    /**
     * Steps are checked in the order dispatch, delivery, billing, summary, and the first
     * IN_PROGRESS step wins. Each result holds the current step, the next one and the previous
     * one. Example: dispatch VALIDATED and delivery IN_PROGRESS gives current delivery, next
     * billing and previous dispatch. A null collection, or one with no step in progress, falls
     * back to dispatch.
     */
    private fun getStepDestinations(): NavC2CDestinations {
        val stepStates = stepStateCollectionData.value
        return when {
            stepStates == null || stepStates.dispatchStepState == C2CStepState.IN_PROGRESS ->
                NavC2CDestinations(NavC2C.ToDispatchDetails, NavC2C.ToDeliveryDetails, null)

            stepStates.deliveryStepState == C2CStepState.IN_PROGRESS ->
                NavC2CDestinations(NavC2C.ToDeliveryDetails, NavC2C.ToBillingAndPayment, NavC2C.ToDispatchDetails)

            stepStates.billingPaymentStepState == C2CStepState.IN_PROGRESS ->
                NavC2CDestinations(NavC2C.ToBillingAndPayment, NavC2C.ToSummary, NavC2C.ToDeliveryDetails)

            stepStates.summaryStepState == C2CStepState.IN_PROGRESS ->
                NavC2CDestinations(NavC2C.ToSummary, null, NavC2C.ToBillingAndPayment)

            else -> NavC2CDestinations(NavC2C.ToDispatchDetails, NavC2C.ToDeliveryDetails, null)
        }
    }

    /**
     * Only the destination is IN_PROGRESS afterwards. The step being left, like any VALIDATED one,
     * becomes VALIDATED, and every other state becomes NOT_VALIDATED.
     */
    private fun normalizeStepState(stepState: C2CStepState): C2CStepState = when (stepState) {
        C2CStepState.VALIDATED, C2CStepState.IN_PROGRESS -> C2CStepState.VALIDATED
        else -> C2CStepState.NOT_VALIDATED
    }

    /**
     * Leaving a step needs its form to validate when moving forward; going back or jumping to a
     * step is allowed while the step after the current one is not yet validated.
     */
    private fun navigateTo(nav: NavC2C, validateForm: Boolean = false) {
        // Nothing moves until the step states exist, and moving to the current step does nothing.
        val stepStates = stepStateCollectionData.value ?: return
        val current = getStepDestinations().current
        if (current == nav) return

        // Example: on delivery with an invalid form, going back to dispatch (validateForm false)
        // is allowed while billing is not VALIDATED, and normalizeStepState then marks delivery
        // VALIDATED. The same move with validateForm true is refused. The summary as the current
        // step never blocks a move.
        val destinationIsValid = when (current) {
            NavC2C.ToDispatchDetails -> dispatchStateCache.cachedData.UIStateValidation.isValid ||
                (!validateForm && stepStates.deliveryStepState != C2CStepState.VALIDATED)

            NavC2C.ToDeliveryDetails -> deliveryStateCache.cachedData.UIStateValidation.isValid ||
                (!validateForm && stepStates.billingPaymentStepState != C2CStepState.VALIDATED)

            NavC2C.ToBillingAndPayment -> billingStateCache.cachedData.uIStateValidation.isValid ||
                (!validateForm && stepStates.summaryStepState != C2CStepState.VALIDATED)

            else -> true
        }
        if (!destinationIsValid) return

        // The whole collection is rebuilt, with the destination IN_PROGRESS and the other steps
        // normalized.
        stepStateCollectionData.postValue(
            C2CStepStateCollection(
                dispatchStepState = if (nav == NavC2C.ToDispatchDetails) C2CStepState.IN_PROGRESS else normalizeStepState(stepStates.dispatchStepState),
                deliveryStepState = if (nav == NavC2C.ToDeliveryDetails) C2CStepState.IN_PROGRESS else normalizeStepState(stepStates.deliveryStepState),
                billingPaymentStepState = if (nav == NavC2C.ToBillingAndPayment) C2CStepState.IN_PROGRESS else normalizeStepState(stepStates.billingPaymentStepState),
                summaryStepState = if (nav == NavC2C.ToSummary) C2CStepState.IN_PROGRESS else normalizeStepState(stepStates.summaryStepState),
            ),
        )
        // The step states, the destination and the button flags are posted together. The back
        // button is hidden only on dispatch, and the create button shows only on the summary.
        navigateToStepData.postValue(nav)
        backButtonVisibleData.postValue(nav != NavC2C.ToDispatchDetails)
        createDispatchStateButtonData.postValue(nav == NavC2C.ToSummary)
    }

    /**
     * The city and county results only pass the picked value on to the observers.
     */
    fun setCitySelectionResult(city: String) {
        selectedCityData.postValue(city)
    }

    fun setCountySelectionResult(county: String) {
        selectedCountyData.postValue(county)
    }

    fun refreshSelectedBillingData() {
        refreshPrimaryBillingViewsData.postValue(Unit)
    }

    /**
     * Stores the flow in the saved state so init can restore it after the process is recreated.
     */
    fun saveState() {
        // Nullable LiveData values are stored as they are, null included. init restores the step
        // states, locker and cache entries only when they are non-null, and the button flags
        // default to false.
        savedStateHandle[IS_USER_AUTHENTICATED_KEY] = isUserAuthenticated
        // This flag is what makes init restore the rest, and init clears it after restoring.
        savedStateHandle[C2C_CONTAINS_SAVED_STATE_KEY] = true
        savedStateHandle[C2C_ANALYTICS_STATE_KEY] = analyticsState
        savedStateHandle[C2C_CAMPAIGN_ID_KEY] = campaignCachedData.getCachedCampaignData()
        savedStateHandle[STEP_STATE_COLLECTION_KEY] = stepStateCollectionData.value
        savedStateHandle[CYSAFEN_SELECTION_RESULT_KEY] = deliveryCysafenData.value
        savedStateHandle[IS_BACK_BUTTON_VISIBLE_KEY] = backButtonVisibleData.value
        savedStateHandle[CREATE_DISPATCH_BUTTON_STATE_KEY] = createDispatchStateButtonData.value
        savedStateHandle[SUMMARY_UI_STATE_KEY] = summaryStateCache.cachedData
        savedStateHandle[DISPATCH_DETAILS_UI_STATE_KEY] = dispatchStateCache.cachedData
        savedStateHandle[DELIVERY_DETAILS_UI_STATE_KEY] = deliveryStateCache.cachedData
        savedStateHandle[BILLING_AND_PAYMENTS_DETAILS_UI_STATE_KEY] = billingStateCache.cachedData
    }

    /**
     * Only the step caches are cleared; the cached campaign stays.
     */
    override fun onCleared() {
        // Each step cache is emptied when the view model goes away, so the next flow does not find
        // this flow's forms in the caches.
        super.onCleared()
        dispatchStateCache.clearCachedData()
        deliveryStateCache.clearCachedData()
        billingStateCache.clearCachedData()
        summaryStateCache.clearCachedData()
    }
}
