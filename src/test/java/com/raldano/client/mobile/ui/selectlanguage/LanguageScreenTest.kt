/*
 * Drives the app from a fresh start through the language screen. It picks English and continues,
 * then checks two things: that the tutorial opens, and that the shared preferences hold the
 * language code and a first-selection flag turned false.
 */
package com.raldano.client.mobile.ui.selectlanguage

import android.content.Context
import com.raldano.client.mobile.AppRunner
import com.raldano.client.mobile.AppTestRunner
import com.raldano.client.mobile.BuildConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The first run asks for the language; the choice is kept and the tutorial follows. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class LanguageScreenTest {
    @Test
    fun chosenLanguageIsKeptAndTheTutorialFollows(): Unit = AppRunner().start().use { app ->
        app.settle { app.destination() == "languageFragment" && app.texts().contains("English") }
        app.click("English")
        app.settle(1_000) { false }
        // Either label is accepted, so the click works whether the button shows the English or the
        // Romanian text at that moment.
        app.click(app.texts().first { it == "Continue" || it == "Continuă" })
        app.settle { app.destination() == "tutorialFragment" }
        assertEquals("tutorialFragment", app.destination())
        val prefs = app.context.getSharedPreferences(BuildConfig.MOBILE_CLIENT_SHARED_PREFS_NAME, Context.MODE_PRIVATE)
        assertEquals("EN", prefs.getString("LANGUAGE_KEY", null))
        assertFalse(prefs.getBoolean("SAMEDAY_LANGUAGE_FIRST_SELECTED", true))
    }
}
