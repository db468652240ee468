package com.raldano.client.mobile.ui.home

import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.datasource.models.local.enums.ToAddressNavIntention
import com.raldano.client.mobile.datasource.repositories.campaign.CampaignDetailsRepository
import com.raldano.client.mobile.datasource.services.SharedPreferencesService
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel
import com.raldano.client.mobile.ui.home.banners.DynamicBannerModel
import dagger.hilt.android.lifecycle.HiltViewModel
import org.orbitmvi.orbit.ContainerHost
import java.time.Instant
import java.time.temporal.ChronoUnit
import javax.inject.Inject

/**
 * Orbit container for the home screen. Each public handler runs as an intent that can reduce state
 * and post side effects.
 */
@HiltViewModel
class HomepageViewModel @Inject constructor(
    private val sharedPreferencesService: SharedPreferencesService,
    private val campaignDetailsRepository: CampaignDetailsRepository,
) : ViewModel(),
    ContainerHost<HomepageUiState, HomepageSideEffects> {

    fun onPayClick(
        awbId: Long,
        detailsType: AwbCardModel.Details,
        indexInAwbList: Int
    ) = intent(
        onPayClickBlock(
            id = awbId,
            detailsType = detailsType,
            indexInAwbList
        )
    )

    fun onDeliveryOptionsClick(
        awbId: Long,
        garbeFen: AwbCardModel.Details,
        indexInAwbList: Int
    ) = intent(
        onDeliveryOptionsClickBlock(
            id = awbId,
            garbeFen = garbeFen,
            indexInAwbList
        )
    )

    fun onExtendCysafenTimeClick(
        awbId: Long,
        garbeFen: AwbCardModel.Details,
        indexInAwbList: Int
    ) = intent(
        onExtendCysafenTimeClickBlock(
            id = awbId,
            garbeFen = garbeFen,
            indexInAwbList
        )
    )

    fun onCopyAwbNumbClick(
        awbNumb: String,
        garbeFen: AwbCardModel.Details,
        indexInAwbList: Int
    ) = intent(
        onCopyAwbNumbClickBlock(
            awbNumb = awbNumb,
            garbeFen = garbeFen,
            indexInAwbList
        )
    )

    fun onAwbCardClick(
        awbId: Long,
        details: AwbCardModel.Details,
        index: Int
    ) = intent(
        onAwbCardClickBlock(
            id = awbId,
            garbeFen = details,
            index
        )
    )

    fun onBannerClick(
        bannerModel: DynamicBannerModel
    ) = intent(
        onBannerClickBlock(
            bannerModel = bannerModel
        )
    )

    /**
     * The interaction is logged as a click before the search navigation is posted.
     */
    fun onNavigateToSearchAwb() = intent {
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

        navigateTo(HomepageSideEffects.Navigation.ToSearchAwb)
    }

    /**
     * The notification interaction event carries no extra parameters.
     */
    fun onNavigateToNotifications() = intent {
        val logNotificationInteractionAnalyticsEvent =
            FirebaseAnalyticsEvent.Custom(FirebaseCustomEventName.NOTIFICATION_INTERACTION)
        postSideEffect(HomepageSideEffects.LogAnalyticsEvent(logNotificationInteractionAnalyticsEvent))
        navigateTo(HomepageSideEffects.Navigation.ToNotifications)
    }

    fun onNavigateToEasyboxes() = intent {
        navigateTo(HomepageSideEffects.Navigation.ToPickupPoints)
    }

    /**
     * The addresses screen is opened with the add-to-account intention and an awbId of -1.
     */
    fun onNavigateToAddresses() = intent {
        navigateTo(
            HomepageSideEffects.Navigation.ToAddresses(
                returnToNavigationIntention = ToAddressNavIntention.ADD_ADDRESS_TO_ACCOUNT_FROM_HOME,
                awbId = -1
            )
        )
    }

    fun onNavigateToCards() = intent {
        navigateTo(HomepageSideEffects.Navigation.ToCards)
    }

    fun onNotificationPermissionBottomSheetDismiss() = intent {
        // The bottom sheet is hidden first, so it closes whatever the stored preferences hold.
        reduce { state.copy(showRequestNotificationPermissionBottomSheet = false) }
        val areNotificationsGranted =
            sharedPreferencesService.getBoolean("ARE_NOTIFICATIONS_PERMISSIONS_GRANTED", false)

        // The close event is logged before the grant check, so it is sent on every dismissal,
        // including ones that return early.
        postAnalyticsEvent(FirebaseAnalyticsEvent.Custom(FirebaseCustomEventName.NOTIFICATION_PERMISSION_CLOSE))

        val isDevToolsTimerActive =
            sharedPreferencesService.getBoolean("IS_DEV_TOOLS_TIMER_SET", false)
        val notificationReminderTimeProvidedInDevTools =
            sharedPreferencesService.getLong(
                "DEV_TOOLS_TIME_AMOUNT_IN_SECONDS_FOR_NOTIFICATION_REMINDER",
                -1L
            )
        // Once notifications are granted, both reminder timestamps are reset to -1 and the handler
        // returns early, so neither the dev-tools expiry nor the 30-day re-prompt is scheduled.
        if (areNotificationsGranted) {
            sharedPreferencesService.putLong("DEV_TOOLS_EXPIRE_TIME_NOTIFICATION_REMINDER", -1L)
            sharedPreferencesService.putLong(
                "TIME_UNTIL_SHOW_NOTIFICATION_PERMISSION_BOTTOM_SHEET",
                -1L
            )
            return@intent
        }

        // The dev-tools expiry is stored in epoch milliseconds. For example, an amount of 120
        // gives now plus 120000 ms. It is written alongside the 30-day timestamp below, not
        // instead of it.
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
        reduce { state.copy(showRequestNotificationPermissionBottomSheet = false) }

        val isDevToolsTimerActive =
            sharedPreferencesService.getBoolean("IS_DEV_TOOLS_TIMER_SET", false)

        if (isDevToolsTimerActive) {
            // The dev-tools expiry is cleared only while its timer flag is set. The regular
            // timestamp below is always reset to -1.
            sharedPreferencesService.putLong("DEV_TOOLS_EXPIRE_TIME_NOTIFICATION_REMINDER", -1L)
        }

        sharedPreferencesService.putLong("TIME_UNTIL_SHOW_NOTIFICATION_PERMISSION_BOTTOM_SHEET", -1L)

        // The permission request side effect is posted before the accept analytics event.
        postSideEffect(HomepageSideEffects.OnAskForNotificationPermission)
        postAnalyticsEvent(FirebaseAnalyticsEvent.Custom(FirebaseCustomEventName.NOTIFICATION_PERMISSION_ACCEPT))
    }
}
