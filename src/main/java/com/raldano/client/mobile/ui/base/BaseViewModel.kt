/*
 * Base ViewModel that exposes analytics events, a logged-out signal and app-update requests as
 * LiveData. It implements LogoutBehaviour and AppUpdateService, so error handling can call into
 * it. onLogout runs on the IO dispatcher in viewModelScope. For the two token-failure reasons it
 * first posts a session-expired analytics event, then forces sign-out and signals observers.
 * onAppUpdateRequested only posts a signal for observers to act on.
 */
package com.raldano.client.mobile.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldano.client.mobile.datasource.services.authservice.AuthService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.SingleLiveEvent
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.ui.LogoutBehaviour
import com.raldano.client.mobile.ui.LogoutReason
import com.raldano.client.mobile.ui.appupdate.AppUpdateService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
open class BaseViewModel @Inject constructor(
    private val authService: AuthService,
    @IoDispatcher
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel(), LogoutBehaviour, AppUpdateService {

    /* ANALYTICS */
    val innerAnalyticsEvent = SingleLiveEvent<AnalyticsEvent>()
    /**
     * The cast exposes a read-only type, though innerAnalyticsEvent is still public.
     */
    val analyticsEvent = innerAnalyticsEvent as LiveData<AnalyticsEvent>

    /* LOGOUT */
    private val innerLoggedOut = SingleLiveEvent<Unit>()
    /**
     * Read-only view of the logout signal that observers watch to leave the session.
     */
    val loggedOut = innerLoggedOut as LiveData<Unit>

    override fun onLogout(logoutReason: LogoutReason) {
        // The work runs off the main thread, so every update below uses postValue rather than
        // setValue, which would throw there.
        viewModelScope.launch(ioDispatcher) {
            when (logoutReason) {
                // Both token failures log the same event name and differ only in the LOCATION
                // value; any other reason logs nothing.
                LogoutReason.NewTokenFailure -> innerAnalyticsEvent.postValue(
                    FirebaseAnalyticsEvent.Custom(
                        name = FirebaseCustomEventName.USER_SESSION_EXPIRED,
                        stringValuesMap = mutableMapOf(
                            FirebaseCustomParamKey.LOCATION to FirebaseParamStringValue.DOT_NET.value
                        )
                    )
                )

                LogoutReason.RefreshTokenFailure -> innerAnalyticsEvent.postValue(
                    FirebaseAnalyticsEvent.Custom(
                        name = FirebaseCustomEventName.USER_SESSION_EXPIRED,
                        stringValuesMap = mutableMapOf(
                            FirebaseCustomParamKey.LOCATION to FirebaseParamStringValue.IDS.value
                        )
                    )
                )

                else -> {}
            }

            // If signOutForced throws, observers are still told of the logout.
            try {
                val signOutSuccess = authService.signOutForced()

                // When sign-out returns false, nothing is posted and observers never learn of the
                // logout.
                if (signOutSuccess) {
                    innerLoggedOut.postValue(Unit)
                }
            } catch (exception: Throwable) {
                innerLoggedOut.postValue(Unit)
            }
        }
    }

    /* APP UPDATE */
    private val innerAppUpdateRequested = MutableLiveData<Unit>()
    /**
     * Plain LiveData, so a newly attached observer receives the last request again.
     */
    val appUpdateRequested = innerAppUpdateRequested as LiveData<Unit>

    override fun onAppUpdateRequested() {
        // Posting from any thread is allowed; several posts before the main thread runs may arrive
        // as one delivery.
        innerAppUpdateRequested.postValue(Unit)
    }
}
