/*
 * Drives the splash screen's startup sequence and reports each outcome as a one-off side effect
 * rather than a state change. Creating the container starts a coroutine on the IO dispatcher that
 * asks the UI to apply the locale and then runs threat detection. A detected threat ends the
 * sequence with a dialog. Otherwise it fetches remote configuration, loads counties alongside a
 * minimum splash delay, and finally picks a destination screen from stored preferences and the
 * user token.
 */
package com.raldano.client.mobile.ui.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldano.client.mobile.datasource.repositories.GeolocationRepository
import com.raldano.client.mobile.datasource.services.SharedPreferencesService
import com.raldano.client.mobile.datasource.services.threatdetectionservice.ThreatsDetectionService
import com.raldano.client.mobile.datasource.services.token.UserTokenStorageService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.services.FirebaseRemoteConfigurationService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val sharedPreferencesService: SharedPreferencesService,
    private val userTokenStorageService: UserTokenStorageService,
    private val geolocationRepository: GeolocationRepository,
    private val threatsDetectionService: ThreatsDetectionService,
    private val firebaseRemoteConfigurationService: FirebaseRemoteConfigurationService,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ContainerHost<SplashUIState, SplashScreenSideEffects>, ViewModel() {

    /**
     * The lambda is the container's creation hook, so the startup sequence begins as soon as the
     * container exists.
     */
    override val container = container<SplashUIState, SplashScreenSideEffects>(
        SplashUIState.default()
    ) {
        initialize()
    }

    private fun initialize() {
        viewModelScope.launch(ioDispatcher) {
            initializeWithLocale()

            val detectedThreats = threatsDetectionService.detectThreats()
            // Returning here skips the configuration fetch and all navigation, so the dialog is
            // the only outcome on a flagged device.
            if (detectedThreats.isThreat) {
                showRootedPhoneDialog()
                return@launch
            }

            firebaseRemoteConfigurationService.fetchConfiguration()
            // Navigation waits for the slower of the two jobs. A 500 ms county fetch still gives a
            // 2000 ms splash, while a 3000 ms fetch gives 3000 ms. If the fetch throws, the launch
            // fails and the redirect is never reached.
            awaitAll(
                async { fetchCounties() },
                async { delay(2000) }
            )
            checkTokenAndRedirect()
        }
    }

    private fun initializeWithLocale() = intent {
        postSideEffect(SplashScreenSideEffects.InitializeWithLocale)
    }

    private fun showRootedPhoneDialog() = intent {
        postSideEffect(SplashScreenSideEffects.ShowRootedPhoneDialog)
    }

    /**
     * Checks run in a fixed priority: language selection, then tutorial, then login state. Both
     * flags default to true, so a fresh install with nothing stored goes to language selection.
     */
    private suspend fun checkTokenAndRedirect() {
        val isFirstTimeRunningApp = sharedPreferencesService.getBoolean(
            "SAMEDAY_TUTORIAL_FIRST_SEEN",
            true
        )

        if (sharedPreferencesService.getBoolean("SAMEDAY_LANGUAGE_FIRST_SELECTED", true)) {
            intent { postSideEffect(SplashScreenSideEffects.NavigateToSelectLanguageScreen) }
            return
        }

        if (isFirstTimeRunningApp) {
            intent { postSideEffect(SplashScreenSideEffects.NavigateToTutorialScreen) }
            return
        }

        val token = userTokenStorageService.getUserToken()
        // This stores true for guests and false for logged-in users, before choosing the screen.
        sharedPreferencesService.putBoolean(
            "IS_FIRST_TIME_ASKED_FOR_NOTIFICATION_PERMISSION",
            token == null
        )

        if (token != null) {
            intent { postSideEffect(SplashScreenSideEffects.NavigateToLoggedScreen) }
        } else {
            intent { postSideEffect(SplashScreenSideEffects.NavigateToGuestScreen) }
        }
    }

    private suspend fun fetchCounties() {
        // Counties are requested from the repository only when no local copy exists.
        if (geolocationRepository.hasCountyListStoredLocally()) return

        geolocationRepository.getAndStoreCounties()
    }
}
