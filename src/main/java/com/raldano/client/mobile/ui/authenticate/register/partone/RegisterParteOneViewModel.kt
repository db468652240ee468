/*
 * Backs the first registration step by sending an OTP to the number from the country code picker.
 * Navigation and errors are posted as events, and progress is exposed as a loading flag. During a
 * send, loading is set to true, the repository is called on the IO dispatcher, and loading is set
 * back to false. Success then navigates to step two, and an error is posted to the error stream.
 */
package com.raldano.client.mobile.ui.authenticate.register.partone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hbb20.CountryCodePicker
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.otp.OtpRepository
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.SingleLiveEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class RegisterParteOneViewModel @Inject constructor(
    private val otpRepository: OtpRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val _navigateEvent
            : SingleLiveEvent<NavRegisterPartOne?> = SingleLiveEvent()
    val navigate: LiveData<NavRegisterPartOne?>
        get() = _navigateEvent

    private val _errorEvent: SingleLiveEvent<AppException> =
        SingleLiveEvent()
    val error: LiveData<AppException>
        get() = _errorEvent

    /**
     * Plain MutableLiveData keeps its latest value, so a newly attached observer still sees the
     * current loading state.
     */
    private val _loadingEvent: MutableLiveData<Boolean> = MutableLiveData()
    val loading: LiveData<Boolean>
        get() = _loadingEvent

    fun navigateToTermsAndConditions() {
        _navigateEvent.postValue(NavRegisterPartOne.ToTermsAndConditions)
    }

    fun sendOtpCode(countryCodePicker: CountryCodePicker) {
        // Taken before the coroutine starts, so step two gets the moment the request was made, not
        // when it finished.
        val timestampOfOTPRequest = Calendar.getInstance().timeInMillis
        viewModelScope.launch(ioDispatcher) {
            // postValue is used because this block runs on the IO dispatcher, and setValue may
            // only be called on the main thread.
            _loadingEvent.postValue(true)
            //prefixedWithPlus
            val fullNumber = countryCodePicker.fullNumberWithPlus
            val resource = otpRepository.sendOtpCode(fullNumber)
            // Cleared before the result is checked, so loading is reset on both success and error.
            _loadingEvent.postValue(false)
            if (resource is Resource.Success) {
                _navigateEvent.postValue(
                    NavRegisterPartOne.ToRegisterPartTwo(
                        countryCodePicker.fullNumberWithPlus.toString(),
                        timestampOfOTPRequest
                    )
                )
            } else if (resource is Resource.Error) {
                // A result that is neither Success nor Error posts nothing.
                _errorEvent.postValue(resource.data)
            }
        }
    }

}
