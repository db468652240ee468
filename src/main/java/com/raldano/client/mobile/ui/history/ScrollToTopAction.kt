/*
 * A plain no-argument callable that animates a lazy list back to its first item.
 */
package com.raldano.client.mobile.ui.history

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollToTopAction(
    private val listState: LazyListState,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        // animateScrollToItem suspends, so each call launches its own coroutine in the given
        // scope.
        scope.launch {
            listState.animateScrollToItem(index = 0)
        }
    }
}
