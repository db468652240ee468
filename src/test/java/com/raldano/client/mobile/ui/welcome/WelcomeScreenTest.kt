/*
 * Starts past the language and tutorial, with both first-run flags false, then signs in from the
 * welcome screen in four ways and waits for a known order number on the logged home. The identity
 * server's flows go through the runner's browse helper, which is given login fields and whose
 * returned text the Google test checks for a code parameter. The partner flows are answered by
 * hand through Robolectric's record of activities started for a result.
 */
package com.raldano.client.mobile.ui.welcome

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.raldano.client.mobile.AppRunner
import com.raldano.client.mobile.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Signing in from the welcome screen: an own or Google account through the identity server's browser flow, a partner account through the partner's app. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class WelcomeScreenTest {
    /**
     * Both flags false mark the language as chosen and the tutorial as seen, so start lands on the
     * welcome screen.
     */
    private val pastTutorial = mapOf("SAMEDAY_LANGUAGE_FIRST_SELECTED" to false, "SAMEDAY_TUTORIAL_FIRST_SEEN" to false)

    @Test
    fun ownAccountSignsInToTheLoggedHome(): Unit = AppRunner(pastTutorial).start().use { app ->
        app.settle { app.destination() == "welcomeFragment" && app.texts().contains("Authenticate") }
        app.click("Authenticate")
        app.browse(mapOf("login_hint" to "ana.pop@example.test", "password" to "Parola123"))
        // The order number shows only once the account's data has loaded, so it serves as the
        // sign-in signal before the destination is checked.
        app.settle { app.texts().contains("1RDN00005001") }
        assertEquals("mainTabsFragment", app.destination())
        // The signed-in user's own orders show.
        assertTrue(app.texts().toString(), app.texts().contains("1RDN00005001"))
    }

    @Test
    fun googleAccountSignsInThroughTheIdentityServersExternalProvider(): Unit = AppRunner(pastTutorial).start().use { app ->
        app.settle { app.destination() == "welcomeFragment" && app.texts().contains("Continue with your online account") }
        app.click("Continue with your online account")
        // The provider's page gives back the account's email; the server signs in the user who has it.
        assertTrue(app.browse(mapOf("login_hint" to "ana.pop@example.test")).contains("code="))
        app.settle { app.texts().contains("1RDN00005001") }
        assertEquals("mainTabsFragment", app.destination())
    }

    @Test
    fun partnerAccountSignsInWithThePartnerAppsCode(): Unit = AppRunner(pastTutorial).start().use { app ->
        app.settle { app.destination() == "welcomeFragment" && app.texts().contains("Authenticate") }
        // The partner button is found by its test tag. The click action may sit on the tagged node
        // or on one of its children, so both are searched.
        val button = app.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "eMag_login_button" }
        (listOf(button) + button.children).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        // Waits until the click has started an activity for a result; peek reads it without
        // consuming it.
        app.settle { shadowOf(app.activity).peekNextStartedActivityForResult() != null }
        // The partner's app answers with the user's partner code, which the server exchanges for the user's tokens.
        val request = shadowOf(app.activity).nextStartedActivityForResult
        // nextStartedActivityForResult consumed the request, and its intent is handed back to
        // receiveResult so the answer is matched to it.
        assertEquals("emag-auth://login", request.intent.dataString)
        shadowOf(app.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("result_code", "partner-token-ana"))
        app.settle { app.texts().contains("1RDN00005001") }
        assertEquals("mainTabsFragment", app.destination())
    }

    @Test
    fun partnerAccountSignsInWhenTheLanguageUpdateAfterItFails(): Unit = AppRunner(pastTutorial).start().use { app ->
        app.settle { app.destination() == "welcomeFragment" && app.texts().contains("Authenticate") }
        // The server refuses, once, the language update that follows the exchange of the partner's code.
        app.serverSwitch("test/fail?path=api/account/culture&status=400&description=Failed")
        // Same steps as the partner test above; the only difference is the failure set up just
        // before.
        val button = app.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "eMag_login_button" }
        (listOf(button) + button.children).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        app.settle { shadowOf(app.activity).peekNextStartedActivityForResult() != null }
        val request = shadowOf(app.activity).nextStartedActivityForResult
        shadowOf(app.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("result_code", "partner-token-ana"))
        app.settle { app.texts().contains("1RDN00005001") }
        // Passing the texts as the message shows what the screen held if sign-in stopped
        // elsewhere.
        assertEquals(app.texts().toString(), "mainTabsFragment", app.destination())
    }
}
