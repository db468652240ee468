/*
 * Turns a pager scroll into a no-argument callback: each invoke starts a new coroutine in the
 * given scope that runs runPagerScroll on the held PagerState, and returns at once.
 */
package com.raldano.client.mobile.ui.tutorial

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
class PagerScrollAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState
) : () -> Unit {

    override fun invoke() {
        scope.launch {
            pagerState.runPagerScroll()
        }
    }
}
