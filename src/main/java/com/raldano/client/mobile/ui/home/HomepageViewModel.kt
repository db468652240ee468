/*
 * Drives the home screen as an Orbit MVI container. It loads the parcel summary, banners, notices
 * and days off, maps each AWB group into card models and writes them into HomepageUiState, while
 * navigation, errors, loading and analytics leave as HomepageSideEffects. The public intent
 * functions are the entry points the view calls; they run the Syntax extension helpers below,
 * which read the repositories and mostly move blocking calls onto the injected IO dispatcher.
 * Saved navigation shortcuts take a second path: checkShortcuts handles one shortcut type, marks
 * its notification read, consumes it and posts navigation, and for parcel shortcuts it fetches
 * details, registers follow-up shortcuts and stores the parcel before navigating. Reminder timing
 * for the notification permission sheet lives in shared preferences as epoch milliseconds, with -1
 * meaning nothing is scheduled.
 */
package com.raldano.client.mobile.ui.home

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.raldano.client.mobile.BuildConfig
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.AwbActiveDetailsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.AwbC2CDetailsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.AwbResponse
import com.raldano.client.mobile.datasource.models.apiresponses.AwbResponse.ToPickUpAwb
import com.raldano.client.mobile.datasource.models.apiresponses.AwbStatus
import com.raldano.client.mobile.datasource.models.apiresponses.DetailsAwbResponse
import com.raldano.client.mobile.datasource.models.apiresponses.HomeSummaryResponse
import com.raldano.client.mobile.datasource.models.apiresponses.InAppTarget
import com.raldano.client.mobile.datasource.models.apiresponses.LegalDayOffResponse
import com.raldano.client.mobile.datasource.models.apiresponses.LockerExtensionStatus
import com.raldano.client.mobile.datasource.models.apiresponses.LogisticServiceType
import com.raldano.client.mobile.datasource.models.apiresponses.OrderDetailsResponse
import com.raldano.client.mobile.datasource.models.local.CampaignDetails
import com.raldano.client.mobile.datasource.models.local.DeliveryOptionsPayload
import com.raldano.client.mobile.datasource.models.local.SolleVexState
import com.raldano.client.mobile.datasource.models.local.awbstatus.DeliveryLocation
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.datasource.models.local.cysafen.OohLocationsCollection
import com.raldano.client.mobile.datasource.models.local.enums.OohFilterType
import com.raldano.client.mobile.datasource.models.local.enums.ToAddressNavIntention
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.models.local.extendterms.PickUpTermsPayload
import com.raldano.client.mobile.datasource.repositories.AccountRepository
import com.raldano.client.mobile.datasource.repositories.CysafenTermExtensionRepository
import com.raldano.client.mobile.datasource.repositories.DaysOffRepository
import com.raldano.client.mobile.datasource.repositories.GeolocationRepository
import com.raldano.client.mobile.datasource.repositories.NotificationRepository
import com.raldano.client.mobile.datasource.repositories.banners.BannersRepository
import com.raldano.client.mobile.datasource.repositories.campaign.CampaignDetailsRepository
import com.raldano.client.mobile.datasource.repositories.globalnotifications.GlobalNotificationRepository
import com.raldano.client.mobile.datasource.repositories.newpayment.PaymentMethodsRepository
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository
import com.raldano.client.mobile.datasource.repositories.pickupawb.PickupPointRepository
import com.raldano.client.mobile.datasource.repositories.rating.RatingRepository
import com.raldano.client.mobile.datasource.services.SharedPreferencesService
import com.raldano.client.mobile.datasource.services.analytics.AnalyticsEventHandlerService
import com.raldano.client.mobile.datasource.services.autoextend.SolleVexService
import com.raldano.client.mobile.datasource.services.cache.ParcelCachedDataService
import com.raldano.client.mobile.datasource.services.clarity.ClarityService
import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcut
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcutService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.tools.getDeliveryType
import com.raldano.client.mobile.tools.getFormatedGpsCoordinates
import com.raldano.client.mobile.tools.getIntValue
import com.raldano.client.mobile.tools.getOohFilterType
import com.raldano.client.mobile.tools.isFutureDay
import com.raldano.client.mobile.tools.isInFuture
import com.raldano.client.mobile.tools.isPastDay
import com.raldano.client.mobile.tools.isToBeUpdatedAddressL2HD
import com.raldano.client.mobile.tools.isToday
import com.raldano.client.mobile.tools.services.FirebaseRemoteConfigurationService
import com.raldano.client.mobile.tools.toPaymentStatus
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel
import com.raldano.client.mobile.ui.common.compose.info.InfoElementType
import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentStatus
import com.raldano.client.mobile.ui.garbefen.livetracking.details.DeliveryOptions
import com.raldano.client.mobile.ui.garbefen.redirect.NotificationPayload
import com.raldano.client.mobile.ui.garbefen.redirect.NotificationPayload.InteractionSource.ExtendCysafenTermBtnClick
import com.raldano.client.mobile.ui.garbefen.redirect.NotificationPayload.InteractionSource.NotificationBodyClick
import com.raldano.client.mobile.ui.garbefen.redirect.NotificationPayload.InteractionSource.OneOfDeliveryOptionsBtnClick
import com.raldano.client.mobile.ui.garbefen.redirect.NotificationPayload.InteractionSource.RateCourierBtnClick
import com.raldano.client.mobile.ui.garbefen.redirect.NotificationPayload.InteractionSource.SeeOOHLocationBtnClick
import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel
import com.raldano.client.mobile.ui.home.banners.DynamicBanner
import com.raldano.client.mobile.ui.home.banners.DynamicBannerModel
import com.raldano.client.mobile.ui.home.logged.model.ServiceId
import com.raldano.client.mobile.ui.oohes.map.OohMapPayload
import com.raldano.client.mobile.ui.oohes.map.ToOohNavigationIntention
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

/**
 * Built by Hilt. Every dependency except clarityService is kept as a public property for the
 * Syntax helpers in this class; clarityService is used only once, in init. Repository work that
 * runs off the main thread goes through withContext(ioDispatcher), and the helpers that skip it
 * run on the caller's context.
 */
@Suppress("LargeClass", "TooManyFunctions")
@HiltViewModel
class HomepageViewModel @Inject constructor(
    val parcelRepository: ParcelRepository,
    val daysOffRepository: DaysOffRepository,
    val bannersRepository: BannersRepository,
    val ratingRepository: RatingRepository,
    val sharedPreferencesService: SharedPreferencesService,
    val globalNotificationRepository: GlobalNotificationRepository,
    val campaignDetailsRepository: CampaignDetailsRepository,
    val navShortcutService: NavShortcutService,
    val analyticsEventHandlerService: AnalyticsEventHandlerService,
    val notificationRepository: NotificationRepository,
    val parcelCachedDataService: ParcelCachedDataService,
    val paymentMethodsRepository: PaymentMethodsRepository,
    val cysafenTermExtensionRepository: CysafenTermExtensionRepository,
    val pickupPointRepository: PickupPointRepository,
    val geolocationRepository: GeolocationRepository,
    val accountRepository: AccountRepository,
    val firebaseRemoteConfigurationService: FirebaseRemoteConfigurationService,
    val solleVexService: SolleVexService,
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    val fragmentResultListenerService: FragmentResultListenerService,
    clarityService: ClarityService,
) : ViewModel(), ContainerHost<HomepageUiState, HomepageSideEffects> {

    init {
        // Registers this view model with the Clarity service as the current screen, once per
        // instance.
        clarityService.setScreenName(this)
    }

    /**
     * State starts from HomepageUiState.default(). Every reduce in this class goes through
     * state.copy, so any field not named in a copy keeps its last value.
     */
    override val container = container<HomepageUiState, HomepageSideEffects>(HomepageUiState.default())

    // Returns false (after reporting the error and stopping the loading state) when the payment methods check failed
    internal suspend fun Syntax<HomepageUiState, HomepageSideEffects>.allowNavigationBasedOnPaymentMethods(): Boolean {
        // Set from inside withContext and read after it. Only a Resource.Error sets it, so a
        // success, or any other resource kind, allows navigation.
        var error: AppException? = null
        withContext(ioDispatcher) {
            val result = paymentMethodsRepository.getActivePaymentMethods()
            if (result is Resource.Error) {
                error = result.data
            }
        }
        // A null error means the check passed: nothing is posted and the caller may navigate.
        val exception = error ?: return true
        // The error is posted before loading is cleared, so the view receives the two side effects
        // in that order.
        postError(exception)
        postLoading(false)
        return false
    }

    internal suspend fun Syntax<HomepageUiState, HomepageSideEffects>.checkNotificationBottomSheetReminder() {
        // With the dev-tools timer flag on, the dev-tools expiry is read instead of the regular
        // one that onNotificationPermissionBottomSheetDismiss schedules 30 days ahead.
        val reminderTimeKey = if (sharedPreferencesService.getBoolean("IS_DEV_TOOLS_TIMER_SET", false)) {
            "DEV_TOOLS_EXPIRE_TIME_NOTIFICATION_REMINDER"
        } else {
            "TIME_UNTIL_SHOW_NOTIFICATION_PERMISSION_BOTTOM_SHEET"
        }
        // -1 means not scheduled. A missing key reads as -1, and onAskForNotificationPermission
        // and a dismiss with permission already granted both write -1.
        val reminderTime = sharedPreferencesService.getLong(reminderTimeKey, -1L)
        // Example: permission not granted, stored time 1000 and a clock at 1500 makes the sheet
        // visible. A stored -1 keeps it hidden even though the clock is past it, because the third
        // check rules it out.
        val showReminder = !sharedPreferencesService.getBoolean("ARE_NOTIFICATIONS_PERMISSIONS_GRANTED", false) &&
            System.currentTimeMillis() >= reminderTime &&
            reminderTime != -1L
        // Overwrites the flag on every check, so a sheet shown earlier is hidden again once the
        // permission is granted.
        reduce { state.copy(isNotificationsPermissionsReminderVisible = showReminder) }
    }

    internal suspend fun Syntax<HomepageUiState, HomepageSideEffects>.fetchCountiesIfLocalCacheIsEmpty() {
        // When the repository reports a stored county list, no request is made, so later home
        // loads skip the download.
        if (geolocationRepository.hasCountyListStoredLocally()) return
        val resource = geolocationRepository.getAndStoreCounties()
        // A failed download is reported as an Error side effect only; it is not retried here, so
        // the next home load tries again.
        if (resource is Resource.Error) {
            postSideEffect(HomepageSideEffects.Error(resource.data))
        }
    }

    internal suspend fun Syntax<HomepageUiState, HomepageSideEffects>.fetchHomeData() {
        // The summary, banners, notices and days off come first; counties and the reminder follow.
        fetchHomeDataBlock(this)
        // coroutineScope waits for both children, so this function returns only after the county
        // fetch and the reminder check have finished. The two run concurrently with each other.
        coroutineScope {
            launch { fetchCountiesIfLocalCacheIsEmpty() }
            launch { checkNotificationBottomSheetReminder() }
        }
    }

    // 1-based position of a card across the C2C, in pick-up point, in delivery and active lists, in that order
    internal fun Syntax<HomepageUiState, HomepageSideEffects>.getCardEngagementPosition(
        key: AwbCardKeyForLazyList,
    ): Int = when (key.awbType) {
        // C2C cards come first in the count, so their position is their own index plus one.
        AwbCardKeyForLazyList.Type.C2C -> key.indexInAwbList + 1
        AwbCardKeyForLazyList.Type.InPickUpPoint -> key.indexInAwbList + state.c2CAwbList.size + 1
        // Example: with 2 C2C cards and 3 pick-up point cards, the first in-delivery card (index
        // 0) is at 0 + 3 + 2 + 1 = 6.
        AwbCardKeyForLazyList.Type.InDelivery ->
            key.indexInAwbList + (state.inPickUpPointAwbList.size + state.c2CAwbList.size) + 1
        AwbCardKeyForLazyList.Type.Active ->
            key.indexInAwbList +
                (state.inDeliveryAwbList.size + state.inPickUpPointAwbList.size + state.c2CAwbList.size) + 1
    }

    /**
     * Builds the CARD_ENGAGEMENT event for an action on a card. The position uses the same
     * cumulative offsets as getCardEngagementPosition, and the card status is a numeric id for
     * Active and C2C cards and a fixed label for in-delivery and pick-up point cards.
     */
    internal fun Syntax<HomepageUiState, HomepageSideEffects>.getCardInteractionEvent(
        index: Int,
        details: AwbCardModel.Details,
        value: FirebaseParamStringValue,
    ): FirebaseAnalyticsEvent.Custom {
        val cardStatus: String
        val position: Int
        when (details) {
            is AwbCardModel.Details.Active -> {
                // An Active card reports its state id when it has one, and its current public
                // status id otherwise.
                cardStatus = details.stateId?.intValue?.toString() ?: details.currentPublicStatusId.toString()
                position = state.inDeliveryAwbList.size + state.inPickUpPointAwbList.size +
                    state.c2CAwbList.size + index + 1
            }
            is AwbCardModel.Details.C2C -> {
                cardStatus = details.actualStateId.intValue.toString()
                position = index + 1
            }
            is AwbCardModel.Details.InDelivery -> {
                position = state.inPickUpPointAwbList.size + state.c2CAwbList.size + index + 1
                // Every in-delivery card reports the same label, whatever its status.
                cardStatus = "4HD"
            }
            is AwbCardModel.Details.InPickUpPoint -> {
                cardStatus = when (details.type) {
                    AwbCardModel.Details.InPickUpPoint.Type.Cysafen -> "4EB"
                    AwbCardModel.Details.InPickUpPoint.Type.Pudo -> "4PUDO"
                }
                // Example: with 2 C2C cards, the pick-up point card at index 1 is position 2 + 1 +
                // 1 = 4.
                position = state.c2CAwbList.size + index + 1
            }
        }
        return FirebaseAnalyticsEvent.Custom(
            FirebaseCustomEventName.CARD_ENGAGEMENT,
            mutableMapOf(
                FirebaseCustomParamKey.ACTION_TYPE to value.value,
                FirebaseCustomParamKey.ELEMENT_POSITION to position.toString(),
                FirebaseCustomParamKey.CARD_STATUS to cardStatus,
            ),
        )
    }

    internal fun getOohFilter(active: AwbCardModel.Details.Active): OohFilterType {
        // Both flags set gives ALL and only PUDO gives PUDO. Only locker, and neither flag set,
        // both fall through to CYSAFEN.
        if (active.isRedirectToPudoEligible && active.isRedirectToLockerEligible) {
            return OohFilterType.ALL
        }
        if (active.isRedirectToPudoEligible) {
            return OohFilterType.PUDO
        }
        return OohFilterType.CYSAFEN
    }

    internal suspend fun Syntax<HomepageUiState, HomepageSideEffects>.goToDeliveryOptions(
        response: AwbActiveDetailsResponse,
    ) {
        // Redirect eligibility is true when either flag is exactly true, so null flags count as
        // false. Actions with a null name are dropped from the list of options already used.
        // tryShortcutsViaGarbeFen builds the same payload for its delivery options shortcut.
        val payload = DeliveryOptionsPayload(
            response.id,
            response.lockerRedirectEligible == true || response.pudoRedirectEligible == true,
            response.getOohFilterType(),
            response.awbActionsAlreadyUsed.orEmpty().mapNotNull { it.actionName },
            response.deliveryIntervalStart,
            response.deliveryIntervalStop,
        )
        postSideEffect(HomepageSideEffects.Navigation.ToDeliveryOptions(payload))
    }


    /**
     * The days off, banners and notices requests start in parallel, and only the banners request
     * uses forceRefresh. The block returns the awaitAll list in the order days off, banners,
     * notices; the summary is not part of it. coroutineScope also waits for the postpone-limit
     * save before returning.
     */
    suspend fun fetchHomeData(forceRefresh: Boolean) = coroutineScope {
        val legalDaysOffDeferred = async { daysOffRepository.getLegalDaysOff() }
        val bannersResponseDeferred = async { bannersRepository.getAllBanners(forceRefresh) }
        val globalNotificationsDeferred = async { globalNotificationRepository.getGlobalNotifications() }
        // async followed directly by await suspends here until the summary arrives, while the
        // three requests above keep running.
        val homeSummaryResponse = async { parcelRepository.getAwbSummaryList() }.await()
        if (homeSummaryResponse is Resource.Success) {
            // The postpone limit is saved only from a successful summary, in a child coroutine
            // that runs alongside awaitAll.
            launch {
                // save the max number of working days for postponing to the database
                parcelRepository.saveMaxNumbOfDaysForPostponeToDatabase(homeSummaryResponse.data.postponeMaxWorkingDays)
            }
        }
        awaitAll(legalDaysOffDeferred, bannersResponseDeferred, globalNotificationsDeferred)
    }

    private suspend fun readNotification(notificationId: Int) {
        // Any exception from the repository is caught and dropped, so a failed read does not stop
        // the shortcut flow that asked for it.
        runCatching {
            notificationRepository.readNotification(notificationId)
        }.onFailure { throwable ->
        }
    }


    /**
     * Turns a successful summary into screen state. It picks the banner list, replaces the stored
     * campaigns, then builds either the empty state, when all five AWB groups are null or empty,
     * or card models for every group. Everything is written in one final reduce, so the lists and
     * banners from one call change together.
     */
    internal suspend fun Syntax<HomepageUiState, HomepageSideEffects>.handleHomepageSuccessResponse(
        response: HomeSummaryResponse,
        showRating: Boolean,
        remoteBanners: List<DynamicBanner>,
        shortcuts: List<ServiceId>,
        legalDaysOff: List<LegalDayOffResponse>,
    ) {
        // Outside production, test-only data can replace the remote banners with generated ones
        val banners: List<DynamicBanner> =
            if (!BuildConfig.IS_PROD && sharedPreferencesService.getBoolean("TEST_ONLY_DATA_IS_ENABLED_KEY", false)) {
                // The count defaults to 1, 0 gives one default banner, and counts above 10 are
                // capped at 10. Example: 3 gives banners 1 to 3 with the L2L, L2H and H2H C2C
                // targets. A negative count makes an empty range, so no banners are built.
                val count = sharedPreferencesService.getLong("TEST_ONLY_BANNERS_COUNT_KEY", 1L)
                if (count == 0L) {
                    listOf(DynamicBanner.default())
                } else {
                    (1L..count.coerceAtMost(10L)).map { index ->
                        DynamicBanner.default().copy(
                            bannerId = index.toInt(),
                            inAppTarget = when (index) {
                                // Indexes 1 to 9 each get a fixed target and index 10 gets null.
                                // Only indexes 1 and 2 carry a campaign name and URL.
                                1L -> InAppTarget.TARGET_EMIT_L2L_C2C
                                2L -> InAppTarget.TARGET_EMIT_L2H_C2C
                                3L -> InAppTarget.TARGET_EMIT_H2H_C2C
                                4L -> InAppTarget.TARGET_EMIT_H2L_C2C
                                5L -> InAppTarget.TARGET_CARDS
                                6L -> InAppTarget.TARGET_ADDRESSES
                                7L -> InAppTarget.TARGET_PICKUP_POINT
                                8L -> InAppTarget.TARGET_VOUCHERS
                                9L -> InAppTarget.TARGET_AUTOEXTEND
                                else -> null
                            },
                            eventTrackingCode = "banner_test_$index",
                            campaignName = if (index != 1L && index != 2L) null else "Test Campaign $index",
                            campaignUrl = if (index != 1L && index != 2L) null else "https://www.courier.example",
                        )
                    }
                }
            } else {
                // With no remote banners, one default banner with the default C2C target and the
                // banner interaction tracking code is used, so this branch always yields at least
                // one banner.
                remoteBanners.ifEmpty {
                    listOf(
                        DynamicBanner.default().copy(
                            inAppTarget = InAppTarget.DEFAULT_TARGET_EMIT_C2C,
                            eventTrackingCode = FirebaseCustomEventName.BANNER_INTERACTION.eventName,
                        )
                    )
                }
            }
        // Stored campaigns are replaced with those from the final banner list, test banners
        // included, before the UI models are built.
        saveBannersCampaignsToDatabase(banners)

        // Only the target, alternate link and file source are copied into each UI model; every
        // other field comes from DynamicBannerModel.default().
        val bannerModels = banners.map { banner ->
            DynamicBannerModel.default().copy(
                inAppTarget = banner.inAppTarget,
                alternateBannerLink = banner.alternateBannerLink,
                fileSrc = banner.fileSrc,
            )
        }

        // A single AWB in any of the five groups is enough to skip the empty state and map all the
        // lists.
        val hasNoAwbs = response.inLockerAwbs.isNullOrEmpty() &&
            response.inPudoAwbs.isNullOrEmpty() &&
            response.inDelivery.isNullOrEmpty() &&
            response.active.isNullOrEmpty() &&
            response.c2c.isNullOrEmpty()

        // These are declared without values, so each branch below has to assign all six before the
        // reduce can read them.
        val emptyState: HomepageEmptyState?
        val lockerAwbCards: List<AwbCardModel<AwbCardModel.Details.InPickUpPoint>>
        val pudoAwbCards: List<AwbCardModel<AwbCardModel.Details.InPickUpPoint>>
        val inDeliveryCards: List<AwbCardModel<AwbCardModel.Details.InDelivery>>
        val c2cCards: List<AwbCardModel<AwbCardModel.Details.C2C>>
        val activeCards: List<AwbCardModel<AwbCardModel.Details.Active>>

        if (hasNoAwbs) {
            val haveDeliveryAddress = response.haveDeliveryAddress
            val haveCreditCards = response.haveCreditCards
            val haveFavoriteCysafen = response.haveFavoriteCysafen
            // The account lookup runs only on the empty path, where its phone number goes into the
            // empty state.
            val accountInfo = accountRepository.getAccountInformation()
            emptyState = HomepageEmptyState(
                haveDeliveryAddress,
                haveCreditCards,
                haveFavoriteCysafen,
                accountInfo.phoneNumber,
            )
            // No cards at all on this path, so the reduce clears every list.
            pudoAwbCards = emptyList()
            lockerAwbCards = emptyList()
            inDeliveryCards = emptyList()
            c2cCards = emptyList()
            activeCards = emptyList()
        } else {
            // Locker and PUDO groups are mapped separately and joined in the reduce, locker cards
            // first.
            lockerAwbCards = mapInPickUpPointAwbsToAwbCardModelList(response.inLockerAwbs)
            pudoAwbCards = mapInPickUpPointAwbsToAwbCardModelList(response.inPudoAwbs)

            inDeliveryCards = (response.inDelivery ?: emptyList()).map { awb ->
                val cashOnDelivery = awb.cashOnDelivery
                // A cash-on-delivery amount of exactly 0.0 is paid. Otherwise a parcel that can
                // still pay cash on delivery is unpaid, and only when it can't does the card
                // payment status decide.
                val paymentStatus = when {
                    cashOnDelivery == 0.0 -> PaymentStatus.PAID
                    awb.canPayCOD -> PaymentStatus.UNPAID
                    else -> awb.cardPaymentStatus.toPaymentStatus()
                }
                // The fourth argument is true when the AWB is not a return or its public status id
                // is not 46, and fewer than two actions were used. Example: a return with status
                // 46 gives false whatever its count, and a non-return with one action gives true.
                val details = AwbCardModel.Details.InDelivery(
                    awb.awbNumber ?: "",
                    awb.senderLogo,
                    awb.senderName ?: "",
                    (!awb.isReturn || awb.currentPublicStatus.id != 46) && awb.actionsCount < 2,
                    awb.canPayCOD,
                    awb.deliveryIntervalStart,
                    awb.deliveryIntervalStop,
                    awb.currentPublicStatus.statusStateName ?: "",
                )
                // In-delivery cards have no final amount and always show the payment container.
                AwbCardModel(awb.id, paymentStatus, details, cashOnDelivery, null, true, awb.deliveryEstimate)
            }

            c2cCards = (response.c2c ?: emptyList()).map { awb ->
                val totalPrice = awb.totalPriceWithVat?.toDoubleOrNull()
                val finalTotalPrice = awb.finalTotalPriceWithVat?.toDoubleOrNull()
                val paymentStatus = when {
                    totalPrice == 0.0 -> PaymentStatus.PAID
                    awb.canPayC2cAwbIssue -> PaymentStatus.UNPAID
                    else -> awb.paymentStatusC2cAwbIssue.toPaymentStatus()
                }
                // The first mile uses initialServiceId when present and falls back to serviceId. A
                // locker first mile shows the locker reference point, and a home first mile shows
                // the pickup address, city and county joined by spaces.
                val firstMileType = (awb.initialServiceId ?: awb.serviceId).getDeliveryType()
                val firstMileReferencePoint = when (firstMileType) {
                    DeliveryType.LockerToLocker, DeliveryType.LockerToHome ->
                        awb.lockerFirstMileReferencePoint ?: ""
                    DeliveryType.HomeToHome, DeliveryType.HomeToLocker ->
                        awb.pickupAddress + " " + awb.pickupCityName + " " + awb.pickupCountyName
                }
                // The last mile always follows the current serviceId, so the two ends can show
                // different service types.
                val lastMileType = awb.serviceId.getDeliveryType()
                val lastMileReferencePoint = when (lastMileType) {
                    DeliveryType.LockerToLocker, DeliveryType.HomeToLocker ->
                        awb.lockerLastMileReferencePoint ?: ""
                    DeliveryType.LockerToHome, DeliveryType.HomeToHome ->
                        awb.deliveryAddress + " " + awb.deliveryCityName + " " + awb.deliveryCountyName
                }
                // Locker-origin services show the discharge date when the parcel is to be
                // returned, else the eligibility date for status id 1 or 146. Home-origin services
                // show the pickup estimate for status id 23 or 146. Every other combination has no
                // date.
                val dischargeDate: Date? = when (awb.serviceId) {
                    LogisticServiceType.LOCKER_TO_LOCKER, LogisticServiceType.LOCKER_TO_HOME -> when {
                        awb.toBeReturned -> awb.dischargeDate
                        awb.actualStatusId == 1 || awb.actualStatusId == 146 -> awb.eligibilityDate
                        else -> null
                    }
                    LogisticServiceType.HOME_TO_LOCKER, LogisticServiceType.HOME_TO_HOME ->
                        if (awb.actualStatusId == 23 || awb.actualStatusId == 146) awb.pickupEstimationDate else null
                }
                val toBeReturned = awb.toBeReturned
                val actualStateId = awb.actualStateId
                // Locker first miles are LockerToLocker and LockerToHome; the incident check below
                // applies only to them.
                val isLockerFirstMile = firstMileType in arrayOf(DeliveryType.LockerToLocker, DeliveryType.LockerToHome)
                // A locker parcel sent back to its initial cysafen because of an incident
                val isReturnedWithIncident = toBeReturned &&
                    actualStateId == AwbStatus.PARCEL_REDIRECTED_TO_INITIAL_CYSAFEN &&
                    isLockerFirstMile &&
                    awb.hasIncident()
                val details = AwbCardModel.Details.C2C(
                    awb.awbNumber ?: "",
                    firstMileType,
                    lastMileType,
                    firstMileReferencePoint,
                    lastMileReferencePoint,
                    awb.canPayC2cAwbIssue,
                    actualStateId,
                    awb.actualStatusId,
                    toBeReturned,
                    InfoElementModel(InfoElementType.ALERT, true),
                    awb.statusStateName ?: "",
                    isReturnedWithIncident,
                )
                // A return with an incident hides the payment container even when it has a valid
                // total.
                AwbCardModel(
                    awb.id,
                    paymentStatus,
                    details,
                    totalPrice ?: -1.0,
                    finalTotalPrice,
                    totalPrice != null && !isReturnedWithIncident,
                    dischargeDate,
                )
            }

            val active: List<AwbResponse.Awb> = response.active ?: emptyList()
            // Days off are reduced to day-of-year numbers, so the 6H adjustment below compares
            // only the day within a year.
            val daysOff = legalDaysOff.map { it.toDayOfYear() }
            activeCards = active.map { awb ->
                val deliveryLocation = when {
                    // The locker flag wins when both service flags are set, and neither flag means
                    // delivery to an address.
                    awb.isLockerService -> DeliveryLocation.Cysafen
                    awb.isPudoService -> DeliveryLocation.Pudo
                    else -> DeliveryLocation.Address
                }
                // Active cards have no cash-on-delivery branch: only an amount of exactly 0.0 is
                // paid, and anything else follows the card payment status.
                val paymentStatus = if (awb.cashOnDelivery == 0.0) {
                    PaymentStatus.PAID
                } else {
                    awb.cardPaymentStatus.toPaymentStatus()
                }
                // Read once for each AWB and used only in the estimate comparison below.
                val now = Calendar.getInstance().time
                // First match wins. An address still to be updated shows no date. An out-of-home
                // return with a return pin and public status id 1 shows the pin expiry. A
                // non-return with an estimate goes through the estimate checks. Everything else
                // has no date.
                val cardDate: Date? = when {
                    isToBeUpdatedAddressL2HD(awb.addressSource, awb.currentPublicStatus.awbStatus) -> null
                    (awb.isLockerService || awb.isPudoService) &&
                        !awb.pinLockerReturn.isNullOrEmpty() &&
                        awb.currentPublicStatus.id == 1 &&
                        awb.isReturn -> awb.pinLockerReturnExpirationDate
                    !awb.isReturn && awb.deliveryEstimate != null -> {
                        // The estimate is used only for the 6H service, or when it is still ahead
                        // of now; a past estimate on any other service has no date.
                        if (awb.serviceId == ServiceId.DELIVERY_6H.id || awb.deliveryEstimate > now) {
                            val serviceId = awb.serviceId
                            val estimate = awb.deliveryEstimate
                            if (estimate.isToday() || estimate.isFutureDay()) {
                                estimate
                            } else if (estimate.isPastDay() && serviceId == ServiceId.DELIVERY_6H.id) {
                                // A late 6H delivery is shown for today, or for the next day that is not a legal day off
                                val today = Calendar.getInstance()
                                // Example: a 6H parcel estimated for yesterday, with today a legal
                                // day off and tomorrow a working day, shows tomorrow's date. If
                                // today is not a day off, it shows today.
                                if (daysOff.contains(today.get(Calendar.DAY_OF_YEAR))) {
                                    val nextDay = Calendar.getInstance()
                                    nextDay.add(Calendar.DAY_OF_YEAR, 1)
                                    // Moves forward one day at a time until it reaches a
                                    // day-of-year that is not a day off, so consecutive days off
                                    // are all skipped.
                                    while (daysOff.contains(nextDay.get(Calendar.DAY_OF_YEAR))) {
                                        nextDay.add(Calendar.DAY_OF_YEAR, 1)
                                    }
                                    nextDay.time
                                } else {
                                    today.time
                                }
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }
                    else -> null
                }
                val publicStatus = awb.currentPublicStatus
                val statusStateName = publicStatus.statusStateName ?: ""
                // The second-to-last argument is true when a state reason exists and differs from
                // the state id, or when the status name is blank. && binds tighter than ||, so a
                // blank name alone makes it true.
                val details = AwbCardModel.Details.Active(
                    awb.awbNumber ?: "",
                    awb.senderLogo,
                    awb.senderName,
                    deliveryLocation,
                    publicStatus.awbStatus,
                    awb.isReturn,
                    publicStatus.id,
                    isToBeUpdatedAddressL2HD(awb.addressSource, publicStatus.awbStatus),
                    awb.deliveryIntervalStart,
                    awb.deliveryIntervalStop,
                    !awb.pinLockerReturn.isNullOrBlank(),
                    awb.lockerRedirectEligible,
                    awb.pudoRedirectEligible,
                    awb.pickupAgencyDetails?.pickupDischargeDate,
                    publicStatus.stateReasonId != null && publicStatus.stateReasonId != publicStatus.stateId ||
                        statusStateName.isBlank(),
                    statusStateName,
                )
                // Returns hide the payment container.
                AwbCardModel(awb.id, paymentStatus, details, awb.cashOnDelivery, null, !awb.isReturn, cardDate)
            }
            emptyState = null
        }

        // Pick-up point cards are stored as one list, locker cards followed by PUDO cards; the
        // offsets in the analytics position methods count over this combined list.
        reduce {
            state.copy(
                homepageEmptyState = emptyState,
                dynamicBanners = bannerModels,
                inDeliveryAwbList = inDeliveryCards,
                c2CAwbList = c2cCards,
                activeAwbList = activeCards,
                inPickUpPointAwbList = lockerAwbCards + pudoAwbCards,
            )
        }
    }


    internal suspend fun Syntax<HomepageUiState, HomepageSideEffects>.handleOohesSuccessResponse(collection: OohLocationsCollection, type: OohFilterType) {
        // An empty combined collection opens the map and a non-empty one opens the redirect list.
        // Both carry REDIRECT_TO_ANOTHER and the filter that was passed in.
        if (collection.concatenateLists().isEmpty()) {
            postSideEffect(HomepageSideEffects.Navigation.ToOohesMaps(OohMapPayload(ToOohNavigationIntention.REDIRECT_TO_ANOTHER, type)))
        } else {
            postSideEffect(HomepageSideEffects.Navigation.ToRedirectToOohList(OohMapPayload(ToOohNavigationIntention.REDIRECT_TO_ANOTHER, type)))
        }
    }

    internal suspend fun Syntax<HomepageUiState, HomepageSideEffects>.handleShortcutForAddresses(cls: Class<*>) {
        // Only a ToAddresses shortcut is handled; any other type returns without consuming it. The
        // order is read the notification, consume, then navigate with awbId -1.
        val shortcut = navShortcutService.getShortcutFor(cls)
        if (shortcut !is NavShortcut.ToAddresses) return

        checkNotificationIdForRead(shortcut.notificationId)
        navShortcutService.consumeShortcutFor(cls)
        postNavigation(HomepageSideEffects.Navigation.ToAddresses(ToAddressNavIntention.ADD_ADDRESS_TO_ACCOUNT_FROM_HOME, -1L))
    }

    internal suspend fun Syntax<HomepageUiState, HomepageSideEffects>.handleShortcutForGarbeFen(cls: Class<*>) {
        if (!navShortcutService.hasShortcutFor(cls)) return

        // Assumes any shortcut registered for cls is a ToGarbeFen. hasShortcutFor only checks
        // that one exists, so any other type throws ClassCastException here.
        val payload = (navShortcutService.getShortcutFor(cls) as NavShortcut.ToGarbeFen).payload
        // A true flag registers the follow-up address shortcut before the details are fetched;
        // null or false registers nothing.
        if (payload.isDeliveryAddressNotCompleted == true) {
            navShortcutService.registerShortcut(NavShortcut.ToAddressFlowForL2HRedirect())
        }

        // The notification is marked read before the loading indicator and the details fetch
        // start.
        checkNotificationIdForRead(payload.notificationId)
        getGarbeFenForShortcut(payload)?.let {
            tryShortcutsViaGarbeFen(payload.interactionSource, it)
        }

        // Consumed only after the lookup and redirect attempts, unlike the other handlers. It is
        // still consumed when getGarbeFenForShortcut returns null.
        navShortcutService.consumeShortcutFor(cls)
    }

    internal suspend fun Syntax<HomepageUiState, HomepageSideEffects>.handleShortcutForC2C(cls: Class<*>) {
        val shortcut = navShortcutService.getShortcutFor(cls)
        if (shortcut !is NavShortcut.ToC2C) return

        // The payload can be null, in which case no notification is read and the navigation
        // carries a null preferred delivery type.
        val payload = shortcut.c2CPayload

        checkNotificationIdForRead(payload?.notificationId)
        navShortcutService.consumeShortcutFor(cls)
        postNavigation(HomepageSideEffects.Navigation.ToC2C(payload?.preferredDeliveryType))
    }

    internal suspend fun Syntax<HomepageUiState, HomepageSideEffects>.handleShortcutForCards(cls: Class<*>) {
        // Same order as the address handler: read the notification, consume, then post ToCards.
        val shortcut = navShortcutService.getShortcutFor(cls)
        if (shortcut !is NavShortcut.ToCards) return

        checkNotificationIdForRead(shortcut.notificationId)
        navShortcutService.consumeShortcutFor(cls)
        postNavigation(HomepageSideEffects.Navigation.ToCards)
    }

    internal suspend fun Syntax<HomepageUiState, HomepageSideEffects>.handleShortcutForSolleVex(cls: Class<*>) {
        val shortcut = navShortcutService.getShortcutFor(cls)
        if (shortcut !is NavShortcut.ToSolleVex) return

        checkNotificationIdForRead(shortcut.notificationId)
        navShortcutService.consumeShortcutFor(cls)
        // Unlike the other handlers, this one delegates to tryNavigateToSolleVex rather
        // than always emitting navigation.
        tryNavigateToSolleVex()
    }

    internal suspend fun Syntax<HomepageUiState, HomepageSideEffects>.handleShortcutForPickupPoints(cls: Class<*>) {
        // Same read, consume, navigate order, ending with ToPickupPoints.
        val shortcut = navShortcutService.getShortcutFor(cls)
        if (shortcut !is NavShortcut.ToPickupPoint) return

        checkNotificationIdForRead(shortcut.notificationId)
        navShortcutService.consumeShortcutFor(cls)
        postNavigation(HomepageSideEffects.Navigation.ToPickupPoints)
    }

    internal suspend fun Syntax<HomepageUiState, HomepageSideEffects>.handleShortcutForVouchers(cls: Class<*>) {
        // Same read, consume, navigate order, ending with ToVouchers.
        val shortcut = navShortcutService.getShortcutFor(cls)
        if (shortcut !is NavShortcut.ToVouchers) return

        checkNotificationIdForRead(shortcut.notificationId)
        navShortcutService.consumeShortcutFor(cls)
        postNavigation(HomepageSideEffects.Navigation.ToVouchers)
    }


    suspend fun checkNotificationIdForRead(notificationId: Int?) {
        // A null id is skipped. Otherwise the read runs on the IO dispatcher, and readNotification
        // drops its failures.
        if (notificationId != null)
            withContext(ioDispatcher) {
                readNotification(notificationId)
            }
    }

    suspend fun Syntax<HomepageUiState, HomepageSideEffects>.getGarbeFenById(
        awbId: Long,
        forceRefresh: Boolean,
    ): Resource<DetailsAwbResponse> {
        // Fetches on the IO dispatcher and posts an Error side effect on failure, but still
        // returns the resource, so callers here can branch on it without posting the error again.
        val response = withContext(ioDispatcher) {
            getGarbeFenByIdResponse(awbId, forceRefresh)
        }
        if (response is Resource.Error) postError(response.data)
        return response
    }

    suspend fun Syntax<HomepageUiState, HomepageSideEffects>.getGarbeFenForShortcut(
        notificationPayload: NotificationPayload,
    ): DetailsAwbResponse? {
        // Loading is turned on before the fetch and off after it, whatever the result.
        // forceRefresh follows isSender.
        postLoading(true)
        return getGarbeFenById(
            awbId = notificationPayload.awbId,
            forceRefresh = notificationPayload.isSender,
        ).let {
            // Returns null on an error, or when the success data is not a DetailsAwbResponse.
            postLoading(false)
            (it as? Resource.Success)?.data as? DetailsAwbResponse
        }
    }

    fun getOrdersInLockerOrPudo(awb: AwbResponse.ToPickUpAwb): List<OrderDetailsResponse> {
        // Either kind of pick-up group gives its own order list, or an empty list when that list
        // is null.
        return when (awb) {
            is AwbResponse.ToPickUpAwb.LockerAwb -> awb.awbsInLocker.orEmpty()
            is AwbResponse.ToPickUpAwb.PudoAwb -> awb.awbsInPudo.orEmpty()
        }
    }

    // Status 33 on the user's own, non-return AWB that is neither a locker nor a PUDO service.
    fun isEligibleForServiceLocker(response: AwbActiveDetailsResponse?): Boolean {
        return if (response != null) {
            // isServiceLocker is compared as an Int through getIntValue, while isPudoService must
            // be exactly false, so a null PUDO flag makes the AWB ineligible.
            response.currentPublicStatus?.id == 33
                    && response.isUserAwb && !response.isReturn && response.isServiceLocker == false.getIntValue()
                    && response.isPudoService == false
        } else {
            false
        }
    }

    internal suspend fun Syntax<HomepageUiState, HomepageSideEffects>.navigateToOohesMap(type: OohFilterType) {
        // Opens the map with REDIRECT_TO_ANOTHER and the given filter, the same payload as the
        // empty-collection branch of handleOohesSuccessResponse.
        postSideEffect(
            HomepageSideEffects.Navigation.ToOohesMaps(
                OohMapPayload(ToOohNavigationIntention.REDIRECT_TO_ANOTHER, type)
            )
        )
    }

    internal suspend fun Syntax<HomepageUiState, HomepageSideEffects>.navigateToOohesRedirect(type: OohFilterType) {
        // Opens the redirect list with REDIRECT_TO_ANOTHER and the given filter.
        postSideEffect(
            HomepageSideEffects.Navigation.ToRedirectToOohList(
                OohMapPayload(ToOohNavigationIntention.REDIRECT_TO_ANOTHER, type)
            )
        )
    }

    internal suspend fun Syntax<HomepageUiState, HomepageSideEffects>.onHandleEmagDeepLinks(link: String) {
        // Passes the link through unchanged for the view to handle.
        postSideEffect(HomepageSideEffects.HandleEmagDeepLinks(link))
    }

    internal suspend fun Syntax<HomepageUiState, HomepageSideEffects>.onNavigateToBrowser(url: String) {
        postNavigation(HomepageSideEffects.Navigation.ToBrowser(url))
    }

    internal suspend fun Syntax<HomepageUiState, HomepageSideEffects>.postAnalyticsEvent(event: AnalyticsEvent) {
        postSideEffect(HomepageSideEffects.LogAnalyticsEvent(event))
    }


    internal suspend fun Syntax<HomepageUiState, HomepageSideEffects>.refreshOnInvalidAwbSelection() {
        // Reports the missing-details error first, then runs the full home reload so the lists are
        // rebuilt.
        postError(AppException.NullGarbeFenException)
        fetchHomeData()
    }

    private suspend fun saveMaxNumbOfDaysForPostponeToDatabase() {
        withContext(ioDispatcher) {
            // Writes back the stored postpone limit, or 5 when none is stored, so a value is
            // present. tryShortcutsViaGarbeFen calls this right before opening the in-delivery
            // details.
            parcelRepository.saveMaxNumbOfDaysForPostponeToDatabase(parcelRepository.getMaxNumbOfDaysForPostponeFromDatabase() ?: 5)
        }
    }

    internal suspend fun Syntax<HomepageUiState, HomepageSideEffects>.verifyCachedAwbNumber() {
        // Without a cached AWB number nothing is posted. With one, loading is cleared before
        // navigating to search.
        if (parcelCachedDataService.getCachedAwbNumber() == null) return
        postLoading(false)
        postNavigation(HomepageSideEffects.Navigation.ToSearchAwb)
    }

    internal suspend fun Syntax<HomepageUiState, HomepageSideEffects>.postNavigation(
        navigation: HomepageSideEffects.Navigation,
    ) {
        // Every navigation in this class is posted through here as a side effect; none goes into
        // state.
        postSideEffect(navigation)
    }

    internal suspend fun Syntax<HomepageUiState, HomepageSideEffects>.postError(e: AppException) {
        postSideEffect(HomepageSideEffects.Error(e))
    }

    internal suspend fun Syntax<HomepageUiState, HomepageSideEffects>.postLoading(show: Boolean) {
        postSideEffect(HomepageSideEffects.Loading(show))
    }


    // Handles the first saved navigation shortcut; without one, falls back to the cached AWB check.
    fun checkShortcuts(): Job =
        intent {
            if(navShortcutService.hasAnyShortcutSaved()) {
                when {
                    // The branch order sets the priority when several shortcuts are saved:
                    // GarbeFen, C2C, cards, addresses, pickup points, vouchers, search, then
                    // SolleVex. Only one is handled per call.
                    navShortcutService.hasShortcutFor(NavShortcut.ToGarbeFen::class.java) -> {
                        handleShortcutForGarbeFen(NavShortcut.ToGarbeFen::class.java)
                    }
                    navShortcutService.hasShortcutFor(NavShortcut.ToC2C::class.java) -> {
                        handleShortcutForC2C(NavShortcut.ToC2C::class.java)
                    }
                    navShortcutService.hasShortcutFor(NavShortcut.ToCards::class.java) -> {
                        handleShortcutForCards(NavShortcut.ToCards::class.java)
                    }
                    navShortcutService.hasShortcutFor(NavShortcut.ToAddresses::class.java) -> {
                        handleShortcutForAddresses(NavShortcut.ToAddresses::class.java)
                    }
                    navShortcutService.hasShortcutFor(NavShortcut.ToPickupPoint::class.java) -> {
                        handleShortcutForPickupPoints(NavShortcut.ToPickupPoint::class.java)
                    }
                    navShortcutService.hasShortcutFor(NavShortcut.ToVouchers::class.java) -> {
                        handleShortcutForVouchers(NavShortcut.ToVouchers::class.java)
                    }
                    navShortcutService.hasShortcutFor(NavShortcut.ToSearchAwbLogged::class.java) -> {
                        // The search shortcut is consumed before the cached number is checked, so
                        // it is dropped even when no number is cached.
                        navShortcutService.consumeShortcutFor(NavShortcut.ToSearchAwbLogged::class.java)
                        verifyCachedAwbNumber()
                    }
                    navShortcutService.hasShortcutFor(NavShortcut.ToSolleVex::class.java) -> {
                        handleShortcutForSolleVex(NavShortcut.ToSolleVex::class.java)
                    }
                    else -> {
                        verifyCachedAwbNumber()
                    }
                }
            } else {
                verifyCachedAwbNumber()
            }
        }

    suspend fun Syntax<HomepageUiState, HomepageSideEffects>.handleActiveGarbeFen(
        response: AwbActiveDetailsResponse?
    ) {
        // A null response posts NullGarbeFenException and nothing is stored or opened.
        if (response == null) {
            postError(AppException.NullGarbeFenException)
            return
        }

        // An out-of-home return needs all four conditions: a locker service (Int flag) or a PUDO
        // service, a non-empty return pin, public status id 1, and a return AWB.
        if ((response.isServiceLocker == true.getIntValue() || response.isPudoService == true)
            && response.pinLockerReturn?.isNotEmpty() == true
            && response.currentPublicStatus != null && response.currentPublicStatus?.id == 1
            && response.isReturn
        ) {
            // active open awb is return
            handleOOHReturnDetails(response)
            // Return details skip storing openGarbeFenResponse and the active-details
            // navigation.
            return
        }

        // The details screen reads the parcel from the database.
        withContext(ioDispatcher) {
            saveActiveGarbeFen(response)
        }

        // Posted only after the save above has finished.
        postNavigation(HomepageSideEffects.Navigation.ToActiveGarbeFen)
    }

    suspend fun Syntax<HomepageUiState, HomepageSideEffects>.handleC2CGarbeFen(
        response: AwbC2CDetailsResponse?
    ) {
        // Null details post the same error as the other handlers.
        if (response == null) {
            postError(AppException.NullGarbeFenException)
            return
        }

        withContext(ioDispatcher) {
            // The save finishes on the IO dispatcher before the navigation below is posted.
            saveC2CGarbeFen(response)
        }

        postNavigation(HomepageSideEffects.Navigation.ToC2CGarbeFen)
    }



    suspend fun Syntax<HomepageUiState, HomepageSideEffects>.handlePudoGarbeFen(
        pudoAwb: AwbResponse.ToPickUpAwb.PudoAwb?
    ) {
        if (pudoAwb == null) {
            postError(AppException.NullGarbeFenException)
            return
        }
        val pin = pudoAwb.pin
        // Both null and "" are rejected. The PUDO flow reports the same NullCysafenPinException as
        // the locker flow.
        if (pin.isNullOrEmpty()) {
            postError(AppException.NullCysafenPinException)
        } else {
            // Saved only after the pin check, so a PUDO AWB without a pin is never stored and its
            // screen is not opened.
            withContext(ioDispatcher) {
                savePudoGarbeFen(pudoAwb)
            }
            postNavigation(HomepageSideEffects.Navigation.ToPudoGarbeFen)
        }
    }

    suspend fun Syntax<HomepageUiState, HomepageSideEffects>.handleCysafenGarbeFen(
        lockerAwb: AwbResponse.ToPickUpAwb.LockerAwb?
    ) {
        // Follows the PUDO handler step for step, with the locker save and the locker destination.
        if (lockerAwb == null) {
            postError(AppException.NullGarbeFenException)
            return
        }
        val pin = lockerAwb.pin
        if (pin.isNullOrEmpty()) {
            postError(AppException.NullCysafenPinException)
        } else {
            withContext(ioDispatcher) {
                saveCysafenGarbeFen(lockerAwb)
            }
            postNavigation(HomepageSideEffects.Navigation.ToCysafenGarbeFen)
        }
    }

    suspend fun Syntax<HomepageUiState, HomepageSideEffects>.handleInDeliveryAwb(
        garbeFen: AwbActiveDetailsResponse?
    ) {
        // A null response posts NullGarbeFenException; otherwise the save finishes on the IO
        // dispatcher before the in-delivery screen is opened.
        if (garbeFen == null) {
            postError(AppException.NullGarbeFenException)
            return
        }
        withContext(ioDispatcher) {
            saveInDeliveryGarbeFen(garbeFen)
        }
        postNavigation(HomepageSideEffects.Navigation.ToDetailsAwbInDelivery)
    }

    suspend fun Syntax<HomepageUiState, HomepageSideEffects>.handleOOHReturnDetails(
        oohGarbeFen: AwbActiveDetailsResponse
    ) {
        // The return pin is checked before the service type, so a missing pinLockerReturn reports
        // NullCysafenPinException for PUDO returns too.
        if (oohGarbeFen.pinLockerReturn.isNullOrEmpty()) {
            postError(AppException.NullCysafenPinException)
            return
        }

        // Locker returns are stored locally; PUDO returns go through the dispatcher; anything else is ignored.
        if (oohGarbeFen.isServiceLocker == true.getIntValue()) {

            // Unlike the PUDO branch, this save runs on the caller's context rather than
            // ioDispatcher.
            parcelRepository.saveGarbeFenToDatabase(
                DetailsAwbResponse(
                    cysafenAwb = null,
                    pudoAwb = null,
                    activeAwb = oohGarbeFen,
                    c2cAwb = null,
                )
            )

            // Locker returns open the locker details screen, and PUDO returns below open the PUDO
            // screen.
            postNavigation(HomepageSideEffects.Navigation.ToCysafenGarbeFen)
        } else if (oohGarbeFen.isPudoService == true) {

            withContext(ioDispatcher) {
                saveOOHReturnGarbeFen(oohGarbeFen)
            }
            postNavigation(HomepageSideEffects.Navigation.ToPudoGarbeFen)
        }
    }


    internal suspend fun mapInPickUpPointAwbsToAwbCardModelList(
        inPickUpAwbs: List<ToPickUpAwb>?,
    ): List<AwbCardModel<AwbCardModel.Details.InPickUpPoint>> {
        // Builds one card for each pick-up group, and a group can hold several orders. A null
        // input gives an empty list.
        return inPickUpAwbs?.map { pickUpAwb ->
            val dischargeDate: Date? = when (pickUpAwb) {
                is ToPickUpAwb.LockerAwb -> pickUpAwb.pinExpirationDate
                is ToPickUpAwb.PudoAwb -> pickUpAwb.pinExpirationDate
            }
            // Order numbers are collected in order; logos and sender names skip nulls, so those
            // lists can be shorter than the number list.
            val ordersInLocker = getOrdersInLockerOrPudo(pickUpAwb)
            val ordersInLockerAwbNumbers = mutableListOf<String>()
            val senderLogoUrls = mutableListOf<String>()
            val sendersNames = mutableListOf<String>()
            ordersInLocker.forEach { order ->
                ordersInLockerAwbNumbers.add(order.awbNumber)
                order.senderLogo?.let { senderLogoUrls.add(it) }
                order.senderName?.let { sendersNames.add(it) }
            }
            val cashOnDeliveryAmountRaw = when (pickUpAwb) {
                is ToPickUpAwb.LockerAwb -> pickUpAwb.totalCashOnDelivery
                is ToPickUpAwb.PudoAwb -> pickUpAwb.totalCashOnDelivery
            }
            // A cash-on-delivery total of exactly 0.0 counts as paid. Any other amount takes the
            // first order's card status, or counts as unpaid when there are no orders.
            val paymentStatus = if (cashOnDeliveryAmountRaw == 0.0)
                PaymentStatus.PAID
            else
                ordersInLocker.firstOrNull()?.cardPaymentStatus.toPaymentStatus()

            // Decides the card type: locker groups become Cysafen cards and PUDO groups become
            // Pudo cards.
            val isLockerOrder = pickUpAwb is ToPickUpAwb.LockerAwb

            val isMarkedForReturn: Boolean
            val lockerExtensionStatus: LockerExtensionStatus?
            val showExtendDischargeDate: Boolean
            val enableExtendDischargeDate: Boolean
            val canExtendDischargeDate: Boolean
            if (pickUpAwb is ToPickUpAwb.LockerAwb) {
                isMarkedForReturn = pickUpAwb.hasIncident()
                lockerExtensionStatus = pickUpAwb.lockerExtensionStatus
                showExtendDischargeDate = pickUpAwb.canExtendDischargeDate

                // The auto-extend state is read once for each locker group.
                val solleVexState = solleVexService.getAutoExtendStoredState()
                val isAutoExtendActive = solleVexState.isAutoExtendOn()
                val hasAvailableAutoExtensions =
                    if (isAutoExtendActive) {
                        val autoExtensionsCount = pickUpAwb.autoExtendSuccessCount
                        // Missing details make the maximum -1, so no extensions are available.
                        // Example: 2 successful extensions with a maximum of 3 leaves one
                        // available, and 3 of 3 leaves none.
                        val maxAutoExtensionCount =
                            (solleVexState as SolleVexState.Enabled).details?.maxAutoExtensionCount ?: -1
                        autoExtensionsCount < maxAutoExtensionCount
                    } else {
                        false
                    }

                // A missing discharge date is not in the future, so the card is marked expired.
                canExtendDischargeDate = dischargeDate?.isInFuture() == true

                // Auto-extend shows as active only when all five conditions hold, including the
                // extend button being shown and no incident.
                enableExtendDischargeDate = isAutoExtendActive && showExtendDischargeDate && canExtendDischargeDate && !isMarkedForReturn && hasAvailableAutoExtensions
            } else {
                // PUDO groups never show extension or incidents; only the expiry check applies to
                // them.
                isMarkedForReturn = false
                lockerExtensionStatus = null
                showExtendDischargeDate = false
                enableExtendDischargeDate = false
                canExtendDischargeDate = dischargeDate?.isInFuture() == true
            }

            // The card id is the first order's id, or -1 for a group with no orders.
            val awbId = ordersInLocker.firstOrNull()?.id ?: -1L
            AwbCardModel(
                awbId = awbId,
                paymentStatus = paymentStatus,
                details = AwbCardModel.Details.InPickUpPoint(
                    awbNumberList = ordersInLockerAwbNumbers,
                    senderLogoUrls = senderLogoUrls,
                    senderNames = sendersNames,
                    type = if (isLockerOrder) AwbCardModel.Details.InPickUpPoint.Type.Cysafen else AwbCardModel.Details.InPickUpPoint.Type.Pudo,
                    locationName = when (pickUpAwb) {
                        is ToPickUpAwb.LockerAwb -> pickUpAwb.cysafenName
                        is ToPickUpAwb.PudoAwb -> pickUpAwb.pudoName
                    } ?: "",
                    lockerExtensionStatus = lockerExtensionStatus,
                    hasExtendTimeBtn = showExtendDischargeDate,
                    hasAutoExtendActive = enableExtendDischargeDate,
                    hasIncident = isMarkedForReturn,
                    hasExpired = !canExtendDischargeDate
                ),
                amountToPay = cashOnDeliveryAmountRaw,
                finalAmountToPay = null,
                isPaymentContainerVisible = !isMarkedForReturn,
                statusDate = dischargeDate
            )
        } ?: emptyList()
    }

    fun logAwbCardImpressionEvent(awbCardKey: AwbCardKeyForLazyList) = intent {
        with(awbCardKey) {
            // The position counts cumulatively over the C2C, pick-up point, in-delivery and active
            // lists, as the key's type selects.
            val position = getCardEngagementPosition(this)

            // Unlike getCardInteractionEvent, the card status here is the stateId carried by the
            // key, not one derived from the card details.
            val params = mutableMapOf<FirebaseCustomParamKey, String>(
                FirebaseCustomParamKey.ACTION_TYPE to FirebaseParamStringValue.IMPRESSION.value,
                FirebaseCustomParamKey.ELEMENT_POSITION to position.toString(),
                FirebaseCustomParamKey.CARD_STATUS to stateId,
            )

            val eventName = FirebaseAnalyticsEvent.Custom(FirebaseCustomEventName.CARD_ENGAGEMENT, params)

            postAnalyticsEvent(eventName)
        }
    }

    fun logBannerImpressionEvent(bannerIndex: Int) = intent {
        // ELEMENT_POSITION is reported 1-based.
        postAnalyticsEvent(
            FirebaseAnalyticsEvent.Custom(
                FirebaseCustomEventName.BANNER_ENGAGEMENT,
                mutableMapOf(
                    FirebaseCustomParamKey.ACTION_TYPE to FirebaseParamStringValue.IMPRESSION.value,
                    FirebaseCustomParamKey.ELEMENT_POSITION to (bannerIndex + 1).toString(),
                ),
            )
        )
    }

    fun onAddDeliveryAddressClick(orderId: Long) =
        intent {
            // Loading stays on through the fetch and the handling, and the final line clears it on
            // every path.
            postLoading(true)

            val resource = getGarbeFenById(orderId, forceRefresh = false)

            // On failure getGarbeFenById has already posted the error, so only loading is cleared.
            if (resource is Resource.Success) {
                // activeAwb can be null. handleActiveGarbeFen then posts NullGarbeFenException,
                // and the address shortcut below is still registered.
                val activeGarbeFenResponse = ((resource as Resource.Success).data as DetailsAwbResponse).activeAwb
                handleActiveGarbeFen(activeGarbeFenResponse)
                // Registered after handleActiveGarbeFen has posted its navigation.
                navShortcutService.registerShortcut(NavShortcut.ToAddressFlowForL2HRedirect())
            }

            postLoading(false)
        }


    /**
     * Each card action launches an intent and passes this Syntax, the list index, the card details
     * and the id (or, for copying, the AWB number) to a helper.
     */
    fun onPayClick(
        awbId: Long,
        detailsType: AwbCardModel.Details,
        indexInAwbList: Int
    ) = intent { onPayClick(this, indexInAwbList, detailsType, awbId) }

    fun onDeliveryOptionsClick(
        awbId: Long,
        garbeFen: AwbCardModel.Details,
        indexInAwbList: Int
    ) = intent { handleDeliveryOptionsClick(this, indexInAwbList, garbeFen, awbId) }

    fun onExtendCysafenTimeClick(
        awbId: Long,
        garbeFen: AwbCardModel.Details,
        indexInAwbList: Int
    ) = intent { onExtendCysafenTimeClick(this, indexInAwbList, garbeFen, awbId) }

    fun onCopyAwbNumbClick(
        awbNumb: String,
        garbeFen: AwbCardModel.Details,
        indexInAwbList: Int
    ) = intent { copyAwbNumber(this, indexInAwbList, garbeFen, awbNumb) }

    fun onAwbCardClick(
        awbId: Long,
        details: AwbCardModel.Details,
        index: Int
    ) = intent { onAwbCardClick(this, index, details, awbId) }

    fun onBannerClick(
        bannerModel: DynamicBannerModel
    ) = intent { onBannerClick(this, bannerModel) }

    fun onNavigateToSearchAwb() = intent {
        // The click is logged before navigation is posted.
        val firebaseParamsSearchAwb = mutableMapOf(
            FirebaseCustomParamKey.ACTION_TYPE to FirebaseParamStringValue.CLICK.value
        )
        val searchAwbClickAnalyticsEvent =
            FirebaseAnalyticsEvent.Custom(
                FirebaseCustomEventName.AWB_INTERACTION,
                firebaseParamsSearchAwb
            )

        postSideEffect(
            HomepageSideEffects.LogAnalyticsEvent(
                searchAwbClickAnalyticsEvent
            )
        )

        postNavigation(HomepageSideEffects.Navigation.ToSearchAwb)
    }

    fun onNavigateToNotifications() = intent {
        // This event carries no parameters.
        val logNotificationInteractionAnalyticsEvent =
            FirebaseAnalyticsEvent.Custom(FirebaseCustomEventName.NOTIFICATION_INTERACTION)
        postSideEffect(HomepageSideEffects.LogAnalyticsEvent(logNotificationInteractionAnalyticsEvent))
        postNavigation(HomepageSideEffects.Navigation.ToNotifications)
    }

    fun onNavigateToEasyboxes() = intent {
        // Posts ToPickupPoints, the same destination as the pickup point shortcut.
        postNavigation(HomepageSideEffects.Navigation.ToPickupPoints)
    }

    fun onNavigateToAddresses() = intent {
        // -1 as awbId, the same value the address shortcut handler passes.
        postNavigation(
            HomepageSideEffects.Navigation.ToAddresses(
                addressesNavType = ToAddressNavIntention.ADD_ADDRESS_TO_ACCOUNT_FROM_HOME,
                awbId = -1
            )
        )
    }

    fun onNavigateToCards() = intent {
        postNavigation(HomepageSideEffects.Navigation.ToCards)
    }

    fun onNotificationPermissionBottomSheetDismiss() = intent {
        // The sheet is hidden and the close is logged before the reminder is rescheduled.
        reduce { state.copy(isNotificationsPermissionsReminderVisible = false) }
        val areNotificationsGranted =
            sharedPreferencesService.getBoolean("ARE_NOTIFICATIONS_PERMISSIONS_GRANTED", false)

        postAnalyticsEvent(FirebaseAnalyticsEvent.Custom(FirebaseCustomEventName.NOTIFICATION_PERMISSION_CLOSE))

        val isDevToolsTimerActive =
            sharedPreferencesService.getBoolean("IS_DEV_TOOLS_TIMER_SET", false)
        // Seconds from dev tools. Example: 120 sets the expiry 120000 ms from now. With the
        // default -1 the expiry falls one second in the past, so the next check shows the sheet
        // again while the timer flag is set.
        val notificationReminderTimeProvidedInDevTools =
            sharedPreferencesService.getLong(
                "DEV_TOOLS_TIME_AMOUNT_IN_SECONDS_FOR_NOTIFICATION_REMINDER",
                -1L
            )
        // Once permission is granted, both reminder times are cleared to -1 and nothing else is
        // scheduled.
        if (areNotificationsGranted) {
            sharedPreferencesService.putLong("DEV_TOOLS_EXPIRE_TIME_NOTIFICATION_REMINDER", -1L)
            sharedPreferencesService.putLong(
                "TIME_UNTIL_SHOW_NOTIFICATION_PERMISSION_BOTTOM_SHEET",
                -1L
            )
            return@intent
        }

        // The dev-tools expiry is written only while its timer flag is on; the 30-day reminder
        // below is written in every case.
        if (isDevToolsTimerActive) {
            val epochTime = Instant.now().plus(
                notificationReminderTimeProvidedInDevTools,
                ChronoUnit.SECONDS
            ).toEpochMilli()
            sharedPreferencesService.putLong("DEV_TOOLS_EXPIRE_TIME_NOTIFICATION_REMINDER", epochTime)
        }

        // Ask again for the notification permission after 30 days
        sharedPreferencesService.putLong(
            "TIME_UNTIL_SHOW_NOTIFICATION_PERMISSION_BOTTOM_SHEET",
            Instant.now().plus(30, ChronoUnit.DAYS).toEpochMilli()
        )
    }

    fun onAskForNotificationPermission() = intent {
        // Both reminder times are cleared before asking, the dev-tools one only when its timer is
        // on, so the sheet stays hidden until a later dismiss schedules it again.
        reduce { state.copy(isNotificationsPermissionsReminderVisible = false) }

        val isDevToolsTimerActive =
            sharedPreferencesService.getBoolean("IS_DEV_TOOLS_TIMER_SET", false)

        if (isDevToolsTimerActive) {
            sharedPreferencesService.putLong("DEV_TOOLS_EXPIRE_TIME_NOTIFICATION_REMINDER", -1L)
        }

        sharedPreferencesService.putLong("TIME_UNTIL_SHOW_NOTIFICATION_PERMISSION_BOTTOM_SHEET", -1L)

        // The permission request is posted before the accept event is logged.
        postSideEffect(HomepageSideEffects.OnAskForNotificationPermission)
        postAnalyticsEvent(FirebaseAnalyticsEvent.Custom(FirebaseCustomEventName.NOTIFICATION_PERMISSION_ACCEPT))
    }


    fun refreshHomePage(checkC2CPromo: Boolean) = intent {
        // The home reload finishes, including its own reminder check, before either branch runs.
        fetchHomeData()
        // With checkC2CPromo, the promo check is posted right after the reload and the reminder is
        // not checked again.
        if (checkC2CPromo) {
            postSideEffect(HomepageSideEffects.CheckC2CPromoWidget)
            return@intent
        } else {
            checkNotificationBottomSheetReminder()
            // Reads the state written by the reminder check just above, so the promo check and the
            // reminder sheet are never both triggered from this path.
            if (!state.isNotificationsPermissionsReminderVisible) {
                postSideEffect(HomepageSideEffects.CheckC2CPromoWidget)
            }
        }
    }

    fun onRedirectToOohClick(awbId: Long, details: AwbCardModel.Details.Active) =
        intent { redirectToOohClick(this, details, awbId) }

    fun setFragmentResultListener() {
        // Each call creates a new listener holding this view model and hands it to the service.
        val listener = HomeRefreshResultListener(this)
        fragmentResultListenerService.setListener(listener)
    }

    internal suspend fun Syntax<HomepageUiState, HomepageSideEffects>.tryNavigateToSolleVex(
    ) {
        // The auto-extend state is refreshed before the configuration caches are loaded.
        solleVexService.refreshAutoExtendState()

        val result = solleVexService.loadCachesForConfiguration()

        // Navigation is posted only on success. An error returns silently, with no error or
        // loading side effect.
        when (result) {
            is Resource.Success -> postNavigation(HomepageSideEffects.Navigation.ToSolleVex
            )

            is Resource.Error -> return
        }
    }

    private suspend fun tryShortcutToExtendCysafenTerm(awb: AwbResponse.ToPickUpAwb.LockerAwb) {
        // Only a locker AWB without an incident that can still be extended qualifies.
        if (awb.hasIncident() || !awb.canExtendDischargeDate) return

        val result = withContext(ioDispatcher) { fetchExtensionTerms() }
        // A failed terms load skips the shortcut without posting an error.
        if (result !is Resource.Success) return

        val shortcutTarget = NavShortcut.ToExtendTerm(
            PickUpTermsPayload(result.data)
        )

        navShortcutService.registerShortcut(shortcutTarget)
    }

    internal suspend fun Syntax<HomepageUiState, HomepageSideEffects>.tryShortcutToRateCourier(
        details: AwbActiveDetailsResponse
    ) {
        // Nothing is fetched or registered when ratings are not allowed.
        if (!details.areRatingsAllowed) return

        when (val result = withContext(ioDispatcher) { ratingRepository.getRateCourierForm(details.id) }) {
            is Resource.Success -> {
                // The form is saved before the shortcut is registered.
                withContext(ioDispatcher) { ratingRepository.saveRateCourierFormToDatabase(result.data) }
            }

            is Resource.Error -> {
                // On a failed form load the error is posted and no shortcut is registered.
                postError(result.data)
                return
            }
        }

        val shortcutTarget = NavShortcut.ToRateCourier(
            details.id,
            details.deliveryCourierName
        )

        navShortcutService.registerShortcut(shortcutTarget)
    }

    fun registerMapsShortcut(awb: AwbResponse.ToPickUpAwb) {
        // Picks the coordinates and address of whichever pick-up point kind this is.
        val (gpsPlainString, address) = when (awb) {
            is AwbResponse.ToPickUpAwb.LockerAwb -> awb.gpsCoordinates to awb.cysafenAddress
            is AwbResponse.ToPickUpAwb.PudoAwb -> awb.gpsCoordinates to awb.pudoAddress
        }

        // GPS coordinates take precedence; the address is only used when they can't be parsed
        when (val gpsPoint = getFormatedGpsCoordinates(gpsPlainString)) {
            // Coordinates that can't be parsed fall back to the address. A blank or null address
            // then registers nothing.
            null -> when {
                !address.isNullOrBlank() -> {
                    val shortcutTarget = NavShortcut.ToMapsApp(address, null)
                    navShortcutService.registerShortcut(shortcutTarget)
                }
            }

            else -> {
                // Parsed coordinates register a LatLng shortcut with no address.
                val shortcutTarget = NavShortcut.ToMapsApp(null, LatLng(gpsPoint.first, gpsPoint.second))
                navShortcutService.registerShortcut(shortcutTarget)
            }
        }
    }

    /**
     * Runs on every resume: stores whether notifications are allowed (always true below API 33,
     * where no permission name is given), then reloads the home data.
     */
    fun onHomeScreenResumed(activity: Activity, notificationPermission: String) = intent {
        // An empty permission name counts as granted.
        val granted = notificationPermission.isEmpty() ||
            ContextCompat.checkSelfPermission(activity, notificationPermission) == PackageManager.PERMISSION_GRANTED
        // Stored before the reload, so the reminder check inside fetchHomeData reads the fresh
        // value.
        sharedPreferencesService.putBoolean("ARE_NOTIFICATIONS_PERMISSIONS_GRANTED", granted)
        fetchHomeData()
    }

    /** Pull to refresh: the same reload as a resume. */
    fun onRefresh(activity: Activity, notificationPermission: String) = onHomeScreenResumed(activity, notificationPermission)

    fun onTimerFinished(awbId: Long) = intent {
        reduce {
            // Removes every pick-up point card with this id and leaves the other lists alone. A
            // call with -1 removes every card built from a group without orders.
            state.copy(inPickUpPointAwbList = state.inPickUpPointAwbList.filterNot { it.awbId == awbId })
        }
    }

    suspend fun saveBannersCampaignsToDatabase(banners: List<DynamicBanner>) {
        val validCampaigns = banners.filter { it.isValidCampaign() }
        // Stored campaigns are always cleared first, so a banner list without valid campaigns
        // leaves none stored.
        campaignDetailsRepository.deleteCampaignsFromDatabase()
        if (validCampaigns.isEmpty()) return
        // One row for each valid banner; a null name or URL is stored as an empty string.
        val campaignDetails = validCampaigns.map {
            CampaignDetails(
                bannerId = it.bannerId,
                campaignLabel = it.campaignName.orEmpty(),
                campaignUrl = it.campaignUrl.orEmpty()
            )
        }
        campaignDetailsRepository.saveCampaignsToDatabase(campaignDetails)
    }


	/**
	 * Handles the details of an AWB and registers shortcuts if needed.
	 *
	 * It determines available redirect paths based on the AWB’s type and its associated actions,
	 * and registers appropriate shortcuts for navigation.
	 *
	 * Supported AWB types include:
	 * - C2C (Customer to Customer)
	 * - Active AWB
	 * - Cysafen AWB
	 * - PUDO (Pick Up Drop Off) AWB
	 *
	 */

	suspend fun Syntax<HomepageUiState, HomepageSideEffects>.tryShortcutsViaGarbeFen(
		interactionSource: NotificationPayload.InteractionSource,
		details: DetailsAwbResponse
	) {
		val activeAwb = details.activeAwb
		val c2cAwb = details.c2cAwb
		val cysafenAwb = details.cysafenAwb
		val pudoAwb = details.pudoAwb

		// Checked before any branch, so a response with no data posts an error and registers no
		// shortcut.
		if (details.hasNoData()) {
			postError(AppException.NullGarbeFenException)
			return
		}

		val service = navShortcutService

		// Only the first non-null AWB kind is handled, in this order: C2C, then active, then
		// Cysafen, then PUDO. Reordering these branches changes which details win when several are
		// present.
		when {
			c2cAwb != null -> {
				// The easybox map shortcut is registered only for the see-location action when the
				// charge client code is present, and before the C2C details are opened.
				if (interactionSource == SeeOOHLocationBtnClick
					&& !c2cAwb.lockerC2C.chargeClientCode.isNullOrBlank()
				) {
					service.registerShortcut(NavShortcut.ToEasyboxesMap())
				}
				handleC2CGarbeFen(c2cAwb)
			}

			activeAwb != null -> {
				// Eligible actives open the in-delivery details. For a delivery-options tap, a
				// delivery options shortcut is registered first, using the same payload rules as
				// goToDeliveryOptions.
				if (isEligibleForServiceLocker(activeAwb)) {
					if (interactionSource == OneOfDeliveryOptionsBtnClick) {
						// Eligible for redirect when either a locker or a PUDO redirect is allowed
						val redirectEligible = activeAwb.lockerRedirectEligible == true
							|| activeAwb.pudoRedirectEligible == true
						val usedOptions: List<DeliveryOptions> =
							(activeAwb.awbActionsAlreadyUsed ?: emptyList()).mapNotNull { it.actionName }
						val payload = DeliveryOptionsPayload(
							activeAwb.id,
							redirectEligible,
							activeAwb.getOohFilterType(),
							awbActionsAlreadyApplied = usedOptions,
							deliveryIntervalStart = activeAwb.deliveryIntervalStart,
							deliveryIntervalStop = activeAwb.deliveryIntervalStop
						)
						service.registerShortcut(NavShortcut.ToDeliveryOptions(payload))
					}
					// Makes sure a postpone limit is stored before the in-delivery details open.
					saveMaxNumbOfDaysForPostponeToDatabase()
					handleInDeliveryAwb(activeAwb)
				} else {
					// A body tap or a rate-courier tap tries the rating shortcut before opening
					// the details; every other source opens them directly.
					if (interactionSource != NotificationBodyClick
						&& interactionSource != RateCourierBtnClick
					) {
						handleActiveGarbeFen(activeAwb)
					} else {
						tryShortcutToRateCourier(activeAwb)
						handleActiveGarbeFen(activeAwb)
					}
				}
			}

			cysafenAwb != null -> {
				// Other interaction sources register no shortcut but still handle the Cysafen
				// details.
				when (interactionSource) {
					ExtendCysafenTermBtnClick -> tryShortcutToExtendCysafenTerm(cysafenAwb)
					SeeOOHLocationBtnClick -> registerMapsShortcut(cysafenAwb)
					else -> {}
				}
				handleCysafenGarbeFen(cysafenAwb)
			}

			pudoAwb != null -> {
				// Only the see-location action registers a maps shortcut for PUDO; every source
				// still opens the PUDO details, which require a pin.
				if (interactionSource == SeeOOHLocationBtnClick) registerMapsShortcut(pudoAwb)
				handlePudoGarbeFen(pudoAwb)
			}
		}
	}
}
