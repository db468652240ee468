package com.raldano.client.mobile.ui.c2c.stepthree

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusManager

/**
 * Clears focus and scrolls the list to the requested item.
 */
internal suspend fun scrollToPosition(
    focusManager: FocusManager,
    listState: LazyListState,
    sideEffect: C2CStepThreeSideEffects
) {
    focusManager.clearFocus()
    // Any other side effect throws ClassCastException, so callers must pass ScrollToPosition only.
    sideEffect as C2CStepThreeSideEffects.ScrollToPosition
    listState.animateScrollToItem(sideEffect.itemPosition)
}
