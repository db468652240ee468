/*
 * Loads and updates the user's notification options through the settings repository and exposes
 * them to the UI as LiveData. Each operation launches a coroutine in viewModelScope, raises the
 * loading flag, awaits the repository, sends a Success payload to the notification list and an
 * Error payload to the error event, then clears the flag. Load and update write the same list, so
 * an update replaces whatever the last load produced.
 */
package com.raldano.client.mobile.ui.settings.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.NotificationOptionResponse
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.SettingsRepository
import com.raldano.client.mobile.tools.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationViewModel @Inject constructor(private val repository: SettingsRepository) :
    ViewModel() {

    private val mutableNotification: MutableLiveData<List<NotificationOptionResponse>> =
        MutableLiveData()
    val notification: LiveData<List<NotificationOptionResponse>>
        get() = mutableNotification

    /**
     * Errors go to a separate holder rather than the list, so a failure leaves the last shown list
     * in place.
     */
    private val errorEvent: SingleLiveEvent<AppException> = SingleLiveEvent()
    val error: LiveData<AppException>
        get() = errorEvent

    private val mutableLoading: MutableLiveData<Boolean> = MutableLiveData()
    val loading: LiveData<Boolean>
        get() = mutableLoading

    /**
     * postValue hands values to the main thread, and LiveData may merge values posted close
     * together, so an observer can see loading go straight to false.
     */
    fun getNotificationOptions() = viewModelScope.launch {
        mutableLoading.postValue(true)
        // Any Resource variant other than Success or Error changes neither list nor error, but
        // loading is still cleared below.
        when (val response = repository.getNotificationOptions()) {
            is Resource.Success -> mutableNotification.postValue(response.data)
            is Resource.Error -> errorEvent.postValue(response.data)
            else -> {}
        }
        mutableLoading.postValue(false)
    }

    /**
     * Sends the new active state for one category; on Success the response data replaces the whole
     * list.
     */
    fun updateNotificationsOptions(notificationCategoryId: Int, isActive: Boolean) = viewModelScope.launch {
        mutableLoading.postValue(true)
        val response = repository.postNotificationStatus(notificationCategoryId, isActive)
        when (response) {
            is Resource.Success -> mutableNotification.postValue(response.data)
            is Resource.Error -> errorEvent.postValue(response.data)
            else -> {}
        }
        if(response is Resource.Error){
            errorEvent.postValue(response.data)
        }
        mutableLoading.postValue(false)
    }


}
