package com.raldano.client.mobile.ui.welcome

import com.raldano.client.mobile.AppRunner
import com.raldano.client.mobile.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Signing in with an own account from the welcome screen, through the identity server's browser flow. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class WelcomeScreenTest {
    private val pastTutorial = mapOf("SAMEDAY_LANGUAGE_FIRST_SELECTED" to false, "SAMEDAY_TUTORIAL_FIRST_SEEN" to false)

    @Test
    fun ownAccountSignsInToTheLoggedHome(): Unit = AppRunner(pastTutorial).start().use { app ->
        app.settle { app.destination() == "welcomeFragment" && app.texts().contains("Authenticate") }
        app.click("Authenticate")
        app.browse(mapOf("login_hint" to "ana.pop@example.test", "password" to "Parola123"))
        app.settle { app.texts().contains("1RDN00005001") }
        assertEquals("mainTabsFragment", app.destination())
        // The signed-in user's own orders show.
        assertTrue(app.texts().toString(), app.texts().contains("1RDN00005001"))
    }
}
