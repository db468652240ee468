/*
 * Runs a technical-issue screen whose state holds only the issue type, which is read once from the
 * navigation arguments in the saved state. Actions and outcomes are reported to the UI as Orbit
 * side effects (loading on or off, dismiss, logout, local-error refresh), and the state itself is
 * never changed. A retry picks a recovery path by issue type: it rechecks the connection,
 * refreshes and stores the token, or probes server health. Network calls run on the IO dispatcher.
 * For the no-internet type, the screen also dismisses itself once connectivity returns, but only
 * while the UI is subscribed.
 */
package com.raldano.client.mobile.ui.technicalissue

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.local.entities.UserToken
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.services.checkserverhealth.HealthCheckService
import com.raldano.client.mobile.datasource.services.internetconnection.InternetConnectionService
import com.raldano.client.mobile.datasource.services.refresh.RefreshTokenService
import com.raldano.client.mobile.datasource.services.token.UserTokenStorageService
import com.raldano.client.mobile.di.IoDispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class TechnicalIssueViewModel @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val refreshTokenService: RefreshTokenService,
    private val healthCheckService: HealthCheckService,
    private val userTokenStorageService: UserTokenStorageService,
    private val internetConnectionService: InternetConnectionService,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), ContainerHost<TechnicalIssueUiState, TechnicalIssueSideEffects> {

    /**
     * No reduce is ever called, so the issue type set here stays fixed, and every branch below
     * reads this value.
     */
    override val container: Container<TechnicalIssueUiState, TechnicalIssueSideEffects> = container(
        TechnicalIssueUiState(TechnicalIssueFragmentArgs.fromSavedStateHandle(savedStateHandle).technicalIssueTypeNavArgs)
    )

    init {
        // Only the NoInternet type watches connectivity on its own; the other types recover only
        // through a retry.
        intent {
            if (state.issueType == TechnicalIssueType.NoInternet) {
                observeInternetConnectivity()
            }
        }
    }

    fun onRetryBtnClick() = intent {
        when (state.issueType) {
            TechnicalIssueType.NoInternet -> onRefreshInternetConnection()
            TechnicalIssueType.IDSMaintenance -> onRefreshFcmToken()
            TechnicalIssueType.ServerMaintenance -> onHealthCheck()
            TechnicalIssueType.LocalError -> onRefreshLocalError()
        }
    }

    private suspend fun Syntax<TechnicalIssueUiState, TechnicalIssueSideEffects>.onRefreshInternetConnection() {
        // This reads a snapshot only. If the device is still offline, nothing is posted and the
        // screen stays open without feedback.
        if (internetConnectionService.hasInternetConnection.value) {
            postSideEffect(TechnicalIssueSideEffects.OnDismiss)
        }
    }

    private suspend fun Syntax<TechnicalIssueUiState, TechnicalIssueSideEffects>.onRefreshFcmToken() {
        postLoading(true)
        // Because the result is nullable, a null result falls through to the end, where only the
        // loading flag is cleared.
        when (val refreshTokenResult = withContext(ioDispatcher) { refreshTokenService.refreshToken() }) {
            is Resource.Success -> {
                userTokenStorageService.saveUserTokenLocal(UserToken.fromIdentityToken(refreshTokenResult.data))
                postSideEffect(TechnicalIssueSideEffects.OnDismiss)
            }

            is Resource.Error -> handleRefreshTokenError(refreshTokenResult.data)
            null -> Unit
        }

        // Loading is cleared after every branch, including after OnDismiss or OnLogout has already
        // been posted.
        postLoading(false)
    }

    private suspend fun Syntax<TechnicalIssueUiState, TechnicalIssueSideEffects>.onHealthCheck() {
        postLoading(true)
        // An error is ignored on purpose so the screen stays open and the user can retry.
        when (withContext(ioDispatcher) { healthCheckService.checkHealth() }) {
            is Resource.Success -> {
                postSideEffect(TechnicalIssueSideEffects.OnDismiss)
            }

            is Resource.Error -> Unit
        }
        postLoading(false)
    }

    private suspend fun Syntax<TechnicalIssueUiState, TechnicalIssueSideEffects>.onRefreshLocalError() {
        postSideEffect(TechnicalIssueSideEffects.OnRefreshLocalError)
    }

    private suspend fun Syntax<TechnicalIssueUiState, TechnicalIssueSideEffects>.postLoading(isLoading: Boolean) {
        postSideEffect(TechnicalIssueSideEffects.Loading(isLoading))
    }

    private suspend fun Syntax<TechnicalIssueUiState, TechnicalIssueSideEffects>.handleRefreshTokenError(e: AppException.NetworkException) {
        when {
            // Server errors, such as 503, and a lost connection keep the user signed in so a later
            // retry can succeed. Any other failure, such as code 401, posts OnLogout.
            e.httpErrorCode in 500..599 -> return
            e is AppException.NetworkException.NoInternetException -> return
            else -> postSideEffect(TechnicalIssueSideEffects.OnLogout)
        }
    }

    private suspend fun Syntax<TechnicalIssueUiState, TechnicalIssueSideEffects>.observeInternetConnectivity() =
        repeatOnSubscription {
            internetConnectionService.hasInternetConnection.collect { hasInternetConnection ->
                if (hasInternetConnection) {
                    postSideEffect(TechnicalIssueSideEffects.OnDismiss)
                }
            }
        }
}
