/*
 * Loads the parcel's on-hold details from the local database when created, posts either the active
 * AWB or the cysafen locker details, and counts down to that parcel's PIN expiry date. It also
 * marks the sender's orders as paid or unpaid from the first locker AWB's card payment status. The
 * fragment observes the LiveData fields, and user actions call the public methods, which post
 * loading flags, errors and navigation events. getLockerLatLng reads the locker details that init
 * posted, so its address fallback is null until that post has landed on the main thread.
 */
package com.raldano.client.mobile.ui.garbefen.cysafen

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.AwbActiveResponse
import com.raldano.client.mobile.datasource.models.apiresponses.CardPaymentStatus
import com.raldano.client.mobile.datasource.models.apiresponses.HomeSummaryDetailsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.OrderDetailsResponse
import com.raldano.client.mobile.datasource.models.local.cysafen.CysafenTermsPayload
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.CysafenTermExtensionRepository
import com.raldano.client.mobile.datasource.repositories.SenderInformationRepository
import com.raldano.client.mobile.datasource.repositories.cysafen.CysafenRepository
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.SingleLiveEvent
import com.raldano.client.mobile.tools.services.ExpiryTimerService
import com.raldano.client.mobile.ui.utils.extension.toSeconds

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class DetailsAwbCysafenViewModel @Inject constructor(
    parcelRepository: ParcelRepository,
    private val senderInformationRepository: SenderInformationRepository,
    private val cysafenTermExtensionRepository: CysafenTermExtensionRepository,
    private val expiryTimerService: ExpiryTimerService,
    private val cysafenRepository: CysafenRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {
    /**
     * Kept so that onCleared can stop the timer; init starts at most one countdown.
     */
    private var countDownTimer: CountDownTimer? = null

    private val _awbActiveResponseDetails = MutableLiveData<AwbActiveResponse>()
    val awbActiveResponseDetails: LiveData<AwbActiveResponse> = _awbActiveResponseDetails

    private val _awbLockerDetails = MutableLiveData<HomeSummaryDetailsResponse.LockerAwbs>()
    val awbLockerDetails: LiveData<HomeSummaryDetailsResponse.LockerAwbs> = _awbLockerDetails

    /**
     * Ticks go through a SingleLiveEvent, while expiry uses a MutableLiveData, which keeps its
     * last value for observers that subscribe later.
     */
    private val _pinTimerState = SingleLiveEvent<PinTimerState>()
    val pinTimerState = _pinTimerState as LiveData<PinTimerState>

    private val _pinExpired = MutableLiveData<Boolean>()
    val isPinExpired: LiveData<Boolean> = _pinExpired

    private val _navigate = SingleLiveEvent<NavDetailsAwbCysafen>()
    val navigate: LiveData<NavDetailsAwbCysafen> = _navigate

    private val _awbOrderDetails = MutableLiveData<List<OrderDetailsResponse>>()
    val awbOrderDetails: LiveData<List<OrderDetailsResponse>> = _awbOrderDetails

    private val _loading = SingleLiveEvent<Boolean>()
    val isLoading = _loading as LiveData<Boolean>

    private val _error = SingleLiveEvent<AppException>()
    val error = _error as LiveData<AppException>

    init {
        viewModelScope.launch(ioDispatcher) {
            // Set before any countdown starts, because every onTick calls didEnterAlertExpiryTime.
            expiryTimerService.setExpiryAlertDuration(12)

            val onHoldAwbs = parcelRepository.getAwbsDetailsFromDatabase()
            // Cysafen AWBs take precedence over the active AWB. If both are null, no countdown
            // runs and neither details LiveData is posted.
            if (onHoldAwbs.activeAwb != null && onHoldAwbs.cysafenAwbs == null) {
                startCountDown((onHoldAwbs.activeAwb.pinLockerReturnExpirationDate))
                _awbActiveResponseDetails.postValue(onHoldAwbs.activeAwb)
            } else if (onHoldAwbs.cysafenAwbs != null) {
                startCountDown((onHoldAwbs.cysafenAwbs.pinExpirationDate))
                _awbLockerDetails.postValue(onHoldAwbs.cysafenAwbs)
            }

            // With no stored sender info the coroutine ends here, but the details and the
            // countdown above have already been posted.
            when (val senderResponse = senderInformationRepository.getSenderInfosFromDatabase()) {
                null -> return@launch
                else -> {
                    // With an empty order list nothing is posted, so awbOrderDetails never gets a
                    // value.
                    if (senderResponse.orderDetailsList.isNotEmpty()) {
                        // Only the first AWB in the locker decides the flag. PAID and BLOCKED both
                        // count as paid, and null cysafen AWBs give false.
                        val isBlocked =
                            onHoldAwbs.cysafenAwbs?.awbsInLocker?.firstOrNull()?.cardPaymentStatus == CardPaymentStatus.PAID ||
                                onHoldAwbs.cysafenAwbs?.awbsInLocker?.firstOrNull()?.cardPaymentStatus == CardPaymentStatus.BLOCKED
                        // The flag is written into each order object before the list is posted, so
                        // observers see the updated objects.
                        senderResponse.orderDetailsList.forEach { senderOrderDetail ->
                            senderOrderDetail.orderPaid = isBlocked
                        }
                        _awbOrderDetails.postValue(senderResponse.orderDetailsList)
                    }
                }
            }
        }
    }

    private fun startCountDown(pinExpirationDate: Date?) {
        pinExpirationDate?.let {
            // CountDownTimer needs a thread with a Looper to schedule its callbacks, and IO
            // dispatcher threads have none, so the timer is built on Main.
            viewModelScope.launch(Dispatchers.Main) {
                val timerType = CysafenTimerEnum.PIN
                countDownTimer =
                    object : CountDownTimer(pinExpirationDate.calculateRemainingTime(), 1000) {
                        override fun onFinish() {
                            _pinExpired.postValue(true)
                        }

                        override fun onTick(millisUntilFinished: Long) {
                            // Each tick sends the seconds left, the fixed expiration date and
                            // whether the alert window has been entered.
                            _pinTimerState.postValue(
                                PinTimerState(
                                    timerType,
                                    millisUntilFinished.toSeconds(),
                                    pinExpirationDate,
                                    expiryTimerService.didEnterAlertExpiryTime()
                                )
                            )
                        }
                    }.start()
            }
        }
    }

    /**
     * Fetches the extension terms. On success it clears loading and navigates with the terms
     * wrapped in a payload; on error it posts the exception before clearing loading.
     */
    fun getCysafenExtensionTerms() {
        viewModelScope.launch(ioDispatcher) {
            _loading.postValue(true)
            when (val terms = cysafenTermExtensionRepository.getExtensionTerms()) {
                is Resource.Success -> {
                    _loading.postValue(false)
                    _navigate.postValue(
                        NavDetailsAwbCysafen.ToExtendCysafenTime(
                            CysafenTermsPayload(
                                terms.data
                            )
                        )
                    )
                }

                is Resource.Error -> {
                    // For Resource.Error the data field holds the AppException that the error
                    // LiveData carries.
                    _error.postValue(terms.data)
                    _loading.postValue(false)
                }

                else -> {}
            }

        }
    }

    /**
     * Needs no lookup, so it posts the navigation event directly without touching loading.
     */
    fun navigateToDeliveryOptions(awbId: Long) {
        _navigate.postValue(NavDetailsAwbCysafen.ToDeliveryOptions(awbId))
    }

    /**
     * Looks up the locker by name to open a maps app. An empty result or an error falls back to
     * the stored cysafen address, which is null if locker details were never loaded.
     */
    fun getLockerLatLng(lockerName: String) {
        viewModelScope.launch(ioDispatcher) {
            _loading.postValue(true)
            // Exactly one form of location reaches ToMapsApp. It is either the stored address,
            // with both coordinates null, or the coordinates of the first match, with the address
            // null.
            when (val response = cysafenRepository.searchLockersByFilter(lockerName = lockerName)) {
                is Resource.Success -> {
                    if (response.data.isEmpty()) {
                        _navigate.postValue(
                            NavDetailsAwbCysafen.ToMapsApp(
                                address = _awbLockerDetails.value?.cysafenAddress,
                                lat = null,
                                lng = null
                            )
                        )
                    } else
                        _navigate.postValue(
                            NavDetailsAwbCysafen.ToMapsApp(
                                address = null,
                                lat = response.data.first().lat,
                                lng = response.data.first().lng
                            )
                        )
                }

                is Resource.Error -> _navigate.postValue(
                    NavDetailsAwbCysafen.ToMapsApp(
                        address = _awbLockerDetails.value?.cysafenAddress,
                        lat = null,
                        lng = null
                    )
                )

                else -> {}
            }
            // Runs after every branch, so loading is cleared whether the search succeeded, failed
            // or returned another state.
            _loading.postValue(false)
        }
    }

    /**
     * Cancelling the timer stops onTick and onFinish from posting after the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        countDownTimer?.cancel()
    }
}
