package com.raldano.client.mobile.ui.addresses.common.components.cityselection

import com.raldano.client.mobile.datasource.services.cache.GeolocationCachedDataService
import com.raldano.client.mobile.tools.services.LocalizedResourceService
import com.raldano.client.mobile.ui.addresses.common.components.itemlocation.ItemLocationModel
import com.raldano.client.mobile.ui.addresses.common.components.locationselection.LocationSelectionViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CitySelectionViewModel @Inject constructor(
    private val geolocationCachedDataService: GeolocationCachedDataService,
    stringResourceProviderService: LocalizedResourceService,
) : LocationSelectionViewModel(stringResourceProviderService) {

    init {
        intent {
            // collect suspends for as long as the cities flow keeps emitting, so any step placed
            // after it would not run until the flow completes; the input-state update therefore
            // comes first.
            updateLocationSelectionInputState(true)
            // Feed every cached cities list into the selection state
            // The county picker caches the cities of the chosen county; each new list is shown.
            geolocationCachedDataService.getCachedCitiesListFlow().collect { cities ->
                initDataSource(cities.map { ItemLocationModel(id = it.id, county = it.name.orEmpty(), city = it.commune.orEmpty()) })
            }
        }
    }
}
