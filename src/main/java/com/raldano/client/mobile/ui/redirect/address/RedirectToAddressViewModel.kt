/*
 * Loads the user's saved addresses and lets the UI redirect from one address to another of them.
 * On creation it first fetches counties when none are stored locally, then requests the addresses
 * and publishes Empty or NotEmpty state. The UI must set addressForRedirection before calling
 * getFullAddressText or redirectToAddress. A successful redirect posts an analytics event and
 * navigation home; failures post an AppException. Loading, errors, navigation, button disabling
 * and analytics are one-shot SingleLiveEvent emissions, while state and request readiness are
 * plain LiveData that keep their last value.
 */
package com.raldano.client.mobile.ui.redirect.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.AddressResponse
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.AddressRepository
import com.raldano.client.mobile.datasource.repositories.GeolocationRepository
import com.raldano.client.mobile.datasource.services.cache.AnalyticsEventDataCachedService
import com.raldano.client.mobile.tools.AnalyticsEvent
import com.raldano.client.mobile.tools.EventName
import com.raldano.client.mobile.tools.ParamKey
import com.raldano.client.mobile.tools.ParamStringValue
import com.raldano.client.mobile.tools.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class RedirectToAddressViewModel @Inject constructor(
    private val addressRepository: AddressRepository,
    private val geolocationRepository: GeolocationRepository,
    private val analyticsEventDataCachedService: AnalyticsEventDataCachedService,
) : ViewModel() {
    /**
     * Reading this before the UI assigns it throws UninitializedPropertyAccessException, so both
     * getFullAddressText and redirectToAddress depend on the caller setting it first.
     */
    lateinit var addressForRedirection: AddressResponse

    private val _state = MutableLiveData<RedirectToAddressScreenState>()
    val state: LiveData<RedirectToAddressScreenState> get() = _state

    private val _isLoading = SingleLiveEvent<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading

    private val _error = SingleLiveEvent<AppException>()
    val error: LiveData<AppException> get() = _error

    private val _navigate = SingleLiveEvent<NavRedirectToOtherAddress>()
    val navigate: LiveData<NavRedirectToOtherAddress> get() = _navigate

    private val _isReadyForRequest = MutableLiveData<Boolean>()
    val isReadyForRequest: LiveData<Boolean> get() = _isReadyForRequest

    private val _disableRedirectButtons = SingleLiveEvent<Unit>()
    val disableRedirectButtons: LiveData<Unit> get() = _disableRedirectButtons

    private val _analyticsEvent = SingleLiveEvent<AnalyticsEvent>()
    val analyticsEvent: LiveData<AnalyticsEvent> get() = _analyticsEvent

    init {
        // getCounties suspends inside this same coroutine, so the county fetch finishes before
        // getAddresses launches its own coroutine.
        viewModelScope.launch {
            if (!geolocationRepository.hasCountyListStoredLocally()) {
                getCounties()
            }
            getAddresses()
        }
    }

    private fun getAddresses() {
        viewModelScope.launch {
            // Loading is switched off after either outcome, so an error does not leave the
            // indicator showing.
            _isLoading.postValue(true)

            when (val addressResponse = addressRepository.getAddresses()) {
                is Resource.Success -> {
                    handleSuccessResponse(addressResponse.data)
                }

                is Resource.Error -> {
                    _error.postValue(addressResponse.data)
                }
            }
            _isLoading.postValue(false)
        }
    }

    /**
     * Only called from init, and only when no county list was stored locally.
     */
    private suspend fun getCounties() {
        val countiesResponse = geolocationRepository.getCounties()
        // Without a locally stored county list, redirecting is not possible.
        if (!geolocationRepository.hasCountyListStoredLocally()) {
            if (countiesResponse is Resource.Error) {
                _error.postValue(countiesResponse.data)
            }
            _disableRedirectButtons.postValue(Unit)
        }
    }

    /**
     * An empty list gives the Empty state; for example, two addresses give NotEmpty carrying both.
     */
    private fun handleSuccessResponse(userAddresses: List<AddressResponse>) {
        if (userAddresses.isEmpty()) {
            _state.postValue(RedirectToAddressScreenState.Empty)
        } else {
            _state.postValue(RedirectToAddressScreenState.NotEmpty(userAddresses))
        }
    }

    /**
     * Example: alias "home", address "Main 1", city "Arad", county "Arad" gives "HOME: Main 1,
     * Arad, Arad". A null alias drops the prefix and its colon entirely.
     */
    fun getFullAddressText(): String {
        return (addressForRedirection.addressAlias?.let { "${it.uppercase()}: " } ?: "") +
                "${addressForRedirection.address}, " +
                "${addressForRedirection.cityName}, " +
                "${addressForRedirection.countyName}"
    }

    fun navigateToAddNewAddress() {
        val analyticsEvent = AnalyticsEvent(
            EventName.ADD_NEW_ADDRESS,
            mutableMapOf(ParamKey.LOCATION to ParamStringValue.OPTION_DELIVER.value)
        )
        // The event is stored in the cached service for later use rather than emitted through
        // analyticsEvent.
        analyticsEventDataCachedService.setCachedEvent(analyticsEvent)
        _navigate.postValue(NavRedirectToOtherAddress.ToAddNewAddress)
    }

    fun navigateToStylishDialog() {
        _navigate.postValue(NavRedirectToOtherAddress.ToStylishDialog)
    }

    /**
     * addressFrom is the source address id; the destination always comes from
     * addressForRedirection.
     */
    fun redirectToAddress(addressFrom: Long) {
        viewModelScope.launch {
            _isLoading.postValue(true)

            val addressTo = addressForRedirection.addressId
            when (val redirectResponse =
                addressRepository.redirectToAddress(addressFrom, addressTo)) {
                is Resource.Success -> {
                    val eventArgs = mutableMapOf(
                        ParamKey.LOCATION to ParamStringValue.OPTION_DELIVER.value
                    )
                    _analyticsEvent.postValue(
                        AnalyticsEvent(EventName.REDIRECT_ADDRESS, eventArgs)
                    )
                    // Loading is not reset on this path; after a success the screen only receives
                    // the navigation to the logged-in home.
                    _navigate.postValue(NavRedirectToOtherAddress.ToHomeLogged)
                }

                is Resource.Error -> {
                    _error.postValue(redirectResponse.data)
                    _isLoading.postValue(false)
                }
            }
        }
    }

    /**
     * Reruns the same fetch as init, without the county check.
     */
    fun refreshAddressList() = getAddresses()

    /**
     * The value is only stored and exposed; nothing in this ViewModel reads it back.
     */
    fun updateIsReadyForRequest(isReady: Boolean) {
        _isReadyForRequest.postValue(isReady)
    }
}
