/*
 * Signs in, opens Settings from the account menu and drives two flows. One is the language sheet,
 * whose confirmation makes the app exit its process. The other is the consent entry, checked
 * through request counters on the consent SDK class. A temporary security manager turns the exit
 * into an exception, so the test survives it and can read the exit status.
 */
package com.raldano.client.mobile.ui.settings

import android.Manifest
import android.app.Application
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.raldano.client.mobile.AppRunner
import com.raldano.client.mobile.AppTestRunner
import com.raldano.client.mobile.ui.myaccount.openFromAccountMenu
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Settings from the account menu: choosing English in the language sheet stores it; with notifications
 * allowed the consent banner is asked for once, and Consent opens the preference centre.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class SettingsScreenTest {
    @Test
    fun changingTheLanguageToEnglish(): Unit = AppRunner().signIn().start().use { app ->
        app.openFromAccountMenu("Settings")
        app.settle { app.destination() == "settingsFragmentCompose" && app.texts().contains("Language") }
        app.click("Language")
        app.settle { app.texts().contains("English") }
        app.click("English")
        app.settle { app.texts().contains("Confirm") }
        // The app restarts itself to apply the language: its process exit is caught here.
        val exits = mutableListOf<Int>()
        // checkPermission is overridden empty so that other permission checks made while this
        // manager is installed pass; only exit is refused.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission) {}
            override fun checkExit(status: Int) { exits += status; throw SecurityException("exit") }
        })
        try {
            app.click("Confirm")
            // The exception thrown from checkExit may surface from either call; it is swallowed
            // below, and only the recorded status is checked.
            app.settle(5000) { exits.isNotEmpty() }
        } catch (_: SecurityException) {
        } finally {
            // Cleared in finally so the manager is removed whether or not the exit came.
            System.setSecurityManager(null)
        }
        // first() throws if no exit was recorded, so a missing restart fails here.
        assertEquals(0, exits.first())
        assertEquals("EN", app.context.getSharedPreferences(com.raldano.client.mobile.BuildConfig.MOBILE_CLIENT_SHARED_PREFS_NAME, 0).getString("LANGUAGE_KEY", null))
    }

    @Test
    fun consentOpensThePreferenceCentre(): Unit = AppRunner().signIn().also {
        shadowOf(it.context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }.start().use { app ->
        app.settle { OTPublishersHeadlessSDK.getBannerRequests() == 1 }
        app.openFromAccountMenu("Settings")
        app.settle { app.destination() == "settingsFragmentCompose" && app.texts().contains("Consent") }
        app.click("Consent")
        app.settle { OTPublishersHeadlessSDK.getPreferenceCenterRequests() == 1 }
        assertEquals(1, OTPublishersHeadlessSDK.getBannerRequests())
        assertEquals(1, OTPublishersHeadlessSDK.getPreferenceCenterRequests())
    }
}
