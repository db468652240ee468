/*
 * Base view model for the screen that adds, edits or deletes billing data. On creation it
 * publishes any cached billing data and loads cached cities. Subclasses build the request body and
 * decide when saving is enabled. Each save, update or delete runs on the IO dispatcher and sets
 * the loading flag around the repository call. It then posts either a navigation event back to the
 * billing list or the error payload. Whether a save is an update or a create depends only on
 * whether cachedBillingData has ever received a value.
 */
package com.raldano.client.mobile.ui.billing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.BillingDataRequestBody
import com.raldano.client.mobile.datasource.repositories.BillingRepository
import com.raldano.client.mobile.datasource.repositories.GeolocationRepository
import com.raldano.client.mobile.datasource.services.cache.BillingCachedDataService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.SingleLiveEvent
import com.raldano.client.mobile.ui.base.BaseAddressViewModel
import com.raldano.client.mobile.ui.billing.model.BillingData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

abstract class AddBillingDataBaseViewModel(
    geolocationRepository: GeolocationRepository,
    val billingRepository: BillingRepository,
    private val billingCachedDataService: BillingCachedDataService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseAddressViewModel(geolocationRepository, ioDispatcher) {

    /** ---------- Outputs ---------- */
    private val saveButtonState = MutableLiveData<Boolean>()
    val isSaveButtonEnabled: LiveData<Boolean> = saveButtonState

    private val mutableBillingData = MutableLiveData<BillingData>()
    val cachedBillingData: LiveData<BillingData> = mutableBillingData

    private val navigationEvent = SingleLiveEvent<NavAddBillingData>()
    val navigate: LiveData<NavAddBillingData> = navigationEvent

    init {
        // The value is delivered to the main thread later through postValue; until then
        // cachedBillingData stays uninitialized and a save would be treated as a create.
        billingRepository.getCachedBillingData()?.let {
            mutableBillingData.postValue(it)
        }

        getCachedCities()
    }

    /**
     * Subclasses recompute the enabled state from their own inputs and can publish it through the
     * overload below.
     */
    abstract fun updateSaveButtonState()

    fun updateSaveButtonState(isEnabled: Boolean){
        // postValue lets callers on any thread, including IO coroutines, update the button state.
        saveButtonState.postValue(isEnabled)
    }

    fun deleteBillingData(){
        viewModelScope.launch(ioDispatcher) {
            _isLoading.postValue(true)

            // Without an id there is nothing to delete, so the loading flag is cleared and no
            // request is sent.
            val billingDataId = mutableBillingData.value?.id ?: run {
                _isLoading.postValue(false)
                return@launch
            }

            when (val serverResponse = billingRepository.deleteBillingData(billingDataId)) {
                is Resource.Success -> {
                    /** Case of successful deletion */
                    billingRepository.clearCached()
                    // The cache is cleared before navigating, and true asks the list to refresh so
                    // it no longer shows the deleted entry.
                    navigationEvent.postValue(NavAddBillingData.ToBillingDataList(true))
                }
                is Resource.Error -> {
                    /** Case of error */
                    _error.postValue(serverResponse.data)
                }
            }

            // Reached after both the success and error branches, so the loading flag is always
            // reset.
            _isLoading.postValue(false)
        }
    }

    /**
     * Returning null cancels the save silently: no request is sent and no error is posted.
     */
    abstract suspend fun generateRequestBody(): BillingDataRequestBody?

    fun saveOrUpdateBillingData(isPartOfPaymentFlow: Boolean = false){
        /** A case of Update Request */
        if (cachedBillingData.isInitialized){
            // An update is chosen whenever cachedBillingData holds a value, even if the cache was
            // filled by the init block rather than by the user.
            viewModelScope.launch(ioDispatcher) {
                _isLoading.postValue(true)

                val billingDataRequestBody = generateRequestBody() ?: run {
                    _isLoading.postValue(false)
                    return@launch
                }

                when (val serverResponse = billingRepository.updateBillingData(billingDataRequestBody)) {
                    is Resource.Success -> {
                        /** Case of successful update */
                        if (isPartOfPaymentFlow){
                            // Inside the payment flow, the record returned by the server becomes
                            // the primary billing data.
                            billingCachedDataService.setPrimaryBillingData(serverResponse.data)
                        }
                        navigationEvent.postValue(NavAddBillingData.ToBillingDataList(true))
                    }
                    is Resource.Error -> {
                        /** Case of error */
                        _error.postValue(serverResponse.data)
                    }
                }

                _isLoading.postValue(false)
            }

            // This return stops the create request below from also being launched after an update.
            return
        }

        /** It is a case of New Billing Data */
        viewModelScope.launch(ioDispatcher) {
            _isLoading.postValue(true)

            val billingDataRequestBody = generateRequestBody() ?: run {
                _isLoading.postValue(false)
                return@launch
            }

            // Same flow as the update path, but it calls addNewBillingData instead of
            // updateBillingData.
            when (val serverResponse = billingRepository.addNewBillingData(billingDataRequestBody)) {
                is Resource.Success -> {
                    /** Case of successful registration */
                    if (isPartOfPaymentFlow){
                        billingCachedDataService.setPrimaryBillingData(serverResponse.data)
                    }
                    navigationEvent.postValue(NavAddBillingData.ToBillingDataList(true))
                }
                is Resource.Error -> {
                    /** Case of error */
                    _error.postValue(serverResponse.data)
                }
            }

            _isLoading.postValue(false)
        }
    }
}
