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

    @Test
    fun showsACategoryWhoseDetailedDescriptionHasShortLinesCollapsedWithItsLink(): Unit = AppRunner().signIn().use { app ->
        // Three short lines: the second ends before the link's length, so no text is left to keep before it.
        val offers = app.table("notificationCategories").map { it.asJsonObject }.first { it["id"].asInt == 3 }
        listOf("descriptionDetailed", "descriptionDetailedEN").forEach { offers.addProperty(it, "SMS\nEmail\nPush") }
        app.start()
        app.openFromAccountMenu("Settings")
        app.settle { app.destination() == "settingsFragmentCompose" && app.texts().contains("Notifications") }
        app.settle(2000) { false }
        app.click("Notifications")
        app.settle { app.destination() == "notificationSettingsFragmentCompose" && app.texts().contains("Oferte") }
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Oferte", "... See more")))
    }
}
