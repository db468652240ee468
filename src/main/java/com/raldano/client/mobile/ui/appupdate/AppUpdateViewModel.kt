/*
 * Holds the app-update screen's state in an Orbit container and turns its two user actions, going
 * back and opening a link in the browser, into navigation side effects for the screen to act on;
 * neither action changes state, and both post through one private helper.
 */
package com.raldano.client.mobile.ui.appupdate

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class AppUpdateViewModel @Inject constructor() : ViewModel(), ContainerHost<AppUpdateUiState, AppUpdateSideEffects> {
    /**
     * Starts from the default state with its first constructor property set to true through a
     * positional copy argument.
     */
    override val container: Container<AppUpdateUiState, AppUpdateSideEffects> = container(AppUpdateUiState.default().copy(true))

    fun onLaterClick(): Job = intent {
        navigate(AppUpdateSideEffects.Navigation.GoBack)
    }

    fun navigateToBrowser(url: String): Job = intent {
        navigate(AppUpdateSideEffects.Navigation.ToBrowser(url))
    }

    private suspend fun Syntax<AppUpdateUiState, AppUpdateSideEffects>.navigate(navigation: AppUpdateSideEffects.Navigation) {
        postSideEffect(navigation)
    }
}
