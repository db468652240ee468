package com.raldano.client.mobile.ui.tutorial

import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.tutorial.model.TutorialPage

/**
 * When passed to the adapter, list order sets each page's position, and position 0 is the page
 * that plays its animation without being requested.
 */
val tutorialPages = listOf(
    TutorialPage(
        animation = R.raw.onboardingstep1,
        description = R.string.label_tutorial_description_part_one
    ),
    TutorialPage(
        animation = R.raw.onboardingstep2,
        description = R.string.label_tutorial_description_part_two
    ),
    TutorialPage(
        animation = R.raw.onboardingstep3,
        description = R.string.label_tutorial_description_part_three
    ),
    TutorialPage(
        animation = R.raw.onboardingstep4,
        description = R.string.label_tutorial_description_part_four
    ),
    TutorialPage(
        animation = R.raw.onboardingstep5,
        description = R.string.label_tutorial_description_part_five
    ),
    TutorialPage(
        animation = R.raw.onboardingstep6,
        description = R.string.label_tutorial_description_part_six
    )
)

/**
 * State of the tutorial pager: the pages, the page shown now and the furthest page reached
 * (reported when the tutorial is skipped).
 */
data class TutorialUIState(
    val tutorialPages: List<TutorialPage>,
    val currentTutorialPage: Int,
    val maxTutorialPageReached: Int,
    val progress: Float,
) {
    /** Skip and Continue show on every page but the last, where only "go to app" shows. */
    fun isSkipButtonVisible(): Boolean = currentTutorialPage < tutorialPages.lastIndex

    companion object {
        fun default() = TutorialUIState(
            tutorialPages = emptyList(),
            currentTutorialPage = 0,
            maxTutorialPageReached = 0,
            progress = 0f,
        )
    }
}
