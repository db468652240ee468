/*
 * Holds the billing form of the C2C dispatch flow as one BillingAndPaymentDetailsUIState value,
 * which every change replaces with a copy that is then written back to the billing state cache.
 * The state starts from that cache and is filled once from the user's saved primary billing data.
 * After that it changes through the county and city selection handlers and the company lookup,
 * which all go through updateBillingAndPaymentDetailsUIState. Selections and lookup results also
 * reach the view as one-off events, while loading and general errors use the base ViewModel's
 * _isLoading and _error. Some updates run on the IO dispatcher and others on the caller's thread,
 * and all of them read and replace the same uiState.
 */
package com.raldano.client.mobile.ui.dispatchC2C.billing

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.CompanyDetailsResponse
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.BillingAndPaymentDetailsUIState
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.PrimaryBillingData
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.StringFieldWithValidator
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.BillingRepository
import com.raldano.client.mobile.datasource.repositories.GeolocationRepository
import com.raldano.client.mobile.datasource.services.cache.BillingCachedDataService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CBillingStateCacheService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CDispatchStateCacheService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.SingleLiveEvent
import com.raldano.client.mobile.ui.base.BaseAddressViewModel
import com.raldano.client.mobile.ui.billing.model.BillingData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * Built by Hilt and backed by three cache services and the billing repository; the geolocation
 * repository and IO dispatcher go to the base class, which also owns the cached city list used for
 * city selection.
 */
@HiltViewModel
class C2CBillingViewModel @Inject constructor(
    private val billingStateCacheService: C2CBillingStateCacheService,
    private val dispatchStateCacheService: C2CDispatchStateCacheService,
    private val billingCachedDataService: BillingCachedDataService,
    private val billingRepository: BillingRepository,
    geolocationRepository: GeolocationRepository,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseAddressViewModel(geolocationRepository, ioDispatcher) {

    /**
     * Read from the cache once, at construction, so a new ViewModel resumes where the cached form
     * left off; every later change reassigns this field and writes it straight back, keeping field
     * and cache equal.
     */
    private var uiState = billingStateCacheService.cachedData

    /**
     * Each event is kept private and exposed only as read-only LiveData, so only this class can
     * post; county events are posted from the IO dispatcher, hence postValue throughout.
     */
    private val countyIndividualEvent = SingleLiveEvent<String>()
    val selectedCountyIndividual: LiveData<String> = countyIndividualEvent

    private val cityIndividualEvent = SingleLiveEvent<String>()
    val selectedCityIndividual: LiveData<String> = cityIndividualEvent

    private val countyBusinessEvent = SingleLiveEvent<String>()
    val selectedCountyBusiness: LiveData<String> = countyBusinessEvent

    private val cityBusinessEvent = SingleLiveEvent<String>()
    val selectedCityBusiness: LiveData<String> = cityBusinessEvent

    /**
     * Posted only when the company lookup fails with a GeneralNetworkException; every other lookup
     * error goes to the shared _error instead.
     */
    private val invalidCompanyErrorEvent = SingleLiveEvent<AppException.InvalidCompanyId>()
    val invalidCompanyError: LiveData<AppException.InvalidCompanyId> = invalidCompanyErrorEvent

    /**
     * Posted after a successful lookup has stored the company name and register number, telling
     * the view to redraw the business fields from the new state.
     */
    private val refreshBusinessEvent = SingleLiveEvent<Unit>()
    val refreshBusinessBillingViews: LiveData<Unit> = refreshBusinessEvent

    /**
     * Returns whatever uiState holds at the moment of the call; later updates assign a new value
     * to uiState instead of changing the one already returned.
     */
    val billingAndPaymentDetailsUIState: BillingAndPaymentDetailsUIState
        get() = uiState

    /**
     * Maps the cached primary billing data to the flow's model, or returns null when nothing is
     * cached; a business fills the company fields and sets isBusiness, while an individual fills
     * the names and passes streetAddress as the address.
     */
    fun buildPrimaryBillingData(): PrimaryBillingData? {
        return when (val billingData = billingCachedDataService.getPrimaryBillingData()) {
            null -> null
            is BillingData.Business ->
                PrimaryBillingData(
                    isBusiness = true,
                    businessName = billingData.companyName,
                    businessRegistrationNumber = billingData.companyRegistrationNumber,
                    businessVAT = billingData.companyVat,
                    address = billingData.address,
                    countyName = billingData.countyName,
                    countyId = billingData.countyId,
                    cityName = billingData.cityName,
                    cityId = billingData.cityId
                )
            is BillingData.Individual ->
                PrimaryBillingData(
                    isBusiness = false,
                    firstName = billingData.firstName,
                    lastName = billingData.lastName,
                    address = billingData.streetAddress,
                    countyName = billingData.countyName,
                    countyId = billingData.countyId,
                    cityName = billingData.cityName,
                    cityId = billingData.cityId
                )
        }
    }

    /**
     * Order of steps: loading on, lookup, store the details and post the refresh on success, mark
     * the identifier valid or invalid, run the callback with a Unit result, then loading off.
     */
    fun getBusinessDetailsById(identifier: String, onCompleteCallback: ((Resource<Unit>) -> Unit)? = null) {
        viewModelScope.launch(ioDispatcher) {
            // postValue is needed because this coroutine runs on the IO dispatcher, not the main
            // thread.
            _isLoading.postValue(true)
            // One call both validates the identifier and returns the company's registered details.
            val res = billingRepository.validateBusinessByIdentifier(identifier)

            if (res is Resource.Success) {
                // The identifier is kept as typed; the name and register number come from the
                // lookup.
                updateBillingAndPaymentDetailsUIState(
                    businessIdentifier = StringFieldWithValidator(
                        field = identifier,
                        isFieldValid = identifier.isNotBlank()
                    ),
                    businessRegNo = StringFieldWithValidator(
                        field = res.data.companyRegistrationNumber,
                        isFieldValid = !res.data.companyRegistrationNumber.isNullOrBlank()
                    ),
                    businessName = StringFieldWithValidator(
                        field = res.data.companyName,
                        isFieldValid = !res.data.companyName.isNullOrBlank()
                    )
                )

                refreshBusinessEvent.postValue(Unit)
            }

            // Validation runs whether or not the lookup found anything. Because it runs after the
            // details update, its isFieldValid result overrides the isNotBlank value set above. The
            // callback runs on the IO dispatcher, and loading is cleared only after it returns.
            onCompleteCallback?.invoke(validateBusinessById(res))
            _isLoading.postValue(false)
        }
    }

    /**
     * The identifier is always marked valid or invalid here, and the validation-required flag is
     * always cleared. Its outcome is returned without the data so the caller can react to it.
     */
    private fun validateBusinessById(resource: Resource<CompanyDetailsResponse>): Resource<Unit> {
        // On failure only the validity flag changes: the identifier text stays whatever the state
        // already held, because the details update above runs only on success.
        when (resource) {
            is Resource.Error -> {
                updateBillingAndPaymentDetailsUIState(
                    businessIdentifier = uiState.businessIdentifier.copy(isFieldValid = false),
                    isBusinessIdentifierValidationRequired = false
                )
                // For an Error the data is the exception itself; a general network failure is
                // shown as an invalid company id carrying its description, or an empty message
                // when the description is null.
                when (val resErr = resource.data) {
                    is AppException.NetworkException.GeneralNetworkException -> {
                        invalidCompanyErrorEvent.postValue(
                            AppException.InvalidCompanyId(resErr.description ?: "")
                        )
                    }
                    else -> _error.postValue(resource.data)
                }
            }

            is Resource.Success -> {
                updateBillingAndPaymentDetailsUIState(
                    businessIdentifier = uiState.businessIdentifier.copy(isFieldValid = true),
                    isBusinessIdentifierValidationRequired = false
                )
            }
        }

        // The company details are dropped: Success(details) becomes Success(Unit), and Error(e)
        // becomes Error(e) with the same exception.
        return when (resource) {
            is Resource.Success -> Resource.Success(Unit)
            is Resource.Error -> Resource.Error(resource.data)
        }
    }

    /**
     * Runs at most once per cached state: isInitialized is stored in the cache, so a recreated
     * ViewModel that reads the same cache skips this.
     */
    fun initBillingPaymentUIStateByLatestData(isUserAuthenticated: Boolean) {
        if (uiState.isInitialized) return

        // True only for an authenticated user with cached primary data of either kind. Example: a
        // signed-in user with business primary data gets true here, isBusiness true and
        // isNewBillingData false; a guest gets null primary data, isNewBillingData true and keeps
        // the cached isBusiness.
        val isIndividualPrimaryData =
            isUserAuthenticated && billingCachedDataService.getPrimaryBillingData() != null
        val primaryBillingData =
            if (isUserAuthenticated) buildPrimaryBillingData() else null
        val isBusiness = if (isIndividualPrimaryData) {
            primaryBillingData?.isBusiness ?: false
        } else uiState.isBusiness

        // Copies uiState directly instead of calling updateBillingAndPaymentDetailsUIState, so
        // only showIndividualIdentifierView is recomputed here; showSaveNewBillingData keeps its
        // cached value until the next update call.
        uiState = uiState.copy(
            isInitialized = true,
            isUserAuthenticated = isUserAuthenticated,
            primaryBillingData = primaryBillingData,
            isNewBillingData = !isIndividualPrimaryData,
            isBusiness = isBusiness,
            showIndividualIdentifierView = dispatchStateCacheService.cachedData.hasCashOnDelivery && !isBusiness
        )

        // Written back so that the isInitialized guard above holds for later calls and recreated
        // ViewModels.
        billingStateCacheService.cachedData = uiState
    }

    /**
     * With no cached primary data the state is left as it is, so any primaryBillingData already
     * stored stays; otherwise the form switches to the saved data's business or individual type.
     */
    fun refreshPrimaryBillingData() {
        val pb = buildPrimaryBillingData()
        if (pb != null) {
            updateBillingAndPaymentDetailsUIState(
                primaryBillingData = pb,
                isBusiness = pb.isBusiness
            )
        }
    }

    /**
     * Matches the chosen name exactly against the base class's cached cities; if nothing matches,
     * neither state nor events change. This runs on the caller's thread, and the current
     * isBusiness decides whether the business or the individual address is set.
     */
    fun setCitySelectionResult(city: String) {
        val selectedCity = _cachedCities.firstOrNull { it.name == city }

        selectedCity?.let {
            if (uiState.isBusiness) {
                updateBillingAndPaymentDetailsUIState(
                    businessAddressCity = StringFieldWithValidator(
                        field = city,
                        isFieldValid = city.isNotBlank()
                    ),
                    businessAddressCityId = selectedCity.id
                )
                cityBusinessEvent.postValue(city)
            } else {
                updateBillingAndPaymentDetailsUIState(
                    individualAddressCity = StringFieldWithValidator(
                        field = city,
                        isFieldValid = city.isNotBlank()
                    ),
                    individualAddressCityId = selectedCity.id
                )
                cityIndividualEvent.postValue(city)
            }
        }
    }

    /**
     * The county is resolved by name on the IO dispatcher; an unknown name leaves state untouched
     * and posts no event. getCachedCities is called only after a found county's id has been stored
     * for the current form type.
     */
    fun setCountySelectionResult(county: String) {
        viewModelScope.launch(ioDispatcher) {
            geolocationRepository.getCountyByName(county)?.let {
                if (uiState.isBusiness) {
                    updateBillingAndPaymentDetailsUIState(
                        businessAddressCounty = StringFieldWithValidator(
                            field = county,
                            isFieldValid = county.isNotBlank()
                        ),
                        businessAddressCountyId = it.countyId
                    )
                    countyBusinessEvent.postValue(county)
                } else {
                    updateBillingAndPaymentDetailsUIState(
                        individualAddressCounty = StringFieldWithValidator(
                            field = county,
                            isFieldValid = county.isNotBlank()
                        ),
                        individualAddressCountyId = it.countyId
                    )
                    countyIndividualEvent.postValue(county)
                }

                getCachedCities()
            }
        }
    }

    /**
     * Every parameter defaults to the current field, so callers name only what changes and the
     * rest is kept. The two show flags are derived again on every call from the values passed in.
     */
    fun updateBillingAndPaymentDetailsUIState(
        isUserAuthenticated: Boolean = uiState.isUserAuthenticated,
        primaryBillingData: PrimaryBillingData? = uiState.primaryBillingData,
        isNewBillingData: Boolean = uiState.isNewBillingData,
        isBusiness: Boolean = uiState.isBusiness,

        individualFirstName: StringFieldWithValidator = uiState.individualFirstName,
        individualLastName: StringFieldWithValidator = uiState.individualLastName,
        individualAddress: StringFieldWithValidator = uiState.individualAddress,
        individualAddressCounty: StringFieldWithValidator = uiState.individualAddressCounty,
        individualAddressCountyId: Int = uiState.individualAddressCountyId,
        individualAddressCity: StringFieldWithValidator = uiState.individualAddressCity,
        individualAddressCityId: Int = uiState.individualAddressCityId,
        individualIdentifier: StringFieldWithValidator = uiState.individualIdentifier,

        businessIdentifier: StringFieldWithValidator = uiState.businessIdentifier,
        isBusinessIdentifierValidationRequired: Boolean = uiState.isBusinessIdentifierValidationRequired,
        businessRegNo: StringFieldWithValidator = uiState.businessRegNo,
        businessName: StringFieldWithValidator = uiState.businessName,
        businessAddress: StringFieldWithValidator = uiState.businessAddress,
        businessAddressCounty: StringFieldWithValidator = uiState.businessAddressCounty,
        businessAddressCountyId: Int = uiState.businessAddressCountyId,
        businessAddressCity: StringFieldWithValidator = uiState.businessAddressCity,
        businessAddressCityId: Int = uiState.businessAddressCityId,

        saveBillingData: Boolean = uiState.saveBillingData,
        isSenderDataUsed: Boolean = uiState.isSenderDataUsed
    ) {
        // showSaveNewBillingData example: for a signed-in user entering new data, it is true for a
        // business, but false for an individual when individual billing data is already cached.
        // Fields not listed here, such as isInitialized, carry over through copy.
        uiState = uiState.copy(
            isUserAuthenticated = isUserAuthenticated,
            primaryBillingData = primaryBillingData,
            isNewBillingData = isNewBillingData,
            isBusiness = isBusiness,

            individualFirstName = individualFirstName,
            individualLastName = individualLastName,
            individualAddress = individualAddress,
            individualAddressCounty = individualAddressCounty,
            individualAddressCountyId = individualAddressCountyId,
            individualAddressCity = individualAddressCity,
            individualAddressCityId = individualAddressCityId,
            individualIdentifier = individualIdentifier,

            businessIdentifier = businessIdentifier,
            isBusinessIdentifierValidationRequired = isBusinessIdentifierValidationRequired,
            businessRegNo = businessRegNo,
            businessName = businessName,
            businessAddress = businessAddress,
            businessAddressCounty = businessAddressCounty,
            businessAddressCountyId = businessAddressCountyId,
            businessAddressCity = businessAddressCity,
            businessAddressCityId = businessAddressCityId,

            saveBillingData = saveBillingData,
            showSaveNewBillingData = isUserAuthenticated &&
                    isNewBillingData &&
                    (isBusiness || billingCachedDataService.getIndividualBillingData() == null),
            showIndividualIdentifierView = dispatchStateCacheService.cachedData.hasCashOnDelivery && !isBusiness,
            isSenderDataUsed = isSenderDataUsed
        )

        // Persisting every change keeps the form intact if the ViewModel is recreated.
        billingStateCacheService.cachedData = uiState
    }
}
