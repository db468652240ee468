/*
 * Looks up an AWB through ParcelRepository on the IO dispatcher and turns the result into events:
 * a navigation target, a search error or a details error, with a loading flag set around the call.
 * On construction it also emits a cached AWB number once through awbNumberFromDeepLink and then
 * clears that cache. Each mutable holder stays private and is exposed only as read-only LiveData.
 * Every branch that posts a navigation target saves the response to the database first.
 */
package com.raldano.client.mobile.ui.searchawb

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository
import com.raldano.client.mobile.datasource.services.cache.ParcelCachedDataService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.SingleLiveEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class SearchAwbLoggedViewModel @Inject constructor(
    private val parcelRepository: ParcelRepository,
    private val parcelCachedDataService: ParcelCachedDataService,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val awbNumberFromDeepLinkEvent = SingleLiveEvent<String>()
    val awbNumberFromDeepLink: LiveData<String>
        get() = awbNumberFromDeepLinkEvent

    private val navigationEvent = SingleLiveEvent<NavSearchAwbLogged>()
    val navigate: LiveData<NavSearchAwbLogged> = navigationEvent

    private val loadingState = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingState

    private val errorSearchEvent = SingleLiveEvent<Unit>()
    val errorSearch: LiveData<Unit> = errorSearchEvent

    private val errorDetailsEvent = SingleLiveEvent<AppException>()
    val errorDetails: LiveData<AppException> = errorDetailsEvent

    init {
        // A null cached number posts nothing. Otherwise the number is posted and the cache is
        // cleared.
        parcelCachedDataService.getCachedAwbNumber()?.let { awbNumber ->
            awbNumberFromDeepLinkEvent.postValue(awbNumber)
            parcelCachedDataService.clearCachedAwbNumber()
        }
    }

    /**
     * Also serves as the fallback branch of getGarbeFen for active AWBs.
     */
    fun navigateToDetailsAwbActive() =
        navigationEvent.postValue(NavSearchAwbLogged.ToDetailsAwbActive)

    fun getGarbeFen(awbNumber: String) {
        // The work runs on ioDispatcher, so every LiveData update in this block goes through
        // postValue rather than setValue.
        viewModelScope.launch(ioDispatcher) {
            loadingState.postValue(true)
            when (val result = parcelRepository.getGarbeFen(awbNumber)) {
                is Resource.Success -> {
                    // Success is expected to carry data, and the !! throws if it does not.
                    val responseAwb = result.data!!

                    val activeAwb = responseAwb.activeAwb
                    val cysafenAwbs = responseAwb.cysafenAwb
                    val c2cAwb = responseAwb.c2cAwb

                    when {
                        // This is checked first, so the branches below only run when the response
                        // has some data.
                        responseAwb.hasNoData() -> {
                            errorDetailsEvent.postValue(AppException.NullGarbeFenException)
                        }
                        // Cysafen takes precedence over C2C. When neither is present, nothing is
                        // posted and only loading is reset.
                        activeAwb == null -> {
                            when {
                                cysafenAwbs != null -> {
                                    // The response is saved before the pin check, so it is stored
                                    // even when the pin is null or blank. In that case the guest
                                    // cache is cleared and a details error is posted instead of
                                    // navigating.
                                    parcelRepository.saveGarbeFenToDatabase(responseAwb)
                                    when {
                                        cysafenAwbs.pin.isNullOrBlank() -> {
                                            parcelRepository.clearCachedGarbeFenGuest()
                                            errorDetailsEvent.postValue(AppException.NullCysafenPinException)
                                        }
                                        else -> {
                                            navigationEvent.postValue(NavSearchAwbLogged.ToDetailsAwbCysafen)
                                        }
                                    }
                                }
                                c2cAwb != null -> {
                                    when {
                                        // A C2C AWB with missing data becomes a search error and
                                        // is not saved. A complete one is saved and leads to the
                                        // C2C screen.
                                        !c2cAwb.hasMissingData() -> {
                                            parcelRepository.saveGarbeFenToDatabase(responseAwb)
                                            navigationEvent.postValue(NavSearchAwbLogged.ToDetailsAwbC2C)
                                        }
                                        else -> {
                                            errorSearchEvent.postValue(Unit)
                                        }
                                    }
                                }
                            }
                        }
                        // Public status id 33 routes to the in-delivery details screen
                        activeAwb.isUserAwb &&
                                !activeAwb.isReturn &&
                                activeAwb.isServiceLocker == 0 &&
                                activeAwb.currentPublicStatus?.id == 33 -> {
                            // This branch is reached only for the user's own, non-return AWB with
                            // isServiceLocker equal to 0 and public status 33. For example, status
                            // 33 with isServiceLocker 1 falls through to the else branch.
                            parcelRepository.saveGarbeFenToDatabase(responseAwb)
                            navigationEvent.postValue(NavSearchAwbLogged.ToDetailsAwbInDelivery)
                        }
                        else -> {
                            // Every other active AWB goes to the active details screen. This
                            // includes status 33 on a return or on an AWB that is not the user's.
                            parcelRepository.saveGarbeFenToDatabase(responseAwb)
                            navigateToDetailsAwbActive()
                        }
                    }
                }
                is Resource.Error -> errorSearchEvent.postValue(Unit)
            }
            // Loading is reset after both Success and Error, including the branch where neither
            // Cysafen nor C2C data is present and nothing else is posted.
            loadingState.postValue(false)
        }
    }

}
