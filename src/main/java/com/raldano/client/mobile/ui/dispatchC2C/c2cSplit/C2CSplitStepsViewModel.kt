/*
 * Drives a five-step split flow (dispatch details, sender, recipient, billing and payment,
 * summary) that ends by creating a dispatch through the repository's AWB call. Each step's form
 * state lives in its own cache service. This ViewModel reads those caches to validate the step
 * being left and to build the cost-estimate and creation request bodies, and it empties all five
 * caches in onCleared. The current step is derived only from the step-state collection: navigateTo
 * marks the target IN_PROGRESS and normalizes every other step, and getStepDestinations maps the
 * first IN_PROGRESS step to its current, next and previous destinations. saveState copies the
 * LiveData values and caches into the SavedStateHandle, and the init block restores them once when
 * the saved-state flag is set.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.CreateC2cDispatchRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.EstimateCostRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.CreateAwbRequestBody
import com.raldano.client.mobile.datasource.models.apiresponses.CampaignResponse
import com.raldano.client.mobile.datasource.models.apiresponses.EstimateComponentCostResponse
import com.raldano.client.mobile.datasource.models.apiresponses.LogisticServiceType
import com.raldano.client.mobile.datasource.models.local.AccountInfo
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.BillingAndPaymentDetailsUIState
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.C2CField
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.C2CStepState
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.DispatchDetailsUIState
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.EstimateCostField
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.NavC2CRoot
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.SummaryUIState
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.c2cSplit.C2CSplitAnalyticsStepState
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.c2cSplit.C2CSplitRecipientUIState
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.c2cSplit.C2CSplitSenderUIState
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.c2cSplit.C2CSplitStepStateCollection
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.c2cSplit.NavC2CSplit
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.c2cSplit.NavC2CSplitDestinations
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.AccountRepository
import com.raldano.client.mobile.datasource.repositories.CampaignRepository
import com.raldano.client.mobile.datasource.repositories.c2c.C2CRepository
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CBillingStateCacheService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CDispatchStateCacheService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CRecipientStateCacheService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CSenderStateCacheService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CSummaryStateCacheService
import com.raldano.client.mobile.datasource.services.cache.campaign.CampaignCachedDataService
import com.raldano.client.mobile.datasource.services.token.UserTokenStorageService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.SingleLiveEvent
import com.raldano.client.mobile.ui.dispatchC2C.C2CDispatchVerifier
import com.raldano.client.mobile.ui.easyboxesmap.model.CysafenSelectionResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@HiltViewModel
class C2CSplitStepsViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val c2cRepository: C2CRepository,
    private val campaignRepository: CampaignRepository,
    private val savedStateHandle: SavedStateHandle,
    private val dispatchStateCache: C2CDispatchStateCacheService,
    private val senderStateCache: C2CSenderStateCacheService,
    private val recipientStateCache: C2CRecipientStateCacheService,
    private val billingStateCache: C2CBillingStateCacheService,
    private val summaryStateCache: C2CSummaryStateCacheService,
    private val campaignCachedData: CampaignCachedDataService,
    userTokenStorageService: UserTokenStorageService,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {
    /**
     * Holds one C2CStepState per step. getStepDestinations treats the first IN_PROGRESS step,
     * checked in flow order, as the current one. navigateTo does nothing while this is still null.
     */
    private val stepStateCollectionData = MutableLiveData<C2CSplitStepStateCollection>()
    val createDispatchUIState: LiveData<C2CSplitStepStateCollection>
        get() = stepStateCollectionData

    /**
     * Posted true when an estimate, a campaign refresh or a dispatch creation starts, and false
     * when it ends. The nested estimate in getNewCampaignIdAndRefreshStep posts its own true and
     * false inside the outer pair.
     */
    private val loadingState = SingleLiveEvent<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = loadingState

    /**
     * Receives the AppException carried by each Resource.Error from the account, campaign and C2C
     * repositories used here.
     */
    private val errorData = SingleLiveEvent<AppException>()
    val error: LiveData<AppException>
        get() = errorData

    /**
     * Posted only at the end of navigateTo, after validation of the step being left has allowed
     * the move.
     */
    private val navigateToStepData = SingleLiveEvent<NavC2CSplit>()
    val navigateToStep: LiveData<NavC2CSplit>
        get() = navigateToStepData

    /**
     * Destinations outside the split steps: county, city and locker selection, billing data,
     * conditions, and the completion screen after a successful AWB call.
     */
    private val navigateData = SingleLiveEvent<NavC2CRoot>()
    val navigate: LiveData<NavC2CRoot>
        get() = navigateData

    /**
     * Set by setSelectedPickupCysafen and by the restore. saveState persists it under
     * CYSAFEN_SELECTION_RESULT_KEY.
     */
    private val deliveryCysafenData = MutableLiveData<CysafenSelectionResult>()
    val deliveryCysafen: LiveData<CysafenSelectionResult>
        get() = deliveryCysafenData

    /**
     * navigateTo posts false only when the target is ToDispatchDetails, the first step, which has
     * no previous destination.
     */
    private val backButtonVisibleData = MutableLiveData<Boolean>()
    val backButtonVisible: LiveData<Boolean>
        get() = backButtonVisibleData

    /**
     * navigateTo posts true only when the target is ToSummary, the step where navigateToNextStep
     * creates the dispatch.
     */
    private val createDispatchStateButtonData = MutableLiveData<Boolean>()
    val createDispatchStateButton: LiveData<Boolean>
        get() = createDispatchStateButtonData

    /**
     * Filled by loadAccountInfo. For authenticated users createC2cDispatchRequestBody takes the
     * contact phone and email from its current value, so both are sent as empty strings if it was
     * never loaded.
     */
    private val accountInfoData = SingleLiveEvent<AccountInfo>()
    val accountInfo: LiveData<AccountInfo>
        get() = accountInfoData

    /**
     * A data-less ping, posted by refreshSelectedBillingData.
     */
    private val refreshPrimaryBillingViewsData = SingleLiveEvent<Unit>()
    val refreshPrimaryBillingViews: LiveData<Unit>
        get() = refreshPrimaryBillingViewsData

    /**
     * Names a cost-estimate field to reset. It is posted when the package refresh fails and when
     * an estimate fails with a non-campaign error. getNewCampaignIdAndRefreshStep passes its last
     * value back into estimateC2cCost.
     */
    private val defaultEstimatedCostFieldData = SingleLiveEvent<EstimateCostField>()
    val defaultEstimatedCostField: LiveData<EstimateCostField>
        get() = defaultEstimatedCostFieldData

    /**
     * Holds the first field that failed validation during a validated forward move, or
     * TermsAndConditions when they are unaccepted on the summary. resetInvalidField sets it back
     * to null.
     */
    private val invalidFieldData = SingleLiveEvent<C2CField>()
    val invalidField: LiveData<C2CField>
        get() = invalidFieldData

    /**
     * Holds the last successful estimate, rebuilt from six price fields of the response. An
     * estimate error leaves it unchanged, and saveState persists it.
     */
    private val estimatedCostData = MutableLiveData<EstimateComponentCostResponse>()
    val estimatedCost: LiveData<EstimateComponentCostResponse>
        get() = estimatedCostData

    /**
     * Posted once, after the AWB call succeeds, with flags for cash on delivery, insurance, reuse
     * of sender data and saving the billing address.
     */
    private val c2cDispatchVerifierData = SingleLiveEvent<C2CDispatchVerifier>()
    val c2cDispatchVerifier: LiveData<C2CDispatchVerifier>
        get() = c2cDispatchVerifierData

    /**
     * Fired by navigateToNextStep just before the business identifier check starts when leaving
     * billing.
     */
    private val removeBusinessIdFieldOnFocusChangedListenerData = SingleLiveEvent<Unit>()
    val removeBusinessIdFieldOnFocusChangedListener: LiveData<Unit>
        get() = removeBusinessIdFieldOnFocusChangedListenerData

    /**
     * navigateWithBusinessIdCheck assigns onBusinessIdentifierValidationComplete before posting
     * the identifier here. Whoever observes this value and validates it can then report the
     * outcome through that callback.
     */
    private val businessIdData = SingleLiveEvent<String>()
    val businessId: LiveData<String>
        get() = businessIdData

    /**
     * Relays a chosen county. It is posted only by setCountySelectionResult.
     */
    private val selectedCountyData = SingleLiveEvent<String>()
    val selectedCounty: LiveData<String>
        get() = selectedCountyData

    /**
     * Relays a chosen city. It is posted only by setCitySelectionResult.
     */
    private val selectedCityData = SingleLiveEvent<String>()
    val selectedCity: LiveData<String>
        get() = selectedCityData

    /**
     * Replaced only through updateAnalyticsState. It is saved and restored with the rest of the
     * state, falling back to the default when no saved entry exists.
     */
    var analyticsState: C2CSplitAnalyticsStepState = C2CSplitAnalyticsStepState.default()
        private set

    /**
     * Posted when getLogisticServices succeeds inside refreshPackageOptions. It carries no package
     * data.
     */
    private val onPackagesChangedData = SingleLiveEvent<Unit>()
    val onPackagesChanged: LiveData<Unit>
        get() = onPackagesChangedData

    /**
     * Starts as a no-op. Each business identifier check replaces it with a closure bound to that
     * call's target step and billing snapshot, so a result reported later acts on the most recent
     * request only.
     */
    var onBusinessIdentifierValidationComplete: (Resource<Unit>) -> Unit = {}

    /**
     * True when a user token existed as this ViewModel was created, or as restored. It decides
     * whether the dispatch uses account contact data or sender contact data.
     */
    var isUserAuthenticated = false
        private set
    /**
     * Guard that drops estimate requests while one is in flight. It is read and set under
     * costEstimationMutex when an estimate starts.
     */
    private var costEstimationRunning = false
    /**
     * Set before the AWB coroutine launches. Only the Error branch clears it, so after a
     * successful creation any further create request returns at once.
     */
    private var dispatchCreationRunning = false
    private val costEstimationMutex = Mutex()

    /**
     * Reads the sender cache on every access rather than holding a value of its own.
     */
    val senderDetailsCacheData: C2CSplitSenderUIState
        get() = senderStateCache.cachedData

    /**
     * Restores from the SavedStateHandle when saveState ran before. Otherwise it looks up the user
     * token off the main thread and starts from the default step collection.
     */
    init {
        // An absent flag counts as false, so a fresh ViewModel takes the else branch.
        if (savedStateHandle[C2C_CONTAINS_SAVED_STATE_KEY] ?: false) {
            isUserAuthenticated = savedStateHandle[IS_USER_AUTHENTICATED_KEY] ?: false
            analyticsState = savedStateHandle[C2C_ANALYTICS_STATE_KEY] ?: C2CSplitAnalyticsStepState.default()
            // Missing entries are skipped through ?.let, so the LiveData and the caches keep their
            // current values instead of receiving null.
            savedStateHandle.get<C2CSplitStepStateCollection>(STEP_STATE_COLLECTION_KEY)?.let {
                stepStateCollectionData.postValue(it)
            }
            savedStateHandle.get<CampaignResponse>(C2C_CAMPAIGN_ID_KEY)?.let {
                campaignCachedData.setCachedCampaignData(it)
            }
            savedStateHandle.get<CysafenSelectionResult>(CYSAFEN_SELECTION_RESULT_KEY)?.let {
                deliveryCysafenData.postValue(it)
            }
            // Missing button flags are restored as false: the back button hidden and the create
            // button off.
            backButtonVisibleData.postValue(savedStateHandle[IS_BACK_BUTTON_VISIBLE_KEY] ?: false)
            createDispatchStateButtonData.postValue(savedStateHandle[CREATE_DISPATCH_BUTTON_STATE_KEY] ?: false)
            // This post has no null check, so a missing account entry reaches observers as null.
            accountInfoData.postValue(savedStateHandle[ACCOUNT_INFO_KEY])
            savedStateHandle.get<EstimateCostField>(RESET_FIELD_KEY)?.let {
                defaultEstimatedCostFieldData.postValue(it)
            }
            // The estimate is also posted without a null check, so a saved null gives observers
            // null.
            estimatedCostData.postValue(savedStateHandle[ESTIMATED_COST_KEY])
            savedStateHandle.get<DispatchDetailsUIState>(DISPATCH_DETAILS_UI_STATE_KEY)?.let {
                dispatchStateCache.cachedData = it
            }
            savedStateHandle.get<C2CSplitSenderUIState>(C2C_SPLIT_SENDER_DETAILS_UI_STATE_KEY)?.let {
                senderStateCache.cachedData = it
            }
            savedStateHandle.get<C2CSplitRecipientUIState>(C2C_SPLIT_RECIPIENT_DETAILS_UI_STATE_KEY)?.let {
                recipientStateCache.cachedData = it
            }
            savedStateHandle.get<BillingAndPaymentDetailsUIState>(BILLING_AND_PAYMENTS_DETAILS_UI_STATE_KEY)?.let {
                billingStateCache.cachedData = it
            }
            savedStateHandle.get<SummaryUIState>(SUMMARY_UI_STATE_KEY)?.let {
                summaryStateCache.cachedData = it
            }
            // Clearing the flag makes the restore run once. A later ViewModel on the same handle
            // starts fresh unless saveState sets the flag again.
            savedStateHandle[C2C_CONTAINS_SAVED_STATE_KEY] = false
        } else {
            // Until this coroutine posts the default collection, navigateTo does nothing and
            // getStepDestinations falls back to the dispatch step.
            viewModelScope.launch(ioDispatcher) {
                isUserAuthenticated = userTokenStorageService.getUserToken() != null
                stepStateCollectionData.postValue(C2CSplitStepStateCollection.default())
            }
        }
    }

    /**
     * Posts whatever getAccountInformation returns. For authenticated users it has to finish
     * before dispatch creation, or the request carries empty contact fields.
     */
    fun loadAccountInfo() {
        viewModelScope.launch(ioDispatcher) {
            accountInfoData.postValue(accountRepository.getAccountInformation())
        }
    }

    /**
     * Builds the creation body only from the cached step states, the cached campaign and, for
     * authenticated users, accountInfoData. navigateToNextStep calls it for the AWB request and
     * again after a success to fill the verifier.
     */
    private fun createC2cDispatchRequestBody(): CreateC2cDispatchRequestBody {
        val dispatchDetailsUIState = dispatchStateCache.cachedData
        val senderDetailsUIState = senderStateCache.cachedData
        val recipientDetailsUIState = recipientStateCache.cachedData
        val billingAndPaymentsDetailsUIState = billingStateCache.cachedData
        val campaign = campaignCachedData.getCachedCampaignData()?.campaign
        val hasCashOnDelivery = dispatchDetailsUIState.hasCashOnDelivery
        val hasInsurance = dispatchDetailsUIState.hasInsurance
        // The cash on delivery amount and the IBAN are sent only when the dispatch has cash on
        // delivery. Without it both are null.
        val cashOnDelivery = when {
            hasCashOnDelivery -> dispatchDetailsUIState.cashOnDeliveryAmount.field
            else -> null
        }
        val iban = when {
            hasCashOnDelivery -> dispatchDetailsUIState.iban.field
            else -> null
        }
        // The insured value is sent only with insurance switched on, else null.
        val insuredValue = when {
            hasInsurance -> dispatchDetailsUIState.insuredAmount.field
            else -> null
        }
        // Business versus individual, and primary versus newly entered data, pick one of the four
        // billing sources below.
        val isIndividual = !billingAndPaymentsDetailsUIState.isBusiness
        val usePrimaryBillingData = !billingAndPaymentsDetailsUIState.isNewBillingData
        // The identity document number is sent only for an individual with cash on delivery. A
        // business with cash on delivery sends null.
        val identityDocNumberDestination = when {
            hasCashOnDelivery && isIndividual -> billingAndPaymentsDetailsUIState.individualIdentifier.field
            else -> null
        }
        // Saving is requested only when the save option was shown and also ticked.
        val saveBillingAddress = billingAndPaymentsDetailsUIState.showSaveNewBillingData && billingAndPaymentsDetailsUIState.saveBillingData

        // Each val is assigned exactly once on every branch below, so the compiler's
        // definite-assignment check guarantees that no billing field is left unset.
        val billingFirstName: String?
        val billingLastName: String?
        val billingCountyId: Int?
        val billingCityId: Int?
        val billingAddress: String?
        val billingBusinessName: String?
        val billingRegistrationNumber: String?
        val billingVATCode: String?
        if (isIndividual) {
            // The primary billing data may be absent. In that case every value taken from it is
            // null and falls back to 0 or an empty string in the body.
            if (usePrimaryBillingData) {
                val primaryBillingData = billingAndPaymentsDetailsUIState.primaryBillingData
                billingFirstName = primaryBillingData?.firstName
                billingLastName = primaryBillingData?.lastName
                billingCountyId = primaryBillingData?.countyId
                billingCityId = primaryBillingData?.cityId
                billingAddress = primaryBillingData?.address
            } else {
                // Newly entered individual data: the names and address come from text fields, and
                // the county and city ids come from the selections.
                billingFirstName = billingAndPaymentsDetailsUIState.individualFirstName.field
                billingLastName = billingAndPaymentsDetailsUIState.individualLastName.field
                billingCountyId = billingAndPaymentsDetailsUIState.individualAddressCountyId
                billingCityId = billingAndPaymentsDetailsUIState.individualAddressCityId
                billingAddress = billingAndPaymentsDetailsUIState.individualAddress.field
            }
            billingBusinessName = null
            billingRegistrationNumber = null
            billingVATCode = null
        } else {
            // Business billing: no person names are sent. The business name, registration number
            // and VAT code come from the primary data or from the entered fields.
            if (usePrimaryBillingData) {
                val primaryBillingData = billingAndPaymentsDetailsUIState.primaryBillingData
                billingCountyId = primaryBillingData?.countyId
                billingCityId = primaryBillingData?.cityId
                billingAddress = primaryBillingData?.address
                billingBusinessName = primaryBillingData?.businessName
                billingRegistrationNumber = primaryBillingData?.businessRegistrationNumber
                billingVATCode = primaryBillingData?.businessVAT
            } else {
                billingCountyId = billingAndPaymentsDetailsUIState.businessAddressCountyId
                billingCityId = billingAndPaymentsDetailsUIState.businessAddressCityId
                billingAddress = billingAndPaymentsDetailsUIState.businessAddress.field
                billingBusinessName = billingAndPaymentsDetailsUIState.businessName.field
                billingRegistrationNumber = billingAndPaymentsDetailsUIState.businessRegNo.field
                // The entered business identifier is sent as the VAT code.
                billingVATCode = billingAndPaymentsDetailsUIState.businessIdentifier.field
            }
            billingFirstName = null
            billingLastName = null
        }

        // authenticated users send the account contact data, guests the sender's
        val contactPhoneNumber = when {
            isUserAuthenticated -> accountInfoData.value?.phoneNumber
            else -> senderDetailsUIState.senderPhoneNumber.field
        }
        val contactEmail = when {
            isUserAuthenticated -> accountInfoData.value?.email
            else -> senderDetailsUIState.senderEmail.field
        }

        // Nulls are flattened here. A missing package, city, county or locker id becomes 0, and
        // missing text becomes an empty string. Names only lose trailing whitespace, so "Ana " is
        // sent as "Ana". The business fields, the cash on delivery amount, the IBAN, the identity
        // number and the insured value stay nullable.
        return CreateC2cDispatchRequestBody(
            dispatchDetailsUIState.selectedPackageDetails?.id ?: 0,
            campaign?.id,
            cashOnDelivery,
            billingAddress ?: "",
            billingCityId ?: 0,
            billingCountyId ?: 0,
            billingBusinessName?.trimEnd(),
            billingRegistrationNumber,
            billingVATCode,
            contactEmail.orEmpty(),
            contactPhoneNumber.orEmpty(),
            billingAndPaymentsDetailsUIState.isBusiness,
            billingFirstName?.trimEnd(),
            billingLastName?.trimEnd(),
            iban,
            identityDocNumberDestination,
            insuredValue,
            recipientDetailsUIState.recipientCysafen?.lockerId ?: 0,
            recipientDetailsUIState.recipientEmail.field.orEmpty(),
            recipientDetailsUIState.recipientFirstName.field?.trimEnd().orEmpty(),
            recipientDetailsUIState.recipientLastName.field?.trimEnd().orEmpty(),
            recipientDetailsUIState.recipientPhoneNumber.field.orEmpty(),
            saveBillingAddress,
            senderDetailsUIState.senderEmail.field.orEmpty(),
            senderDetailsUIState.senderFirstName.field?.trimEnd().orEmpty(),
            senderDetailsUIState.senderLastName.field?.trimEnd().orEmpty(),
            senderDetailsUIState.senderPhoneNumber.field.orEmpty(),
        )
    }

    /**
     * The dispatch is created through the AWB call, which takes the same values under
     * its own body; what the older body doesn't hold is sent empty.
     */
    private fun CreateC2cDispatchRequestBody.toCreateAwbRequestBody() = CreateAwbRequestBody(
        logisticServiceId, campaignId, cashOnDelivery, insuredValue, identityNumber, companyIban,
        clientFirstName, clientLastName, clientPhone, clientEmail, clientIsLegalPerson, clientCountyId,
        clientCityId, clientAddress, null, clientCompanyName, clientCompanyRegistrationNumber,
        clientCompanyVAT, saveBillingAddress, thirdPartyFirstName, thirdPartyLastName, thirdPartyPhone,
        thirdPartyEmail, recipientFirstName, recipientLastName, recipientPhone, recipientEmail, "",
        lockerEasyPostId, null, null, null, null, null, false, null, null,
    )

    /**
     * Unlike the creation body, an amount that is switched off or fails isValid is sent as 0.0
     * rather than null. For example, insurance on with an invalid insured amount sends 0.0, and a
     * missing package sends type 0.
     */
    private fun createEstimateCostRequestPayload(): EstimateCostRequestBody {
        val dispatchDetailsUIState = dispatchStateCache.cachedData
        val packageType = dispatchDetailsUIState.selectedPackageDetails?.id ?: 0
        val cachedCampaignData = campaignCachedData.getCachedCampaignData()?.campaign
        val cashOnDelivery = when {
            dispatchDetailsUIState.hasCashOnDelivery -> when {
                dispatchDetailsUIState.cashOnDeliveryAmount.isValid() -> dispatchDetailsUIState.cashOnDeliveryAmount.field ?: 0.0
                else -> 0.0
            }

            else -> 0.0
        }
        val insuredAmount = when {
            dispatchDetailsUIState.hasInsurance -> when {
                dispatchDetailsUIState.insuredAmount.isValid() -> dispatchDetailsUIState.insuredAmount.field ?: 0.0
                else -> 0.0
            }

            else -> 0.0
        }

        // The last four arguments are always null from this builder. The campaign id is null when
        // no campaign is cached.
        return EstimateCostRequestBody(
            packageType,
            cashOnDelivery,
            insuredAmount,
            cachedCampaignData?.id,
            null,
            null,
            null,
            null,
        )
    }

    /**
     * Callers only continue after a Success. On Error, the package type field is reset before the
     * error is posted.
     */
    private suspend fun refreshPackageOptions(callback: suspend (Boolean) -> Unit) {
        // The Success payload is not read here. Only the onPackagesChanged ping is posted.
        when (val response = c2cRepository.getLogisticServices()) {
            is Resource.Success -> {
                onPackagesChangedData.postValue(Unit)
                // The callback runs inside this suspend call, so work the caller joins there holds
                // refreshPackageOptions open until that work ends.
                callback(true)
            }

            is Resource.Error -> {
                defaultEstimatedCostFieldData.postValue(EstimateCostField.PackageTypeField)
                errorData.postValue(response.data)
                callback(false)
            }
        }
    }

    /**
     * Defers navigation until the business identifier has been validated, when the cached billing
     * state requires it. Otherwise it navigates at once with the caller's validation flag.
     */
    fun navigateWithBusinessIdCheck(nav: NavC2CSplit, showValidationMessages: Boolean) {
        val cachedData = billingStateCache.cachedData
        if (cachedData.isBusinessIdentifierValidationRequired) {
            // Only Success navigates. An Error writes the cached billing state back
            // with the identifier marked invalid and leave the user on the current step. That
            // cached state is the snapshot read when this method was called.
            onBusinessIdentifierValidationComplete = invalidate@{
                if (it is Resource.Success) {
                    navigateTo(nav, showValidationMessages)
                    return@invalidate
                }

                billingStateCache.cachedData =
                    cachedData.copy(
                        businessIdentifier = cachedData.businessIdentifier.copy(
                            isFieldValid = false,
                        ),
                    )
            }
            // The callback is assigned before this post, so a result arriving for this identifier
            // already has a handler. A missing identifier is posted as an empty string.
            businessIdData.postValue(cachedData.businessIdentifier.field.orEmpty())
        } else {
            navigateTo(nav, showValidationMessages)
        }
    }

    /**
     * Scans the steps in flow order and returns the first IN_PROGRESS one together with its
     * neighbours. A null collection, or one with no step in progress, maps to the dispatch step.
     * Example: dispatch VALIDATED and sender IN_PROGRESS give current ToSenderDetails, next
     * ToRecipientDetails and previous ToDispatchDetails.
     */
    fun getStepDestinations(): NavC2CSplitDestinations = when (val stepStates = stepStateCollectionData.value) {
        null -> NavC2CSplitDestinations(
            current = NavC2CSplit.ToDispatchDetails,
            next = NavC2CSplit.ToSenderDetails,
            previous = null,
        )

        else -> when {
            stepStates.dispatchStepState == C2CStepState.IN_PROGRESS -> NavC2CSplitDestinations(
                current = NavC2CSplit.ToDispatchDetails,
                next = NavC2CSplit.ToSenderDetails,
                previous = null,
            )

            stepStates.senderStepState == C2CStepState.IN_PROGRESS -> NavC2CSplitDestinations(
                current = NavC2CSplit.ToSenderDetails,
                next = NavC2CSplit.ToRecipientDetails,
                previous = NavC2CSplit.ToDispatchDetails,
            )

            stepStates.recipientStepState == C2CStepState.IN_PROGRESS -> NavC2CSplitDestinations(
                current = NavC2CSplit.ToRecipientDetails,
                next = NavC2CSplit.ToBillingAndPayment,
                previous = NavC2CSplit.ToSenderDetails,
            )

            stepStates.billingPaymentStepState == C2CStepState.IN_PROGRESS -> NavC2CSplitDestinations(
                current = NavC2CSplit.ToBillingAndPayment,
                next = NavC2CSplit.ToSummary,
                previous = NavC2CSplit.ToRecipientDetails,
            )

            // The summary has no next step. navigateToNextStep reads that null as the point to
            // create the dispatch.
            stepStates.summaryStepState == C2CStepState.IN_PROGRESS -> NavC2CSplitDestinations(
                current = NavC2CSplit.ToSummary,
                next = null,
                previous = NavC2CSplit.ToBillingAndPayment,
            )

            else -> NavC2CSplitDestinations(
                current = NavC2CSplit.ToDispatchDetails,
                next = NavC2CSplit.ToSenderDetails,
                previous = null,
            )
        }
    }

    /**
     * Collapses the state of each step not being entered: VALIDATED and IN_PROGRESS become
     * VALIDATED, and every other state becomes NOT_VALIDATED. A step left through a back move with
     * an invalid form therefore also becomes VALIDATED.
     */
    fun normalizeStepState(stepState: C2CStepState): C2CStepState {
        return when (stepState) {
            C2CStepState.VALIDATED,
            C2CStepState.IN_PROGRESS,
            -> C2CStepState.VALIDATED

            else -> C2CStepState.NOT_VALIDATED
        }
    }

    /**
     * Runs one cost estimate at a time. The mutex makes the check and set of costEstimationRunning
     * atomic, and a call that finds an estimate in flight returns without posting anything. The
     * returned Job lets callers join the estimate; for a dropped call it completes at once.
     */
    fun estimateC2cCost(resetFieldOnClientError: EstimateCostField? = null): Job = viewModelScope.launch(ioDispatcher) {
        costEstimationMutex.withLock {
            if (costEstimationRunning) {
                return@launch
            }
            costEstimationRunning = true
        }

        loadingState.postValue(true)
        when (
            val response = c2cRepository.estimateComponentCost(createEstimateCostRequestPayload())
        ) {
            is Resource.Error -> {
                val localException = response.data
                // Only the NetworkException.C2CCampaignException subtype counts as a campaign
                // error here.
                val isCampaignException = localException is AppException.NetworkException.C2CCampaignException
                if (!isCampaignException) {
                    // reset the field only for errors other than campaign exceptions
                    resetFieldOnClientError?.let(defaultEstimatedCostFieldData::postValue)
                }
                errorData.postValue(response.data)
            }

            is Resource.Success -> estimatedCostData.postValue(
                response.data.let {
                    // Only the six tax and total fields are copied, so anything else the response
                    // holds is not kept in estimatedCostData.
                    EstimateComponentCostResponse(
                        it.cashOnDeliveryTax, it.finalCashOnDeliveryTax, it.insuredValueTax,
                        it.finalInsuredValueTax, it.totalPriceWithVat, it.finalTotalPriceWithVat,
                    )
                },
            )
        }
        loadingState.postValue(false)
        // Reset after the loading flag, so the next estimate may start.
        costEstimationRunning = false
    }

    /**
     * Fetches the locker-to-locker campaign, then reloads the logistic services, and re-runs the
     * estimate only if that reload succeeds. A campaign error posts the error and skips both later
     * steps.
     */
    fun getNewCampaignIdAndRefreshStep() {
        viewModelScope.launch(ioDispatcher) {
            loadingState.postValue(true)
            when (val campaignResponse = campaignRepository.getCampaign(LogisticServiceType.LOCKER_TO_LOCKER)) {
                is Resource.Error -> errorData.postValue(campaignResponse.data)
                is Resource.Success -> refreshPackageOptions { success ->
                    if (success) {
                        // Passes the last reset field, possibly null, so the same field is reset
                        // if this estimate fails. join keeps this coroutine waiting until the
                        // estimate ends.
                        estimateC2cCost(defaultEstimatedCostFieldData.value).join()
                    }
                }
            }
            // Posted for both outcomes, after any joined estimate.
            loadingState.postValue(false)
        }
    }

    /**
     * Checks the form of the step being left, then rewrites the step collection and posts the
     * navigation and button states. The move goes ahead when that form is valid, when it is the
     * summary, or when validateForm is false and the step after the current one is not yet
     * VALIDATED. With validateForm true a failing form posts its first invalid field and stays
     * put.
     */
    fun navigateTo(nav: NavC2CSplit, validateForm: Boolean = false) {
        // Nothing happens before the initial step collection is posted.
        val stepStates = stepStateCollectionData.value ?: return
        val currentDestination = getStepDestinations().current
        val isAtDispatchDetailsStep = currentDestination == NavC2CSplit.ToDispatchDetails
        val isAtSenderDetailsStep = currentDestination == NavC2CSplit.ToSenderDetails
        val isAtRecipientDetailsStep = currentDestination == NavC2CSplit.ToRecipientDetails
        val isAtBillingDetailsStep = currentDestination == NavC2CSplit.ToBillingAndPayment
        val isAtSummaryStep = currentDestination == NavC2CSplit.ToSummary

        val destinationIsValid = when {
            isAtDispatchDetailsStep -> {
                val ui = dispatchStateCache.cachedData
                val validationResult = ui.UIStateValidation
                if (!validationResult.isValid && validateForm) {
                    invalidFieldData.postValue(validationResult.failedValidationField)
                }
                // Example: tapping the recipient step from an invalid dispatch form passes while
                // sender is NOT_VALIDATED. Once sender is VALIDATED the tap is refused silently,
                // because no field is posted when validateForm is false.
                validationResult.isValid || (!validateForm && stepStates.senderStepState != C2CStepState.VALIDATED)
            }

            isAtSenderDetailsStep -> {
                val ui = senderStateCache.cachedData
                val validationResult = ui.getUIStateValidation()
                if (!validationResult.isValid && validateForm) {
                    invalidFieldData.postValue(validationResult.failedValidationField)
                }
                // Same rule as the dispatch step, keyed on the recipient step's state.
                validationResult.isValid || (!validateForm && stepStates.recipientStepState != C2CStepState.VALIDATED)
            }

            isAtRecipientDetailsStep -> {
                val ui = recipientStateCache.cachedData
                val validationResult = ui.getUIStateValidation()
                if (!validationResult.isValid && validateForm) {
                    invalidFieldData.postValue(validationResult.failedValidationField)
                }

                // Same rule, keyed on the billing and payment step's state.
                validationResult.isValid || (!validateForm && stepStates.billingPaymentStepState != C2CStepState.VALIDATED)
            }

            isAtBillingDetailsStep -> {
                val ui = billingStateCache.cachedData
                val validationResult = ui.uIStateValidation
                if (!validationResult.isValid && validateForm) {
                    invalidFieldData.postValue(validationResult.failedValidationField)
                }

                // Same rule, keyed on the summary step's state.
                validationResult.isValid || (!validateForm && stepStates.summaryStepState != C2CStepState.VALIDATED)
            }

            // The summary form is not checked here. navigateToNextStep checks its terms checkbox
            // instead.
            isAtSummaryStep -> true
            else -> throw NoWhenBranchMatchedException()
        }

        if (!destinationIsValid) {
            return
        }

        // Each branch marks the target IN_PROGRESS and normalizes the other four, so exactly one
        // step is IN_PROGRESS in the posted collection.
        when (nav) {
            NavC2CSplit.ToDispatchDetails -> {
                stepStateCollectionData.postValue(
                    C2CSplitStepStateCollection(
                        dispatchStepState = C2CStepState.IN_PROGRESS,
                        senderStepState = normalizeStepState(stepStates.senderStepState),
                        recipientStepState = normalizeStepState(stepStates.recipientStepState),
                        billingPaymentStepState = normalizeStepState(stepStates.billingPaymentStepState),
                        summaryStepState = normalizeStepState(stepStates.summaryStepState),
                    ),
                )
            }

            NavC2CSplit.ToSenderDetails -> {
                stepStateCollectionData.postValue(
                    C2CSplitStepStateCollection(
                        dispatchStepState = normalizeStepState(stepStates.dispatchStepState),
                        senderStepState = C2CStepState.IN_PROGRESS,
                        recipientStepState = normalizeStepState(stepStates.recipientStepState),
                        billingPaymentStepState = normalizeStepState(stepStates.billingPaymentStepState),
                        summaryStepState = normalizeStepState(stepStates.summaryStepState),
                    ),
                )
            }

            NavC2CSplit.ToRecipientDetails -> {
                stepStateCollectionData.postValue(
                    C2CSplitStepStateCollection(
                        dispatchStepState = normalizeStepState(stepStates.dispatchStepState),
                        senderStepState = normalizeStepState(stepStates.senderStepState),
                        recipientStepState = C2CStepState.IN_PROGRESS,
                        billingPaymentStepState = normalizeStepState(stepStates.billingPaymentStepState),
                        summaryStepState = normalizeStepState(stepStates.summaryStepState),
                    ),
                )
            }

            NavC2CSplit.ToBillingAndPayment -> {
                stepStateCollectionData.postValue(
                    C2CSplitStepStateCollection(
                        dispatchStepState = normalizeStepState(stepStates.dispatchStepState),
                        senderStepState = normalizeStepState(stepStates.senderStepState),
                        recipientStepState = normalizeStepState(stepStates.recipientStepState),
                        billingPaymentStepState = C2CStepState.IN_PROGRESS,
                        summaryStepState = normalizeStepState(stepStates.summaryStepState),
                    ),
                )
            }

            NavC2CSplit.ToSummary -> {
                stepStateCollectionData.postValue(
                    C2CSplitStepStateCollection(
                        dispatchStepState = normalizeStepState(stepStates.dispatchStepState),
                        senderStepState = normalizeStepState(stepStates.senderStepState),
                        recipientStepState = normalizeStepState(stepStates.recipientStepState),
                        billingPaymentStepState = normalizeStepState(stepStates.billingPaymentStepState),
                        summaryStepState = C2CStepState.IN_PROGRESS,
                    ),
                )
            }
        }

        // Back stays hidden only on the first step, and the create button shows only on the
        // summary.
        navigateToStepData.postValue(nav)
        backButtonVisibleData.postValue(nav != NavC2CSplit.ToDispatchDetails)
        createDispatchStateButtonData.postValue(nav == NavC2CSplit.ToSummary)
    }

    fun navigateToBillingData() {
        navigateData.postValue(NavC2CRoot.ToBillingData)
    }

    fun navigateToConditionsAndPolicies() {
        navigateData.postValue(NavC2CRoot.ToConditionsAndPolicies)
    }

    fun navigateToCountySelection() {
        navigateData.postValue(NavC2CRoot.ToSelectCounty)
    }

    fun navigateToCysafenSelection() {
        navigateData.postValue(NavC2CRoot.ToEasyboxes)
    }

    /**
     * On the summary, where there is no next destination, creates the dispatch once the terms are
     * accepted. On other steps it moves forward with form validation, first running the business
     * identifier check when new business billing data is being left.
     */
    fun navigateToNextStep() {
        val currentStep = getStepDestinations().current
        val nextStep = getStepDestinations().next

        /**
         * create dispatch if there are no further navigation steps available
         * and T&C checkbox is validated
         * */
        if (nextStep == null) {
            if (summaryStateCache.cachedData.termsAndConditionsAccepted) {
                // The guard is read and set before the coroutine launches, so a second request
                // made before the first one finishes is dropped.
                if (dispatchCreationRunning) return
                dispatchCreationRunning = true
                viewModelScope.launch(ioDispatcher) {
                    loadingState.postValue(true)

                    // Authenticated and guest users create the dispatch through the same AWB call.
                    val dispatchAwbResponse = c2cRepository.createAwb(createC2cDispatchRequestBody().toCreateAwbRequestBody())

                    when (dispatchAwbResponse) {
                        is Resource.Success -> {
                            // The body is rebuilt from the caches to fill the verifier. Cash on
                            // delivery and insurance count as present when their values are
                            // non-null.
                            val dispatchRequestBody = createC2cDispatchRequestBody()
                            c2cDispatchVerifierData.postValue(
                                C2CDispatchVerifier(
                                    dispatchRequestBody.cashOnDelivery != null,
                                    dispatchRequestBody.insuredValue != null,
                                    billingStateCache.cachedData.isSenderDataUsed,
                                    dispatchRequestBody.saveBillingAddress,
                                ),
                            )
                            // Loading is cleared before the completion navigation, and
                            // dispatchCreationRunning stays true on this path.
                            loadingState.postValue(false)
                            // A null AWB number becomes an empty string. The locker return charge
                            // code is passed through as it is.
                            navigateData.postValue(
                                NavC2CRoot.ToProcessCompleted(
                                    dispatchAwbResponse.data.awbNumber.orEmpty(),
                                    dispatchAwbResponse.data.lockerReturnChargeCode,
                                ),
                            )
                        }

                        is Resource.Error -> {
                            errorData.postValue(dispatchAwbResponse.data)
                            loadingState.postValue(false)
                            // Clearing the guard only on error allows another create attempt.
                            dispatchCreationRunning = false
                        }

                    }
                }
            } else {
                // Unaccepted terms only flag the checkbox, and no request is sent.
                invalidFieldData.postValue(C2CField.C2CSummaryField.TermsAndConditions)
            }
        } else {
            when (currentStep) {
                NavC2CSplit.ToBillingAndPayment -> {
                    with(billingStateCache) {
                        // Only newly entered business data triggers the identifier check. Primary
                        // data and individuals go straight to a validated navigateTo.
                        val shouldValidateBusinessId = cachedData.isBusiness && cachedData.isNewBillingData
                        when (shouldValidateBusinessId) {
                            true -> {
                                removeBusinessIdFieldOnFocusChangedListenerData.call()
                                navigateWithBusinessIdCheck(nextStep, true)
                            }

                            false -> navigateTo(nextStep, true)
                        }
                    }
                }

                else -> navigateTo(nextStep, true)
            }
        }
    }

    /**
     * Back moves skip form validation. On the dispatch step there is no previous destination, so
     * nothing happens.
     */
    fun navigateToPreviousStep() {
        val previousStep = getStepDestinations().previous ?: return
        navigateTo(previousStep, false)
    }

    /**
     * All five step caches are emptied when the ViewModel is cleared. campaignCachedData is not
     * touched here.
     */
    override fun onCleared() {
        super.onCleared()
        dispatchStateCache.clearCachedData()
        senderStateCache.clearCachedData()
        recipientStateCache.clearCachedData()
        billingStateCache.clearCachedData()
        summaryStateCache.clearCachedData()
    }

    /**
     * Jumps to a tapped step without form validation. The exception is leaving billing with new
     * business data that needs identifier validation: that move goes through
     * navigateWithBusinessIdCheck first.
     */
    fun onStepNumberClicked(step: NavC2CSplit) {
        // Avoid navigating to same destination
        if (getStepDestinations().current == step) {
            return
        }

        when (getStepDestinations().current) {
            NavC2CSplit.ToBillingAndPayment -> {
                with(billingStateCache.cachedData) {
                    when {
                        isNewBillingData && isBusiness && isBusinessIdentifierValidationRequired -> {
                            navigateWithBusinessIdCheck(step, false)
                            return
                        }
                    }
                }
            }
            else -> { /* NO OP */ }
        }

        navigateTo(step, false)
    }

    /**
     * Clears the last invalid field once a step has handled it, so a recreated view is not sent
     * the same field again.
     */
    fun resetInvalidField() {
        // Uses setValue rather than postValue, so LiveData requires this call to run on the main
        // thread.
        invalidFieldData.value = null
    }

    fun openCitySelection() {
        navigateData.postValue(NavC2CRoot.ToSelectCity)
    }

    fun refreshSelectedBillingData() {
        refreshPrimaryBillingViewsData.postValue(Unit)
    }

    /**
     * Writes every entry the init block restores, including the five cache states, and sets the
     * flag that makes the next init restore. LiveData values that are still unset are stored as
     * null.
     */
    fun saveState() {
        savedStateHandle[IS_USER_AUTHENTICATED_KEY] = isUserAuthenticated
        savedStateHandle[C2C_CONTAINS_SAVED_STATE_KEY] = true
        savedStateHandle[C2C_ANALYTICS_STATE_KEY] = analyticsState
        // Stores the whole cached campaign response, or null when none is cached.
        savedStateHandle[C2C_CAMPAIGN_ID_KEY] = campaignCachedData.getCachedCampaignData()
        savedStateHandle[STEP_STATE_COLLECTION_KEY] = stepStateCollectionData.value
        savedStateHandle[CYSAFEN_SELECTION_RESULT_KEY] = deliveryCysafenData.value
        savedStateHandle[IS_BACK_BUTTON_VISIBLE_KEY] = backButtonVisibleData.value
        savedStateHandle[CREATE_DISPATCH_BUTTON_STATE_KEY] = createDispatchStateButtonData.value
        savedStateHandle[ACCOUNT_INFO_KEY] = accountInfoData.value
        savedStateHandle[RESET_FIELD_KEY] = defaultEstimatedCostFieldData.value
        savedStateHandle[ESTIMATED_COST_KEY] = estimatedCostData.value

        /* UI state cache services */
        savedStateHandle[SUMMARY_UI_STATE_KEY] = summaryStateCache.cachedData
        savedStateHandle[DISPATCH_DETAILS_UI_STATE_KEY] = dispatchStateCache.cachedData
        savedStateHandle[C2C_SPLIT_SENDER_DETAILS_UI_STATE_KEY] = senderStateCache.cachedData
        savedStateHandle[C2C_SPLIT_RECIPIENT_DETAILS_UI_STATE_KEY] = recipientStateCache.cachedData
        savedStateHandle[BILLING_AND_PAYMENTS_DETAILS_UI_STATE_KEY] = billingStateCache.cachedData
    }

    fun setCitySelectionResult(city: String) {
        selectedCityData.postValue(city)
    }

    fun setCountySelectionResult(county: String) {
        selectedCountyData.postValue(county)
    }

    /**
     * Stores the selection in deliveryCysafenData, which saveState persists.
     */
    fun setSelectedPickupCysafen(selectedCysafen: CysafenSelectionResult) {
        deliveryCysafenData.postValue(selectedCysafen)
    }

    /**
     * Replaces the whole analytics snapshot. Nothing is posted to observers.
     */
    fun updateAnalyticsState(newState: C2CSplitAnalyticsStepState) {
        analyticsState = newState
    }

    /**
     * SavedStateHandle keys shared by saveState and the init restore. Changing one key in only one
     * of the two places drops that entry on restore.
     */
    private companion object {
        private const val C2C_CAMPAIGN_ID_KEY = "C2C_CAMPAIGN_ID_KEY"
        private const val C2C_CONTAINS_SAVED_STATE_KEY = "C2C_CONTAINS_SAVED_STATE_KEY"
        private const val C2C_ANALYTICS_STATE_KEY = "C2C_ANALYTICS_STATE_KEY"
        private const val STEP_STATE_COLLECTION_KEY = "STEP_STATE_COLLECTION_KEY"
        private const val CYSAFEN_SELECTION_RESULT_KEY = "CYSAFEN_SELECTION_RESULT_KEY"
        private const val IS_BACK_BUTTON_VISIBLE_KEY = "IS_BACK_BUTTON_VISIBLE_KEY"
        private const val CREATE_DISPATCH_BUTTON_STATE_KEY = "CREATE_DISPATCH_BUTTON_STATE_KEY"
        private const val ACCOUNT_INFO_KEY = "ACCOUNT_INFO_KEY"
        private const val RESET_FIELD_KEY = "RESET_FIELD_KEY"
        private const val IS_USER_AUTHENTICATED_KEY = "IS_USER_AUTHENTICATED_KEY"
        private const val ESTIMATED_COST_KEY = "ESTIMATED_COST_KEY"

        /* UI state cache services */
        private const val DISPATCH_DETAILS_UI_STATE_KEY = "DISPATCH_DETAILS_UI_STATE_KEY"
        private const val SUMMARY_UI_STATE_KEY = "SUMMARY_UI_STATE_KEY"
        private const val BILLING_AND_PAYMENTS_DETAILS_UI_STATE_KEY = "BILLING_AND_PAYMENTS_DETAILS_UI_STATE_KEY"
        private const val C2C_SPLIT_SENDER_DETAILS_UI_STATE_KEY = "C2C_SPLIT_SENDER_DETAILS_UI_STATE_KEY"
        private const val C2C_SPLIT_RECIPIENT_DETAILS_UI_STATE_KEY = "C2C_SPLIT_RECIPIENT_DETAILS_UI_STATE_KEY"
    }
}
