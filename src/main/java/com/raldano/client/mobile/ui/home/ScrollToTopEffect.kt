package com.raldano.client.mobile.ui.home

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles the scrolling to the top of the page
 *
 * @param shouldScroll the condition flag that will trigger the scroll.
 * @param scope the coroutine scope in which the scroll is launched.
 * @param onComplete the callback that will be executed right after the scroll has been launched.
 * @param listState the current state of the [LazyListState].
 *
 * @return nothing.
 *
 */
suspend fun scrollToTopEffect(
    shouldScroll: Boolean,
    scope: CoroutineScope,
    onComplete: () -> Unit,
    listState: LazyListState
) {
    // Nothing runs, onComplete included, when shouldScroll is false.
    if (shouldScroll) {
        scope.launch {
            listState.scrollToItem(0)
        }
        // Runs as soon as the scroll is launched, without waiting for it to finish.
        onComplete()
    }
}
