/*
 * Pays for an order with a saved card and reports the outcome to the screen through observable
 * events. payByOldCard runs in viewModelScope: it posts loading true and calls the repository. On
 * success it adds the saved-card state to the cached analytics event, publishes that event and
 * then the redirect URL. On error it publishes the exception instead, and loading is posted false
 * after either branch. The cached analytics event lives in the cache service, which this ViewModel
 * also clears.
 */
package com.raldano.client.mobile.ui.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.DeviceCapabilities
import com.raldano.client.mobile.datasource.models.apiresponses.CardDetailsResponse
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.CardsDetailsRepository
import com.raldano.client.mobile.datasource.services.cache.AnalyticsEventDataCachedService
import com.raldano.client.mobile.tools.AnalyticsEvent
import com.raldano.client.mobile.tools.ParamKey
import com.raldano.client.mobile.tools.ParamStringValue
import com.raldano.client.mobile.tools.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CvvValidationViewModel @Inject constructor(
    private val cardsDetailsRepository: CardsDetailsRepository,
    private val analyticsEventDataCachedService: AnalyticsEventDataCachedService
) : ViewModel() {

    private val _loading = SingleLiveEvent<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _error = SingleLiveEvent<AppException>()
    val error: LiveData<AppException> = _error

    private val _link = SingleLiveEvent<String>()
    val link: LiveData<String> = _link

    private val _analyticsEvent = SingleLiveEvent<AnalyticsEvent>()
    val analyticsEvent: LiveData<AnalyticsEvent> = _analyticsEvent


    /**
     * Clears the cached analytics event when this ViewModel is cleared, so the parameters added
     * during payment are not kept past this screen.
     */
    override fun onCleared() {
        super.onCleared()
        analyticsEventDataCachedService.clearCachedEvent()
    }

    fun payByOldCard(
        savedCardDetails: CardDetailsResponse,
        orderId: Long,
        amount: String,
        deviceCapabilities: DeviceCapabilities
    ) {
        viewModelScope.launch {
            _loading.postValue(true)
            when (val result =
                cardsDetailsRepository.payBySavedCard(savedCardDetails, orderId, amount, deviceCapabilities)) {
                is Resource.Error -> _error.postValue(result.data)
                is Resource.Success -> {
                    // The CARD_STATE parameter is added before getCachedEvent is read, so the
                    // event posted on the next line already carries the saved-card value.
                    analyticsEventDataCachedService.addParamStringValueToCachedEvent(
                        ParamKey.CARD_STATE,
                        ParamStringValue.SAVED
                    )
                    _analyticsEvent.postValue(analyticsEventDataCachedService.getCachedEvent())
                    // The redirect URL from the successful response is what observers of link
                    // receive.
                    _link.postValue(result.data.redirectUrl)
                }
            }
            // Runs after both the error and the success branch, so loading is reset whichever
            // result came back.
            _loading.postValue(false)
        }
    }


}
