/*
 * Drives the welcome screen's sign-in actions. Each public method launches an Orbit intent that
 * works with the auth service and reports results only as WelcomeSideEffects, because the
 * container state is Unit. Login and token exchange wrap their work in Loading(true) and
 * Loading(false) side effects and run the service call on the injected IO dispatcher. Failures
 * become an AppException through parseNetworkException and are posted as Error, while successes
 * navigate to home.
 */
package com.raldano.client.mobile.ui.welcome

import androidx.lifecycle.ViewModel
import com.okta.webauthenticationui.WebAuthenticationClient
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.services.analytics.AnalyticsEventHandlerService
import com.raldano.client.mobile.datasource.services.authservice.AuthService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.tools.parseNetworkException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class WelcomeViewModel @Inject constructor(
    private val authService: AuthService,
    private val analyticsEventHandlerService: AnalyticsEventHandlerService,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel(), ContainerHost<Unit, WelcomeSideEffects> {

    override val container: Container<Unit, WelcomeSideEffects> = container<Unit, WelcomeSideEffects>(Unit)

    private fun getLogInAnalyticEvent(type: SignInType): FirebaseAnalyticsEvent.Custom {
        // The when has no else branch, so every SignInType subtype must map to a platform value
        // here or the code will not compile.
        val value = when (type) {
            is SignInType.EmagSignIn -> FirebaseParamStringValue.LOGIN_WITH_EMAG
            is SignInType.GoogleSignIn -> FirebaseParamStringValue.LOGIN_WITH_GOOGLE
            is SignInType.SimpleSignIn -> FirebaseParamStringValue.LOGIN_WITH_SAMEDAY
        }

        // Location is always the homepage, and platform carries the sign-in method: for example,
        // GoogleSignIn gives LOGIN_WITH_GOOGLE.
        return FirebaseAnalyticsEvent.Custom(
            FirebaseCustomEventName.LOG_IN, mutableMapOf(
                FirebaseCustomParamKey.LOCATION to FirebaseParamStringValue.HOMEPAGE.value,
                FirebaseCustomParamKey.PLATFORM to value.value
            )
        )
    }

    private fun getSignUpAnalyticEvent(): FirebaseAnalyticsEvent.Custom {
        return FirebaseAnalyticsEvent.Custom(
            FirebaseCustomEventName.SIGN_UP, mutableMapOf(
                FirebaseCustomParamKey.LOCATION to FirebaseParamStringValue.HOMEPAGE.value
            )
        )
    }

    private suspend fun Syntax<Unit, WelcomeSideEffects>.postError(e: AppException) =
        postSideEffect(WelcomeSideEffects.Error(e))

    private suspend fun Syntax<Unit, WelcomeSideEffects>.postLoading(
        isLoading: Boolean
    ) = postSideEffect(WelcomeSideEffects.Loading(isLoading))

    fun navigateToEmag(): Job = intent {
        postSideEffect(WelcomeSideEffects.Navigation.ToEmag)
    }

    fun navigateToRegister() {
        intent {
            analyticsEventHandlerService.addEvent(analyticsEvent = getSignUpAnalyticEvent())
            postSideEffect(WelcomeSideEffects.Navigation.ToRegister)
        }
    }

    fun onLogin(signInType: SignInType): Job = intent {
        // Recorded before login starts, so attempts that later fail or are cancelled are counted
        // too.
        analyticsEventHandlerService.addEvent(analyticsEvent = getLogInAnalyticEvent(type = signInType))
        postLoading(true)
        withContext(ioDispatcher) {
            try {
                authService.login(signInType = signInType)
                postSideEffect(WelcomeSideEffects.Navigation.ToHome)
            } catch (e: Exception) {
                // A login flow cancelled by the user is not reported as an error
                if (e is WebAuthenticationClient.FlowCancelledException)
                    // Returning here still runs the finally block, so loading is cleared without
                    // any Error side effect.
                    return@withContext

                val parsedError = e.parseNetworkException()
                postError(parsedError)
            } finally {
                // Posted after ToHome or Error, so the UI receives the navigation or error before
                // loading ends.
                postLoading(false)
            }
        }
    }

    fun onMobileTokenExchange(authToken: String): Job = intent {
        postLoading(true)
        withContext(ioDispatcher) {
            try {
                authService.getMobileToken(authToken = authToken)
                // Unlike onLogin, the login event is emitted only after the exchange succeeds, and
                // it is handed to the UI as a side effect rather than sent to the analytics
                // service here.
                postSideEffect(
                    WelcomeSideEffects.LogAnalyticEvent(
                        event = getLogInAnalyticEvent(
                            type = SignInType.EmagSignIn
                        )
                    )
                )
                postSideEffect(WelcomeSideEffects.Navigation.ToHome)
            } catch (e: Exception) {
                val parsedError = e.parseNetworkException()
                postError(parsedError)
            } finally {
                postLoading(false)
            }
        }
    }
}
