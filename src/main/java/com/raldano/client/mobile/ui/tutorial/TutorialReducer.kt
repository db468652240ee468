package com.raldano.client.mobile.ui.tutorial

import kotlin.math.max

/**
 * Pure state updates of the tutorial screen.
 */
object TutorialReducer {
    /**
     * [currentPage] is the pager's current page and [offset] its fractional position (for
     * example 1.5 halfway from page 1 to page 2). The furthest page reached never goes back.
     */
    fun updateProgress(state: TutorialUIState, currentPage: Int, offset: Float): TutorialUIState =
        state.copy(
            currentTutorialPage = currentPage,
            maxTutorialPageReached = max(state.maxTutorialPageReached, currentPage),
            progress = offset,
        )
}
