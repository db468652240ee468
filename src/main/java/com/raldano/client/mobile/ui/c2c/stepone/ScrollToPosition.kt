/*
 * Clears field focus first, then animates the list to the given item, suspending until the
 * animation ends.
 */
package com.raldano.client.mobile.ui.c2c.stepone

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusManager

internal suspend fun scrollToPosition(
    focusManager: FocusManager,
    listState: LazyListState,
    itemPosition: Int
) {
    focusManager.clearFocus()
    listState.animateScrollToItem(itemPosition)
}
