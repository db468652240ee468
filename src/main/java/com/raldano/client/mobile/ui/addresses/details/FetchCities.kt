/*
 * Loads the cities of one county from the geolocation repository.
 */
package com.raldano.client.mobile.ui.addresses.details

internal suspend fun AddressDetailsViewModel.fetchCities(countyId: Int) =
    geolocationRepository.getCities(countyId)
