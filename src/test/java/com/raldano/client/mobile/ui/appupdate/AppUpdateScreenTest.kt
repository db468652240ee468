/*
 * Each test first sets the stub server's minimum and latest app versions to 100 with a POST to its
 * test endpoint, then starts the signed-in app. The first test expects the forced update screen.
 * The second presses Update and reads the activity the app launched next.
 */
package com.raldano.client.mobile.ui.appupdate

import com.raldano.client.mobile.AppRunner
import com.raldano.client.mobile.AppTestRunner
import java.net.HttpURLConnection
import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** An app version the server no longer supports: its calls answer HTTP 426 and the app asks for the update. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class AppUpdateScreenTest {
    @Test
    fun unsupportedVersionOpensTheForcedUpdate(): Unit = AppRunner().signIn().use { app ->
        val http = URI(app.server.baseUrl() + "test/app-versions?min=100&latest=100").toURL().openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        // The 204 shows the server took the versions; any other answer stops the test before the
        // app starts.
        assertEquals(204, http.responseCode)
        // The app starts only after the versions are set, so its first calls already get the
        // unsupported-version answer.
        app.start()
        app.settle { app.destination() == "appUpdateFragment" && app.texts().contains("Update") }
        assertEquals(app.texts().toString(), "appUpdateFragment", app.destination())
    }

    @Test
    fun updateOpensTheStoreApp(): Unit = AppRunner().signIn().use { app ->
        val http = URI(app.server.baseUrl() + "test/app-versions?min=100&latest=100").toURL().openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        assertEquals(204, http.responseCode)
        app.start()
        app.settle { app.destination() == "appUpdateFragment" && app.texts().contains("Update") }
        app.click("Update")
        // The store app's page of this app; the in-app browser stays closed.
        val started = shadowOf(app.activity.application).nextStartedActivity
        // The market scheme with the app's package id opens the store's page; if no activity was
        // started, the data string is null and this fails.
        assertEquals("market://details?id=com.raldano.client.mobile", started?.dataString)
        // Opening the store leaves the update screen in place.
        assertEquals("appUpdateFragment", app.destination())
    }
}
