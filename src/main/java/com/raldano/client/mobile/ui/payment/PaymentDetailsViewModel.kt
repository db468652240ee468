/*
 * Backs the payment details screen. On creation it loads the stored AWB summary and the saved
 * payment cards on the IO dispatcher, exposing them through detailsAwb and state, while loading
 * and error report progress and failures. Both pay methods ask the cards repository for a payment
 * redirect, tag the shared cached analytics event with CARD_STATE, and publish the redirect URL
 * through link. verifyPaymentCompletionEvents later turns that cached event into the analytics
 * events to send, so it relies on a pay call having succeeded first. The cached event is cleared
 * when the view model is cleared.
 */
package com.raldano.client.mobile.ui.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.DeviceCapabilities
import com.raldano.client.mobile.datasource.models.apiresponses.CardDetailsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.DetailsAwbSummaryResponse
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.CardsDetailsRepository
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository
import com.raldano.client.mobile.datasource.services.cache.AnalyticsEventDataCachedService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.AnalyticsEvent
import com.raldano.client.mobile.tools.EventName
import com.raldano.client.mobile.tools.ParamKey
import com.raldano.client.mobile.tools.ParamStringValue
import com.raldano.client.mobile.tools.SingleLiveEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class PaymentDetailsViewModel @Inject constructor(
    private val parcelRepository: ParcelRepository,
    private val cardsDetailsRepository: CardsDetailsRepository,
    private val analyticsEventDataCachedService: AnalyticsEventDataCachedService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val _detailsAwb = MutableLiveData<DetailsAwbSummaryResponse>()
    val detailsAwb: LiveData<DetailsAwbSummaryResponse> = _detailsAwb

    private val _loading = SingleLiveEvent<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _error = SingleLiveEvent<AppException>()
    val error: LiveData<AppException> = _error

    private val _link = SingleLiveEvent<String>()
    val link: LiveData<String> = _link

    private val _state = MutableLiveData<OrderPaymentState>()
    val state: LiveData<OrderPaymentState> = _state

    private val _completePaymentAndRedirectWithEvents = SingleLiveEvent<List<AnalyticsEvent>>()
    val completePaymentAndRedirectWithEvents: LiveData<List<AnalyticsEvent>> = _completePaymentAndRedirectWithEvents

    init {
        // The AWB summary and the card list load in separate coroutines, so detailsAwb may still
        // be unset when a pay method runs.
        viewModelScope.launch(ioDispatcher) {
            _detailsAwb.postValue(parcelRepository.getAwbsDetailsFromDatabase())
        }
        viewModelScope.launch(ioDispatcher) {
            _loading.postValue(true)
            when (val result = cardsDetailsRepository.getPaymentCards()) {
                is Resource.Success -> {
                    when (result.data.size) {
                        1 -> {
                            _state.postValue(OrderPaymentState.EmptyCards)
                        }
                        else -> {
                            _state.postValue(OrderPaymentState.HasData(result.data))
                        }
                    }
                }
                is Resource.Error -> {
                    // An Error result carries its AppException in data, which is forwarded to the
                    // error stream; loading is still reset afterwards.
                    _error.postValue(result.data)
                }
            }
            _loading.postValue(false)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the cached analytics event so a CARD_STATE set on this screen does not outlive the
        // view model.
        analyticsEventDataCachedService.clearCachedEvent()
    }

    fun payBySavedCard(
        savedCardDetails: CardDetailsResponse,
        orderId: Long,
        amount: String,
        deviceCapabilities: DeviceCapabilities
    ) {
        viewModelScope.launch {
            _loading.postValue(true)
            when (val result = cardsDetailsRepository.payBySavedCard(
                savedCardDetails,
                orderId,
                amount,
                deviceCapabilities
            )) {
                is Resource.Success -> {
                    // CARD_STATE is recorded only on success, so a failed payment leaves the
                    // cached event's card state unchanged.
                    analyticsEventDataCachedService.addParamStringValueToCachedEvent(
                        ParamKey.CARD_STATE,
                        ParamStringValue.SAVED
                    )
                    _link.postValue(result.data.redirectUrl)
                }
                is Resource.Error -> {
                    _error.postValue(result.data)
                }
            }
            _loading.postValue(false)
        }
    }

    fun payByNewCard(newCard: Boolean) {
        // Read synchronously before launching; this is null until the init query has posted the
        // summary, or when the summary has no active AWB.
        val awb = _detailsAwb.value?.activeAwb
        val id = awb?.id
        val price = awb?.cashOnDelivery
        viewModelScope.launch {
            _loading.postValue(true)
            // Any missing value ends the attempt with NullActiveAwbException without calling the
            // repository, and loading is reset first so the progress state does not stay on.
            if (awb == null || id == null || price == null) {
                _loading.postValue(false)
                _error.postValue(AppException.NullActiveAwbException)
                return@launch
            }
            when (val result = cardsDetailsRepository.payByNewCard(id, price, newCard)) {
                is Resource.Success -> {
                    analyticsEventDataCachedService.addParamStringValueToCachedEvent(
                        ParamKey.CARD_STATE,
                        if (newCard) ParamStringValue.NEW_SAVED else ParamStringValue.NEW_NOT_SAVED
                    )
                    _link.postValue(result.data.redirectUrl)
                }
                is Resource.Error -> {
                    _error.postValue(result.data)
                }
            }
            _loading.postValue(false)
        }
    }

    fun verifyPaymentCompletionEvents() {
        val loadedEvents = mutableListOf<AnalyticsEvent>()
        // With no cached event, nothing is added and an empty list is posted.
        analyticsEventDataCachedService.cachedEvent?.let { event ->
            loadedEvents.add(event)
            val cardState = event.stringValuesMap[ParamKey.CARD_STATE]
            // The cached map holds plain strings, so the check compares against the enum's value
            // rather than the enum itself.
            if (cardState == ParamStringValue.NEW_SAVED.value) {
                loadedEvents.add(
                    AnalyticsEvent(
                        EventName.ADD_CARD,
                        mutableMapOf(
                            ParamKey.LOCATION to ParamStringValue.PAYMENT.value
                        )
                    )
                )
            }
        }
        // Posted even when empty; after a new card is saved during payment, the list holds the
        // cached event followed by ADD_CARD with location PAYMENT.
        _completePaymentAndRedirectWithEvents.postValue(loadedEvents)
    }
}
