/*
 * Starts with the language flag already false in stored preferences, so the run begins at the
 * tutorial. Pressing Skip must reach the welcome destination and store the tutorial-seen flag as
 * false.
 */
package com.raldano.client.mobile.ui.tutorial

import android.content.Context
import com.raldano.client.mobile.AppRunner
import com.raldano.client.mobile.AppTestRunner
import com.raldano.client.mobile.BuildConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** After the language, the start shows the tutorial; skipping it leads a guest to the welcome screen, once. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class TutorialScreenTest {
    @Test
    fun skipLeadsAGuestToWelcome(): Unit = AppRunner(mapOf("SAMEDAY_LANGUAGE_FIRST_SELECTED" to false)).start().use { app ->
        app.settle { app.destination() == "tutorialFragmentGraphMain" && app.texts().contains("Skip") }
        app.click("Skip")
        app.settle { app.destination() == "welcomeFragment" }
        assertEquals("welcomeFragment", app.destination())
        val prefs = app.context.getSharedPreferences(BuildConfig.MOBILE_CLIENT_SHARED_PREFS_NAME, Context.MODE_PRIVATE)
        // The default of true makes a missing key fail the check, so the flag must actually have
        // been written.
        assertFalse(prefs.getBoolean("SAMEDAY_TUTORIAL_FIRST_SEEN", true))
    }
}
