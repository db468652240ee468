package com.raldano.client.mobile.ui.myaccount

import android.app.Application
import com.raldano.client.mobile.AppRunner
import com.raldano.client.mobile.AppTestRunner
import java.net.HttpURLConnection
import java.net.URI
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * My account and the account menu: the edited profile is saved on the server and greets in the menu; logging out and
 * deleting the account end the identity server's session through the browser and leave for the guest welcome screen.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class MyAccountScreenTest {
    @Test
    fun savedFirstNameGreetsInTheMenu(): Unit = AppRunner().signIn().start().use { app ->
        app.openFromAccountMenu("Account")
        app.settle { app.destination() == "myAccountFragment" && app.texts().contains("Ana") }
        app.type(0, "Anamaria")
        app.click("Save")
        app.settle(5000) { false }
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.settle { app.texts().contains("Hello, Anamaria!") }
        assertTrue(app.texts().toString(), app.texts().contains("Hello, Anamaria!"))
    }

    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun logoutEndsTheSessionAndOpensTheWelcomeScreen(): Unit = AppRunner().signIn().start().use { app ->
        val refresh = token(app)!!.refreshToken
        app.openFromAccountMenu("Logout")
        app.settle { app.texts().contains("Confirm") }
        app.settle(1000) { false }
        forgetStartedActivities(app)
        app.click("Confirm")
        // The browser goes to the identity server's end-session endpoint and back to the app's logout redirect.
        assertTrue(app.browse().startsWith("com.okta.oidc.example:/logout"))
        app.settle { app.destination() == "welcomeFragment" }
        assertEquals("welcomeFragment", app.destination())
        assertNull(token(app))
        // The server forgot the session: its refresh token no longer gives tokens.
        assertEquals(400, refreshWith(app, refresh))
    }

    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun deletedAccountCanNoLongerSignIn(): Unit = AppRunner().signIn().start().use { app ->
        app.openFromAccountMenu("Account")
        app.settle { app.destination() == "myAccountFragment" && app.texts().contains("Delete account") }
        app.click("Delete account")
        app.settle { app.texts().contains("Delete account.") }
        app.settle(1000) { false }
        forgetStartedActivities(app)
        app.click("Confirm")
        app.browse()
        app.settle { app.destination() == "welcomeFragment" }
        assertEquals(app.texts().toString(), "welcomeFragment", app.destination())
        assertNull(token(app))
        // The identity server no longer knows the account: signing in with it is refused.
        app.settle { app.texts().contains("Authenticate") }
        app.settle(1000) { false }
        app.click("Authenticate")
        val back = app.browse(mapOf("login_hint" to "ana.pop@example.test", "password" to "Parola123"))
        assertTrue(back, back.contains("error=access_denied"))
    }

    /** The home asks for the notification permission by starting an activity: the browser flow's activity comes after. */
    private fun forgetStartedActivities(app: AppRunner) = shadowOf(app.context as Application).clearNextStartedActivities()

    private fun token(app: AppRunner) = runBlocking { app.component.userTokenStorageServiceImpl().getUserToken() }

    private fun refreshWith(app: AppRunner, refreshToken: String): Int {
        val http = URI(app.server.baseUrl() + "connect/token").toURL().openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.outputStream.use { it.write("grant_type=refresh_token&client_id=Mobile_Client&refresh_token=$refreshToken".toByteArray()) }
        return http.responseCode
    }
}
