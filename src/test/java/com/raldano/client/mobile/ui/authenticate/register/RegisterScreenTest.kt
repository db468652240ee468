package com.raldano.client.mobile.ui.authenticate.register

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.JsonParser
import com.raldano.client.mobile.AppRunner
import com.raldano.client.mobile.AppTestRunner
import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import kotlinx.coroutines.runBlocking

/** Registration from the welcome screen: a phone number gets an SMS code, which is checked before the account is made. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class RegisterScreenTest {
    private val pastTutorial = mapOf("SAMEDAY_LANGUAGE_FIRST_SELECTED" to false, "SAMEDAY_TUTORIAL_FIRST_SEEN" to false)

    /** From the welcome screen to the SMS-code step for [number]; returns the code the stub server sent. */
    private fun toCodeStep(app: AppRunner, number: String): String {
        app.settle { app.destination() == "welcomeFragment" && app.texts().contains("Register") }
        app.click("Register")
        app.settle { app.destination() == "registerPartOneFragment" && app.texts().contains("Continue") }
        // An empty number and unaccepted terms: both show their error and no code is sent.
        app.click("Continue")
        app.settle { app.texts().contains("Terms error") }
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("The phone number format is not valid", "Terms error")))
        app.type(0, number)
        // The terms' box: the last clickable node without text before the terms' sentence.
        val nodes = app.nodes()
        val terms = nodes.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.startsWith("I have read") } == true }
        nodes.subList(0, terms).last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text) == null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        app.settle(1_000) { false }
        app.click("Continue")
        app.settle { app.destination() == "registerPartTwoFragment" && app.texts().contains("Continue") }
        assertEquals(app.texts().toString(), "registerPartTwoFragment", app.destination())
        // The SMS the stub server sent to the number.
        val sms = URI(app.server.baseUrl() + "test/otp?phoneNumber=%2B40" + number).toURL().readText()
        return JsonParser.parseString(sms).asJsonObject["code"].asString
    }

    @Test
    fun phoneNumberGetsACodeAndAWrongCodeIsRefused(): Unit = AppRunner(pastTutorial).start().use { app ->
        val code = toCodeStep(app, "712345678")
        app.type(0, if (code == "000000") "111111" else "000000")
        app.click("Continue")
        app.settle { app.texts().contains("OTP error") }
        assertTrue(app.texts().toString(), app.texts().contains("OTP error"))
        assertEquals("registerPartTwoFragment", app.destination())
    }

    @Test
    fun theRightCodeSignsUpThroughTheIdentityServerAndOpensTheLoggedHome(): Unit = AppRunner(pastTutorial).start().use { app ->
        app.type(0, toCodeStep(app, "722222222"))
        app.click("Continue")
        // The browser flow carries the number as login hint and the code as "voc:<code>": the server makes the account.
        app.browse()
        app.settle { app.destination() == "mainTabsFragment" }
        assertEquals("mainTabsFragment", app.destination())
        // The stored token is the new account's: the identity server's user info gives its number.
        val token = checkNotNull(runBlocking { app.component.userTokenStorageServiceImpl().getUserToken() })
        val info = URI(app.server.baseUrl() + "connect/userinfo").toURL().openConnection()
        info.setRequestProperty("Authorization", "Bearer " + token.token)
        assertEquals("+40722222222", JsonParser.parseString(info.getInputStream().reader().readText()).asJsonObject["phone_number"].asString)
    }
}
