/*
 * Makes sure a county list is stored locally and loads the cities of a county on request, for
 * address screens to build on. On creation it runs on the IO dispatcher and fetches and stores
 * counties only when none are stored yet, with the loading event set true before and false after.
 * A city fetch by county name copies the result into the shared in-memory list and the repository
 * cache, then posts a completion event. Failures go to the error event.
 */
package com.raldano.client.mobile.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.CityResponse
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.GeolocationRepository
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.SingleLiveEvent

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

abstract class BaseAddressViewModel(
    val geolocationRepository: GeolocationRepository,
    @IoDispatcher val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    val _isLoading: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val isLoading: LiveData<Boolean> = _isLoading

    val _error: SingleLiveEvent<AppException> = SingleLiveEvent()
    val error: LiveData<AppException> = _error

    /**
     * Both getCachedCities and a successful getCities clear this list before refilling it, so it
     * holds one list at a time and never a merge of several.
     */
    val _cachedCities: MutableList<CityResponse> = ArrayList()

    private val _citiesFetchComplete: SingleLiveEvent<Unit> = SingleLiveEvent()
    val citiesFetchComplete: LiveData<Unit> = _citiesFetchComplete

    init {
        viewModelScope.launch(ioDispatcher) {
            _isLoading.postValue(true)

            if (hasCountiesData().not()) {
                getCounties()
            }

            _isLoading.postValue(false)
        }
    }

    private suspend fun hasCountiesData(): Boolean = geolocationRepository.hasCountyListStoredLocally()

    private suspend fun getCounties() {
        val resource = geolocationRepository.getAndStoreCounties()

        val areCountiesStored = geolocationRepository.hasCountyListStoredLocally()

        // The error is only reported when no county list is available locally
        if (areCountiesStored.not() && resource is Resource.Error) {
            _error.postValue(resource.data)
        }
    }

    fun getCachedCities() {
        val cities = geolocationRepository.getCachedCitiesList()

        // An empty cache leaves the current list as it is rather than clearing it.
        if (cities.isNotEmpty()) {
            _cachedCities.clear()
            _cachedCities.addAll(cities)
        }
    }

    fun getCities(countyName: String) {
        viewModelScope.launch(ioDispatcher) {
            _isLoading.postValue(true)

            // An unknown county name ends the coroutine early. Only the loading flag is reset, and
            // no error or completion event is posted.
            val county = geolocationRepository.getCountyByName(countyName)
                ?: return@launch _isLoading.postValue(false)

            val resource = geolocationRepository.getCities(county.countyId)

            when (resource) {
                is Resource.Success -> {
                    _cachedCities.clear()
                    _cachedCities.addAll(resource.data)

                    // The cache is written before the completion event is posted, so observers can
                    // read the new list through getCachedCities.
                    geolocationRepository.setCachedCitiesList(resource.data)
                    _citiesFetchComplete.postValue(Unit)
                }

                is Resource.Error -> _error.postValue(resource.data)
            }

            _isLoading.postValue(false)
        }
    }
}
