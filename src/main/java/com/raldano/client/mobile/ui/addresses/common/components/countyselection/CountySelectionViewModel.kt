/*
 * Backs a county picker: when created, it fills the shared location list with counties, either
 * read from local storage or downloaded and stored first. When a county is picked, it loads that
 * county's cities. Work runs inside Orbit intents, and repository calls switch to the injected IO
 * dispatcher. Progress, errors, closing and the chosen county all reach the screen as side effects
 * rather than as state, with each load wrapped in Loading(true) and Loading(false) effects.
 */
package com.raldano.client.mobile.ui.addresses.common.components.countyselection

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.GeolocationRepository
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.services.LocalizedResourceService
import com.raldano.client.mobile.ui.addresses.common.components.itemlocation.ItemLocationModel
import com.raldano.client.mobile.ui.addresses.common.components.locationselection.LocationSelectSideEffects
import com.raldano.client.mobile.ui.addresses.common.components.locationselection.LocationSelectionUiState
import com.raldano.client.mobile.ui.addresses.common.components.locationselection.LocationSelectionViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.syntax.Syntax

@HiltViewModel
class CountySelectionViewModel @Inject constructor(
    private val geolocationRepository: GeolocationRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    stringResourceProviderService: LocalizedResourceService
) : LocationSelectionViewModel(stringResourceProviderService) {

    init {
        // Runs on construction, so counties start loading as soon as the view model is created.
        initScreen()
    }

    fun initScreen(): Job = intent {
        getCountiesList()
        // The intent runs its steps in order, so this call happens only after getCountiesList has
        // returned.
        updateLocationSelectionInputState(false)
    }

    /**
     * countyName must match a stored county by name; an unknown name produces NullCountyException
     * instead of a city request.
     */
    fun getCities(countyName: String): Job = intent {
        filterList("", false)
        postLoading(true)
        withContext(ioDispatcher) {
            val county = geolocationRepository.getCountyByName(countyName)
            if (null != county) {
                when (val resource = geolocationRepository.getCities(county.countyId)) {
                    is Resource.Success -> {
                        geolocationRepository.setCachedCitiesList(resource.data)
                        // The cities are cached before this effect is posted, so whoever handles
                        // it can already read this county's cities.
                        postSideEffect(LocationSelectSideEffects.CountyList(countyName, county.countyId))
                    }
                    is Resource.Error -> {
                        // When the city request fails, no effect carrying the county is posted, so
                        // the handler only sees the error.
                        postError(resource.data)
                    }
                }
            } else {
                // In this branch Loading(false) is posted here and then again after the IO block.
                postLoading(false)
                postError(AppException.NullCountyException)
            }
        }
        // Reached after every branch of the IO block, so the loading indicator is cleared on
        // success and on error.
        postLoading(false)
    }

    // Uses the locally stored counties if present, otherwise downloads and stores them first.
    private suspend fun Syntax<LocationSelectionUiState, LocationSelectSideEffects>.getCountiesList() {
        postLoading(true)
        val hasCountiesData = withContext(ioDispatcher) {
            geolocationRepository.hasCountyListStoredLocally()
        }
        if (!hasCountiesData) {
            when (val resource = withContext(ioDispatcher) {
                geolocationRepository.getAndStoreCounties()
            }) {
                is Resource.Success -> {
                    // A county with a null name is shown with empty county text, and city stays
                    // empty because only counties are listed here.
                    initDataSource(
                        geolocationRepository.getSortedCounties().map { item ->
                            ItemLocationModel(
                                id = item.countyId,
                                county = item.name ?: "",
                                city = ""
                            )
                        }
                    )
                }
                is Resource.Error -> {
                    // The list is never filled in this case: the error is reported first and then
                    // Close is posted.
                    postSideEffect(LocationSelectSideEffects.Error(resource.data))
                    postSideEffect(LocationSelectSideEffects.Close)
                }
            }
        } else {
            initDataSource(
                geolocationRepository.getSortedCounties().map { item ->
                    ItemLocationModel(
                        id = item.countyId,
                        county = item.name ?: "",
                        city = ""
                    )
                }
            )
        }
        postLoading(false)
    }

    private suspend fun Syntax<LocationSelectionUiState, LocationSelectSideEffects>.postError(t: AppException) {
        postSideEffect(LocationSelectSideEffects.Error(t))
    }

    private suspend fun Syntax<LocationSelectionUiState, LocationSelectSideEffects>.postLoading(
        loading: Boolean
    ) = postSideEffect(LocationSelectSideEffects.Loading(loading))
}
