package com.raldano.client.mobile.ui.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow

/**
 * Handles the index change of the items in the homepage.
 *
 * @param listState the current state of the [LazyListState].
 * @param onIndexChanged the callback that will be executed when the indexes are changed.
 *
 * @return nothing.
 *
 */
suspend fun indexChangeEffect(
    listState: LazyListState,
    onIndexChanged: (Int) -> Unit,
) {
    // Emits the current index at once, then only on change; collect suspends until cancelled.
    snapshotFlow { listState.firstVisibleItemIndex }
        .collect {
            onIndexChanged(it)
        }
}
