/*
 * Holds the tutorial screen's Orbit state and turns user actions into side effects or state
 * changes. The state starts from TutorialUIState defaults filled with the provider's page list.
 * Both exit actions run on the IO dispatcher. Each posts an analytics effect, clears the
 * first-seen preference, then picks Welcome or logged-in home navigation by whether a user token
 * is stored. Progress updates go through TutorialReducer.
 */
package com.raldano.client.mobile.ui.tutorial

import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.datasource.services.SharedPreferencesService
import com.raldano.client.mobile.datasource.services.token.UserTokenStorageService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.services.TutorialPagesProviderService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class TutorialViewModel
@Inject constructor(
    private val sharedPrefsService: SharedPreferencesService,
    private val userTokenStorageService: UserTokenStorageService,
    private val tutorialPagesProviderService: TutorialPagesProviderService,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher) :
    ViewModel(), ContainerHost<TutorialUIState, TutorialScreenSideEffects>  {

    // The page list is read once, when the view model builds its container, so later changes from
    // the provider are not picked up.
    override val container: Container<TutorialUIState, TutorialScreenSideEffects>
            = container(TutorialUIState
        .default()
        .copy(tutorialPages = tutorialPagesProviderService.getTutorialPageList()))

    // Returns the intent's Job so callers can wait on it or cancel it. The analytics effect is
    // always posted before the navigation effect.
    fun onGoToAppClick(): Job = intent {
        withContext(ioDispatcher) {
            postSideEffect(TutorialScreenSideEffects.LogTutorialWatchAnalyticsEvent)

            // The flag defaults to true until the tutorial has been seen once
            if (sharedPrefsService.getBoolean("SAMEDAY_TUTORIAL_FIRST_SEEN", true)) {
                // The flag is written only while it still reads true, so later exits skip the
                // write.
                sharedPrefsService.putBooleanAsync("SAMEDAY_TUTORIAL_FIRST_SEEN", false)
            }

            val userToken = userTokenStorageService.getUserToken()

            // With no stored token the Welcome navigation is posted, and any non-null token leads
            // to the logged-in home.
            if (userToken == null) {
                postSideEffect(TutorialScreenSideEffects.NavigateToWelcome)
            } else {
                postSideEffect(TutorialScreenSideEffects.NavigateToHomeLogged)
            }
        }
    }

    fun onSkipClick(): Job = intent {
        withContext(ioDispatcher) {
            // The skip point is the furthest page recorded in state, not the page now shown.
            val skipScreenIndex = state.maxTutorialPageReached
            val pageName = tutorialPagesProviderService.mapPageIndexToFirebaseParam(skipScreenIndex)

            postSideEffect(TutorialScreenSideEffects.LogTutorialSkipAnalyticsEvent(pageName))

            // The flag defaults to true until the tutorial has been seen once
            if (sharedPrefsService.getBoolean("SAMEDAY_TUTORIAL_FIRST_SEEN", true)) {
                sharedPrefsService.putBooleanAsync("SAMEDAY_TUTORIAL_FIRST_SEEN", false)
            }

            val userToken = userTokenStorageService.getUserToken()

            if (userToken == null) {
                postSideEffect(TutorialScreenSideEffects.NavigateToWelcome)
            } else {
                postSideEffect(TutorialScreenSideEffects.NavigateToHomeLogged)
            }
        }
    }

    // The offset defaults to 0f for callers that report only a settled page. The new state is
    // whatever TutorialReducer.updateProgress derives from the current state.
    fun updateTutorialProgress(currentPage: Int, offset: Float = 0f): Job = intent {
        reduce { TutorialReducer.updateProgress(state, currentPage, offset) }
    }
}
