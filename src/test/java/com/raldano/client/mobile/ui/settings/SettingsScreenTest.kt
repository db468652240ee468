package com.raldano.client.mobile.ui.settings

import com.raldano.client.mobile.AppRunner
import com.raldano.client.mobile.AppTestRunner
import com.raldano.client.mobile.ui.myaccount.openFromAccountMenu
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Settings from the account menu: choosing English in the language sheet stores it. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class SettingsScreenTest {
    @Test
    fun changingTheLanguageToEnglish(): Unit = AppRunner().signIn().start().use { app ->
        app.openFromAccountMenu("Settings")
        app.settle { app.destination() == "settingsFragmentCompose" }
        app.click("Language")
        app.settle { app.texts().contains("English") }
        app.click("English")
        app.settle { app.texts().contains("Confirm") }
        app.click("Confirm")
        app.settle(5000) { false }
        assertEquals("EN", app.context.getSharedPreferences(com.raldano.client.mobile.BuildConfig.MOBILE_CLIENT_SHARED_PREFS_NAME, 0).getString("LANGUAGE_KEY", null))
    }
}
