/*
 * Calls TutorialReducer.updateProgress directly on the default state given three pages, and checks
 * the fields it derives: current page, furthest page, progress and skip visibility.
 */
package com.raldano.client.mobile.ui.tutorial

import com.raldano.client.mobile.ui.tutorial.model.TutorialPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The tutorial's progress rules: the furthest page never goes back; skip hides on the last page. */
class TutorialReducerTest {
    private val state = TutorialUIState.default().copy(tutorialPages = List(3) { TutorialPage(it, it) })

    @Test
    fun furthestPageIsKeptWhenPagingBack() {
        // Paging to 2, then back to 0 at 0.4: the current page becomes 0 and progress 0.4, while
        // the furthest page stays 2.
        val forward = TutorialReducer.updateProgress(state, 2, 2f)
        val back = TutorialReducer.updateProgress(forward, 0, 0.4f)
        assertEquals(0, back.currentTutorialPage)
        assertEquals(2, back.maxTutorialPageReached)
        assertEquals(0.4f, back.progress)
    }

    @Test
    fun skipShowsUntilTheLastPage() {
        assertTrue(TutorialReducer.updateProgress(state, 1, 1f).isSkipButtonVisible())
        assertFalse(TutorialReducer.updateProgress(state, 2, 2f).isSkipButtonVisible())
    }
}
