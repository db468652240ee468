/*
 * Maps one step-one side effect to its UI action: navigation, the loading flag, error display,
 * analytics logging, clearing field focus, or scrolling the list. Every case except scrolling
 * calls its action directly.
 */
package com.raldano.client.mobile.ui.c2c.stepone

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusManager
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("LongParameterList")
internal suspend fun handleC2CStepOneSideEffect(
    sideEffect: C2CStepOneSideEffect,
    onNavigateToHome: () -> Unit,
    onNavigateToStepTwo: () -> Unit,
    onLoading: (Boolean) -> Unit,
    onError: (AppException) -> Unit,
    onLogEvent: (FirebaseAnalyticsEvent.Custom) -> Unit,
    focusManager: FocusManager,
    scope: CoroutineScope,
    listState: LazyListState
) {
    // Side effects not listed here fall to the else branch and do nothing.
    when (sideEffect) {
        is C2CStepOneSideEffect.Navigation.ToHome -> onNavigateToHome()
        is C2CStepOneSideEffect.Navigation.ToStepTwo -> onNavigateToStepTwo()
        is C2CStepOneSideEffect.Loading -> onLoading(sideEffect.isVisible)
        is C2CStepOneSideEffect.Error -> onError(sideEffect.data)
        is C2CStepOneSideEffect.LogAnalyticEvent -> onLogEvent(sideEffect.event)
        is C2CStepOneSideEffect.ClearFieldsFocus -> focusManager.clearFocus()
        is C2CStepOneSideEffect.ScrollToPosition -> scope.launch {
            // The scroll animation suspends, so it runs in a new coroutine on scope and the
            // handler returns without waiting for it.
            scrollToPosition(
                focusManager, listState, sideEffect.itemPosition
            )
        }

        else -> Unit
    }
}
