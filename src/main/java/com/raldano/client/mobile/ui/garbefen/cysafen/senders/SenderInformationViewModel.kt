/*
 * Loads the sender details for the first parcel stored in a locker, once, when this view model is
 * created, and exposes them as LiveData together with an error and a loading flag. The init block
 * runs on the injected IO dispatcher. It reads the cached parcel data, fetches the sender details
 * for one AWB id, and then either saves the result or clears the stored sender info. Loading is
 * posted true before this work, and false when no id is found and after the fetch completes.
 */
package com.raldano.client.mobile.ui.garbefen.cysafen.senders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.SenderDetailsResponse
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.SenderInformationRepository
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class SenderInformationViewModel @Inject constructor(
    private val senderInfoRepository: SenderInformationRepository,
    private val parcelRepository: ParcelRepository,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val mutableOrderDetail = MutableLiveData<SenderDetailsResponse>()
    val orderDetail: LiveData<SenderDetailsResponse> = mutableOrderDetail

    private val mutableError = SingleLiveEvent<AppException>()
    val error: LiveData<AppException> = mutableError

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    init {
        // Runs off the main thread, so every update uses postValue instead of setValue.
        viewModelScope.launch(ioDispatcher) {
            mutableLoading.postValue(true)

            val parcelDetails = parcelRepository.getAwbsDetailsFromDatabase()
            // Only the first AWB in the locker is used; the id is null if cysafenAwbs or
            // awbsInLocker is null, or if the list is empty.
            val awbId = parcelDetails.cysafenAwbs?.awbsInLocker?.firstOrNull()?.id

            if (awbId == null) {
                mutableLoading.postValue(false)
                return@launch
            }

            // On success, data is a SenderDetailsResponse; on error, data carries the
            // AppException.
            when (val resource = senderInfoRepository.getSenderDetails(awbId)) {
                is Resource.Success -> {
                    senderInfoRepository.saveSenderInfosToDatabase(resource.data)
                    mutableOrderDetail.postValue(resource.data)
                }

                is Resource.Error -> {
                    // Removes previously saved sender info so the database does not keep details
                    // from an earlier successful fetch.
                    senderInfoRepository.deleteSenderInfosFromDatabase()
                    mutableError.postValue(resource.data)
                }
            }

            mutableLoading.postValue(false)
        }
    }

}
