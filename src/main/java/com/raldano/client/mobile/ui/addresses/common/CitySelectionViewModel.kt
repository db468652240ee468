/*
 * Supplies the city choices: on creation it maps the repository's cached cities to their names and
 * hands that list to initDataSource once.
 */
package com.raldano.client.mobile.ui.addresses.common

import com.raldano.client.mobile.datasource.repositories.GeolocationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CitySelectionViewModel @Inject constructor(
    private val geolocationRepository: GeolocationRepository
) : LocationSelectionViewModel() {

    init {
        val cityNames = geolocationRepository.getCachedCitiesList().map { it.name }
        initDataSource(cityNames)
    }
}
