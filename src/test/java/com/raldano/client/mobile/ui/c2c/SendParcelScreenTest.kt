package com.raldano.client.mobile.ui.c2c

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.JsonObject
import com.raldano.client.mobile.AppRunner
import com.raldano.client.mobile.R
import com.raldano.client.mobile.AppTestRunner
import com.raldano.client.mobile.tools.SamedayLinks
import com.raldano.client.mobile.ui.myaccount.tab
import com.raldano.client.mobile.ui.oohes.dradavo.sendToSearchedLocker
import com.raldano.client.mobile.ui.oohes.dradavo.step
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Sending a parcel: the send tab, the five steps, and the payment page in the in-app browser. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class SendParcelScreenTest {
    @Test
    fun sendTabTakesAParcelThroughTheFiveStepsToPayment(): Unit = AppRunner().signIn().start().use { app ->
        app.settle { app.texts().contains("2RDN00006001") }
        app.tab(2)
        // Both drop-off ways are active: the prompt asks; a courier picks up from the address.
        app.settle { app.texts().contains("Pick up") }
        app.step("Pick up") { false }
        app.step("Continue") { app.texts().contains("Step 1") }
        app.step("Deliver to address") { app.texts().contains("Check on delivery") }
        // Cash on delivery: an invalid IBAN is refused before the service is added.
        val sliders = app.nodes().filter { it.config.getOrNull(SemanticsProperties.TestTag) == "on_off_slider" }
        sliders[sliders.size - 2].config[SemanticsActions.OnClick].action!!.invoke()
        app.settle { app.texts().contains("IBAN") }
        app.type(0, "150")
        app.type(1, "RO00INVALID")
        app.step("Save") { app.texts().contains("Invalid IBAN") }
        app.type(1, "RO49AAAA1B31007593840000")
        app.type(2, "1800101400016")
        app.settle(1200) { false } // a second tap within a second is not taken
        app.step("Save") { !app.texts().contains("IBAN") }
        // Step two offers the saved address; step three refuses an empty recipient.
        app.step("Continue") { app.texts().contains("Str. Paris 14, ap. 3") }
        app.step("Continue") { app.texts().contains("Step 3") }
        app.step("Continue") { app.texts().contains("Between 1 and 50 characters") }
        app.step("Choose county") { app.texts().contains("Cluj") }
        app.step("Cluj") { app.texts().contains("Cluj-Napoca") }
        app.step("Cluj-Napoca") { !app.texts().contains("Floresti") }
        listOf("Str. Memorandumului", "28", "Bl. A", "Ion", "Rus", "722123456", "ion.rus@example.test")
            .forEachIndexed { i, v -> app.type(i, v); app.settle(300) { false } }
        app.step("Continue") { app.texts().contains("Step 4") }
        app.step("• • • • 4242") { false }
        app.step("Continue") { app.texts().contains("Step 5") }
        // The summary: 19 Lei, cash on delivery's 2,50 Lei tax (the minimum), VAT.
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Ion Rus", "2,50 Lei", "Cost total", "25,58 Lei")))
        // Paying creates the order, then opens the card payment page in the in-app browser.
        app.step("Pay") { app.destination() == "browserFragment" }
        assertEquals("browserFragment", app.destination())
        val order = app.awbs().last()
        assertEquals("Ion", order["recipient"].asJsonObject["firstName"].asString)
        assertEquals(150.0, order["cashOnDelivery"].asDouble, 0.001)
        assertEquals(25.58, order["cost"].asJsonObject["finalTotalPriceWithVat"].asDouble, 0.001)
        assertEquals("C2cIssueUnpaid", order["paymentStatus"].asString)
    }

    /** Step one's preparation guide opens the address for the drop-off way: from home (the courier picks up), the home page. */
    @Test
    fun thePreparationGuideOpensForTheDropOffWay(): Unit = AppRunner().signIn().start().use { app ->
        app.settle { app.texts().contains("2RDN00006001") }
        app.tab(2)
        app.settle { app.texts().contains("Pick up") }
        app.step("Pick up") { false }
        app.step("Continue") { app.texts().contains("Step 1") }
        app.step("Deliver to address") { app.texts().contains("How to prep parcel") }
        app.step("How to prep parcel") { app.destination() == "browserFragment" }
        assertEquals(SamedayLinks.HOW_TO_SEND_PARCEL_H2H, app.activity.navController.currentBackStackEntry?.arguments?.getString("url"))
    }

    /** Step four's estimate with a voucher: an unknown code is refused, a valid one lowers the price as the server computes it. */
    @Test
    fun aVoucherLowersTheEstimatedCost(): Unit = AppRunner().signIn().use { app ->
        app.sendToSearchedLocker()
        listOf("Ion", "Rus", "722123456", "ion.rus@example.test").forEachIndexed { i, v -> app.type(i, v); app.settle(300) { false } }
        app.step("Continue") { app.texts().contains("19,04 Lei") }
        app.step("Add") { app.destination() == "voucherFragment" && app.texts().contains("Apply") }
        app.settle(1500) { false } // the saved vouchers load, which clears the input
        app.click("New")
        app.type(0, "NOSUCH1")
        // The server doesn't know the code: the screen stays, and step four gets no voucher.
        app.click("Apply")
        app.settle(3000) { false }
        assertEquals("voucherFragment", app.destination())
        app.type(0, "BUNVENIT25")
        app.settle(1200) { false }
        // Home to locker, small parcel: 16 Lei less the campaign's 25%, with VAT.
        app.step("Apply") { app.destination() == "c2cRootFragment" && app.texts().contains("BUNVENIT25") }
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Step 4", "BUNVENIT25", "14,28 Lei")))
        // Step five's summary: the locker chosen at step three and the lowered total.
        app.step("• • • • 4242") { false }
        app.step("Continue") { app.texts().contains("Step 5") }
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("To cysafen: Locker Piata Unirii Cluj, Piata Unirii 1", "12,00 Lei", "14,28 Lei")))
    }

    /** Step four's invoice without company data opens the company form in its dialog; the dialog's back only clears the loading: the form stays. */
    @Test
    fun theCompanyDialogStaysOnItsBack(): Unit = AppRunner().signIn().use { app ->
        app.sendToSearchedLocker()
        listOf("Ion", "Rus", "722123456", "ion.rus@example.test").forEachIndexed { i, v -> app.type(i, v); app.settle(300) { false } }
        app.step("Continue") { app.texts().contains("Want invoice") }
        val invoice = app.nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Want invoice" } == true }
        invoice.parent!!.children.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        val discard = app.context.getString(R.string.alert_discard)
        app.settle { app.destination() == "billingBusinessDialogFragment" && app.texts().contains(discard) }
        app.click(discard)
        app.settle(2000) { false }
        assertEquals("billingBusinessDialogFragment", app.destination())
        assertTrue(app.texts().toString(), app.texts().contains(discard))
    }

    /** The parcels the stub server holds. */
    private fun AppRunner.awbs(): List<JsonObject> = table("awbs").map { it.asJsonObject }
}
