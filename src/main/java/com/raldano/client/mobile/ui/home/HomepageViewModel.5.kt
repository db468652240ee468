package com.raldano.client.mobile.ui.home

import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.AwbActiveDetailsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.AwbResponse
import com.raldano.client.mobile.datasource.models.apiresponses.OrderDetailsResponse
import com.raldano.client.mobile.datasource.models.local.enums.OohFilterType
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.NotificationRepository
import com.raldano.client.mobile.datasource.services.cache.ParcelCachedDataService
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.getIntValue
import com.raldano.client.mobile.ui.garbefen.redirect.NotificationPayload
import com.raldano.client.mobile.ui.oohes.map.OohMapPayload
import com.raldano.client.mobile.ui.oohes.map.ToOohNavigationIntention
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax

@HiltViewModel
class HomepageViewModel @Inject constructor(
    private val notificationRepository: NotificationRepository,
    private val parcelCachedDataService: ParcelCachedDataService,
    private val coroutineDispatcher: CoroutineDispatcher,
) : ViewModel(), ContainerHost<HomepageUiState, HomepageSideEffects> {

    suspend fun checkNotificationIdForRead(notificationId: Int?) {
        // A null id skips the repository call, so no notification is marked read.
        if (notificationId != null)
            withContext(coroutineDispatcher) {
                readNotification(notificationId)
            }
    }

    suspend fun Syntax<HomepageUiState, HomepageSideEffects>.getGarbeFenById(
        awbId: Long,
        forceRefresh: Boolean,
    ): Resource<*> {
        val response = withContext(coroutineDispatcher) {
            getGarbeFenByIdResponse(awbId, forceRefresh)
        }
        // The error is posted as a side effect but still returned, so callers can branch on the
        // same result.
        if (response is Resource.Error) postError(response.data)
        return response
    }

    suspend fun Syntax<HomepageUiState, HomepageSideEffects>.getGarbeFenForShortcut(
        notificationPayload: NotificationPayload,
    ): AwbActiveDetailsResponse? {
        postLoading(true)
        return getGarbeFenById(
            awbId = notificationPayload.awbId,
            forceRefresh = notificationPayload.isSender,
        ).let {
            postLoading(false)
            (it as? Resource.Success)?.data
        }
    }

    fun getOrdersInLockerOrPudo(awb: AwbResponse.ToPickUpAwb): List<OrderDetailsResponse> {
        // Null lists become empty lists, so callers never receive null.
        return when (awb) {
            is AwbResponse.ToPickUpAwb.LockerAwb -> awb.awbsInLocker.orEmpty()
            is AwbResponse.ToPickUpAwb.PudoAwb -> awb.awbsInPudo.orEmpty()
        }
    }

    // Status 33 on the user's own, non-return AWB that is neither a locker nor a PUDO service.
    fun isEligibleForServiceLocker(response: AwbActiveDetailsResponse?): Boolean {
        return if (response != null) {
            // A null status counts as not eligible. isPudoService must be exactly false, so null
            // also counts as not eligible. isServiceLocker is an Int flag, so it is compared
            // against the Int form of false.
            response.currentPublicStatus?.id == 33
                    && response.isUserAwb && !response.isReturn && response.isServiceLocker == false.getIntValue()
                    && response.isPudoService == false
        } else {
            false
        }
    }

    /**
     * This uses the same REDIRECT_TO_ANOTHER payload as navigateToOohesRedirect and differs only
     * in the destination screen.
     */
    private suspend fun Syntax<HomepageUiState, HomepageSideEffects>.navigateToOohesMap(type: OohFilterType) {
        postSideEffect(
            HomepageSideEffects.Navigation.ToOohesMaps(
                OohMapPayload(ToOohNavigationIntention.REDIRECT_TO_ANOTHER, type)
            )
        )
    }

    private suspend fun Syntax<HomepageUiState, HomepageSideEffects>.navigateToOohesRedirect(type: OohFilterType) {
        postSideEffect(
            HomepageSideEffects.Navigation.ToRedirectToOohList(
                OohMapPayload(ToOohNavigationIntention.REDIRECT_TO_ANOTHER, type)
            )
        )
    }

    private suspend fun Syntax<HomepageUiState, HomepageSideEffects>.onHandleEmagDeepLinks(link: String) {
        postSideEffect(HomepageSideEffects.HandleEmagDeepLinks(link))
    }

    private suspend fun Syntax<HomepageUiState, HomepageSideEffects>.onNavigateToBrowser(url: String) {
        postNavigation(HomepageSideEffects.Navigation.ToBrowser(url))
    }

    private suspend fun Syntax<HomepageUiState, HomepageSideEffects>.postAnalyticsEvent(event: AnalyticsEvent) {
        postSideEffect(HomepageSideEffects.LogAnalyticsEvent(event))
    }

    private suspend fun readNotification(notificationId: Int) {
        notificationRepository.readNotification(notificationId)
    }

    private suspend fun Syntax<HomepageUiState, HomepageSideEffects>.refreshOnInvalidAwbSelection() {
        // The error is posted before the reload, so the user sees why the screen refreshes.
        postError(AppException.NullGarbeFenException)
        fetchHomeData()
    }

    private suspend fun saveMaxNumbOfDaysForPostponeToDatabase() {
        withContext(coroutineDispatcher) {
            parcelCachedDataService.saveMaxNumbOfDaysForPostpone()
        }
    }

    private suspend fun Syntax<HomepageUiState, HomepageSideEffects>.verifyCachedAwbNumber() {
        // Without a cached AWB number, nothing is posted and any loading indicator stays as it
        // was.
        if (parcelCachedDataService.cachedAwbNumber == null) return
        postLoading(false)
        postNavigation(HomepageSideEffects.Navigation.ToSearchAwb)
    }

    private suspend fun Syntax<HomepageUiState, HomepageSideEffects>.postNavigation(
        navigation: HomepageSideEffects.Navigation,
    ) {
        postSideEffect(navigation)
    }

    private suspend fun Syntax<HomepageUiState, HomepageSideEffects>.postError(e: AppException) {
        postSideEffect(HomepageSideEffects.Error(e))
    }

    private suspend fun Syntax<HomepageUiState, HomepageSideEffects>.postLoading(show: Boolean) {
        postSideEffect(HomepageSideEffects.Loading(show))
    }
}
