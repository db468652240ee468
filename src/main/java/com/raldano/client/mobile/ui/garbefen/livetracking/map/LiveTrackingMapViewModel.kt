/*
 * Polls the courier's status for one parcel every 30 seconds and publishes the courier's position,
 * heading, orders ahead and delivery progress, plus a tracking state, as LiveData. The init block
 * picks the AWB and courier ids, from preferences in test mode or from the database otherwise,
 * then starts a single polling job on the IO dispatcher. Each poll runs getCourierStatus, which
 * either posts details or passes errors to handleLiveTrackingException. Delivered or cancelled
 * orders cancel the job, while orders not yet in their delivery interval hold the loop for five
 * minutes. oldPosition carries the last courier position between polls, and onCleared cancels the
 * job.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.CourierRepository
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository
import com.raldano.client.mobile.datasource.services.SharedPreferencesService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.SingleLiveEvent
import com.raldano.client.mobile.ui.garbefen.livetracking.details.LiveTrackingState
import com.raldano.client.mobile.ui.utils.LatLongAngleCalculator

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class LiveTrackingMapViewModel @Inject constructor(
    private val courierRepository: CourierRepository,
    parcelRepository: ParcelRepository,
    sharedPrefsService: SharedPreferencesService,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Courier position from the previous successful poll, used to compute heading; null until the
     * first valid response.
     */
    private var oldPosition: LatLng? = null
    /**
     * Set only when the order is delivered or cancelled; nothing shown resets it.
     */
    var isOrderDeliveredOrCancelled = false
    private var courierLocationLiveStreamingJob: Job? = null

    private val _courierState =
        MutableLiveData<CourierTrackingDetails>()
    val courierState: LiveData<CourierTrackingDetails> = _courierState

    var isRequiredCameraFocusedOnDelivery = true

    private val _liveTrackingState =
        SingleLiveEvent<LiveTrackingState?>()
    val liveTrackingState: LiveData<LiveTrackingState?> =
        _liveTrackingState

    init {
        // In test mode both ids come from preferences with 0 defaults; otherwise a missing active
        // AWB leaves both ids at 0.
        viewModelScope.launch(ioDispatcher) {
            val testOnly =
                sharedPrefsService.getBoolean("TEST_ONLY_DATA_IS_ENABLED", false)

            if (testOnly) {
                val awbNb = sharedPrefsService.getLong("DEBUG_ONLY_LIVE_TRACKING_AWB_NUMB", 0L)
                val courierId = sharedPrefsService.getInt("DEBUG_ONLY_LIVE_TRACKING_COURIER_ID", 0)
                startStreamingCourierLiveLocation(awbNb, courierId)
            } else {
                var awbNb: Long = 0
                var courierId = 0

                val activeAwb = parcelRepository.getAwbsDetailsFromDatabase()?.activeAwb

                if (activeAwb != null) {
                    awbNb = activeAwb.id
                }

                courierId = parcelRepository.getAwbsDetailsFromDatabase()?.activeAwb?.deliveryCourierId ?: 0

                startStreamingCourierLiveLocation(awbNb, courierId)
            }
        }
    }

    private suspend fun getCourierStatus(courierId: Int, awbId: Long) {

        when (val awbData =
            courierRepository.getCourierStatus(courierId = courierId, awbId = awbId)) {
            is Resource.Success -> {
                // Order must be non-negative and both coordinates strictly positive; anything
                // else, such as a zero coordinate, posts AVAILABLE_TODAY instead of details.
                if (
                    awbData.data.order >= 0 &&
                    awbData.data.latitude > 0 && awbData.data.longitude > 0
                ) {
                    _liveTrackingState.postValue(LiveTrackingState.WITHIN_SCHEDULED_DELIVERY_INTERVAL)
                    _courierState.postValue(
                        CourierTrackingDetails(
                            position = awbData.data.courierLatLng,
                            awbPosition = awbData.data.awbLatLng,
                            orientation = if (oldPosition == null) 0.0F else LatLongAngleCalculator().computeAngle(
                                oldPosition!!,
                                awbData.data.courierLatLng
                            ),
                            numbOfOrdersAhead = awbData.data.order,
                            hasDeliveredPackage = awbData.data.order == 0,
                            progress = awbData.data.order.getDeliveryProgress()
                        )
                    )
                    // Updated only after posting, so the next poll measures heading from this
                    // point.
                    oldPosition = awbData.data.courierLatLng
                } else {
                    _liveTrackingState.postValue(LiveTrackingState.AVAILABLE_TODAY)
                }
            }
            is Resource.Error -> {
                // Errors that carry no LiveTrackingException are handled as
                // ORDER_TO_BE_DELIVERED_WITHIN_SCHEDULED_INTERVAL.
                val exception =
                    awbData.data as? AppException.NetworkException.LiveTrackingException
                        ?: AppException.NetworkException.LiveTrackingException(
                            AppException.NetworkException.LiveTrackingException.ErrorType.ORDER_TO_BE_DELIVERED_WITHIN_SCHEDULED_INTERVAL,
                            null,
                            null
                        )
                // Errors that are not a LiveTrackingException reach here as
                // ORDER_TO_BE_DELIVERED_WITHIN_SCHEDULED_INTERVAL.
                handleLiveTrackingException( exception)
            }
        }


    }

    // Progress shown for the number of orders still ahead of this one
    private fun Int.getDeliveryProgress() = if (this > 5) 0 else if (this == 0) 75 else {
        (5 - this) * 100 / (5 + 2)
    }

    private suspend fun handleLiveTrackingException(exception: AppException.NetworkException.LiveTrackingException) {
        when {
            // A finished order posts its mapped state and cancels polling, so no further polls
            // run.
            exception.type == AppException.NetworkException.LiveTrackingException.ErrorType.ORDER_DELIVERED || exception.type == AppException.NetworkException.LiveTrackingException.ErrorType.ORDER_CANCELLED -> {
                isOrderDeliveredOrCancelled = true
                _liveTrackingState.postValue(exception.type.value)
                cancelLiveStreaming()
            }
            exception.type == AppException.NetworkException.LiveTrackingException.ErrorType.ORDER_TO_BE_DELIVERED_WITHIN_SCHEDULED_INTERVAL || exception.type == AppException.NetworkException.LiveTrackingException.ErrorType.ORDER_NOT_YET_IN_DELIVERY_INTERVAL || exception.type == null -> {
                // If the current state is WITHIN_SCHEDULED_DELIVERY_INTERVAL, nothing is posted
                // and the next poll follows 30 seconds later without the pause.
                if (_liveTrackingState.value != LiveTrackingState.WITHIN_SCHEDULED_DELIVERY_INTERVAL) {
                    _liveTrackingState.postValue(exception.type?.value
                        ?: LiveTrackingState.AVAILABLE_TODAY)
                    pauseCourierLocationLiveStreaming()
                }
            }
        }
    }

    private suspend fun pauseCourierLocationLiveStreaming() {
        // Suspends the polling coroutine for 300000 ms (five minutes), so the next poll waits that
        // long plus the normal 30-second delay.
        delay(300000L)
    }

    private fun cancelLiveStreaming() {
        // Cancelling the job also interrupts a pending delay, including the five-minute pause.
        if (courierLocationLiveStreamingJob != null &&
            courierLocationLiveStreamingJob!!.isActive
        ) courierLocationLiveStreamingJob!!.cancel()
    }

    private fun startStreamingCourierLiveLocation(awbId: Long, courierId: Int) {
        // The first poll runs at once, then every 30000 ms until the job is cancelled.
        courierLocationLiveStreamingJob = viewModelScope.launch(ioDispatcher) {
            getCourierStatus(courierId, awbId)
            delay(30000L)
            // The loop reads the job stored in this field, so it stops once cancelLiveStreaming
            // cancels that job.
            while (courierLocationLiveStreamingJob!!.isActive) {
                getCourierStatus(courierId, awbId)
                delay(30000L)
            }
        }

    }

    fun formatOrdersAhead(ordersAhead: Int): String {
        // Counts above 10 are rounded down to a ten, for example 15 gives "~10", 45 gives "~40"
        // and 60 gives "~50"; 10 or fewer show the exact number.
        return when {
            ordersAhead >= 50 -> "~50"
            ordersAhead >= 40 -> "~40"
            ordersAhead >= 30 -> "~30"
            ordersAhead >= 20 -> "~20"
            ordersAhead > 10 -> "~10"

            // send numbers less than 11
            else -> ordersAhead.toString()
        }
    }

    override fun onCleared() {
        // Stops polling when the ViewModel is cleared, so no further status requests run.
        cancelLiveStreaming()
        super.onCleared()
    }
}
