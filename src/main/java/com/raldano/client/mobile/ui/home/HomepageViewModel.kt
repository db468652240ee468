package com.raldano.client.mobile.ui.home

import androidx.lifecycle.viewModelScope
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.DaysOffRepository
import com.raldano.client.mobile.datasource.repositories.banners.BannersRepository
import com.raldano.client.mobile.datasource.repositories.globalnotifications.GlobalNotificationRepository
import com.raldano.client.mobile.datasource.repositories.newpayment.PaymentMethodsRepository
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class HomepageViewModel(
    private val parcelRepository: ParcelRepository,
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val daysOffRepository: DaysOffRepository,
    private val bannersRepository: BannersRepository,
    private val globalNotificationRepository: GlobalNotificationRepository,
    private val notificationsRepository: NotificationsRepository
) : BaseViewModel() {

    /**
     * coroutineScope returns only after every child, including the database save, has finished. A
     * child that throws cancels the others and the exception is rethrown here.
     */
    suspend fun fetchHomeData(forceRefresh: Boolean) = coroutineScope {
        val legalDaysOffDeferred = async { daysOffRepository.getLegalDaysOff() }
        val bannersResponseDeferred = async { bannersRepository.getAllBanners(forceRefresh) }
        val globalNotificationsDeferred = async { globalNotificationRepository.getGlobalNotifications() }
        // Only the summary is awaited early, so the save can start while the other three requests
        // are still running.
        val homeSummaryResponse = async { parcelRepository.getAwbSummaryList() }.await()
        if (homeSummaryResponse is Resource.Success) {
            launch {
                // save the max number of working days for postponing to the database
                parcelRepository.saveMaxNumbOfDaysForPostponeToDatabase(homeSummaryResponse.data.postponeMaxWorkingDays)
            }
        }
        // The function returns this list in the order days off, banners, global notifications. The
        // summary result is not part of it.
        awaitAll(legalDaysOffDeferred, bannersResponseDeferred, globalNotificationsDeferred)
    }

    fun checkNotificationIdForRead(notificationId: Int) {
        viewModelScope.launch {
            readNotification(notificationId)
        }
    }

    private suspend fun readNotification(notificationId: Int) {
        // Any failure from marking the notification read is dropped, so it never reaches
        // viewModelScope.
        runCatching {
            notificationsRepository.readNotification(notificationId)
        }.onFailure { throwable ->
        }
    }

    private suspend fun allowNavigationBasedOnPaymentMethods(onNavigationAllowed: () -> Unit) {
        var networkException: AppException.NetworkException? = null
        coroutineScope {
            // load the active payment methods and the last used one in parallel
            awaitAll(
                async {
                    val result = paymentMethodsRepository.getActivePaymentMethods()
                    if (result is Resource.Error)
                        networkException = result.data
                },
                async {
                    paymentMethodsRepository.getLastUsedPaymentMethod()
                }
            )
        }
        // Navigation is allowed only when loading the active payment methods returned no error.
        // The last used method's result is ignored.
        if (networkException == null) {
            onNavigationAllowed()
        }
    }

}
