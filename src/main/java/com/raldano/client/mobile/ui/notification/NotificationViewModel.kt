/*
 * Backs the notification screen. getNotifications loads the list into a NotificationScreenState,
 * while getGarbeFen handles a tapped notification: it fetches the parcel, marks the notification
 * read, caches parcel and sender details and emits one navigation target. Both run on the injected
 * IO dispatcher, so every LiveData update uses postValue rather than setValue. Loading is set true
 * on entry and false on each exit path. Errors go to the error event, and results go to the state
 * or navigation stream.
 */
package com.raldano.client.mobile.ui.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.NotificationRepository
import com.raldano.client.mobile.datasource.repositories.SenderInformationRepository
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.SingleLiveEvent
import com.raldano.client.mobile.tools.getIntValue
import com.raldano.client.mobile.ui.garbefen.redirect.NavRedirectGarbeFen
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationViewModel @Inject constructor(
    private val notificationRepository: NotificationRepository,
    private val parcelRepository: ParcelRepository,
    private val senderInformationRepository: SenderInformationRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val mutableNotificationState = MutableLiveData<NotificationScreenState>()
    val notification: LiveData<NotificationScreenState> = mutableNotificationState

    private val errorEvent = SingleLiveEvent<AppException>()
    val error: LiveData<AppException> = errorEvent

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    private val navigationEvent = SingleLiveEvent<NavRedirectGarbeFen>()
    val navigate: LiveData<NavRedirectGarbeFen> = navigationEvent

    /**
     * Marking the notification read happens only after the parcel request succeeds; isSender is
     * passed through to the parcel lookup.
     */
    fun getGarbeFen(awbId: Long, notificationId: Int, isSender: Boolean) {
        viewModelScope.launch(ioDispatcher) {
            mutableLoading.postValue(true)

            val result = parcelRepository.getGarbeFenById(awbId = awbId, isSender = isSender)

            when (result) {
                is Resource.Success -> {
                    // Marking read runs in its own coroutine that is not awaited. It therefore
                    // also happens when the parcel turns out empty just below, and its outcome
                    // never affects navigation.
                    viewModelScope.launch(ioDispatcher) {
                        notificationRepository.readNotification(notificationId)
                    }

                    // An empty parcel response stops here with NullGarbeFenException, before
                    // anything is saved or any navigation is posted. Loading has to be cleared by
                    // hand because the early return skips the reset at the end.
                    if (result.data.hasNoData()) {
                        errorEvent.postValue(AppException.NullGarbeFenException)
                        mutableLoading.postValue(false)
                        return@launch
                    }

                    parcelRepository.saveGarbeFenToDatabase(result.data)

                    // Sender details are handled on their own: a successful lookup is saved, an
                    // error deletes the cached sender info, and any other result leaves the
                    // database unchanged. None of these outcomes blocks the navigation below.
                    when (val senderDetailsResult = senderInformationRepository.getSenderDetails(awbId)) {
                        is Resource.Success -> {
                            senderInformationRepository.saveSenderInfosToDatabase(senderDetailsResult.data)
                        }

                        is Resource.Error -> senderInformationRepository.deleteSenderInfosFromDatabase()
                        else -> Unit
                    }

                    // Checked in priority order: an active AWB wins, then any cysafen AWBs, and
                    // otherwise the C2C details screen.
                    with(result.data.activeAwb) {
                        this?.let {
                            val navGarbeFen =
                                if (it.isUserAwb == true && it.isReturn == false) {
                                    if (it.isServiceLocker == false.getIntValue()) {
                                        if (it.currentPublicStatus?.id == 33) {
                                            NavRedirectGarbeFen.ToDetailsAwbInDelivery
                                        } else {
                                            NavRedirectGarbeFen.ToDetailsAwbActive
                                        }
                                    } else {
                                        NavRedirectGarbeFen.ToDetailsAwbActive
                                    }
                                } else {
                                    NavRedirectGarbeFen.ToDetailsAwbActive
                                }

                            navigationEvent.postValue(navGarbeFen)
                            // return@with leaves only the with block, so the fallbacks below are
                            // skipped but the loading reset after the block still runs.
                            return@with
                        }

                        // Any non-null cysafenAwbs value selects this branch; its contents are not
                        // inspected.
                        result.data.cysafenAwbs?.let {
                            navigationEvent.postValue(NavRedirectGarbeFen.ToDetailsAwbCysafen)
                            return@with
                        }

                        navigationEvent.postValue(NavRedirectGarbeFen.ToDetailsAwbC2C)
                    }

                    mutableLoading.postValue(false)
                }

                is Resource.Error -> {
                    // On error, result.data carries the AppException, which is forwarded
                    // unchanged.
                    errorEvent.postValue(result.data)
                    mutableLoading.postValue(false)
                }
                else -> mutableLoading.postValue(false)
            }
        }
    }

    /**
     * Returns the Job so a caller can wait for or cancel the load.
     */
    fun getNotifications(): Job = viewModelScope.launch(ioDispatcher) {
        mutableLoading.postValue(true)

        when (val result = notificationRepository.getNotifications()) {
            is Resource.Success -> {
                // The repository's list is reversed, so its last item is shown first.
                val notifications = result.data.reversed()
                // True only when every item has a non-empty readDate, and an empty list gives 0 ==
                // 0, which counts as all read. Example: 5 items with 3 read gives 3 != 5, so
                // false.
                val areAllNotificationsRead =
                    notifications.count { !it.readDate.isNullOrEmpty() } == notifications.size
                val notificationScreenState = NotificationScreenState(
                    notifications = notifications,
                    areAllNotificationsRead = areAllNotificationsRead
                )
                mutableNotificationState.postValue(notificationScreenState)
            }

            is Resource.Error -> errorEvent.postValue(result.data)
            else -> Unit
        }

        // Sits outside the when, so loading is cleared after success, error and any other result
        // alike.
        mutableLoading.postValue(false)
    }
}
