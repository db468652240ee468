/*
 * Loads every county name in the background at construction and hands it to the inherited
 * filterable list. On request, it resolves a county name to its id, fetches that county's cities,
 * stores them in the repository and publishes them. Loading, error and city-list state are exposed
 * as read-only LiveData backed by privately posted events. The loading flag is raised first and
 * cleared on both the early-return path and the normal path.
 */
package com.raldano.client.mobile.ui.addresses.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.CityResponse
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.GeolocationRepository
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class CountySelectionViewModel @Inject constructor(
    private val geolocationRepository: GeolocationRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : LocationSelectionViewModel() {
    /**
     * Base-class state already exists here, so the coroutine can call initDataSource. Until it
     * finishes, the inherited source list is unset and filtering cannot run.
     */
    init {
        viewModelScope.launch(ioDispatcher) {
            initDataSource(geolocationRepository.getAllCounties().map { it.name })
        }
    }

    /**
     * Each event is written with postValue from the IO coroutine, so observers receive values on
     * the main thread.
     */
    private val isLoadingEvent = SingleLiveEvent<Boolean>()
    val isLoading: LiveData<Boolean> = isLoadingEvent
    private val errorLiveEvent = SingleLiveEvent<AppException>()
    val error: LiveData<AppException> = errorLiveEvent
    private val citiesEvent = SingleLiveEvent<List<CityResponse>>()
    val citiesList: LiveData<List<CityResponse>> = citiesEvent

    fun getCities(countyName: String) {
        viewModelScope.launch(ioDispatcher) {
            isLoadingEvent.postValue(true)
            // A null result means no county matched the name, so the error is posted and the
            // loading flag is cleared before returning.
            val countyId = geolocationRepository.getCountyByName(countyName)
            if (countyId == null) {
                errorLiveEvent.postValue(AppException.NullCountyException)
                isLoadingEvent.postValue(false)
                return@launch
            }
            // Success carries the city list and Error carries an AppException in its data. Any
            // other state posts neither a list nor an error.
            when (val citiesListApiCall = geolocationRepository.getCities(countyId.countyId)) {
                is Resource.Success -> {
                    // The list is stored in the repository before observers are told about it.
                    geolocationRepository.setCachedCitiesList(citiesListApiCall.data)
                    citiesEvent.postValue(citiesListApiCall.data)
                }
                is Resource.Error -> {
                    errorLiveEvent.postValue(citiesListApiCall.data)
                }
                else -> {}
            }
            isLoadingEvent.postValue(false)
        }
    }
}
