/*
 * Drives the logged-in home screen: it turns a parcel summary and legal days off into home cards
 * and counters, resolves a chosen AWB into a details destination, and runs three checks before
 * opening C2C. Results leave only through LiveData: one-shot SingleLiveEvent streams carry
 * navigation, loading, errors and the unread flag, while MutableLiveData holds account info and
 * home data. Repository calls run in viewModelScope on the injected IO dispatcher, which is why
 * every update uses postValue. At construction it consumes at most one saved navigation shortcut,
 * or falls back to a cached AWB number. A details request fetches, saves the response, then picks
 * a destination by which part of the response is present.
 */
package com.raldano.client.mobile.ui.home.logged

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.AwbActiveDetailsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.DetailsAwbResponse
import com.raldano.client.mobile.datasource.models.apiresponses.HomeSummaryDetailsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.HomeSummaryResponse
import com.raldano.client.mobile.datasource.models.apiresponses.LegalDayOffResponse
import com.raldano.client.mobile.datasource.models.apiresponses.LogisticServiceType
import com.raldano.client.mobile.datasource.models.apiresponses.SenderDetailsResponse
import com.raldano.client.mobile.datasource.models.local.AccountInfo
import com.raldano.client.mobile.datasource.models.local.DeliveryOptionsPayload
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.AccountRepository
import com.raldano.client.mobile.datasource.repositories.BillingRepository
import com.raldano.client.mobile.datasource.repositories.CampaignRepository
import com.raldano.client.mobile.datasource.repositories.DaysOffRepository
import com.raldano.client.mobile.datasource.repositories.NotificationRepository
import com.raldano.client.mobile.datasource.repositories.SenderInformationRepository
import com.raldano.client.mobile.datasource.repositories.c2c.C2CRepository
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository
import com.raldano.client.mobile.datasource.services.cache.AnalyticsEventDataCachedService
import com.raldano.client.mobile.datasource.services.cache.ParcelCachedDataService
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcut
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcutService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.AnalyticsEvent
import com.raldano.client.mobile.tools.EventName
import com.raldano.client.mobile.tools.ParamKey
import com.raldano.client.mobile.tools.ParamStringValue
import com.raldano.client.mobile.tools.SingleLiveEvent
import com.raldano.client.mobile.tools.intValue
import com.raldano.client.mobile.ui.home.logged.model.DetailsCategory
import com.raldano.client.mobile.ui.home.logged.model.HomeCard
import com.raldano.client.mobile.ui.home.logged.model.HomePageLoggedData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

@HiltViewModel
class HomeLoggedViewModel @Inject constructor(
    private val parcelRepository: ParcelRepository,
    private val accountRepository: AccountRepository,
    private val senderInformationRepository: SenderInformationRepository,
    private val navShortcutService: NavShortcutService,
    private val notificationRepository: NotificationRepository,
    private val daysOffRepository: DaysOffRepository,
    private val analyticsEventDataCachedService: AnalyticsEventDataCachedService,
    private val billingRepository: BillingRepository,
    private val c2cRepository: C2CRepository,
    private val parcelCachedDataService: ParcelCachedDataService,
    private val campaignRepository: CampaignRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {
    /**
     * Each stream is written through a private SingleLiveEvent or MutableLiveData and exposed as
     * read-only LiveData, so only this class can post to it.
     */
    private val _navigation = SingleLiveEvent<NavHomeLogged>()
    val navigate: LiveData<NavHomeLogged> = _navigation

    private val _loading = SingleLiveEvent<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _error = SingleLiveEvent<AppException>()
    val error: LiveData<AppException> = _error

    /**
     * Plain MutableLiveData keeps its last value, so an observer that subscribes again receives
     * the latest account info and home data at once.
     */
    private val _accountInfo = MutableLiveData<AccountInfo>()
    val accountInfo: LiveData<AccountInfo> = _accountInfo

    private val _parcelListAndHistory = MutableLiveData<HomePageLoggedData>()
    val parcelListAndHistory: LiveData<HomePageLoggedData> = _parcelListAndHistory

    private val _hasUnreadNotification = SingleLiveEvent<Boolean>()
    val hasUnreadNotification: LiveData<Boolean> = _hasUnreadNotification

    init {
        // Shortcuts are checked in a fixed order: ToGarbeFen, then ToC2C, then ToSearchAwbLogged.
        // Only the first one found is consumed. If a shortcut is saved but matches none of the
        // three, the cached AWB number decides instead.
        if (navShortcutService.hasAnyShortcutSaved()) {
            if (navShortcutService.hasShortcutFor(NavShortcut.ToGarbeFen::class.java)) {
                val shortcut = navShortcutService.getShortcutFor(NavShortcut.ToGarbeFen::class.java)
                // If the stored shortcut is not a ToGarbeFen despite hasShortcutFor, nothing is
                // consumed or fetched, and the cached AWB fallback is skipped too.
                if (shortcut is NavShortcut.ToGarbeFen) {
                    // Consumed before the request is launched, whatever that request later
                    // returns.
                    navShortcutService.consumeShortcutFor(NavShortcut.ToGarbeFen::class.java)
                    // A null category means none of the no-data short-circuits in getGarbeFenById
                    // apply, so the details are always fetched.
                    getGarbeFenById(shortcut.payload.awbId, null, shortcut.payload.isSender)
                    shortcut.payload.notificationId?.let { notificationId ->
                        val intNotificationId = notificationId.toInt()
                        // Marking the notification read runs in its own coroutine alongside the
                        // details fetch. Its result is ignored and never reaches the error stream.
                        viewModelScope.launch(ioDispatcher) {
                            notificationRepository.readNotification(intNotificationId)
                        }
                    }
                }
            } else if (navShortcutService.hasShortcutFor(NavShortcut.ToC2C::class.java)) {
                navShortcutService.consumeShortcutFor(NavShortcut.ToC2C::class.java)
                tryToNavigateToC2c(null)
            } else if (navShortcutService.hasShortcutFor(NavShortcut.ToSearchAwbLogged::class.java)) {
                navShortcutService.consumeShortcutFor(NavShortcut.ToSearchAwbLogged::class.java)
                // The shortcut is consumed even when no AWB number is cached. In that case nothing
                // is navigated.
                if (parcelCachedDataService.getCachedAwbNumber() != null) navigateToSearchAwbLogged()
            } else if (parcelCachedDataService.getCachedAwbNumber() != null) {
                navigateToSearchAwbLogged()
            }
        } else {
            if (parcelCachedDataService.getCachedAwbNumber() != null) navigateToSearchAwbLogged()
        }
    }

    /**
     * Saves the response before checking hasNoData, so an empty response is still written to the
     * database here. getGarbeFen checks first and returns without saving.
     */
    private suspend fun handleGarbeFenSuccessResponse(
        garbeFenResource: Resource.Success<*>,
        awbId: Long?
    ) {
        // Assumes the success payload is a DetailsAwbResponse; any other type throws
        // ClassCastException inside the launching coroutine.
        val garbeFenResponse = garbeFenResource.data as DetailsAwbResponse
        parcelRepository.saveGarbeFenToDatabase(garbeFenResponse)
        val parcelDetails = garbeFenResponse.activeAwb
        val c2cDetails = garbeFenResponse.c2cAwb

        // Precedence is active AWB, then C2C, then cysafen, which differs from getGarbeFen where
        // cysafen is checked before C2C.
        when {
            garbeFenResponse.hasNoData() -> {
                _error.postValue(AppException.NullGarbeFenException)
            }
            parcelDetails != null -> {
                // A return PIN is only read for locker services. isServiceLocker 1 yields
                // pinLockerReturn, while a null or any other value yields null and sends the flow
                // to routeToGarbeFen.
                val pinLockerReturn = parcelDetails.isServiceLocker?.let { pinLockerCode ->
                    if (pinLockerCode == 1) {
                        parcelDetails.pinLockerReturn
                    } else null
                }

                when {
                    // With no return PIN, the cysafen path is never taken; it needs both a PIN and
                    // a return AWB with status id 1.
                    pinLockerReturn.isNullOrEmpty() -> {
                        routeToGarbeFen(parcelDetails)
                    }
                    // Example: isServiceLocker 1, a non-empty return PIN, status id 1 and isReturn
                    // true go to checkCysafenAwb with the same awbId. The same AWB with status id
                    // 2 goes to routeToGarbeFen instead.
                    parcelDetails.currentPublicStatus?.id == 1 && parcelDetails.isReturn -> {
                        checkCysafenAwb(awbId, pinLockerReturn)
                    }
                    else -> {
                        routeToGarbeFen(parcelDetails)
                    }
                }
            }
            c2cDetails != null -> {
                // This destination carries no payload. It is reached only after the response has
                // already been saved above.
                _navigation.postValue(NavHomeLogged.ToDetailsAwbC2C)
            }
            else -> {
                // A null cysafenAwb passes a null PIN, which checkCysafenAwb turns into
                // NullCysafenPinException.
                val cysafenDetails = garbeFenResponse.cysafenAwb
                checkCysafenAwb(awbId, cysafenDetails?.pin)
            }
        }
    }

    /**
     * Called only after a successful summary. Null lists in the summary are treated as empty, so
     * the method always posts one HomePageLoggedData.
     */
    private fun handleSuccessResponses(
        homeSummaryResource: HomeSummaryResponse,
        legalDaysOffsResource: List<LegalDayOffResponse>
    ) {
        // Posted on its own stream, separate from the full data. A count of 0 gives false, and any
        // positive count gives true.
        val hasUnreadNotification = homeSummaryResource.unreadNotificationCount > 0
        _hasUnreadNotification.postValue(hasUnreadNotification)
        val cysafenAwbs = homeSummaryResource.inLockerAwbs.orEmpty()
        val deliveryAwbs = homeSummaryResource.inDelivery.orEmpty()
        val activeAwbs = homeSummaryResource.active.orEmpty()
        val c2cAwbs = homeSummaryResource.c2c.orEmpty()
        // Each active card receives the same day-of-year list. It is empty when fetchHomeData
        // could not load the days off.
        val daysOff = legalDaysOffsResource.map { it.toDayOfYear() }

        // Card order is cysafen, in delivery, active, then C2C.
        val parcelList = mutableListOf<HomeCard>().apply {
            addAll(cysafenAwbs.map { awbInLocker -> HomeCard.InCysafenCard(awbInLocker) })
            addAll(deliveryAwbs.map { awbInDelivery -> HomeCard.InDeliveryCard(awbInDelivery) })
            addAll(activeAwbs.map { awbActive -> HomeCard.InActiveStateCard(awbActive, daysOff) })
            addAll(c2cAwbs.map { awbC2C -> HomeCard.InSentParcelsCard(awbC2C) })
        }.apply {
            // The placeholder card appears only when all four lists are empty or null, so the
            // screen never receives an empty card list.
            if (isEmpty()) add(HomeCard.EmptyStateCard(HomeSummaryDetailsResponse.EmptyState.getEmptyStatePlaceholder()))
        }

        // This summary carries no 90-day history count nor C2C campaign, so the history row and the
        // campaign banner stay hidden.
        val history = 0
        val unreadNotificationCount = homeSummaryResource.unreadNotificationCount
        val inDeliveryNumber = deliveryAwbs.size
        val activeNumber = activeAwbs.size
        // Counts AWBs inside lockers, not locker entries: two lockers holding 3 and 1 AWBs give 4
        // here but only 2 cysafen cards.
        val readyForDeliveryNumber = cysafenAwbs.sumOf { it.awbsInLocker.orEmpty().size }
        val c2cNumber = c2cAwbs.size
        val haveDeliveryAddress = homeSummaryResource.haveDeliveryAddress
        val haveCreditCards = homeSummaryResource.haveCreditCards
        val haveFavoriteCysafen = homeSummaryResource.haveFavoriteCysafen
        val c2CEligibleCampaign = null

        // Arguments are positional. Several are Ints (history, unread, in delivery, active, ready,
        // C2C) and several are Booleans, so swapping two of the same type still compiles but shows
        // the wrong numbers.
        _parcelListAndHistory.postValue(
            HomePageLoggedData(
                parcelList,
                history,
                unreadNotificationCount,
                inDeliveryNumber,
                activeNumber,
                readyForDeliveryNumber,
                c2cNumber,
                haveDeliveryAddress,
                haveCreditCards,
                haveFavoriteCysafen,
                c2CEligibleCampaign
            )
        )
    }

    /**
     * Three no-data categories navigate straight to the matching setup screen without a network
     * call. Any other category, or null, fetches the AWB by id. Loading is set true and reset to
     * false on every path.
     */
    fun getGarbeFenById(awbId: Long, category: DetailsCategory? = null, isSender: Boolean) {
        viewModelScope.launch(ioDispatcher) {
            _loading.postValue(true)
            when (category) {
                DetailsCategory.NO_DATA_CYSAFEN -> {
                    _navigation.postValue(NavHomeLogged.ToCysafen)
                    _loading.postValue(false)
                    return@launch
                }
                DetailsCategory.NO_DATA_ADDRESS -> {
                    _navigation.postValue(NavHomeLogged.ToAddresses)
                    _loading.postValue(false)
                    return@launch
                }
                DetailsCategory.NO_DATA_CARDS -> {
                    _navigation.postValue(NavHomeLogged.ToCards)
                    _loading.postValue(false)
                    return@launch
                }
                else -> { }
            }
            // awbId is passed on so cysafen details can load sender info for the same AWB.
            val garbeFenResource = parcelRepository.getGarbeFenById(awbId, isSender)
            when (garbeFenResource) {
                is Resource.Success -> handleGarbeFenSuccessResponse(garbeFenResource, awbId)
                is Resource.Error -> _error.postValue(garbeFenResource.data)
            }
            // Reached after both result branches, so loading is cleared after any navigation or
            // error posted by the handlers.
            _loading.postValue(false)
        }
    }

    /**
     * Only one case opens the in-delivery screen: a user AWB that is not a return, whose
     * isServiceLocker equals false.intValue and whose status id is 33. Every other combination
     * opens the active details screen.
     */
    private fun routeToGarbeFen(awbActiveResponse: AwbActiveDetailsResponse) {
        if (awbActiveResponse.isUserAwb && !awbActiveResponse.isReturn) {
            var details: NavHomeLogged
            when (awbActiveResponse.isServiceLocker) {
                false.intValue -> {
                    if (awbActiveResponse.currentPublicStatus?.id == 33) {
                        // Redirect eligibility is true only when lockerRedirectEligible is exactly
                        // true, so null counts as false. A missing actions list becomes empty, and
                        // actions without a name are dropped.
                        details = NavHomeLogged.ToDetailsAwbInDelivery(
                            DeliveryOptionsPayload(
                                awbActiveResponse.id,
                                awbActiveResponse.lockerRedirectEligible == true,
                                awbActionsAlreadyApplied = awbActiveResponse.awbActionsAlreadyUsed.orEmpty().mapNotNull { it.actionName },
                                deliveryIntervalStart = awbActiveResponse.deliveryIntervalStart,
                                deliveryIntervalStop = awbActiveResponse.deliveryIntervalStop
                            )
                        )
                        _navigation.postValue(details)
                    } else {
                        navigateToActiveGarbeFen()
                    }
                }
                else -> {
                    navigateToActiveGarbeFen()
                }
            }
        } else {
            navigateToActiveGarbeFen()
        }
    }

    /**
     * A null, empty or whitespace-only PIN clears the cached guest details and posts an error
     * without navigating. Any other PIN leads to the cysafen details screen.
     */
    private suspend fun checkCysafenAwb(id: Long?, pin: String?) {
        if (pin.isNullOrBlank()) {
            parcelRepository.clearCachedGarbeFenGuest()
            _error.postValue(AppException.NullCysafenPinException)
            return
        }
        // Sender info is only fetched when an id is known; getGarbeFen passes null, so it is
        // skipped there. Navigation happens whatever that fetch returns.
        id?.let { checkSenderInformation(it) }
        _navigation.postValue(NavHomeLogged.ToDetailsAwbCysafen)
    }

    /**
     * On success the sender details are stored. On error any stored sender info is deleted rather
     * than kept, and neither outcome is reported to the screen.
     */
    private suspend fun checkSenderInformation(id: Long) {
        val senderInfoResource = senderInformationRepository.getSenderDetails(id)
        when (senderInfoResource) {
            is Resource.Success -> {
                senderInformationRepository.saveSenderInfosToDatabase(
                    senderInfoResource.data as SenderDetailsResponse
                )
            }
            is Resource.Error -> senderInformationRepository.deleteSenderInfosFromDatabase()
        }
    }

    private fun navigateToActiveGarbeFen() {
        _navigation.postValue(NavHomeLogged.ToDetailsAwbActive)
    }

    /**
     * Loading is posted on the calling thread before the coroutine starts. Days off and the
     * summary are then fetched one after the other, not in parallel.
     */
    fun fetchHomeData() {
        _loading.postValue(true)
        viewModelScope.launch(ioDispatcher) {
            val legalDaysOffsResource = daysOffRepository.getLegalDaysOff()
            val homeSummaryResource = parcelRepository.getAwbSummaryList()
            when (homeSummaryResource) {
                is Resource.Success -> {
                    // Account info is requested only when the summary succeeded. A failed summary
                    // posts its error and leaves accountInfo unchanged.
                    val accountInfo = accountRepository.getAccountInformation()
                    _accountInfo.postValue(accountInfo)
                    val legalDaysOffResponse = when (legalDaysOffsResource) {
                        is Resource.Success -> {
                            // A failed days-off request does not fail the home screen. It falls
                            // back to an empty list, so active cards simply get no days off.
                            legalDaysOffsResource.data as List<LegalDayOffResponse>
                        }
                        else -> listOf()
                    }
                    handleSuccessResponses(
                        homeSummaryResource.data as HomeSummaryResponse,
                        legalDaysOffResponse
                    )
                }
                is Resource.Error -> _error.postValue(homeSummaryResource.data)
            }
            _loading.postValue(false)
        }
    }

    /**
     * Looks up an AWB by number, not id, and passes a null id to checkCysafenAwb, so sender info
     * is never fetched on this path. If neither an active nor a cysafen part is present, the else
     * branch opens C2C details even when the C2C part is also null.
     */
    fun getGarbeFen(awbNumber: String, isSender: Boolean) {
        viewModelScope.launch(ioDispatcher) {
            _loading.postValue(true)
            val garbeFenResource = parcelRepository.getGarbeFen(awbNumber, isSender)
            when (garbeFenResource) {
                is Resource.Success -> {
                    val garbeFenResponse = garbeFenResource.data as DetailsAwbResponse
                    // hasNoData is checked before saving, so an empty response is not stored.
                    // Loading is cleared here because return@launch skips the reset at the end.
                    if (garbeFenResponse.hasNoData()) {
                        _error.postValue(AppException.NullGarbeFenException)
                        _loading.postValue(false)
                        return@launch
                    }
                    parcelRepository.saveGarbeFenToDatabase(garbeFenResponse)
                    val activeDetails = garbeFenResponse.activeAwb
                    val cysafenDetails = garbeFenResponse.cysafenAwb
                    when {
                        activeDetails != null -> {
                            routeToGarbeFen(activeDetails)
                        }
                        cysafenDetails != null -> {
                            checkCysafenAwb(null, cysafenDetails.pin)
                        }
                        else -> {
                            _navigation.postValue(NavHomeLogged.ToDetailsAwbC2C)
                        }
                    }
                }
                is Resource.Error -> _error.postValue(garbeFenResource.data)
            }
            _loading.postValue(false)
        }
    }

    fun navigateToCampaign() { _navigation.postValue(NavHomeLogged.ToCampaign) }

    fun navigateToDrawer() {
        // Reads the current value on the calling thread. It is false until the first summary
        // arrives, and handleSuccessResponses always posts a null campaign.
        val hasCampaign = _parcelListAndHistory.value?.c2CEligibleCampaign != null
        _navigation.postValue(NavHomeLogged.ToDrawer(hasCampaign))
    }

    fun navigateToHistory() { _navigation.postValue(NavHomeLogged.ToHistory) }

    fun navigateToSearchAwbLogged() { _navigation.postValue(NavHomeLogged.ToSearchAwbLogged) }

    /**
     * Billing, logistic services and the locker-to-locker campaign are requested concurrently, and
     * awaitAll waits for all three. Any Resource.Error blocks navigation. When several fail, only
     * the error assigned last is posted. The error data must be a NetworkException to be stored in
     * this variable.
     */
    fun tryToNavigateToC2c(event: AnalyticsEvent? = null) {
        viewModelScope.launch(ioDispatcher) {
            _loading.postValue(true)
            var error: AppException.NetworkException? = null
            listOf(
                async {
                    val billingResource = billingRepository.checkBillingData()
                    if (billingResource is Resource.Error) error = billingResource.data
                },
                async {
                    val c2cResource = c2cRepository.getLogisticServices()
                    if (c2cResource is Resource.Error) error = c2cResource.data
                },
                async {
                    val campaignResource = campaignRepository.getCampaign(LogisticServiceType.LOCKER_TO_LOCKER)
                    if (campaignResource is Resource.Error) error = campaignResource.data
                }
            ).awaitAll()
            // Loading is cleared in both branches before the error or the ToC2CSplit destination
            // is posted. The analytics event, which is null when started from a shortcut, is
            // carried inside the destination.
            error?.let {
                _loading.postValue(false)
                _error.postValue(it)
            } ?: run {
                _loading.postValue(false)
                _navigation.postValue(NavHomeLogged.ToC2CSplit(event))
            }
        }
    }

    /**
     * Only PURCHASE is cached, tagged with the homepage location. Every other event name is
     * ignored.
     */
    fun cacheAnalyticsEvent(eventName: EventName) {
        when (eventName) {
            EventName.PURCHASE -> { analyticsEventDataCachedService.setCachedEvent(AnalyticsEvent(EventName.PURCHASE, mutableMapOf(Pair(ParamKey.LOCATION, ParamStringValue.HOMEPAGE.value)))) }
            else -> {}
        }
    }

    /**
     * Overwrites the flag last derived from the summary's unread count until the next
     * fetchHomeData posts a new one.
     */
    fun updateNotificationState(hasUnreadNotification: Boolean) {
        _hasUnreadNotification.postValue(hasUnreadNotification)
    }
}
