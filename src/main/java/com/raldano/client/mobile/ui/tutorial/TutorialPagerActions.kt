package com.raldano.client.mobile.ui.tutorial

import androidx.compose.foundation.pager.PagerState

/** Scrolls the tutorial pager one page on from the page shown now. */
suspend fun PagerState.runPagerScroll() = animateScrollToPage(currentPage + 1)

/** Scrolls the tutorial pager one page on from the last page the view model reported. */
suspend fun PagerState.handleTutorialPage(uiState: TutorialUIState) =
    animateScrollToPage(uiState.currentTutorialPage + 1)
