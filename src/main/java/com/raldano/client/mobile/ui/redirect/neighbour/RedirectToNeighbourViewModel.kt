/*
 * Holds the form state for redirecting a parcel to a neighbour and submits that request. Each
 * input or focus handler copies the current RedirectToNeighbourScreenState with the new value and
 * posts it back, clearing isDefaultState. sendNeighbourInformation runs on the injected IO
 * dispatcher. It looks up the active parcel id, joins the three fields into one body string and
 * sends it through the repository. Results arrive on separate LiveData streams: analytics and
 * navigation on success, error and loading on failure.
 */
package com.raldano.client.mobile.ui.redirect.neighbour

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.RedirectToNeighbourBody
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.RedirectToNeighbourRepository
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.AnalyticsEvent
import com.raldano.client.mobile.tools.EventName
import com.raldano.client.mobile.tools.ParamKey
import com.raldano.client.mobile.tools.ParamStringValue
import com.raldano.client.mobile.tools.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class RedirectToNeighbourViewModel @Inject constructor(
    private val redirectToNeighbourRepository: RedirectToNeighbourRepository,
    private val parcelRepository: ParcelRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * The mutable holders stay private and are exposed only as read-only LiveData. The
     * SingleLiveEvent ones carry one-off events rather than lasting state.
     */
    private val mutableUiState = MutableLiveData<RedirectToNeighbourScreenState>()
    val uiState: LiveData<RedirectToNeighbourScreenState> = mutableUiState

    private val mutableError = SingleLiveEvent<AppException>()
    val error: LiveData<AppException> = mutableError

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableNavigate = SingleLiveEvent<NavRedirectToNeighbour>()
    val navigate: LiveData<NavRedirectToNeighbour> = mutableNavigate

    private val mutableAnalyticsEvent = SingleLiveEvent<AnalyticsEvent>()
    val analyticsEvent: LiveData<AnalyticsEvent> = mutableAnalyticsEvent

    /**
     * Seeds the default state, so the handlers' null check on uiState.value passes once this post
     * is delivered on the main thread.
     */
    init {
        mutableUiState.postValue(RedirectToNeighbourScreenState.default())
    }

    /**
     * Falls back to -1L when there are no cached details or no active AWB, and the request is
     * still sent with that id.
     */
    private suspend fun getAwbNumberCashed() = parcelRepository.getAwbsDetailsFromDatabase()?.activeAwb?.id ?: -1L

    fun onAddressFieldTextChange(text: String) {
        // Returns without any change if no state has been set yet.
        val state = uiState.value ?: return
        val newState = state.copy(
            addressInput = text,
            isDefaultState = false,
            didUserInputAddress = true
        )
        mutableUiState.postValue(newState)
    }

    fun onFocusChanged(focusedField: RedirectToNeighbourScreenFocusedField) {
        val state = uiState.value ?: return
        val newState = state.copy(
            focusedField = focusedField,
            isDefaultState = false
        )
        mutableUiState.postValue(newState)
    }

    fun onNameFieldTextChange(text: String) {
        val state = uiState.value ?: return
        val newState = state.copy(
            nameInput = text,
            isDefaultState = false,
            didUserInputName = true
        )
        mutableUiState.postValue(newState)
    }

    /**
     * isValid comes from the caller. Only a number marked valid is kept in validPhoneNumber, so a
     * later invalid edit resets it to null while phoneNumberInput keeps the raw text.
     */
    fun onPhoneNumberTextChange(phoneNumber: String, isValid: Boolean) {
        val state = uiState.value ?: return
        val newState = state.copy(
            phoneNumberInput = phoneNumber,
            isDefaultState = false,
            didUserInputPhoneNumber = true,
            isFullNumberValidated = isValid,
            validPhoneNumber = if (isValid) phoneNumber else null,
        )
        mutableUiState.postValue(newState)
    }

    /**
     * Everything here is posted with postValue, because the coroutine runs off the main thread,
     * where setValue is not allowed.
     */
    fun sendNeighbourInformation(neighbourName : String, neighbourAddress : String, neighbourPhoneNumber : String): Job = viewModelScope.launch(ioDispatcher) {
        mutableLoading.postValue(true)
        val parcelId = getAwbNumberCashed()
        // Fields are joined with semicolons in name, address, phone order; for example "a", "b"
        // and "c" become "a;b;c".
        val neighbourInfo = "${neighbourName};${neighbourAddress};${neighbourPhoneNumber}"
        val body = RedirectToNeighbourBody(neighbourInfo)
        when(val response = redirectToNeighbourRepository.sendNeighbourInformation(parcelId, body)) {
            is Resource.Success -> {
                // Success emits the analytics event first, then navigation to the logged-in home.
                mutableAnalyticsEvent.postValue(
                    AnalyticsEvent(
                        name = EventName.REDIRECT_NEIGHBOUR,
                        stringValuesMap = mutableMapOf(
                            ParamKey.LOCATION to ParamStringValue.OPTION_DELIVER.value
                        )
                    )
                )
                mutableNavigate.postValue(NavRedirectToNeighbour.ToHomeLogged)
            }
            is Resource.Error -> {
                // In the error branch, data holds the AppException, which goes to the single-fire
                // error stream before loading is cleared.
                mutableError.postValue(response.data)
                mutableLoading.postValue(false)
            }
        }
    }
}
