/*
 * Routes one step-three side effect to the matching caller-supplied callback or Compose helper.
 * Navigation, loading, error and analytics effects forward their payloads to callbacks. Focus
 * clearing goes straight to the FocusManager. Scroll requests are launched in the given
 * CoroutineScope, so this function returns without waiting for the animated scroll to finish.
 */
package com.raldano.client.mobile.ui.c2c.stepthree

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusManager

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles a single side effect.
 */
internal suspend fun handleSideEffect(
    sideEffect: C2CStepThreeSideEffects,
    onNavigateToStepTwo: () -> Unit,
    onNavigateToNextStep: (Boolean) -> Unit,
    onNavigateToCysafenSelection: () -> Unit,
    onNavigateToHome: () -> Unit,
    onNavigateToContactsPermissionsSettings: () -> Unit,
    onLoading: (Boolean) -> Unit,
    onError: (AppException) -> Unit,
    onLogAnalyticEvent: (FirebaseAnalyticsEvent.Custom) -> Unit,
    focusManager: FocusManager,
    scope: CoroutineScope,
    listState: LazyListState,
) {
    // For ScrollToPosition, the whole effect is passed to scrollToPosition, which clears focus and
    // then casts it back to ScrollToPosition. That cast holds only because this branch has already
    // matched the type.
    when (sideEffect) {
        is C2CStepThreeSideEffects.Navigation.ToStepTwo -> onNavigateToStepTwo()

        is C2CStepThreeSideEffects.Navigation.ToNextStep -> onNavigateToNextStep(sideEffect.hasSwitchedSteps)

        is C2CStepThreeSideEffects.Navigation.ToCysafenSelection -> onNavigateToCysafenSelection()

        is C2CStepThreeSideEffects.Navigation.ToHome -> onNavigateToHome()

        is C2CStepThreeSideEffects.Navigation.ToContactsPermissionsSettings -> onNavigateToContactsPermissionsSettings()

        is C2CStepThreeSideEffects.Loading -> onLoading(sideEffect.isVisible)

        is C2CStepThreeSideEffects.Error -> onError(sideEffect.data)

        is C2CStepThreeSideEffects.LogAnalyticEvent -> onLogAnalyticEvent(sideEffect.event)

        is C2CStepThreeSideEffects.ClearFieldsFocus -> focusManager.clearFocus()

        is C2CStepThreeSideEffects.ScrollToPosition -> scope.launch { scrollToPosition(focusManager, listState, sideEffect) }
    }
}
