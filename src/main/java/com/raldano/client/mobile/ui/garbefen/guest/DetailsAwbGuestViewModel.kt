/*
 * Holds the state of the guest details screen for a garbeFen record and the sign-in that can start
 * from it. On creation it loads the details once, preferring the repository's cached value and
 * otherwise reading saved state. The screen observes the exposed LiveData, while the private
 * sources behind them are set only through postValue, so the IO coroutines can update them. Each
 * login path brackets its auth call with loading true and false, and posts either completion or a
 * parsed error. Analytics events go into the shared analyticsEventCachedService or out through
 * eMagLoginAnalyticsEvent.
 */
package com.raldano.client.mobile.ui.garbefen.guest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldano.client.mobile.datasource.models.apiresponses.AwbPublicInformationResponse
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository
import com.raldano.client.mobile.datasource.services.authservice.AuthService
import com.raldano.client.mobile.datasource.services.cache.AnalyticsEventDataCachedService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.AnalyticsEvent
import com.raldano.client.mobile.tools.EventName
import com.raldano.client.mobile.tools.ParamKey
import com.raldano.client.mobile.tools.ParamStringValue
import com.raldano.client.mobile.tools.SingleLiveEvent
import com.raldano.client.mobile.tools.parseNetworkException
import com.raldano.client.mobile.ui.welcome.SignInType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class DetailsAwbGuestViewModel @Inject constructor(
    private val parcelRepository: ParcelRepository,
    private val authService: AuthService,
    private val analyticsEventCachedService: AnalyticsEventDataCachedService,
    savedState: SavedStateHandle,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {
    private val navSource: SingleLiveEvent<NavDetailsAwbGuest> = SingleLiveEvent()
    val navigate: LiveData<NavDetailsAwbGuest>
        get() = navSource

    /**
     * As a plain MutableLiveData this keeps its last value, so an observer that attaches after
     * init still receives the details.
     */
    private val garbeFenSource: MutableLiveData<AwbPublicInformationResponse> =
        MutableLiveData()
    val garbeFen: LiveData<AwbPublicInformationResponse>
        get() = garbeFenSource

    private val loggedInSuccessfullyCompletedSource: SingleLiveEvent<Unit> = SingleLiveEvent()
    val loggedInSuccessfullyCompleted: LiveData<Unit>
        get() = loggedInSuccessfullyCompletedSource

    private val errorSource: SingleLiveEvent<AppException> = SingleLiveEvent()
    val error: LiveData<AppException>
        get() = errorSource

    private val loadingSource: MutableLiveData<Boolean> = MutableLiveData()
    val loading: LiveData<Boolean>
        get() = loadingSource

    private val eMagLoginAnalyticsEventSource: SingleLiveEvent<AnalyticsEvent> = SingleLiveEvent()
    val eMagLoginAnalyticsEvent: LiveData<AnalyticsEvent>
        get() = eMagLoginAnalyticsEventSource

    /**
     * The repository cache takes priority over saved state. Copying the cached value into saved
     * state under DETAILS_AWB_GUEST_KEY means a later restored instance can still find the details
     * if the cache then returns null.
     */
    init {
        val cachedDetails = parcelRepository.cachedGarbeFenGuest
        if (cachedDetails != null) {
            garbeFenSource.postValue(cachedDetails!!)
            savedState.set("DETAILS_AWB_GUEST_KEY", cachedDetails)
        } else {
            val garbeFenFromDeepLink =
                savedState.get<AwbPublicInformationResponse>("DETAILS_AWB_GUEST_KEY")
            if (garbeFenFromDeepLink != null) {
                garbeFenSource.postValue(garbeFenFromDeepLink)
            } else {
                // With neither source available, garbeFen never gets a value and the screen
                // receives this error instead.
                errorSource.postValue(AppException.NullGarbeFenException)
            }
        }
    }

    /**
     * Caches a SIGN_UP event tagged with the guest-details location before posting ToAuth, so the
     * event is already stored when navigation is handled.
     */
    fun gotToAuth() {
        val signUpEvent = AnalyticsEvent(
            name = EventName.SIGN_UP,
            params = mutableMapOf(ParamKey.LOCATION to ParamStringValue.GUEST_DETAILS.value)
        )
        analyticsEventCachedService.cachedEvent = signUpEvent

        navSource.postValue(NavDetailsAwbGuest.ToAuth)
    }

    /**
     * The login event is built and cached before the coroutine starts, so it stays cached whether
     * authService.login succeeds or throws. The finally block clears loading on both outcomes.
     */
    fun onLogin(signInType: SignInType) {
        loadingSource.postValue(true)
        val loginAnalyticsEvent: AnalyticsEvent = buildLoginAnalyticsEvent(signInType)
        analyticsEventCachedService.cachedEvent = loginAnalyticsEvent
        viewModelScope.launch(ioDispatcher) {
            try {
                authService.login(signInType)
                loggedInSuccessfullyCompletedSource.postValue(value = Unit)
            } catch (e: Exception) {
                errorSource.postValue(parseNetworkException(e))
            } finally {
                loadingSource.postValue(false)
            }
        }
    }

    /**
     * Unlike onLogin, this builds the EmagSignIn event only after getMobileToken returns. It then
     * posts the event to eMagLoginAnalyticsEvent rather than caching it. A failed exchange
     * therefore produces only the parsed error and no analytics event.
     */
    fun onMobileTokenExchange(authToken: String) {
        loadingSource.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                authService.getMobileToken(authToken)
                val loginAnalyticsEvent: AnalyticsEvent =
                    buildLoginAnalyticsEvent(SignInType.EmagSignIn)
                eMagLoginAnalyticsEventSource.postValue(loginAnalyticsEvent)
                loggedInSuccessfullyCompletedSource.postValue(value = Unit)
            } catch (e: Exception) {
                errorSource.postValue(parseNetworkException(e))
            } finally {
                loadingSource.postValue(false)
            }
        }
    }

    /**
     * For example, GoogleSignIn yields LOG_IN with LOCATION set to the guest-details value and
     * PLATFORM set to LOGIN_WITH_GOOGLE's value. The when has no else branch, so each new
     * SignInType subtype needs its own branch here.
     */
    private fun buildLoginAnalyticsEvent(signInType: SignInType): AnalyticsEvent {
        val loginMethodValue: ParamStringValue = when (signInType) {
            is SignInType.SimpleSignIn -> ParamStringValue.LOGIN_WITH_SAMEDAY
            is SignInType.GoogleSignIn -> ParamStringValue.LOGIN_WITH_GOOGLE
            is SignInType.EmagSignIn -> ParamStringValue.LOGIN_WITH_EMAG
        }
        val analyticsEvent = AnalyticsEvent(
            name = EventName.LOG_IN,
            params = mutableMapOf(
                ParamKey.LOCATION to ParamStringValue.GUEST_DETAILS.value,
                ParamKey.PLATFORM to loginMethodValue.value
            )
        )
        return analyticsEvent
    }
}
