/*
 * Drives the parcel history screen with Orbit MVI, keeping screen data in HistoryUiState and
 * posting one-off events as HistoryScreenSideEffects. loadParcels sends each tab to its loader.
 * The loader fetches one page from ParcelRepository on the IO dispatcher, maps the items to
 * HistoryCardModel cards, and then replaces or extends that tab's list. It also advances a single
 * page counter that both tabs share and records hasNext in canPaginate. Tab and filter changes
 * store the chosen subtype per tab in selectedSubtypes and reload from page 1. Received cards get
 * expired and auto-extend flags derived from SolleVexService's stored state, and opening a card
 * fetches its GarbeFen, saves it and navigates to a details screen.
 */
package com.raldano.client.mobile.ui.history

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.AwbResponse
import com.raldano.client.mobile.datasource.models.apiresponses.AwbStatus
import com.raldano.client.mobile.datasource.models.local.SolleVexState
import com.raldano.client.mobile.datasource.models.local.HistoryItem
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository
import com.raldano.client.mobile.datasource.services.autoextend.SolleVexService
import com.raldano.client.mobile.datasource.services.clarity.ClarityService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.getIntValue
import com.raldano.client.mobile.ui.common.compose.selectioncontrol.SelectionControlModel
import com.raldano.client.mobile.ui.common.compose.selectioncontrol.SelectionControlScreenType
import com.raldano.client.mobile.ui.common.compose.selectioncontrol.SelectionControlType
import com.raldano.client.mobile.ui.history.components.filteroptiondialog.FilterOptionDialogModel
import com.raldano.client.mobile.ui.history.components.historytypeitem.HistoryTypeItemModel
import com.raldano.client.mobile.ui.history.data.HistoryCardModel
import com.raldano.client.mobile.ui.history.data.HistoryTab
import com.raldano.client.mobile.ui.history.data.HistoryType
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container
import javax.inject.Inject

/**
 * Hilt supplies every dependency; clarityService is only used while constructing, so it is not
 * kept as a property.
 */
@HiltViewModel
class HistoryViewModel @Inject constructor(
    private val solleVexService: SolleVexService,
    private val parcelRepository: ParcelRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    clarityService: ClarityService,
) : ViewModel(), ContainerHost<HistoryUiState, HistoryScreenSideEffects>, DefaultLifecycleObserver {

    // The first resume follows the initial load, so it does not refresh again.
    private var skipNextResume = true

    /**
     * Init blocks and property initializers run in declaration order, so the screen name is set
     * before the container exists.
     */
    init {
        clarityService.setScreenName(this)
    }

    override val container = container<HistoryUiState, HistoryScreenSideEffects>(HistoryUiState.default())

    /**
     * This block must come after the container property, because loadParcels starts an intent on
     * that container; it fetches page 1 of all received parcels.
     */
    init {
        loadParcels(
            tab = HistoryTab.RECEIVED_PARCELS,
            subtype = HistoryType.HistorySubtype.ALL,
            reset = true,
        )
    }

    /**
     * Fetches one page of received parcels for the given subtype and merges it into state, with
     * loading shown for the whole request.
     */
    private suspend fun Syntax<HistoryUiState, HistoryScreenSideEffects>.getHistoryOfReceivedParcels(
        type: HistoryType,
        resetPage: Boolean,
    ) {
        // Clearing the list before the fetch keeps cards from the previous filter or tab off
        // screen while the new page loads.
        if (resetPage) {
            reduce { state.copy(receivedParcels = emptyList(), page = 1) }
        }
        postLoading(true)
        // state.page holds the next page to request: a reset load asks for 1 and leaves page at 2,
        // so the following non-reset call asks for 2 and leaves 3.
        val response = withContext(ioDispatcher) {
            parcelRepository.getHistoryOfReceivedParcels(
                page = if (resetPage) 1 else state.page,
                historySubtype = type.subtype,
            )
        }
        when (response) {
            is Resource.Success -> {
                val mappedData = mapReceivedParcelsToHistoryAwbCardModelList(
                    receivedAwbs = response.data.items,
                )
                reduce {
                    state.copy(
                        receivedParcels = if (resetPage) mappedData else state.receivedParcels + mappedData,
                        page = if (state.selectedTab == HistoryTab.RECEIVED_PARCELS) state.page + 1 else state.page,
                        canPaginate = response.data.hasNext,
                    )
                }
            }

            is Resource.Error -> {
                // A failed page stops further pagination requests, and the loading flag is still
                // cleared below.
                reduce { state.copy(canPaginate = false) }
                postError(response.data)
            }
        }
        postLoading(false)
    }

    /**
     * Mirrors the received loader for sent parcels, but the response items may be null and map to
     * an empty page.
     */
    private suspend fun Syntax<HistoryUiState, HistoryScreenSideEffects>.getHistoryOfSentParcels(
        type: HistoryType,
        resetPage: Boolean,
    ) {
        if (resetPage) {
            reduce { state.copy(sentParcels = emptyList(), page = 1) }
        }
        postLoading(true)
        val response = withContext(ioDispatcher) {
            parcelRepository.getHistoryOfSentParcels(
                page = if (resetPage) 1 else state.page,
                historySubtype = type.subtype,
            )
        }

        when (response) {
            is Resource.Success -> reduce {
                // Mapping happens inside reduce here because it needs no suspend call, whereas
                // received mapping reads the stored auto-extend state first.
                val items = response.data.items.orEmpty().map { it.toSentParcelCard() }
                state.copy(
                    sentParcels = if (resetPage) items else state.sentParcels + items,
                    page = if (state.selectedTab == HistoryTab.SENT_PARCELS) state.page + 1 else state.page,
                    canPaginate = response.data.hasNext,
                )
            }

            is Resource.Error -> {
                reduce { state.copy(canPaginate = false) }
                postError(response.data)
            }
        }
        postLoading(false)
    }

    private fun getSelectionControlModel() = SelectionControlModel(
        SelectionControlType.TWO_CHOICE,
        SelectionControlScreenType.History,
        0,
    )

    /**
     * Default filter entries with ALL marked; onOptionsPickerClick re-marks them from the tab's
     * stored choice.
     */
    private fun getSubtypeOptions() = listOf(
        HistoryTypeItemModel(HistoryType.HistorySubtype.ALL, true),
        HistoryTypeItemModel(HistoryType.HistorySubtype.DELIVERED, false),
        HistoryTypeItemModel(HistoryType.HistorySubtype.CANCELED, false),
    )

    /**
     * True for a locker parcel that is not delivered and not cancelled by the sender; a null
     * status is not SENDER_CANCELLED, so an undelivered locker parcel with no status counts as
     * expired.
     */
    private fun hasExpiredInCysafen(
        status: AwbStatus?,
        isLockerService: Boolean,
        isDelivered: Boolean,
    ) = isLockerService && !isDelivered && status != AwbStatus.SENDER_CANCELLED

    /**
     * Both the stored eligibility and the expired condition must hold for a card to show the
     * auto-extend flag.
     */
    private fun wasEligibleForAutoExtend(
        solleVexState: SolleVexState,
        hasExpiredInCysafen: Boolean,
    ) = solleVexState.isEligibleForAutoExtend() && hasExpiredInCysafen

    /**
     * The stored state is read once per page and shared by every card in it.
     */
    private suspend fun mapReceivedParcelsToHistoryAwbCardModelList(
        receivedAwbs: List<HistoryItem>,
    ): List<HistoryCardModel<HistoryCardModel.Details.ReceivedParcels>> {
        val solleVexState = solleVexService.getAutoExtendStoredState()
        return receivedAwbs.map {
            // delivered is compared with the integer form of true from getIntValue, so a null or
            // any other value counts as not delivered.
            val isDelivered = it.delivered == true.getIntValue()
            // The inline isAutoExtendEligible rule must match hasExpiredInCysafen and
            // wasEligibleForAutoExtend, or the refresh on resume would change cards the first load
            // just produced.
            val isExpired = hasExpiredInCysafen(it.currentPublicStatus?.stateId, it.isLockerService, isDelivered)
            HistoryCardModel(
                awbId = it.id,
                details = HistoryCardModel.Details.ReceivedParcels(
                    awbNumber = it.awbNumber.orEmpty(),
                    stateId = it.currentPublicStatus?.stateId,
                    senderName = it.senderName.orEmpty(),
                    senderLogoUrl = it.senderLogo,
                    lockerName = it.lockerName,
                    isLockerService = it.isLockerService,
                    isPudoService = it.isPudoService,
                    isDelivered = isDelivered,
                    isExpired = isExpired,
                    wasEligibleForAutoExtend = wasEligibleForAutoExtend(solleVexState, isExpired),
                    isReturn = it.isReturn,
                    deliveredAt = it.deliveredAt,
                    isPickedUpFromAgency = it.isPickedupFromAgency,
                    statusStateName = it.currentPublicStatus?.statusStateName.orEmpty(),
                ),
            )
        }
    }

    /**
     * Fetches the received parcel's GarbeFen; an empty result is reported as
     * NullGarbeFenException, otherwise it is saved before the navigation event is posted.
     */
    fun getReceivedParcelGarbeFen(awbId: Long) {
        intent {
            postLoading(true)
            val response = withContext(ioDispatcher) {
                parcelRepository.getGarbeFenById(awbId)
            }
            when (response) {
                is Resource.Error -> postError(response.data)
                is Resource.Success -> {
                    if (response.data.hasNoData()) {
                        postError(AppException.NullGarbeFenException)
                    } else {
                        parcelRepository.saveGarbeFenToDatabase(response.data)
                        navigate(HistoryScreenSideEffects.Navigation.ToDetailsAwbActive(awbId))
                    }
                }
            }
            postLoading(false)
        }
    }

    /**
     * Same flow as the received variant, but requested with isSender = true and leading to the C2C
     * details screen.
     */
    fun getSentParcelGarbeFen(awbId: Long) {
        intent {
            postLoading(true)
            val response = withContext(ioDispatcher) {
                parcelRepository.getGarbeFenById(awbId, isSender = true)
            }
            when (response) {
                is Resource.Error -> postError(response.data)
                is Resource.Success -> {
                    if (response.data.hasNoData()) {
                        postError(AppException.NullGarbeFenException)
                    } else {
                        parcelRepository.saveGarbeFenToDatabase(response.data)
                        navigate(HistoryScreenSideEffects.Navigation.ToDetailsAwbC2C(awbId))
                    }
                }
            }
            postLoading(false)
        }
    }

    /**
     * Each call runs in its own intent; the reduce below runs after the loader returns, even when
     * it posted an error.
     */
    fun loadParcels(
        tab: HistoryTab,
        subtype: HistoryType.HistorySubtype,
        reset: Boolean = false,
    ) {
        intent {
            when (tab) {
                HistoryTab.RECEIVED_PARCELS -> getHistoryOfReceivedParcels(
                    type = HistoryType.ReceivedParcels(subtype),
                    resetPage = reset,
                )

                HistoryTab.SENT_PARCELS -> getHistoryOfSentParcels(
                    type = HistoryType.SentParcels(subtype),
                    resetPage = reset,
                )
            }

            // This resets subtypeOptions to the default list with ALL marked, whatever filter is
            // stored for the tab.
            reduce {
                state.copy(
                    selectionControlsModel = getSelectionControlModel(),
                    subtypeOptions = getSubtypeOptions(),
                )
            }
        }
    }

    /**
     * The analytics event is posted before any work, and loading is cleared before the result is
     * handled.
     */
    fun onActivateAutoExtendClick() {
        intent {
            postSideEffect(
                HistoryScreenSideEffects.LogAnalyticsEvent(
                    FirebaseAnalyticsEvent.Custom(FirebaseCustomEventName.HISTORY_AUTO_EXTEND_ACTIVATE),
                ),
            )
            postLoading(true)
            // The auto-extend state is refreshed before the configuration caches load; only a
            // successful load opens the auto-extend screen.
            solleVexService.refreshAutoExtendState()
            val response = solleVexService.loadCachesForConfiguration()
            postLoading(false)

            when (response) {
                is Resource.Error<*> -> postError(response.data)
                is Resource.Success<*> -> navigate(HistoryScreenSideEffects.Navigation.ToAutoExtend)
            }
        }
    }

    /**
     * On every resume except the first, updates isAutoExtendEligible of the received parcels
     * based on the stored [SolleVexState].
     */
    override fun onResume(owner: LifecycleOwner) {
        // The superclass callback runs before the skip flag is checked.
        super.onResume(owner)
        if (skipNextResume) {
            skipNextResume = false
        } else {
            refreshReceivedParcelsForAutoExtendState()
        }
    }

    fun onOptionDialogDismiss() = intent {
        reduce { state.copy(filterOptionDialogModel = null) }
    }

    /**
     * For example, if the sent tab stored DELIVERED, only DELIVERED is marked; a tab with no
     * stored entry marks ALL.
     */
    fun onOptionsPickerClick() = intent {
        reduce {
            // The dialog lists the subtypes with the selected tab's choice marked.
            val selected = state.selectedSubtypes[state.selectedTab]?.historySubtype ?: HistoryType.HistorySubtype.ALL
            state.copy(filterOptionDialogModel = FilterOptionDialogModel(
                getSubtypeOptions().map { it.copy(isSelected = it.historySubtype == selected) },
            ))
        }
    }

    fun onSearchAwbIconClick() {
        intent {
            navigate(HistoryScreenSideEffects.Navigation.ToSearchAwb)
        }
    }

    /**
     * Stores the choice for the current tab, closes the dialog, and reloads that tab from page 1.
     */
    fun onSubtypeOptionSelected(subtype: HistoryType.HistorySubtype) {
        intent {
            reduce {
                state.copy(
                    selectedSubtypes = state.selectedSubtypes +
                        (state.selectedTab to HistoryTypeItemModel(subtype, true)),
                    filterOptionDialogModel = null,
                )
            }

            val tab = state.selectedTab
            // loadParcels starts a separate intent rather than running inside this one.
            loadParcels(tab = tab, subtype = subtype, reset = true)
        }
    }

    /**
     * selectedTab is updated before loading so the loader's page check sees the new tab; the tab's
     * stored subtype, or ALL, is reloaded from page 1.
     */
    fun onTabChanged(tab: HistoryTab) = intent {
        reduce { state.copy(selectedTab = tab) }

        val subtype = state.selectedSubtypes[tab]?.historySubtype ?: HistoryType.HistorySubtype.ALL
        loadParcels(tab = tab, subtype = subtype, reset = true)
    }

    /**
     * Does nothing unless the received tab is shown and has cards. Only wasEligibleForAutoExtend
     * is recomputed, from each card's stored fields and the current stored state.
     */
    fun refreshReceivedParcelsForAutoExtendState() = intent {
        if (state.selectedTab != HistoryTab.RECEIVED_PARCELS || state.receivedParcels.isEmpty()) {
            return@intent
        }
        val solleVexState = solleVexService.getAutoExtendStoredState()
        reduce {
            state.copy(
                receivedParcels = state.receivedParcels.map { card ->
                    val details = card.details
                    // The card's isLockerService may be null, and `== true` treats null as not a
                    // locker service.
                    if (details is HistoryCardModel.Details.ReceivedParcels) {
                        card.copy(
                            details = details.copy(
                                wasEligibleForAutoExtend = wasEligibleForAutoExtend(
                                    solleVexState,
                                    hasExpiredInCysafen(
                                        details.stateId,
                                        details.isLockerService == true,
                                        details.isDelivered,
                                    ),
                                ),
                            ),
                        )
                    } else {
                        // Cards with other detail types pass through unchanged.
                        card
                    }
                },
            )
        }
    }

    /**
     * Copies the C2C response fields into a sent-parcel card, defaulting only a null
     * statusStateName to an empty string.
     */
    private fun AwbResponse.AwbC2C.toSentParcelCard() = HistoryCardModel(
        awbId = id,
        details = HistoryCardModel.Details.SentParcels(
            awbNumber = awbNumber,
            serviceId = serviceId,
            initialServiceId = initialServiceId,
            actualStateId = actualStateId,
            lockerFirstMileReferencePoint = lockerFirstMileReferencePoint,
            lockerLastMileReferencePoint = lockerLastMileReferencePoint,
            deliveryAddress = deliveryAddress,
            deliveryCityName = deliveryCityName,
            deliveryCountyName = deliveryCountyName,
            toBeReturned = toBeReturned,
            statusStateName = statusStateName.orEmpty(),
        ),
    )
}
