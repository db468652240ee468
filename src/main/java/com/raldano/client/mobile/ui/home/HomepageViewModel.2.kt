package com.raldano.client.mobile.ui.home

import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.AwbActiveDetailsResponse
import com.raldano.client.mobile.datasource.models.local.DeliveryOptionsPayload
import com.raldano.client.mobile.datasource.models.local.enums.OohFilterType
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.AccountRepository
import com.raldano.client.mobile.datasource.repositories.DaysOffRepository
import com.raldano.client.mobile.datasource.repositories.CysafenTermExtensionRepository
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
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcutService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.tools.getOohFilterType
import com.raldano.client.mobile.tools.services.FirebaseRemoteConfigurationService
import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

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
        // The service is used only here, so it is not kept as a property.
        clarityService.setScreenName(this)
    }

    /**
     * The screen starts from the default state until the first reduce.
     */
    override val container = container<HomepageUiState, HomepageSideEffects>(HomepageUiState.default())

    // Returns false (after reporting the error and stopping the loading state) when the payment methods check failed
    private suspend fun Syntax<HomepageUiState, HomepageSideEffects>.allowNavigationBasedOnPaymentMethods(): Boolean {
        var error: AppException? = null
        // The error is captured inside the IO context and handled only after returning to the
        // caller's context, where state updates and side effects happen.
        withContext(ioDispatcher) {
            val result = paymentMethodsRepository.getPaymentMethods()
            if (result is Resource.Error) {
                error = result.data
            }
        }
        // No error, including any non-error result, allows navigation.
        val exception = error ?: return true
        handleAppException(exception)
        setLoading(false)
        return false
    }

    private suspend fun Syntax<HomepageUiState, HomepageSideEffects>.checkNotificationBottomSheetReminder() {
        // A timer set from the dev tools takes the place of the regular reminder time.
        val reminderTimeKey = if (sharedPreferencesService.getBoolean("IS_DEV_TOOLS_TIMER_SET", false)) {
            "DEV_TOOLS_EXPIRE_TIME_NOTIFICATION_REMINDER"
        } else {
            "TIME_UNTIL_SHOW_NOTIFICATION_PERMISSION_BOTTOM_SHEET"
        }
        // -1 means no reminder time was ever stored. The third check keeps the sheet hidden in
        // that case, even though every current time is >= -1.
        val reminderTime = sharedPreferencesService.getLong(reminderTimeKey, -1L)
        val showReminder = !sharedPreferencesService.getBoolean("ARE_NOTIFICATIONS_PERMISSIONS_GRANTED", false) &&
            System.currentTimeMillis() >= reminderTime &&
            reminderTime != -1L
        // This always writes the flag, so an earlier true is cleared once the conditions no longer
        // hold.
        reduce { state.copy(showNotificationPermissionBottomSheet = showReminder) }
    }

    private suspend fun Syntax<HomepageUiState, HomepageSideEffects>.fetchCountiesIfLocalCacheIsEmpty() {
        // The network call is made only when no counties are cached.
        if (geolocationRepository.hasCountyListStoredLocally()) return
        val resource = geolocationRepository.getAndStoreCounties()
        if (resource is Resource.Error) {
            // Failures are reported as a side effect, so the other home data jobs keep running.
            postSideEffect(HomepageSideEffects.Error(resource.data))
        }
    }

    private suspend fun Syntax<HomepageUiState, HomepageSideEffects>.fetchHomeData() {
        // coroutineScope suspends until both child jobs finish. A failure thrown in one cancels
        // the other.
        coroutineScope {
            launch { fetchCountiesIfLocalCacheIsEmpty() }
            launch { checkNotificationBottomSheetReminder() }
        }
    }

    // 1-based position of a card across the C2C, in pick-up point, in delivery and active lists, in that order
    private fun Syntax<HomepageUiState, HomepageSideEffects>.getCardEngagementPosition(
        key: AwbCardKeyForLazyList,
    ): Int = when (key.awbType) {
        // Example: with 2 C2C cards and 3 pick-up point cards, the in-delivery card at index 0 is
        // at position 0 + 5 + 1 = 6.
        AwbCardKeyForLazyList.Type.C2C -> key.indexInAwbList + 1
        AwbCardKeyForLazyList.Type.InPickUpPoint -> key.indexInAwbList + state.c2CAwbList.size + 1
        AwbCardKeyForLazyList.Type.InDelivery ->
            key.indexInAwbList + (state.inPickUpPointAwbList.size + state.c2CAwbList.size) + 1
        // Active cards come last, so they are offset by the sizes of all three preceding lists.
        AwbCardKeyForLazyList.Type.Active ->
            key.indexInAwbList +
                (state.inDeliveryAwbList.size + state.inPickUpPointAwbList.size + state.c2CAwbList.size) + 1
    }

    private fun Syntax<HomepageUiState, HomepageSideEffects>.getCardInteractionEvent(
        index: Int,
        details: AwbCardModel.Details,
        value: FirebaseParamStringValue,
    ): FirebaseAnalyticsEvent.Custom {
        val cardStatus: String
        val position: Int
        when (details) {
            is AwbCardModel.Details.Active -> {
                // Prefer the numeric state id. Fall back to the public status id only when there
                // is no state id or it has no int value.
                cardStatus = details.stateId?.intValue?.toString() ?: details.currentPublicStatusId.toString()
                // This must use the same ordering as getCardEngagementPosition. Otherwise the same
                // card reports different positions for different events.
                position = state.inDeliveryAwbList.size + state.inPickUpPointAwbList.size +
                    state.c2CAwbList.size + index + 1
            }
            is AwbCardModel.Details.C2C -> {
                cardStatus = details.actualStateId.intValue.toString()
                position = index + 1
            }
            is AwbCardModel.Details.InDelivery -> {
                position = state.inPickUpPointAwbList.size + state.c2CAwbList.size + index + 1
                // The in-delivery and pick-up point cards report fixed status labels rather than a
                // state id.
                cardStatus = "4HD"
            }
            is AwbCardModel.Details.InPickUpPoint -> {
                cardStatus = when (details.type) {
                    AwbCardModel.Details.InPickUpPoint.Type.Cysafen -> "4EB"
                    AwbCardModel.Details.InPickUpPoint.Type.Pudo -> "4PUDO"
                }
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

    private fun getOohFilter(active: AwbCardModel.Details.Active): OohFilterType {
        // Eligibility for both kinds of point shows every point type.
        if (active.isRedirectToPudoEligible && active.isRedirectToLockerEligible) {
            return OohFilterType.ALL
        }
        if (active.isRedirectToPudoEligible) {
            return OohFilterType.PUDO
        }
        // This is also returned when neither flag is set.
        return OohFilterType.CYSAFEN
    }

    private suspend fun Syntax<HomepageUiState, HomepageSideEffects>.goToDeliveryOptions(
        response: AwbActiveDetailsResponse,
    ) {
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
}
