/*
 * Turns tutorial page handling into a no-argument callback: each invoke starts a coroutine that
 * passes the TutorialUIState captured at construction to handleTutorialPage, so a newer state
 * needs a new instance.
 */
package com.raldano.client.mobile.ui.tutorial

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
class TutorialPageAction(
    private val scope: CoroutineScope,
    private val uiState: TutorialUIState,
    private val pagerState: PagerState
) : () -> Unit {

    override fun invoke() {
        scope.launch {
            pagerState.handleTutorialPage(uiState)
        }
    }
}
