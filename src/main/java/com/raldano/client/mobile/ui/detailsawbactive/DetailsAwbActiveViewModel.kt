/*
 * Loads the stored AWB details on the IO dispatcher as soon as the view model is created, and
 * publishes them only when an active AWB exists. Payment navigation reads the database again and
 * emits the active AWB's id as a navigation event through navigate.
 */
package com.raldano.client.mobile.ui.detailsawbactive

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldano.client.mobile.datasource.models.apiresponses.DetailsAwbSummaryResponse
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class DetailsAwbActiveViewModel @Inject constructor(
    val parcelRepository: ParcelRepository,
    @IoDispatcher val ioDispatcher: CoroutineDispatcher
) : ViewModel() {
    private val navigationEvents = SingleLiveEvent<NavDetailsAwbActive>()
    val navigate: LiveData<NavDetailsAwbActive> = navigationEvents

    private val mutableDetailsAwb = MutableLiveData<DetailsAwbSummaryResponse>()
    val detailsAwb: LiveData<DetailsAwbSummaryResponse> = mutableDetailsAwb

    init {
        viewModelScope.launch(ioDispatcher) {
            val response = parcelRepository.getAwbsDetailsFromDatabase()
            if (response.activeAwb != null) {
                // postValue is required because this runs off the main thread. When there is no
                // active AWB nothing is posted, so detailsAwb keeps no value.
                mutableDetailsAwb.postValue(response)
            }
        }
    }

    fun navigateToPayment() {
        viewModelScope.launch(ioDispatcher) {

            // This reads again instead of using detailsAwb, so the id matches the database at the
            // time of the call. If there is no active AWB, no event is emitted.
            val response = parcelRepository.getAwbsDetailsFromDatabase().activeAwb

            response?.let { navigationEvents.postValue(NavDetailsAwbActive.ToPayment(it.id)) }

        }
    }
}
