/*
 * Supplies the onboarding tutorial as a fixed, ordered list of seven animation and description
 * resource pairs. It also turns a zero-based page position into one of seven analytics step
 * values. The two methods share one ordering: the page at list index i reports STEP_(i+1), and any
 * index from 6 upwards reports STEP_7. Each instance builds its list once, at construction, and
 * nothing changes it afterwards.
 */
package com.raldano.client.mobile.tools.services

import com.raldano.client.mobile.AppResources
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.ui.tutorial.model.TutorialPage
import javax.inject.Inject

/**
 * Implementation of TutorialPagesProviderService for handling onboarding tutorial pages
 */
class TutorialPagesProviderServiceImpl
    @Inject constructor()
    : TutorialPagesProviderService {

        // A page's position here is the index that mapPageIndexToFirebaseParam receives, so
        // reordering or inserting pages changes which analytics step each page reports.
        private val tutorialPages: List<TutorialPage> =
            listOf(
                TutorialPage(
                    animation = AppResources.raw.onboardingstep1,
                    description = AppResources.string.tutorial_titlePage1,
                ),
                TutorialPage(
                    animation = AppResources.raw.onboardingstep2,
                    description = AppResources.string.tutorial_titlePage2,
                ),
                TutorialPage(
                    animation = AppResources.raw.onboardingstep3,
                    description = AppResources.string.tutorial_titlePage3,
                ),
                TutorialPage(
                    animation = AppResources.raw.onboardingstep4,
                    description = AppResources.string.tutorial_titlePage4,
                ),
                TutorialPage(
                    animation = AppResources.raw.onboardingstep5,
                    description = AppResources.string.tutorial_titlePage5,
                ),
                TutorialPage(
                    animation = AppResources.raw.onboardingstep6,
                    description = AppResources.string.tutorial_titlePage6,
                ),
                TutorialPage(
                    animation = AppResources.raw.onboardingstep7,
                    description = AppResources.string.tutorial_titlePage7,
                )
            )

        /**
         * Returns the list of tutorial pages to be displayed in the onboarding flow
         */
        override fun getTutorialPageList(): List<TutorialPage> {
            // Each call returns the same list instance, exposed through the read-only List type.
            return tutorialPages
        }

        /**
         * Maps a 0-based page index to the appropriate FirebaseParamStringValue
         * @param pageIndex 0-based page index
         * @return The corresponding FirebaseParamStringValue (STEP_1 to STEP_7)
         */
        override fun mapPageIndexToFirebaseParam(pageIndex: Int): FirebaseParamStringValue {
            // Indices 0 to 5 each map to their own step, and every other value falls to STEP_7.
            // For example, 6 gives STEP_7, but so do 9 and -1, so an eighth page would also report
            // STEP_7.
            return when (pageIndex) {
                0 -> FirebaseParamStringValue.STEP_1
                1 -> FirebaseParamStringValue.STEP_2
                2 -> FirebaseParamStringValue.STEP_3
                3 -> FirebaseParamStringValue.STEP_4
                4 -> FirebaseParamStringValue.STEP_5
                5 -> FirebaseParamStringValue.STEP_6
                else -> FirebaseParamStringValue.STEP_7
            }
        }
    }
