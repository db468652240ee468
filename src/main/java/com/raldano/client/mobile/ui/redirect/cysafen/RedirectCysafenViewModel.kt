/*
 * Loads the data for the redirect screen and redirects the active parcel to a chosen cysafen,
 * exposing each outcome as LiveData. When created, it reads on the IO dispatcher whether the
 * stored awbs have unpaid cash on delivery, then reads the cached lockers. The screen sets a
 * selected id and then calls redirectToLocker. On success that method posts a success event and
 * then navigation home. On a repository error, or when there is no active awb, it posts an error
 * and clears loading. Every update uses postValue because the work runs off the main thread.
 */
package com.raldano.client.mobile.ui.redirect.cysafen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.LockerIdBody
import com.raldano.client.mobile.datasource.models.local.cysafen.CysafenCollection
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.cysafen.CysafenRepository
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class RedirectCysafenViewModel @Inject constructor(
    private val cysafenRepository: CysafenRepository,
    private val parcelRepository: ParcelRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    private val mutableLoading = SingleLiveEvent<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    /**
     * Null until setSelectedCysaFenId is called; redirectToLocker sends it as it stands, so the
     * body may carry a null lockerId.
     */
    private var selectedCysafenId: Int? = null

    private val mutableCysafenList = MutableLiveData<CysafenCollection>()
    val cysafenList: LiveData<CysafenCollection> = mutableCysafenList

    private val mutableNavigate = SingleLiveEvent<NavCysafen>()
    val navigate: LiveData<NavCysafen> = mutableNavigate

    private val mutableRedirectSuccess = SingleLiveEvent<Unit>()
    val isRedirectToLockerSuccess: LiveData<Unit> = mutableRedirectSuccess

    private val mutableHasCashOnDelivery = SingleLiveEvent<Boolean>()
    val hasCashOnDelivery: LiveData<Boolean> = mutableHasCashOnDelivery

    private val mutableError = SingleLiveEvent<AppException>()
    val error: LiveData<AppException> = mutableError

    init {
        // Both reads run in order in one coroutine, so the cysafen list is posted only after the
        // cash-on-delivery check returns.
        viewModelScope.launch(ioDispatcher) {
            mutableHasCashOnDelivery.postValue(parcelRepository.getAwbsDetailsFromDatabase().hasCashOnDeliveryAndNotPaid())

            mutableCysafenList.postValue(cysafenRepository.getCachedLockers())
        }
    }

    fun setSelectedCysaFenId(cysafenId: Int) {
        selectedCysafenId = cysafenId
    }

    fun navigateToEasyboxesMap() {
        mutableNavigate.postValue(NavCysafen.ToEasyboxesMap)
    }

    fun redirectToLocker() {
        viewModelScope.launch(ioDispatcher) {
            // The awb is read before loading is posted, so no loading state is shown during this
            // database read.
            val awbId = parcelRepository.getAwbsDetailsFromDatabase()
                .activeAwb?.id

            mutableLoading.postValue(true)

            // With no active awb the request is never sent, and the error branch below runs
            // instead.
            awbId?.let { id ->
                val body = LockerIdBody(
                    lockerId = selectedCysafenId
                )
                // Any Resource other than Success or Error posts nothing and leaves loading at
                // true.
                when (val result = cysafenRepository.redirectToLocker(id, body)) {
                    is Resource.Success -> {
                        mutableRedirectSuccess.postValue(Unit)
                        // Loading is not set back to false on success; only the error paths post
                        // false.
                        mutableNavigate.postValue(NavCysafen.ToHomeLogged)
                    }
                    is Resource.Error -> {
                        // For an error, result.data holds the AppException that is forwarded to
                        // the screen.
                        mutableError.postValue(result.data)
                        mutableLoading.postValue(false)
                    }
                    else -> Unit
                }
            } ?: run {
                mutableLoading.postValue(false)
                mutableError.postValue(AppException.NullActiveAwbException)
                return@launch
            }
        }
    }
}
