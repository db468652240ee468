/*
 * Keeps the business billing form's fields, turns them into a billing request, and checks the
 * company identifier with the repository before saving. Each update call stores a
 * StringFieldWithValidator and recomputes the save button from all six fields. A company id lookup
 * posts the fetched details for the views and then validates the id, which marks the field valid
 * or invalid and posts any error. tryToSaveOrUpdate runs that lookup first while
 * companyIdValidationPending is set, and saves only after a successful validation.
 */
package com.raldano.client.mobile.ui.billing.business

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.BillingDataRequestBody
import com.raldano.client.mobile.datasource.models.apiresponses.BusinessExternalGeneralDetails
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.StringFieldWithValidator
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.BillingRepository
import com.raldano.client.mobile.datasource.repositories.GeolocationRepository
import com.raldano.client.mobile.datasource.services.cache.BillingCachedDataService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.SingleLiveEvent
import com.raldano.client.mobile.ui.billing.AddBillingDataBaseViewModel
import com.raldano.client.mobile.ui.billing.model.BillingData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@HiltViewModel
class BillingAddBusinessViewModel @Inject constructor(
    geolocationRepository: GeolocationRepository,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    billingCachedDataService: BillingCachedDataService,
    billingRepository: BillingRepository
) : AddBillingDataBaseViewModel(geolocationRepository, billingRepository, billingCachedDataService, ioDispatcher) {

    /**
     * Posts fetched company details once, so the screen can refill its fields; views observe only
     * the read-only LiveData below.
     */
    private val businessDetailsEvent = SingleLiveEvent<BusinessExternalGeneralDetails>()
    val refreshBusinessBillingViews: LiveData<BusinessExternalGeneralDetails> = businessDetailsEvent

    private var companyId: StringFieldWithValidator = StringFieldWithValidator.default()
    private var registrationNumber: StringFieldWithValidator = StringFieldWithValidator.default()

    private var companyName: StringFieldWithValidator = StringFieldWithValidator.default()
    private var county: StringFieldWithValidator = StringFieldWithValidator.default()
    private var city: StringFieldWithValidator = StringFieldWithValidator.default()
    private var companyAddress: StringFieldWithValidator = StringFieldWithValidator.default()

    /**
     * Starts true, so the first save always validates the company id; each id edit sets it back to
     * true.
     */
    private var companyIdValidationPending: Boolean = true

    override suspend fun generateRequestBody(): BillingDataRequestBody? {
        // With no county name or no county found, no request body is built and null is returned.
        val countyEntity = geolocationRepository.getCountyByName(county.field ?: "") ?: return null
        // The city is matched by name in the cached list; when it is missing, the id, name and
        // postal code fall back to the cached business data, for example cityId 5 from an earlier
        // save.
        val cityResponse = _cachedCities.firstOrNull { it.name == city.field }
        val billingData = cachedBillingData.value as? BillingData.Business
        // An id of 0 is sent when there is no cached billing data yet.
        val id = cachedBillingData.value?.id ?: 0
        return BillingDataRequestBody(
            id,
            true,
            null,
            null,
            countyEntity.countyId,
            countyEntity.name ?: "",
            cityResponse?.id ?: billingData?.cityId ?: 0,
            cityResponse?.name ?: billingData?.cityName ?: "",
            companyAddress.field ?: "",
            cityResponse?.postalCode ?: billingData?.postalCode,
            companyId.field,
            registrationNumber.field,
            companyName.field ?: ""
        )
    }

    fun getBusinessExternalDetailsByIdentifier(identifier: String, onCompleteCallback: ((Resource<Unit>) -> Unit)? = null) {
        viewModelScope.launch(ioDispatcher) {

            _isLoading.postValue(true)
            val detailsResult = billingRepository.getBusinessDetailsByIdentifier(identifier)
            if (detailsResult is Resource.Success) {
                // Only the first entry of the found list is used.
                with(detailsResult.data.found.first()) {
                    // Strip the country prefix; it is added back only for VAT payers
                    val resultIdentifier = identifier.lowercase().removePrefix("RO".lowercase())
                    // For "RO123", resultIdentifier is "123", so a VAT payer gets "RO123" and a
                    // non-payer gets "123"; letters in the rest of the id stay lowercased.
                    val externalDetails = if (this.vatDetails.scpTVA) {
                        generalDetails.copy("RO" + resultIdentifier)
                    } else {
                        generalDetails.copy(resultIdentifier)
                    }
                    businessDetailsEvent.postValue(externalDetails)
                }
            }
            // Validation runs even when the detail lookup failed, so the callback always receives
            // the validation result.
            val resultCompany = validateCompanyById(identifier)
            onCompleteCallback?.invoke(resultCompany)
            // Must come after validateCompanyById, because updateCompanyId inside it sets the flag
            // back to true.
            companyIdValidationPending = false
            _isLoading.postValue(false)
        }
    }

    fun tryToSaveOrUpdate(saveAfterValidation: Boolean = false) {
        if (companyIdValidationPending) {
            viewModelScope.launch(ioDispatcher) {
                // Suspends this coroutine until the lookup's callback resumes it; the lookup
                // itself runs in its own launched coroutine.
                suspendCoroutine<Unit> {
                    getBusinessExternalDetailsByIdentifier(companyId.field ?: "") { result ->
                        if (result is Resource.Success) {
                            // Saves only after the identifier validated; on an error, loading is
                            // cleared and nothing is saved.
                            saveOrUpdateBillingData(saveAfterValidation)
                        } else if (result is Resource.Error) {
                            _isLoading.postValue(false)
                        }
                        it.resume(Unit)
                    }
                }
            }
        } else {
            saveOrUpdateBillingData(saveAfterValidation)
        }
    }

    fun updateCity(city: StringFieldWithValidator) {
        this.city = city
        updateSaveButtonState()
    }

    fun updateCompanyAddress(companyAddress: StringFieldWithValidator) {
        this.companyAddress = companyAddress
        updateSaveButtonState()
    }

    fun updateCompanyId(companyId: StringFieldWithValidator) {
        this.companyId = companyId
        companyIdValidationPending = true
        updateSaveButtonState()
    }

    fun updateCompanyName(companyName: StringFieldWithValidator) {
        this.companyName = companyName
        updateSaveButtonState()
    }

    fun updateCounty(county: StringFieldWithValidator) {
        this.county = county
        updateSaveButtonState()
    }

    fun updateRegistrationNumber(registrationNumber: StringFieldWithValidator) {
        this.registrationNumber = registrationNumber
        updateSaveButtonState()
    }

    /**
     * Save is enabled only when all six fields are valid.
     */
    override fun updateSaveButtonState() {
        updateSaveButtonState(
            companyId.isFieldValid() &&
                    registrationNumber.isFieldValid() &&
                    county.isFieldValid() &&
                    city.isFieldValid() &&
                    companyName.isFieldValid() &&
                    companyAddress.isFieldValid()
        )
    }

    /**
     * Returns the repository result unchanged, so a caller's callback sees the same Success or
     * Error.
     */
    private suspend fun validateCompanyById(identifier: String): Resource<Unit> {
        val result = billingRepository.validateBusinessByIdentifier(identifier)
        when (result) {
            is Resource.Success -> {
                // The copy keeps the typed text and only changes its validity; it also refreshes
                // the save button.
                updateCompanyId(companyId.copy(companyId.field, true))
            }
            is Resource.Error -> {
                updateCompanyId(companyId.copy(companyId.field, false))
                // A general network error is reported as an invalid company id that carries its
                // description; any other error is posted as it is.
                if (result.data is AppException.NetworkException.GeneralNetworkException) {
                    _error.postValue(AppException.InvalidCompanyId(result.data.description ?: ""))
                } else {
                    _error.postValue(result.data)
                }
            }
        }
        return result
    }
}
