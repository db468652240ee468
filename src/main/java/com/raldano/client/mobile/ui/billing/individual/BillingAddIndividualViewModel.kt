/*
 * Holds the five validated form fields for an individual's billing data. Each update method
 * replaces one field and then recomputes the save-button state, which is enabled only when all
 * five fields are valid. generateRequestBody turns the fields into an API request body. It
 * resolves the county by name through the geolocation repository and fills in city details from
 * the base class's cached city list, then from previously cached individual billing data, then
 * from fixed defaults.
 */
package com.raldano.client.mobile.ui.billing.individual

import com.raldano.client.mobile.datasource.models.apirequestbody.BillingDataRequestBody
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.StringFieldWithValidator
import com.raldano.client.mobile.datasource.repositories.BillingRepository
import com.raldano.client.mobile.datasource.repositories.GeolocationRepository
import com.raldano.client.mobile.datasource.services.cache.BillingCachedDataService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.ui.billing.AddBillingDataBaseViewModel
import com.raldano.client.mobile.ui.billing.model.BillingData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@HiltViewModel
class BillingAddIndividualViewModel @Inject constructor(
    geolocationRepository: GeolocationRepository,
    billingRepository: BillingRepository,
    billingCachedDataService: BillingCachedDataService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : AddBillingDataBaseViewModel(
    geolocationRepository,
    billingRepository,
    billingCachedDataService,
    ioDispatcher
) {
    /**
     * Fields are replaced whole by the update methods, never mutated in place. Reassigning one
     * without calling the matching update method leaves the save-button state stale.
     */
    @JvmField
    var firstName = StringFieldWithValidator.default()

    @JvmField
    var lastName = StringFieldWithValidator.default()

    @JvmField
    var county = StringFieldWithValidator.default()

    @JvmField
    var city = StringFieldWithValidator.default()

    @JvmField
    var streetAddress = StringFieldWithValidator.default()

    override suspend fun generateRequestBody(): BillingDataRequestBody? {
        // An unset county is looked up as the empty string. Any name the repository cannot resolve
        // makes this method return null, so no request body is produced.
        val county = geolocationRepository.getCountyByName(this.county.field ?: "") ?: return null
        // Matching is exact on the name. A typed city missing from the cache leaves cachedCity
        // null, and the values below fall back.
        val cachedCity = _cachedCities.firstOrNull { it.name == city.field }
        // Only cached individual data supplies fallbacks. Business data or no cached data leaves
        // this null.
        val individual = cachedBillingData.value as? BillingData.Individual
        // For example, if the typed city is not cached but the cached individual has cityId 7, the
        // result is cityId 7. With neither source the result is 0 and "", and postalCode is null.
        // accountId is 0 when no billing data is cached.
        return BillingDataRequestBody(
            accountId = cachedBillingData.value?.id ?: 0,
            false,
            firstName = firstName.field,
            lastName = lastName.field,
            countyId = county.countyId,
            countyName = county.name ?: "",
            cityId = cachedCity?.id ?: individual?.cityId ?: 0,
            cityName = cachedCity?.name ?: individual?.cityName ?: "",
            streetName = streetAddress.field ?: "",
            postalCode = cachedCity?.postalCode ?: individual?.postalCode,
            null,
            null,
            null
        )
    }

    fun updateCity(city: StringFieldWithValidator) {
        this.city = city
        updateSaveButtonState()
    }

    fun updateCounty(county: StringFieldWithValidator) {
        this.county = county
        updateSaveButtonState()
    }

    fun updateFirstName(firstName: StringFieldWithValidator) {
        this.firstName = firstName
        updateSaveButtonState()
    }

    fun updateLastName(lastName: StringFieldWithValidator) {
        this.lastName = lastName
        updateSaveButtonState()
    }

    fun updateStreetAddress(streetAddress: StringFieldWithValidator) {
        this.streetAddress = streetAddress
        updateSaveButtonState()
    }

    /**
     * Calls the base-class overload with the combined validity. Every update method ends here, so
     * the button always reflects the latest set of fields.
     */
    override fun updateSaveButtonState() {
        updateSaveButtonState(firstName.isFieldValid
                && lastName.isFieldValid
                && county.isFieldValid
                && city.isFieldValid
                && streetAddress.isFieldValid)
    }
}
