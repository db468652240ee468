/*
 * Drives the whole app against the stub server, using a signed-in runner and a tall screen, and
 * reads on-screen texts, the navigation destination and the server's tables to check results. Each
 * step waits with settle until a given text or destination appears. The auto-extension flag tests
 * set two private fields on the Remote Config service instance before calling start(). The test
 * without the flag calls start() right away. The last test adds a company through the billing
 * screen, returns to the auto-extension screen, adds a card through the in-app browser and
 * activates with that card.
 */
package com.raldano.client.mobile.ui.autoextend

import com.raldano.client.mobile.AppRunner
import java.net.HttpURLConnection
import java.net.URI
import org.robolectric.Shadows.shadowOf
import com.raldano.client.mobile.R
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.raldano.client.mobile.AppTestRunner
import com.raldano.client.mobile.ui.oohes.dradavo.step
import com.raldano.client.mobile.ui.myaccount.tapAccountTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Automatic extension of the locker deadline, from the Account tab; a remote-config flag gates it. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class SolleVexScreenTest {
    @Test
    fun withoutTheRemoteFlagTheAccountMenuHasNoAutoExtension(): Unit = AppRunner().signIn().start().use { app ->
        app.accountTab()
        assertFalse(app.texts().toString(), app.texts().contains("Automatic extension"))
    }

    @Test
    fun withTheRemoteFlagTheMenuOpensTheAutoExtensionSettings(): Unit = AppRunner().signIn().use { app ->
        // Remote Config as fetched from the console with the flag on (the host can't reach Firebase).
        val config = app.component.firebaseRemoteConfigurationServiceProvider.get()
        // Both fields are set by reflection on the instance the component provides, before start()
        // is called.
        listOf("solleVexEnabled", "configFetched").forEach { config.javaClass.getDeclaredField(it).apply { isAccessible = true }.setBoolean(config, true) }
        app.start()
        app.accountTab()
        app.settle { app.texts().contains("Automatic extension") }
        app.click("Automatic extension")
        app.settle { app.destination() == "solleVex" && app.texts().contains("At cysafen") }
        assertEquals("solleVex", app.destination())
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Automatic extension", "At cysafen")))
        // Switched on with 48 hours and the card chosen, Activate: the server holds term 2 (48 hours).
        app.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "on_off_slider" }.config[SemanticsActions.OnClick].action!!.invoke()
        app.settle { app.texts().contains("48 hours") }
        app.step("48 hours") { false }
        app.step("• • • • 4242") { false }
        // Reads user 1's autoExtend from the server's users table on each call, so both the wait
        // and the asserts see the latest value.
        fun saved() = app.table("users").first { it.asJsonObject["id"].asInt == 1 }.asJsonObject["autoExtend"]
        app.step("Activate") { saved() != null }
        // If the term id is not 2, the failure message prints the stored object.
        assertEquals(saved().toString(), 2, saved()?.asJsonObject?.get("lockerExtensionServiceId")?.asInt)
    }

    @Test
    fun afterAddingACardTheScreenReadsItsBillingDataAgainAndOffersTheCard(): Unit = AppRunner().signIn().use { app ->
        val config = app.component.firebaseRemoteConfigurationServiceProvider.get()
        listOf("solleVexEnabled", "configFetched").forEach { config.javaClass.getDeclaredField(it).apply { isAccessible = true }.setBoolean(config, true) }
        app.start()
        // The account's billing data gets a company.
        app.accountTab()
        app.click(app.context.getString(R.string.sideMenu_billing))
        app.settle { app.destination() == "billingDataSelectionFragment" && app.texts().contains("Ana Pop") }
        app.click(app.context.getString(R.string.billing_legalPerson))
        app.settle { app.texts().contains(app.context.getString(R.string.c2c_billingAndPayment_addNew)) }
        app.step(app.context.getString(R.string.c2c_billingAndPayment_addNew)) { app.texts().contains(app.context.getString(R.string.account_save)) }
        app.type(0, "RO18547290")
        app.step(app.context.getString(R.string.account_save)) { app.texts().contains("Atelier Nord SRL") }
        // The condition is never true, so this is a pause. It keeps the second Save from coming
        // within a second of the first.
        app.settle(1200) { false }
        // This Save counts as done only when the company is in the server's billing table, is
        // shown on screen, and the Save button has gone.
        app.step(app.context.getString(R.string.account_save)) {
            app.table("billing").any { it.toString().contains("Atelier Nord SRL") } && app.texts().contains("Atelier Nord SRL") &&
                !app.texts().contains(app.context.getString(R.string.account_save))
        }
        app.settle(1200) { false }
        // Several back arrows can be in the tree, so the last one that matches is tapped.
        app.nodes().last { it.config.getOrNull(SemanticsProperties.TestTag) == "back_arrow" }.config[SemanticsActions.OnClick].action!!.invoke()
        app.tapAccountTab()
        app.settle { app.texts().contains("Automatic extension") }
        app.step("Automatic extension") { app.destination() == "solleVex" && app.texts().contains("At cysafen") }
        app.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "on_off_slider" }.config[SemanticsActions.OnClick].action!!.invoke()
        app.settle { app.texts().contains("Add new card") }
        // A card is added on the card page; back on the screen, the results have it read its
        // billing data again (the company for the invoice) and, past the saving animation, its cards.
        app.step("Add new card") { app.destination() == "browserComposeFragment" && app.windows().any { app.webView(it) != null } }
        val view = app.windows().firstNotNullOf { app.webView(it) }
        (URI(shadowOf(view).lastLoadedUrl + "?result=paid&card=4111111111111111").toURL().openConnection() as HttpURLConnection).apply { requestMethod = "POST" }.responseCode
        shadowOf(view).webViewClient.onPageStarted(view, "https://courier.example/", null)
        app.settle { app.destination() == "solleVex" && app.texts().contains("Atelier Nord SRL") }
        assertEquals("solleVex", app.destination())
        assertTrue(app.texts().toString(), app.texts().contains("Atelier Nord SRL"))
        // Once the saving animation has looped, the new card is offered; activated with it, the server holds it.
        app.settle { app.texts().contains("• • • • 1111") }
        app.step("• • • • 1111") { false }
        // The last row of the cards table is the card just added. Its last four digits must read
        // 1111, and its id must equal the cardId stored with autoExtend.
        val card = app.table("cards").last().asJsonObject
        fun saved() = app.table("users").first { it.asJsonObject["id"].asInt == 1 }.asJsonObject["autoExtend"]
        app.step("Activate") { saved() != null }
        assertEquals("1111", card["cardLastFourDigits"].asString)
        assertEquals(saved().toString(), card["id"].asInt, saved()?.asJsonObject?.get("cardId")?.asInt)
    }

    /**
     * Waits for the home screen's parcel number, opens the Account tab, then waits until its menu
     * shows.
     */
    private fun AppRunner.accountTab() {
        settle { texts().contains("2RDN00006001") }
        tapAccountTab()
        settle { texts().contains("Favorite pickup point") }
    }
}
