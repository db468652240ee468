/*
 * Drives the guest home screen. At creation it decides which saved shortcut or cached AWB number
 * to act on. It runs login, token exchange, AWB search and the C2C logistics check in
 * viewModelScope, and reports results through LiveData streams the screen observes. Navigation
 * goes out as NavHomeGuest values on navigate, and failures go out as AppException on error, with
 * a separate errorSearch signal for ordinary search failures. loading is set true before each
 * background call and reset on every exit path from it.
 */
package com.raldano.client.mobile.ui.home.guest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.c2c.C2CRepository
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository
import com.raldano.client.mobile.datasource.services.authservice.AuthService
import com.raldano.client.mobile.datasource.services.cache.AnalyticsEventDataCachedService
import com.raldano.client.mobile.datasource.services.cache.ParcelCachedDataService
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcut
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcutService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.AnalyticsEvent
import com.raldano.client.mobile.tools.EventName
import com.raldano.client.mobile.tools.ParamKey
import com.raldano.client.mobile.tools.ParamStringValue
import com.raldano.client.mobile.tools.SingleLiveEvent
import com.raldano.client.mobile.tools.parseNetworkException
import com.raldano.client.mobile.tools.services.FirebaseRemoteConfigurationService
import com.raldano.client.mobile.ui.welcome.SignInType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class HomeGuestViewModel @Inject constructor(
  private val parcelRepository: ParcelRepository,
  private val authService: AuthService,
  private val c2cRepository: C2CRepository,
  private val analyticsEventDataCachedService: AnalyticsEventDataCachedService,
  private val navShortcutService: NavShortcutService,
  private val parcelCachedDataService: ParcelCachedDataService,
  private val firebaseRemoteConfigurationService: FirebaseRemoteConfigurationService,
  @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

  private val navigateEvent = SingleLiveEvent<NavHomeGuest>()
  val navigate: LiveData<NavHomeGuest> = navigateEvent

  private val loggedInSuccessfullyEvent = SingleLiveEvent<Unit>()
  val loggedInSuccessfullyCompleted: LiveData<Unit> = loggedInSuccessfullyEvent

  /**
   * A plain MutableLiveData keeps its last value, so an observer that subscribes again sees the
   * current loading state.
   */
  private val loadingState = MutableLiveData<Boolean>()
  val loading: LiveData<Boolean> = loadingState

  private val errorEvent = SingleLiveEvent<AppException>()
  val error: LiveData<AppException> = errorEvent

  /**
   * Carries no payload and is used for search failures other than a mandatory update, which go to
   * error instead.
   */
  private val errorSearchEvent = SingleLiveEvent<Unit>()
  val errorSearch: LiveData<Unit> = errorSearchEvent

  private val eMagLoginEvent = SingleLiveEvent<AnalyticsEvent>()
  val eMagLoginAnalyticsEvent: LiveData<AnalyticsEvent> = eMagLoginEvent

  private val awbNumberFromDeepLinkEvent = SingleLiveEvent<String>()
  val awbNumberFromDeepLink: LiveData<String> = awbNumberFromDeepLinkEvent

  /**
   * The first matching branch wins, so a saved ToC2C shortcut means no cached AWB number is posted
   * on this creation.
   */
  init {
    when {
      !navShortcutService.hasAnyShortcutSaved() -> {
        // If there is no saved Shortcut (where user was navigating into Guest flow)
        //  then try to read cached AWB number (maybe delivered from a Deep Link)
        postCachedAwbNumber()
      }
      navShortcutService.hasShortcutFor(NavShortcut.ToC2C::class.java) -> {
        // The shortcut is consumed before the check starts, so it is spent whether the logistics
        // call then succeeds or fails.
        navShortcutService.consumeShortcutFor(NavShortcut.ToC2C::class.java)
        checkC2cLogisticsData()
      }
      navShortcutService.hasShortcutFor(NavShortcut.ToSearchAwbLogged::class.java) -> {
        navShortcutService.consumeShortcutFor(NavShortcut.ToSearchAwbLogged::class.java)
        postCachedAwbNumber()
      }
      else -> {
        postCachedAwbNumber()
      }
    }
  }

  private fun buildLoginAnalyticsEvent(type: SignInType): AnalyticsEvent {
    // This when is an expression, so it must cover every SignInType; for example, GoogleSignIn
    // becomes LOGIN_WITH_GOOGLE in the PLATFORM parameter.
    val signInType = when (type) {
      is SignInType.EmagSignIn -> ParamStringValue.LOGIN_WITH_EMAG
      is SignInType.GoogleSignIn -> ParamStringValue.LOGIN_WITH_GOOGLE
      is SignInType.SimpleSignIn -> ParamStringValue.LOGIN_WITH_SAMEDAY
    }
    return AnalyticsEvent(
      EventName.LOG_IN,
      mutableMapOf(
        ParamKey.LOCATION to ParamStringValue.GUEST_VIEW.value,
        ParamKey.USER_TYPE to ParamStringValue.GUEST.value,
        ParamKey.PLATFORM to signInType.value,
      )
    )
  }

  private fun postCachedAwbNumber() {
    val awbNumber = parcelCachedDataService.getCachedAwbNumber()
    if (awbNumber != null) {
      // The number is cleared once it is posted, so it is meant for a single delivery.
      awbNumberFromDeepLinkEvent.postValue(awbNumber)
      parcelCachedDataService.clearCachedAwbNumber()
    }
  }

  fun checkC2cLogisticsData() {
    viewModelScope.launch(ioDispatcher) {
      loadingState.postValue(true)

      // Only the outcome matters here: a successful result's data is not used and simply lets
      // navigation to ToC2CSplit go ahead.
      val c2cLogistics = c2cRepository.getLogisticServices()
      when (c2cLogistics) {
        is Resource.Success -> {}
        is Resource.Error -> {
          errorEvent.postValue(c2cLogistics.data)
          loadingState.postValue(false)
          // Returning here skips the navigation below, and loading has already been reset on this
          // path.
          return@launch
        }
      }

      loadingState.postValue(false)
      navigateEvent.postValue(NavHomeGuest.ToC2CSplit)
    }
  }

  /**
   * This is a getter, so every read builds a fresh AnalyticsEvent with its own mutable map.
   */
  val searchAwbAnalyticEvent: AnalyticsEvent
    get() = AnalyticsEvent(
      EventName.AWB_SEARCH,
      mutableMapOf(
        ParamKey.LOCATION to ParamStringValue.GUEST_VIEW.value,
        ParamKey.USER_TYPE to ParamStringValue.GUEST.value,
      )
    )

  fun navigateToAuth(isFromC2CThankYouPage: Boolean = false) {

    // Either event is cached before ToAuthentication is posted, so it is already stored when the
    // navigation is observed.
    if (isFromC2CThankYouPage) {
      analyticsEventDataCachedService.setCachedEvent(
        AnalyticsEvent(
          EventName.C2C_NEW_ACCOUNT,
          mutableMapOf(ParamKey.LOCATION to ParamStringValue.THANK_YOU.value)
        )
      )
    } else {
      analyticsEventDataCachedService.setCachedEvent(
        AnalyticsEvent(
          EventName.SIGN_UP,
          mutableMapOf(
            ParamKey.LOCATION to ParamStringValue.GUEST_VIEW.value,
            ParamKey.USER_TYPE to ParamStringValue.GUEST.value
          )
        )
      )
    }

    navigateEvent.postValue(NavHomeGuest.ToAuthentication)
  }

  fun navigateToCampaign() {
    navigateEvent.postValue(NavHomeGuest.ToCampaign)
  }

  fun navigateToC2C() {
    navigateEvent.postValue(NavHomeGuest.ToC2C)
  }

  fun navigateToDrawerMenu() {
    navigateEvent.postValue(NavHomeGuest.ToDrawerMenu)
  }

  override fun onCleared() {
    super.onCleared()
    // Drops the result that searchAwb stored, so it does not outlive this view model.
    parcelRepository.clearCachedGarbeFenGuest()
  }

  fun onLogin(signInType: SignInType) {
    val loginAnalyticsEvent = buildLoginAnalyticsEvent(signInType)
    // The event is cached before the login is attempted, so it stays cached even if login throws.
    analyticsEventDataCachedService.setCachedEvent(loginAnalyticsEvent)

    viewModelScope.launch(ioDispatcher) {
      loadingState.postValue(true)
      try {
        authService.login(signInType)
        loggedInSuccessfullyEvent.postValue(Unit)
      } catch (e: Exception) {
        // Any Exception is converted by parseNetworkException into the AppException posted on
        // error.
        errorEvent.postValue(e.parseNetworkException())
      } finally {
        loadingState.postValue(false)
      }
    }
  }

  fun onMobileTokenExchange(authToken: String) {
    // Posted from the calling thread before the coroutine starts, unlike the other methods, which
    // post it inside their coroutine.
    loadingState.postValue(true)
    viewModelScope.launch(Dispatchers.IO) {
      try {
        authService.getMobileToken(authToken)

        // Unlike onLogin, the login event is posted for the screen rather than cached, and only
        // after the token exchange returns without throwing.
        eMagLoginEvent.postValue(buildLoginAnalyticsEvent(SignInType.EmagSignIn))

        loggedInSuccessfullyEvent.postValue(Unit)
      } catch (e: Exception) {
        errorEvent.postValue(e.parseNetworkException())
      } finally {
        loadingState.postValue(false)
      }
    }
  }

  fun searchAwb(awbNumber: String) {
    // No dispatcher is given, so this coroutine runs on viewModelScope's default main dispatcher.
    viewModelScope.launch {
      loadingState.postValue(true)
      val awbNumberDetails = parcelRepository.searchAwb(awbNumber)

      when (awbNumberDetails) {
        is Resource.Success -> {
          // The result is stored before ToGarbeFen is posted, so it is already in place when the
          // navigation is observed.
          parcelRepository.setCachedGarbeFenGuest(awbNumberDetails.data)
          navigateEvent.postValue(NavHomeGuest.ToGarbeFen)
        }
        is Resource.Error -> {
          // MandatoryUpdateException goes to the general error stream; any other error only raises
          // errorSearch, without its details.
          if (awbNumberDetails.data is AppException.MandatoryUpdateException) {
            errorEvent.postValue(awbNumberDetails.data)
          } else{
            errorSearchEvent.postValue(Unit)
          }
        }
      }
      // Reached after either branch, so loading is reset whether the search succeeded or failed.
      loadingState.postValue(false)
    }
  }
}
