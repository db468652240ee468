/*
 * Loads and shows a list of lockers, and lets the user delete a locker or mark one as favorite. On
 * creation it first makes sure counties are stored, which decides whether the map entry is
 * enabled, and then fetches the lockers. Delete and favorite actions call the repository and, on
 * success, reload the list through fetchCysafenData. Every coroutine sets loading to true before
 * its work and to false afterwards. Fetched lockers are also stored in the repository's cache,
 * which is cleared when the view model is destroyed.
 */
package com.raldano.client.mobile.ui.myeasyboxes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.LockerIdBody
import com.raldano.client.mobile.datasource.models.local.cysafen.CysafenCollection
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.GeolocationRepository
import com.raldano.client.mobile.datasource.repositories.cysafen.CysafenRepository
import com.raldano.client.mobile.tools.SingleLiveEvent
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class MyEasyboxesViewModel @Inject constructor(
    private val cysafenRepository: CysafenRepository,
    private val geolocationRepository: GeolocationRepository
) : ViewModel() {

    private val _navigate = SingleLiveEvent<NavMyEasyboxes>()
    val navigate: LiveData<NavMyEasyboxes> = _navigate

    /**
     * Locker removed by deleteCysafen; the caller must set it first. While null, deleteCysafen
     * only resets loading.
     */
    var cachedLockerId: Int? = null

    private val _loading: MutableLiveData<Boolean> = MutableLiveData()
    val loading: LiveData<Boolean> = _loading

    private val _error: SingleLiveEvent<AppException> = SingleLiveEvent()
    val error: LiveData<AppException> = _error

    private val _state: MutableLiveData<MyEasyboxesScreenState> = MutableLiveData()
    val state: LiveData<MyEasyboxesScreenState> = _state

    /**
     * This is false only when the county download returns Error. It is true when counties were
     * already stored or the download did not fail, and it stays null until init reaches that
     * check.
     */
    private val _navigationAvailable: MutableLiveData<Boolean> = MutableLiveData()
    val isNavigationToEasyboxesMapAvailable: LiveData<Boolean> = _navigationAvailable

    private val _analyticsEvent: SingleLiveEvent<AnalyticsEvent> = SingleLiveEvent()
    val analyticsEvent: LiveData<AnalyticsEvent> = _analyticsEvent

    /**
     * The steps run one after another in a single coroutine, so navigation availability is posted
     * before the first screen state.
     */
    init {
        viewModelScope.launch {
            _loading.postValue(true)

            // Counties are needed before the easyboxes map can be opened
            if(!geolocationRepository.hasCountyListStoredLocally()){
                getCounties()
            }else{
                _navigationAvailable.postValue(true)
            }

            fetchCysafenData()
            // Loading is reset even when the fetch posts an error.
            _loading.postValue(false)
        }
    }

    /**
     * On Success the lockers are cached, and the state is chosen by whether concatenateLists()
     * yields any items. On Error only the exception is posted, so the previous state stays
     * visible. Any other result posts nothing.
     */
    private suspend fun fetchCysafenData(){
        val result = cysafenRepository.getLockers()

        if(result is Resource.Success){
            cysafenRepository.setCachedLockers(result.data)

            // Empty is chosen only when no items remain after concatenation. Otherwise the whole
            // collection goes to HasData unchanged.
            if(result.data.concatenateLists().isEmpty()){
                _state.postValue(MyEasyboxesScreenState.Empty)
            }else{
                _state.postValue(MyEasyboxesScreenState.HasData(result.data))
            }

            return
        }else if( result is Resource.Error){
            _error.postValue(result.data)
        }
    }

    /**
     * Any result other than Error enables the map entry. On Error the entry is disabled and the
     * exception is shown.
     */
    private suspend fun getCounties(){
        val result = geolocationRepository.getAndStoreCounties()

        if(result is Resource.Error){
            _error.postValue(result.data)
            _navigationAvailable.postValue(false)
        }else{
            _navigationAvailable.postValue(true)
        }
    }

    /**
     * The event carries MENU as the location and the given locker name.
     */
    private fun getNewFavoriteLockerAnalyticsEvent(name: String): AnalyticsEvent{
        return FirebaseAnalyticsEvent.Custom(FirebaseCustomEventName.NEW_FAVORITE_CYSAFEN,
            mutableMapOf(
                FirebaseCustomParamKey.LOCATION to FirebaseParamStringValue.MENU.value,
                FirebaseCustomParamKey.NAME to name
            )
        )
    }

    private fun getDeleteLockerAnalyticsEvent(): AnalyticsEvent{
        return FirebaseAnalyticsEvent.Custom(FirebaseCustomEventName.DELETE_CYSAFEN,
            mutableMapOf(
                FirebaseCustomParamKey.LOCATION to FirebaseParamStringValue.MENU.value
            )
        )
    }

    /**
     * Drops the lockers cached by fetchCysafenData once this view model ends.
     */
    override fun onCleared() {
        super.onCleared()
        cysafenRepository.clearCachedLockers()
    }

    fun navigateToEasyboxesMap(){
        _navigate.postValue(NavMyEasyboxes.ToEasyboxesMap)
    }

    /**
     * Reloads only the lockers; counties are not checked again.
     */
    fun refreshEasyboxesData(){
        viewModelScope.launch {
            _loading.postValue(true)
            fetchCysafenData()
            _loading.postValue(false)
        }
    }

    fun deleteCysafen() {
        viewModelScope.launch {
            _loading.postValue(true)

            // Copying the property into a local value lets the null check smart-cast it, and the
            // request uses the id read at this moment.
            val lockerId = cachedLockerId
            if(lockerId == null){
                _loading.postValue(false)
                return@launch
            }

            val result = cysafenRepository.deleteLocker(lockerId)

            // The analytics event is posted before the reload, and loading stays true until the
            // reload finishes.
            if(result is Resource.Success){
                _analyticsEvent.postValue(getDeleteLockerAnalyticsEvent())
                fetchCysafenData()
            }else if( result is Resource.Error){
                _error.postValue(result.data)
            }

            _loading.postValue(false)
        }
    }

    /**
     * trackEvent only controls the analytics event; the update and the reload happen either way.
     */
    fun setFavoriteCysafen(lockerId: Int, lockerName: String, trackEvent: Boolean) {
        viewModelScope.launch {
            _loading.postValue(true)

            val result = cysafenRepository.updateFavoriteLocker(LockerIdBody(lockerId))

            if(result is Resource.Success){
                if(trackEvent){
                    _analyticsEvent.postValue(getNewFavoriteLockerAnalyticsEvent(lockerName))
                }

                fetchCysafenData()
            }else if( result is Resource.Error){
                _error.postValue(result.data)
            }

            _loading.postValue(false)
        }
    }

}
