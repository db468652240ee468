/*
 * Drives the auto-extend settings screen as an Orbit MVI container host: each public handler runs
 * an intent that reduces SolleVexUiState and posts SolleVexSideEffects for loading, errors,
 * navigation and analytics. On creation it builds the screen from the service's stored state. If
 * the saved-state flag written in onPause is present, it first refreshes that state and the caches
 * and then rebuilds. Building dispatches on the enabled type to one of three setup paths, which
 * merge cached billing data, cards and extension options into state. Saving a configuration turns
 * the selected option, card and billing address in state into a request body and sends it on the
 * IO dispatcher; on success it rebuilds the screen. The warningReason field is shared between the
 * back and toggle handlers and the modal handlers, so a modal's outcome depends on which of them
 * ran last.
 */
package com.raldano.client.mobile.ui.autoextend

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.SolleVexUserConfigRequestBody
import com.raldano.client.mobile.datasource.models.apiresponses.SolleVexDetailsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.LockerExtensionServiceResponse
import com.raldano.client.mobile.datasource.models.local.SolleVexState
import com.raldano.client.mobile.datasource.models.local.SolleVexState.Enabled.Type
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.CardsDetailsRepository
import com.raldano.client.mobile.datasource.repositories.autoextend.SolleVexRepository
import com.raldano.client.mobile.datasource.services.autoextend.SolleVexService
import com.raldano.client.mobile.datasource.services.cache.BillingCachedDataService
import com.raldano.client.mobile.datasource.services.cache.PaymentCardsCachedDataService
import com.raldano.client.mobile.datasource.services.cache.pricethresholdstate.PriceThresholdStateCacheService
import com.raldano.client.mobile.datasource.services.clarity.ClarityService
import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.tools.services.LocaleProviderService
import com.raldano.client.mobile.ui.autoextend.models.CardSelectableItemModel
import com.raldano.client.mobile.ui.autoextend.models.SolleVexSource
import com.raldano.client.mobile.ui.autoextend.models.CysafenExtendOptionItemModel
import com.raldano.client.mobile.ui.billing.model.BillingData
import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckboxModel
import com.raldano.client.mobile.ui.common.compose.invoice.BillingType
import com.raldano.client.mobile.ui.common.compose.invoice.ExistingBillingDataModel
import com.raldano.client.mobile.ui.payment.model.Card
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

/**
 * Registered as a DefaultLifecycleObserver, but only onPause does any work; clarityService is used
 * only in init and is not kept as a property.
 */
@HiltViewModel
class SolleVexViewModel @Inject constructor(
    private val autoExtendService: SolleVexService,
    internal val cardsRepository: CardsDetailsRepository,
    private val paymentCardsCachedData: PaymentCardsCachedDataService,
    private val localeProviderService: LocaleProviderService,
    private val billingCachedDataService: BillingCachedDataService,
    private val priceThresholdStateCacheService: PriceThresholdStateCacheService,
    internal val autoExtendRepository: SolleVexRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val fragmentResultListenerService: FragmentResultListenerService,
    private val savedStateHandle: SavedStateHandle,
    clarityService: ClarityService,
) : ViewModel(), ContainerHost<SolleVexUiState, SolleVexSideEffects>, DefaultLifecycleObserver {

    private companion object {
        /**
         * Key of the flag in savedStateHandle; once saveState has set it, init takes the refresh
         * path instead of reading the stored state directly.
         */
        const val CYSAFEN_AUTO_EXTEND_HAS_SAVED_STATE_KEY = "CYSAFEN_AUTO_EXTEND_HAS_SAVED_STATE_KEY"
    }

    /**
     * Which action led to a warning modal; the modal handlers read it to choose between leaving
     * the screen and restoring the active state.
     */
    enum class WarningReason {
        BACK_CLICK,
        TOGGLE_OFF
    }

    /**
     * Parsed once from the navigation arguments in savedStateHandle; only autoExtendSource is
     * read, to tag analytics events with their location.
     */
    private val fragmentArgs: SolleVexFragmentArgs = SolleVexFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Lives only in this instance and is not written to savedStateHandle, so after recreation it
     * starts again at BACK_CLICK.
     */
    private var warningReason: WarningReason = WarningReason.BACK_CLICK

    /**
     * Starts from SolleVexUiState.default(); every handler below runs an intent on this container,
     * and reduce replaces its state.
     */
    override val container: Container<SolleVexUiState, SolleVexSideEffects> =
        container(SolleVexUiState.default())

    init {
        clarityService.setScreenName(this)
        // Each fragment result re-reads the billing data and recomputes the business checkbox; a saved
        // card also shows the saving animation, past whose first loop the cards are read again. The
        // listener is dropped in onCleared.
        fragmentResultListenerService.setListener { key, _ ->
            intent {
                if (key == "FRAGMENT_RESULT_LISTENER_REFRESH_CARD_LIST") showCardSavingAnimation()
                handleBillingDataResults()
            }
        }
        intent {
            // The flag is true only when saveState ran on an earlier instance whose
            // SavedStateHandle was restored. A first open reads the service's stored state as it
            // is. A restored screen refetches state and caches before rebuilding, with a loader
            // shown around the whole refresh.
            val hasState = savedStateHandle.get<Boolean>(CYSAFEN_AUTO_EXTEND_HAS_SAVED_STATE_KEY) ?: false
            if (!hasState) {
                setUpUiEntireScreen()
            } else {
                postLoading(true)
                refreshScreenUi()
                postLoading(false)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing the listener stops later fragment results from starting intents on this cleared
        // ViewModel.
        fragmentResultListenerService.setListener(null)
        autoExtendService.clearAllCaches()
    }

    fun onBackClick() = intent {
        // Set before branching, so a modal raised after this back press navigates to the main tabs
        // when it is dismissed or confirmed.
        warningReason = WarningReason.BACK_CLICK

        // Only NEVER_USED or OFF with the toggle switched on keeps the user here, reducing to the
        // active state; every other case leaves for the main tabs.
        when (state.serviceEnabledType) {
            Type.NEVER_USED, Type.OFF -> {
                if (state.stateToggleModel.isSelected) {
                    reduce { switchOnActiveState() }
                } else {
                    postSideEffect(SolleVexSideEffects.Navigation.ToMainTabs)
                }
            }
            Type.BLOCKED, Type.ON -> {
                postSideEffect(SolleVexSideEffects.Navigation.ToMainTabs)
            }
        }
    }

    fun onAddNewCardClick() = intent {
        postLoading(true)

        logFirebaseEvent(FirebaseCustomEventName.AUTO_EXTEND_SAVE_CARD)

        // The card is added on the IO dispatcher; a success whose redirect URL is null or blank is
        // reported as a general network error instead of opening the browser.
        val result = withContext(ioDispatcher) {
            cardsRepository.addNewCard()
        }
        when (result) {
            is Resource.Success -> {
                val redirectUrl = result.data.redirectUrl
                if (redirectUrl.isNullOrBlank()) {
                    postError(AppException.NetworkException.GeneralNetworkException())
                } else {
                    postSideEffect(SolleVexSideEffects.Navigation.ToBrowser(redirectUrl))
                }
            }
            is Resource.Error -> {
                postError(result.data)
            }
        }

        // Reached after each Resource branch, so the loader posted at the start is cleared on
        // success and on error alike.
        postLoading(false)
    }

    fun onToggleChanged(isOn: Boolean) = intent {
        // Switching on from NEVER_USED sends an activating configuration at once; any other
        // switch-on only changes local state. Switching off records TOGGLE_OFF, so the modal
        // handlers restore the active state instead of navigating. It then picks the reducer by
        // whether the service was ever used.
        when (isOn) {
            true -> {
                if (state.serviceEnabledType == Type.NEVER_USED) {
                    setServiceConfiguration(isOn)
                } else {
                    reduce { switchOnActiveState() }
                }
            }
            else -> {
                warningReason = WarningReason.TOGGLE_OFF

                if (state.serviceEnabledType == Type.NEVER_USED) {
                    reduce { cancelDisabledStateUpdated() }
                } else {
                    reduce { activateServiceForNotFirstTimeUpdated() }
                }
            }
        }
    }

    fun onActivateServiceClick(isActivateButton: Boolean) = intent {
        // true sends the configuration with activation; false only reduces state and sends no
        // request.
        if (isActivateButton) {
            setServiceConfiguration(true)
        } else {
            reduce { onActivateButtonClicked() }
        }
    }

    fun onDismissFirstTimeSettingUpServiceClick() = intent {
        logFirebaseEvent(FirebaseCustomEventName.AUTO_EXTEND_MODAL_DROP)

        // A dismissal after a back press reduces state and leaves for the main tabs; a dismissal
        // after a switch-off stays and restores the active state.
        when (warningReason) {
            WarningReason.BACK_CLICK -> {
                reduce { cancelDisabledStateUpdated() }
                postSideEffect(SolleVexSideEffects.Navigation.ToMainTabs)
            }
            WarningReason.TOGGLE_OFF -> {
                reduce { switchOnActiveState() }
            }
        }
    }

    fun onResumeFirstTimeSettingUpServiceClick() = intent {
        logFirebaseEvent(FirebaseCustomEventName.AUTO_EXTEND_MODAL_RETRY)

        // Setting the type to OFF means a later onToggleChanged(true) no longer sends a
        // configuration at once, and onBackClick with the toggle on reduces to the active state
        // instead of navigating.
        reduce {
            state.copy(
                stateToggleModel = state.stateToggleModel.copy(
                    isSelected = true
                ),
                serviceEnabledType = Type.OFF,
                isWarningForDataNotSavedVisible = false
            )
        }
    }

    fun onCancelDisablingServiceClick() = intent {
        logFirebaseEvent(FirebaseCustomEventName.AUTO_EXTEND_MODAL_KEEP_SERVICE)

        reduce { cancelDisablingServiceState() }
    }

    fun onConfirmDisablingServiceClick() = intent {
        logFirebaseEvent(FirebaseCustomEventName.AUTO_EXTEND_MODAL_STOP_SERVICE)

        reduce { confirmDisablingServiceState() }

        // Suspends until the request and any refresh that follows have ended. Navigation for
        // BACK_CLICK then happens whether the request succeeded or failed.
        setServiceConfiguration(false)

        if (warningReason == WarningReason.BACK_CLICK) {
            postSideEffect(SolleVexSideEffects.Navigation.ToMainTabs)
        }
    }

    fun onChangeBillingAddressClick() = intent {
        // Before the billing list opens, the current selection is staged in the billing cache. For
        // Individual, the primary entry is copied into the cached entry; for Business, the
        // business entry from state becomes the primary one. A null entry leaves the cache
        // unchanged.
        when (state.billingType) {
            BillingType.Individual -> {
                billingCachedDataService.getPrimaryBillingData()?.let {
                    billingCachedDataService.setCachedBillingData(it)
                }
            }
            BillingType.Business -> {
                state.businessBillingDataModel.billingData?.let {
                    billingCachedDataService.setPrimaryBillingData(it)
                }
            }
        }
        postSideEffect(SolleVexSideEffects.Navigation.ToBillingDataList)
    }

    fun onBusinessBillingDataCheckboxClick(isChecked: Boolean) = intent {
        // Checking records the price-threshold flag as true and makes the state's business billing
        // data primary. Unchecking records false and copies the primary entry into the cached one.
        // The checkbox state is reduced last, after the caches are updated.
        when (isChecked) {
            true -> {
                priceThresholdStateCacheService.setPriceThresholdState(true)
                state.businessBillingDataModel.billingData?.let {
                    billingCachedDataService.setPrimaryBillingData(it)
                }
            }
            false -> {
                priceThresholdStateCacheService.setPriceThresholdState(false)
                billingCachedDataService.getPrimaryBillingData()?.let {
                    billingCachedDataService.setCachedBillingData(it)
                }
            }
        }

        reduce { businessBillingDataCBWasClicked(isChecked) }
    }

    fun onExtensionOptionItemClick(selectedOptionId: Int) = intent {
        reduce { optionWasSelected(selectedOptionId) }
    }

    fun onEditConfigurationClick() = intent {
        reduce { dismissMainButton() }
    }

    fun onCardItemSelected(cardId: Int) = intent {
        logFirebaseEvent(FirebaseCustomEventName.AUTO_EXTEND_SELECT_CARD)

        reduce { cardWasSelected(cardId) }
    }

    fun onSaveCardAnimationPastFirstIteration() = intent {
        // Runs once the save-card animation has looped once. The caches are refreshed on the IO
        // dispatcher and, on success, the cards are reloaded from the refreshed payment-card cache
        // with the previous selection kept.
        val resource = withContext(ioDispatcher) {
            autoExtendService.refreshCachesForConfiguration()
        }

        when (resource) {
            is Resource.Error -> postError(resource.data)
            is Resource.Success -> reduce { fetchCardItems() }
        }

        // Runs after both outcomes, so the loader started by showCardSavingAnimation is cleared
        // even when the refresh fails.
        reduce { clearSaveCardButtonLoaderState() }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Marks that this screen has state, so a ViewModel created again from this
        // SavedStateHandle refreshes in init before building.
        saveState()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    /**
     * Public, so callers other than onPause can set the flag too; nothing in this class sets it
     * back to false.
     */
    fun saveState() {
        savedStateHandle[CYSAFEN_AUTO_EXTEND_HAS_SAVED_STATE_KEY] = true
    }

    private suspend fun Syntax<SolleVexUiState, SolleVexSideEffects>.postError(exception: AppException) {
        postSideEffect(SolleVexSideEffects.OnError(exception))
    }

    private suspend fun Syntax<SolleVexUiState, SolleVexSideEffects>.postLoading(isLoading: Boolean) {
        postSideEffect(SolleVexSideEffects.OnLoading(isLoading))
    }

    private suspend fun Syntax<SolleVexUiState, SolleVexSideEffects>.logAnalyticsEvent(event: AnalyticsEvent) {
        postSideEffect(SolleVexSideEffects.LogAnalyticEvent(event))
    }

    private suspend fun Syntax<SolleVexUiState, SolleVexSideEffects>.onNavigateToBillingAddNewData() {
        postSideEffect(SolleVexSideEffects.Navigation.ToBillingAddNewData)
    }

    /** The cards again from the refreshed cache, keeping the selected one. */
    private fun IntentContext<SolleVexUiState>.fetchCardItems() = state.copy(
        cards = loadCardItems(state.cards.firstOrNull { it.isSelected }?.details?.cardId),
        isMissingCardErrorVisible = false,
    )

    private suspend fun Syntax<SolleVexUiState, SolleVexSideEffects>.showCardSavingAnimation() {
        reduce { showSaveCardButtonLoaderState() }
    }

    private suspend fun Syntax<SolleVexUiState, SolleVexSideEffects>.handleBillingDataResults() {
        setBillingDataUiContent()

        // Reads state after setBillingDataUiContent has reduced it, so the checkbox is set to true
        // only when the fresh state is Business and holds business billing data. In every other
        // case the reducer runs with false.
        val hasBusinessBillingData = state.billingType == BillingType.Business &&
            state.businessBillingDataModel.billingData != null
        reduce { businessBillingDataCBWasClicked(hasBusinessBillingData) }
    }

    /**
     * Expects state.extensionOptions to be non-empty, because first() throws
     * NoSuchElementException on an empty list; setUpUiForNeverUsedState stops before reducing when
     * no options load.
     */
    private fun Syntax<SolleVexUiState, SolleVexSideEffects>.generateAutoExtendConfigurationRequestBody(
        isActivated: Boolean
    ): SolleVexUserConfigRequestBody {
        // A single option has no checkbox and is always the chosen one
        val extensionOptionId = if (state.extensionOptions.first().checkboxModel != null) {
            // With checkboxes, the id of the first checked option is sent, or -1 when none is
            // checked. For example, options with ids 5 and 7 where only 7 is checked give 7.
            state.extensionOptions
                .firstOrNull { it.checkboxModel?.isChecked == true }
                ?.option?.id ?: -1
        } else {
            state.extensionOptions.first().option.id
        }

        // -1 is sent when no card item is selected.
        val cardId = state.cards
            .firstOrNull { it.isSelected }
            ?.details?.cardId ?: -1

        // Business sends the address id only while the business checkbox is checked, else null;
        // Individual sends the id of individualBillingDataModel, or null when that model is
        // absent.
        val billingAddressId: Int? = when (state.billingType) {
            BillingType.Individual -> state.individualBillingDataModel?.id
            BillingType.Business -> state.businessBillingDataModel.billingData?.id
                ?.takeIf { state.businessBillingDataModel.checkboxModel.isChecked }
        }

        return SolleVexUserConfigRequestBody(isActivated, 1, cardId, billingAddressId, extensionOptionId)
    }

    private suspend fun Syntax<SolleVexUiState, SolleVexSideEffects>.setServiceConfiguration(isActivated: Boolean) {
        postLoading(true)

        // The body is built inside withContext, so state is read at that moment. Success logs the
        // confirmation event only when activating and then rebuilds the whole screen through
        // refreshScreenUi. Failure only posts the error and leaves state as the caller reduced it.
        val resource = withContext(ioDispatcher) {
            autoExtendService.setAutoExtendUserConfiguration(generateAutoExtendConfigurationRequestBody(isActivated))
        }
        when (resource) {
            is Resource.Error -> postError(resource.data)
            is Resource.Success -> {
                if (isActivated) {
                    logFirebaseEvent(FirebaseCustomEventName.AUTO_EXTEND_CONFIRMATION)
                }
                refreshScreenUi()
            }
        }

        postLoading(false)
    }

    private suspend fun Syntax<SolleVexUiState, SolleVexSideEffects>.setUpUiEntireScreen() {
        // Reads the stored state without refetching. Disabled is treated as missing cache data and
        // posts NullCacheException with no state change.
        when (val result = autoExtendService.getAutoExtendStoredState()) {
            is SolleVexState.Disabled -> {
                postError(AppException.NullCacheException)
            }
            is SolleVexState.Enabled -> {
                when (result.enabledType) {
                    Type.NEVER_USED -> {
                        setUpUiForNeverUsedState()
                    }
                    Type.BLOCKED -> {
                        setUpUiForBlockedState(result.details)
                    }
                    Type.OFF, Type.ON -> {
                        setUpUiForOffOrOnState(result)
                    }
                }
            }
        }
    }

    private suspend fun Syntax<SolleVexUiState, SolleVexSideEffects>.setUpUiForBlockedState(
        details: SolleVexDetailsResponse?
    ) {
        // Null details post NullCacheException and leave state untouched.
        if (details == null) {
            postError(AppException.NullCacheException)
            return
        }

        logFirebaseEvent(FirebaseCustomEventName.AUTO_EXTEND_NO_PAYMENT)

        // Runs first because getBillingAddressDetails and existingBusinessBillingDataModel below
        // read the billing type and business billing data that it has just reduced into state.
        setBillingDataUiContent()

        val billingAddressDetails = getBillingAddressDetails(details)

        val billingAddressId: Int? = details.billingAddressId
        // The business entry whose id equals the stored billing address id; a null stored id
        // matches no entry.
        val businessBillingData = billingCachedDataService.getAllBusinessBillingData()
            .firstOrNull { b2bData -> billingAddressId != null && b2bData.id == billingAddressId }
        val existingBusinessBillingDataModel = state.businessBillingDataModel.billingData

        val extendOptionModels: List<CysafenExtendOptionItemModel> =
            getExtendOptionModels(details.lockerExtensionService.id)

        var cardItems = loadCardItems(details.cardId)
        val cardMask = getCardMaskById(details.cardId ?: -1, cardItems)
        // When the stored card is not among the cached cards (a null id becomes -1), or its mask
        // is empty, selection is forced onto the first item only.
        if (cardMask.isBlank()) {
            // Suggest first card item
            cardItems = cardItems.mapIndexed { index, item -> item.copy(isSelected = index == 0) }
        }

        reduce {
            setBlockedState(
                autoExtendDetails = details,
                cardMask = cardMask,
                billingAddress = billingAddressDetails,
                extendOptionModelsList = extendOptionModels,
                cardItems = cardItems,
                b2bBillingDataModel = businessBillingData,
                existingBusinessBillingData = existingBusinessBillingDataModel,
            )
        }
    }

    private suspend fun Syntax<SolleVexUiState, SolleVexSideEffects>.logFirebaseEvent(
        eventName: FirebaseCustomEventName
    ) {
        // The location parameter comes from the navigation source. The event is posted as a side
        // effect, so whoever collects the side effects does the actual logging.
        val source: SolleVexSource = fragmentArgs.autoExtendSource
        val paramValue: FirebaseParamStringValue = when (source) {
            SolleVexSource.HISTORY -> FirebaseParamStringValue.HISTORY_EN
            SolleVexSource.ACCOUNT -> FirebaseParamStringValue.ACCOUNT_EN
            SolleVexSource.EXTEND -> FirebaseParamStringValue.EXTEND
        }
        val event = FirebaseAnalyticsEvent.Custom(
            eventName,
            mutableMapOf(
                FirebaseCustomParamKey.LOCATION to paramValue.value
            )
        )
        postSideEffect(SolleVexSideEffects.LogAnalyticEvent(event))
    }

    // Returns the mask of the card with the given id, or an empty string when there is none
    private fun getCardMaskById(
        idToSearchFor: Int,
        cardItems: List<CardSelectableItemModel>?
    ): String {
        // A null or empty list, no matching id and a null mask all give an empty string.
        return cardItems
            .takeIf { !it.isNullOrEmpty() }
            ?.firstOrNull { it.details.cardId == idToSearchFor }
            ?.details?.cardLastFourDigitsAndMask
            .orEmpty()
    }

    private suspend fun Syntax<SolleVexUiState, SolleVexSideEffects>.setUpUiForOffOrOnState(
        autoExtendState: SolleVexState.Enabled
    ) {
        val details = autoExtendState.details
        // Null details post NullCacheException and leave state untouched.
        if (details == null) {
            postError(AppException.NullCacheException)
            return
        }

        setBillingDataUiContent()

        val billingAddressDetails = getBillingAddressDetails(details)

        val billingAddressId: Int? = details.billingAddressId
        val businessBillingData = billingCachedDataService.getAllBusinessBillingData()
            .firstOrNull { b2bData -> billingAddressId != null && b2bData.id == billingAddressId }
        val existingBusinessBillingDataModel = state.businessBillingDataModel.billingData

        val extendOptionModels: List<CysafenExtendOptionItemModel> =
            getExtendOptionModels(details.lockerExtensionService.id)

        // Unlike the blocked path, the selection from loadCardItems is kept as it is, even when
        // the mask is empty.
        val cardItems = loadCardItems(details.cardId)
        val cardMask = getCardMaskById(details.cardId ?: -1, cardItems)

        reduce {
            setOnOrOffState(
                autoExtendDetails = details,
                cardMask = cardMask,
                billingAddress = billingAddressDetails,
                extendOptionModelsList = extendOptionModels,
                autoExtendState = autoExtendState,
                cardItems = cardItems,
                b2bBillingDataModel = businessBillingData,
                existingBusinessBillingData = existingBusinessBillingDataModel,
            )
        }
    }

    private suspend fun Syntax<SolleVexUiState, SolleVexSideEffects>.refreshScreenUi() {
        // The result of refreshAutoExtendState is not checked. Only the cache refresh decides
        // between rebuilding the screen and posting its error, and the rebuild then reads whatever
        // stored state the refresh left.
        autoExtendService.refreshAutoExtendState()

        when (val result = autoExtendService.refreshCachesForConfiguration()) {
            is Resource.Success -> {
                setUpUiEntireScreen()
            }
            is Resource.Error -> {
                postError(result.data)
            }
        }
    }

    private fun Syntax<SolleVexUiState, SolleVexSideEffects>.getBillingAddressDetails(
        details: SolleVexDetailsResponse
    ): String {
        val billingAddressId: Int? = details.billingAddressId
        // Builds the billing address text from state.billingType. Individual gives the cached
        // individual entry's address when its id equals the stored id; Business gives the company
        // name of the matching business entry. A null stored id, no match or missing data all give
        // an empty string.
        return when (state.billingType) {
            BillingType.Individual -> {
                billingCachedDataService.getIndividualBillingData()?.let { individualBillingDataModel ->
                    if (billingAddressId != null && individualBillingDataModel.id == billingAddressId) {
                        individualBillingDataModel.getAddressDetails()
                    } else {
                        ""
                    }
                } ?: ""
            }
            BillingType.Business -> {
                billingCachedDataService.getAllBusinessBillingData()
                    .firstOrNull { billingAddressId != null && it.id == billingAddressId }
                    ?.companyName.orEmpty()
            }
        }
    }

    private suspend fun Syntax<SolleVexUiState, SolleVexSideEffects>.getExtendOptionModels(
        autoExtendSelectedOptionId: Int?
    ): List<CysafenExtendOptionItemModel> {
        // Cached options are used first; they are fetched on the IO dispatcher, with a loader
        // around the call, only when the cache has no list.
        val extensionServices = autoExtendService.getAutoExtendStoredAvailableOptions()
            ?.extensionServices

        if (extensionServices != null) {
            return buildExtendOptionModelsList(
                extensionServices,
                autoExtendSelectedOptionId
            )
        }

        postLoading(true)
        val extensionServicesResource = withContext(ioDispatcher) {
            autoExtendRepository.getCysafenAutoExtentAvailableOptions()
        }
        postLoading(false)

        // A fetch error is posted and yields an empty list. A success with a null or empty list
        // posts a general network error and also yields an empty list. A cached list that is empty
        // yields an empty list with no error posted.
        return when (extensionServicesResource) {
            is Resource.Error -> {
                postError(extensionServicesResource.data)
                emptyList()
            }
            is Resource.Success -> {
                val newExtensionServices = extensionServicesResource.data.extensionServices
                if (newExtensionServices.isNullOrEmpty()) {
                    postError(AppException.NetworkException.GeneralNetworkException())
                }
                newExtensionServices?.let {
                    buildExtendOptionModelsList(
                        it,
                        autoExtendSelectedOptionId
                    )
                } ?: emptyList()
            }
        }
    }

    /**
     * One service gives a single item with no checkbox. Otherwise each item gets a CheckboxModel
     * marked selected when its id equals the selected id or, with no selected id, only for the
     * first item. For example, ids [4, 9] give [false, true] with 9 and [true, false] with null.
     * With 6 none is selected, so the request body would send -1.
     */
    private fun buildExtendOptionModelsList(
        extensionServices: List<LockerExtensionServiceResponse>,
        autoExtendSelectedOptionId: Int?
    ) = if (extensionServices.size == 1) {
        listOf(
            CysafenExtendOptionItemModel(
                option = extensionServices.first(),
                checkboxModel = null
            )
        )
    } else {
        extensionServices.mapIndexed { index, response ->
            val isSelected = autoExtendSelectedOptionId?.let { selectedId ->
                response.id == selectedId
            } ?: (index == 0)

            CysafenExtendOptionItemModel(
                option = response,
                checkboxModel = CheckboxModel(isSelected, true)
            )
        }
    }

    /**
     * Only CardPayment entries become items, formatted with the current locale. The card whose id
     * equals selectedCardId is selected, or the first card when the id is null; if no id matched,
     * the first is selected. For example, ids [3, 8] give [false, true] with 8 and [true, false]
     * with 5 or null. No cards give an empty list.
     */
    private fun loadCardItems(selectedCardId: Int?): List<CardSelectableItemModel> {
        return paymentCardsCachedData.getPaymentCardsData()
            .filterIsInstance<Card.CardPayment>()
            .mapIndexed { index, card ->
                val optionModel = card.toSavedCardPaymentOptionModel(
                    localeProviderService.locale
                )
                CardSelectableItemModel(
                    details = optionModel,
                    isSelected = selectedCardId?.let { cardId ->
                        optionModel.cardId == cardId
                    } ?: (index == 0)
                )
            }
            .toMutableList()
            .takeIf { it.isNotEmpty() }
            ?.also { cardItemModels ->
                // If none is selected, then select first card.
                if (cardItemModels.firstOrNull { it.isSelected } == null) {
                    cardItemModels[0] = cardItemModels.first().let { card ->
                        card.copy(isSelected = true)
                    }
                }
            } ?: emptyList()
    }

    private suspend fun Syntax<SolleVexUiState, SolleVexSideEffects>.setBillingDataUiContent() {
        val billingType = BillingType.Business
        var individualBillingModel: ExistingBillingDataModel? = null
        val businessBillingData: BillingData.Business?
        when (billingType) {
            BillingType.Individual -> {
                val billingData = billingCachedDataService.getPrimaryBillingData()
                individualBillingModel = (billingData as? BillingData.Individual)?.let {
                    ExistingBillingDataModel(
                        it.id,
                        "${it.firstName} ${it.lastName}",
                        it.getAddressDetails()
                    )
                }
                businessBillingData = null
            }
            BillingType.Business -> {
                // Each setup resets the cached price-threshold flag to false; the primary entry is
                // used only when it is a business entry, otherwise null is reduced.
                priceThresholdStateCacheService.setPriceThresholdState(false)
                businessBillingData = billingCachedDataService.getPrimaryBillingData()
                    ?.let { it as? BillingData.Business }
            }
        }
        reduce {
            setBillingDataState(
                billingType,
                individualBillingModel,
                businessBillingData
            )
        }
    }

    private suspend fun Syntax<SolleVexUiState, SolleVexSideEffects>.setUpUiForNeverUsedState() {
        val extendOptionModels: List<CysafenExtendOptionItemModel> =
            getExtendOptionModels(null)

        // With no options, state is left unchanged; any error was already posted by
        // getExtendOptionModels.
        if (extendOptionModels.isEmpty()) {
            return
        }

        // No card is stored yet, so the first cached card is preselected.
        val cardItems = loadCardItems(null)
        reduce {
            setNeverUsedState(extendOptionModelsList = extendOptionModels, cardItems = cardItems)
        }

        // Runs after the never-used reduce, so setBillingDataState is applied on top of that
        // state.
        setBillingDataUiContent()
    }
}
