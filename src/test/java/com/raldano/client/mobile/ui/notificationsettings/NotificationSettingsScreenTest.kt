package com.raldano.client.mobile.ui.notificationsettings

import com.raldano.client.mobile.AppRunner
import com.raldano.client.mobile.AppTestRunner
import com.raldano.client.mobile.ui.myaccount.openFromAccountMenu
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Notification preferences from Settings: the categories the server keeps for the user, in the user's language. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class NotificationSettingsScreenTest {
    @Test
    fun listsTheUsersCategories(): Unit = AppRunner().signIn().start().use { app ->
        app.openFromAccountMenu("Settings")
        app.settle { app.destination() == "settingsFragmentCompose" && app.texts().contains("Notifications") }
        // Taps closer than a second apart count as one (clickableWithDebounce).
        app.settle(2000) { false }
        app.click("Notifications")
        app.settle { app.destination() == "notificationSettingsFragmentCompose" && app.texts().contains("Oferte") }
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Statusul coletelor", "Trimiteri", "Oferte", "Reduceri si campanii")))
    }
}
