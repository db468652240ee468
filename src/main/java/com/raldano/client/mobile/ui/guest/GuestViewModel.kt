/*
 * Drives the guest screen by recording which perk it was opened for and caching a sign-up or
 * log-in analytics event for that location. It runs log-in and mobile token exchange in background
 * coroutines. initGuestPerkType must run before any navigation or log-in call, because each of
 * those reads the lateinit perk type. Results reach the UI only through LiveData: navigation
 * targets, a log-in success signal, parsed errors, a loading flag, and a built analytics event
 * after an eMag token exchange.
 */
package com.raldano.client.mobile.ui.guest

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldano.client.mobile.datasource.models.local.exception.AppException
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
@StabilityInferred(parameters = 0)
class GuestViewModel @Inject constructor(
    private val authService: AuthService,
    private val analyticsEventDataCachedService: AnalyticsEventDataCachedService,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Read by getGuestPerkParamValue; any access before initGuestPerkType throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var guestPerkType: GuestPerkType

    private val _navigate = SingleLiveEvent<NavGuest>()
    val navigate: LiveData<NavGuest> = _navigate

    private val _loggedInSuccessfullyCompleted = SingleLiveEvent<Unit>()
    val loggedInSuccessfullyCompleted: LiveData<Unit> = _loggedInSuccessfullyCompleted

    private val _error = SingleLiveEvent<AppException>()
    val error: LiveData<AppException> = _error

    /**
     * Plain MutableLiveData keeps the last loading state and replays it to a new observer, for
     * example after a configuration change.
     */
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _eMagLoginAnalyticsEvent = SingleLiveEvent<AnalyticsEvent>()
    val eMagLoginAnalyticsEvent: LiveData<AnalyticsEvent> = _eMagLoginAnalyticsEvent

    private fun buildLoginAnalyticsEvent(signInType: SignInType): AnalyticsEvent {
        // MY_CARDS maps to no parameter value, so the location becomes an empty string rather than
        // null.
        val locationStringValue = getGuestPerkParamValue()?.value.orEmpty()
        // For example, opening the screen for HISTORY and signing in with Google gives a LOG_IN
        // event whose LOCATION is GUEST_HISTORY's value and whose PLATFORM is LOGIN_WITH_GOOGLE's
        // value.
        val platformStringValue = when (signInType) {
            is SignInType.GoogleSignIn -> ParamStringValue.LOGIN_WITH_GOOGLE
            is SignInType.EmagSignIn -> ParamStringValue.LOGIN_WITH_EMAG
            is SignInType.SimpleSignIn -> ParamStringValue.LOGIN_WITH_SAMEDAY
        }
        return AnalyticsEvent(
            EventName.LOG_IN,
            stringValuesMap = mutableMapOf(
                ParamKey.LOCATION to locationStringValue,
                ParamKey.PLATFORM to platformStringValue.value
            )
        )
    }

    private fun getGuestPerkParamValue() = when (guestPerkType) {
        GuestPerkType.MY_ACCOUNT -> ParamStringValue.GUEST_ACCOUNT
        GuestPerkType.HISTORY -> ParamStringValue.GUEST_HISTORY
        GuestPerkType.CYSAFEN -> ParamStringValue.GUEST_CYSAFEN
        GuestPerkType.ADDRESS -> ParamStringValue.GUEST_ADDRESS
        GuestPerkType.MY_CARDS -> null
    }

    fun initGuestPerkType(guestPerkType: GuestPerkType) {
        this.guestPerkType = guestPerkType
    }

    fun navigateToAuth() {
        val locationStringValue = getGuestPerkParamValue()?.value.orEmpty()
        val analyticsEvent = AnalyticsEvent(
            EventName.SIGN_UP,
            stringValuesMap = mutableMapOf(ParamKey.LOCATION to locationStringValue)
        )
        // The sign-up event is stored in the cache before navigation is posted, so it is already
        // in place when the auth graph is observed.
        analyticsEventDataCachedService.setCachedEvent(analyticsEvent)
        _navigate.postValue(NavGuest.ToAuthGraph)
    }

    /** Register opens the sign-up flow (the auth graph); log-in signs in with e-mail or phone. */
    fun checkIfEmailOrPhoneLoggedAccount(goToRegister: Boolean = false, goToLogin: Boolean = false) {
        // If both flags are true, only registration runs; if neither is true, nothing happens.
        when {
            goToRegister -> navigateToAuth()
            goToLogin -> onLogin(SignInType.SimpleSignIn)
        }
    }

    fun checkIfSocialLoggedWasPerformed(isFromGoogleLogin: Boolean = false, isFromEMagLogin: Boolean = false) {
        // Google takes precedence when both flags are set; with neither flag set, the call does
        // nothing.
        when {
            isFromGoogleLogin -> onLogin(SignInType.GoogleSignIn)
            isFromEMagLogin -> onLogin(SignInType.EmagSignIn)
        }
    }

    fun onBackPress() {
        _navigate.postValue(NavGuest.Back)
    }

    fun onLogin(signInType: SignInType) {
        val analyticsEvent = buildLoginAnalyticsEvent(signInType)
        // The log-in event is cached before the request starts, so it stays stored even if
        // authService.login throws.
        analyticsEventDataCachedService.setCachedEvent(analyticsEvent)

        // postValue is used because values are set from the background coroutine; loading is
        // raised before launch and cleared in finally after both success and failure.
        _loading.postValue(true)
        viewModelScope.launch(ioDispatcher) {
            try {
                authService.login(signInType)
                _loggedInSuccessfullyCompleted.postValue(Unit)
            } catch (e: Exception) {
                // Every caught exception, not only network ones, is converted to an AppException
                // before being exposed through error.
                val parsedException = e.parseNetworkException()
                _error.postValue(parsedException)
            } finally {
                _loading.postValue(false)
            }
        }
    }

    fun onMobileTokenExchange(authToken: String) {
        _loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                authService.getMobileToken(authToken)
                // Unlike onLogin, the event is built only after the token exchange succeeds, and
                // it is posted for the UI rather than cached; its platform is the eMag one.
                _eMagLoginAnalyticsEvent.postValue(buildLoginAnalyticsEvent(SignInType.EmagSignIn))
                _loggedInSuccessfullyCompleted.postValue(Unit)
            } catch (e: Exception) {
                _error.postValue(e.parseNetworkException())
            } finally {
                _loading.postValue(false)
            }
        }
    }
}
