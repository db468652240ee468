/*
 * Wraps a LazyColumn on a caller-owned LazyListState and calls onLoadMoreItems once the list end
 * is visible, no load is running and loading more is enabled.
 */
package com.raldano.client.mobile.ui.common.compose.infinitescrollcolumn

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun InfiniteScrollColumn(
    modifier: Modifier = Modifier,
    state: LazyListState,
    isLoading: Boolean,
    loadMoreEnabled: Boolean,
    onLoadMoreItems: () -> Unit,
    content: LazyListScope.() -> Unit
) {

    // True once the last item of the list has become visible
    val shouldLoadMore by remember {
        derivedStateOf {
            val layoutInfo = state.layoutInfo
            // With 20 items and index 19 visible, 19 >= 19 is true. An empty list gives 0 >= -1,
            // so it also counts as the end.
            val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            lastVisibleIndex >= layoutInfo.totalItemsCount - 1
        }
    }

    // Keyed on shouldLoadMore, isLoading and loadMoreEnabled, so this runs when any of them changes.
    LaunchedEffect(shouldLoadMore, isLoading, loadMoreEnabled) {
        if (shouldLoadMore && !isLoading && loadMoreEnabled) {
            // If isLoading returns to false while the end is still visible, for example after an
            // empty page, this fires again. Only loadMoreEnabled stops it.
            onLoadMoreItems()
        }
    }

    LazyColumn(
        modifier = modifier,
        state = state,
        content = content
    )
}
