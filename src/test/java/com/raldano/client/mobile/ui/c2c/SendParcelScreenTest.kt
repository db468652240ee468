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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URI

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
        app.fillRecipient()
        app.step("Continue") { app.texts().contains("Step 4") }
        app.step("• • • • 4242") { false }
        app.step("Continue") { app.texts().contains("Step 5") }
        // The summary: 19 Lei, cash on delivery's 2,50 Lei tax (the minimum), VAT; the parcel's size as length x width x
        // height, the amount to collect, check on delivery not taken, and each contact's labelled phone and email.
        val summary = app.texts()
        assertTrue(summary.toString(), summary.containsAll(listOf("Ion Rus", "2,50 Lei", "Cost total", "25,58 Lei",
            "40 x 30 x 20 cm, up to 5 kg", "Payment", "150,00 Lei", "Phone number", "+40722123456", "Email", "ion.rus@example.test")))
        assertEquals("No", summary[summary.indexOf("Check on delivery") + 1])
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

    /** From home, the send tab's first step with delivery to an address chosen. */
    private fun AppRunner.toDeliveryToAddress() {
        tab(2)
        settle { texts().contains("Pick up") }
        step("Pick up") { false }
        step("Continue") { texts().contains("Step 1") }
        step("Deliver to address") { texts().contains("Check on delivery") }
    }

    /** From home to an address: the send tab's steps up to step three's recipient. */
    private fun AppRunner.toStepThree() {
        settle { texts().contains("2RDN00006001") }
        toDeliveryToAddress()
        step("Continue") { texts().contains("Str. Paris 14, ap. 3") }
        step("Continue") { texts().contains("Step 3") }
    }

    /** Step three's recipient: Ion Rus at an address in Cluj-Napoca. */
    private fun AppRunner.fillRecipient() {
        step("Choose county") { texts().contains("Cluj") }
        step("Cluj") { texts().contains("Cluj-Napoca") }
        step("Cluj-Napoca") { !texts().contains("Floresti") }
        listOf("Str. Memorandumului", "28", "Bl. A", "Ion", "Rus", "722123456", "ion.rus@example.test")
            .forEachIndexed { i, v -> type(i, v); settle(300) { false } }
    }

    /** Step three's recipient card: choosing Company shows the company's fields with its note. */
    @Test
    fun aCompanyRecipientShowsTheCompanyFormAndItsNote(): Unit = AppRunner().signIn().start().use { app ->
        app.toStepThree()
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Individual", "Company", "Sender first name *")))
        app.step("Company") { app.texts().contains("Company info") }
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Company name", "Company info")))
        assertFalse(app.texts().toString(), app.texts().contains("Sender first name *"))
        app.step("Individual") { !app.texts().contains("Company info") }
        assertTrue(app.texts().toString(), app.texts().contains("Sender first name *"))
    }

    /** Step three's county sheet: when the chosen county's cities can't be fetched, the error shows over the sheet, which stays. */
    @Test
    fun aCountyWhoseCitiesFailKeepsTheCountySheet(): Unit = AppRunner().signIn().start().use { app ->
        app.toStepThree()
        app.step("Choose county") { app.texts().contains("Cluj") }
        app.server.stop()
        app.click("Cluj")
        assertTrue(app.texts().toString(), app.settle { app.texts().contains("Error toast default") })
        app.settle(1000) { false }
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Search County", "Bucuresti", "Cluj", "Iasi")))
        assertEquals("c2cRootFragment", app.destination())
    }

    /**
     * Mara, who has no billing data saved, sends a parcel to an address with a price over the threshold
     * the test sets on the server, and reaches step four, which then asks for the billing data.
     */
    private fun AppRunner.maraAtStepFour() {
        serverSwitch("test/price-threshold?value=10")
        start()
        settle { destination() == "mainTabsFragment" && nodes().any { it.config.getOrNull(SemanticsProperties.SelectableGroup) != null } }
        toDeliveryToAddress()
        step("Continue") { texts().contains("Str. Horea 5") }
        step("Continue") { texts().contains("Step 3") }
        fillRecipient()
        // Step three's fields stay in the tree while the screens change; the tests type into step four's alone.
        step("Continue") { texts().containsAll(listOf("Step 4", "Physical person", "Legal person")) && "Step 3" !in texts() }
    }

    /** Taps the clickable node that comes last before the one showing [text] (a checkbox before its label). */
    private fun AppRunner.tapBefore(text: String) {
        val all = nodes()
        val label = all.indexOfLast { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        all.subList(0, label).last { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Step four's new billing form, as a person: empty fields are refused; typed and saved, the server keeps them with the order. */
    @Test
    fun stepFourTakesAPersonsBillingDataAndSavesIt(): Unit = AppRunner().signIn(MARA, "Parola789").use { app ->
        app.maraAtStepFour()
        // The person's fields come filled from step two; emptied, Next refuses them with each field's error.
        (0..2).forEach { app.type(it, ""); app.settle(300) { false } }
        app.settle(1200) { false }
        app.step("Continue") { app.texts().contains("Between 1 and 50 characters") }
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Step 4", "Between 1 and 50 characters", "Between 5 and 255 characters")))
        listOf("Maria", "Stanescu", "Str. Horea 7").forEachIndexed { i, v -> app.type(i, v); app.settle(300) { false } }
        app.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "save_checkbox" }.config[SemanticsActions.OnClick].action!!.invoke()
        app.settle(500) { false }
        app.step("• • • • 4444") { false }
        app.settle(1200) { false }
        app.step("Continue") { app.texts().contains("Step 5") }
        app.step("Pay") { app.destination() == "browserFragment" }
        val invoice = app.awbs().last()["invoice"].asJsonObject
        assertEquals(false, invoice["clientIsLegalPerson"].asBoolean)
        assertEquals("Maria", invoice["clientFirstName"].asString)
        assertEquals("Str. Horea 7", invoice["clientAddress"].asString)
        val saved = app.table("billing").map { it.asJsonObject }.single { it["userId"].asInt == 3 }
        assertEquals(listOf("Maria", "Stanescu", "Str. Horea 7"), listOf("firstName", "lastName", "address").map { saved[it].asString })
        assertEquals(201, saved["cityId"].asInt)
    }

    /** Step four's new billing form, as a company: Next looks the company code up as the billing screen does, and the order is invoiced to it. */
    @Test
    fun stepFourLooksACompanyUpForTheOrdersInvoice(): Unit = AppRunner().signIn(MARA, "Parola789").use { app ->
        app.maraAtStepFour()
        app.step("Legal person") { app.texts().containsAll(listOf("CUI", "Company", "Registry", "Company address")) }
        app.type(0, "18547290")
        app.settle(1200) { false }
        app.step("Continue") { app.texts().containsAll(listOf("Atelier Nord SRL", "J40/1234/2006", "Str. Fabricii 7")) }
        app.step("• • • • 4444") { false }
        app.settle(1200) { false }
        app.step("Continue") { app.texts().contains("Step 5") }
        app.step("Pay") { app.destination() == "browserFragment" }
        val invoice = app.awbs().last()["invoice"].asJsonObject
        assertEquals(true, invoice["clientIsLegalPerson"].asBoolean)
        assertEquals("Atelier Nord SRL", invoice["clientCompanyName"].asString)
        assertEquals("18547290", invoice["clientCompanyVAT"].asString)
        assertTrue(app.table("billing").none { it.asJsonObject["userId"].asInt == 3 })
    }

    /** A company added through step four's invoice box comes back to step four, which then offers it, and the order is invoiced to it. */
    @Test
    fun aCompanyAddedFromStepFourIsOfferedThere(): Unit = AppRunner().signIn().use { app ->
        app.sendToSearchedLocker()
        listOf("Ion", "Rus", "722123456", "ion.rus@example.test").forEachIndexed { i, v -> app.type(i, v); app.settle(300) { false } }
        app.step("Continue") { app.texts().containsAll(listOf("Step 4", "Want invoice")) }
        // Ana has no company saved: ticking opens the company form.
        app.tapBefore("Want invoice")
        app.settle { app.destination() == "billingBusinessDialogFragment" && app.texts().contains("Save") }
        app.settle(1200) { false }
        app.type(0, "18547290")
        app.step("Save") { app.texts().contains("Atelier Nord SRL") }
        app.settle(1200) { false }
        app.step("Save") { app.destination() == "c2cRootFragment" }
        app.settle(1200) { false }
        app.tapBefore("Want invoice")
        assertTrue(app.texts().toString(), app.settle { app.destination() == "c2cRootFragment" && app.texts().contains("Atelier Nord SRL") })
        app.step("• • • • 4242") { false }
        app.settle(1200) { false }
        app.step("Continue") { app.texts().contains("Step 5") }
        app.step("Pay") { app.destination() == "browserFragment" }
        assertEquals("Atelier Nord SRL", app.awbs().last()["invoice"].asJsonObject["clientCompanyName"].asString)
    }

    /** An ended campaign at step one shows the C2C error sheet: Confirm reloads the campaign and stays, Discard leaves the flow. */
    @Test
    fun theErrorSheetsChoiceReachesTheStep(): Unit = AppRunner().signIn().start().use { app ->
        app.settle { app.texts().contains("2RDN00006001") }
        app.tab(2)
        app.settle { app.texts().contains("Pick up") }
        app.step("Pick up") { false }
        app.step("Continue") { app.texts().contains("Step 1") }
        // Choosing a delivery way estimates its price, which the server refuses once.
        app.serverSwitch("test/fail?path=api/c2c/estimate-cost&status=409&description=The%20campaign%20has%20ended")
        app.step("Deliver to address") { app.texts().contains("The campaign has ended") }
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("The campaign has ended", "Confirm", "Discard")))
        app.settle(1200) { false }
        // Confirm reloads the campaign, which prices the chosen way again; the flow stays at step one.
        app.step("Confirm") { !app.texts().contains("The campaign has ended") && app.texts().contains("22,61 Lei") }
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Step 1", "22,61 Lei")))
        assertEquals("c2cRootFragment", app.destination())
        app.serverSwitch("test/fail?path=api/c2c/estimate-cost&status=409&description=The%20campaign%20has%20ended")
        app.settle(1200) { false }
        app.step("Deliver to cysafen") { app.texts().contains("The campaign has ended") }
        app.settle(1200) { false }
        app.step("Discard") { app.destination() == "mainTabsFragment" }
        assertEquals(app.texts().toString(), "mainTabsFragment", app.destination())
    }

    /** A courier's pickup from home, to an address, paid by card: the thank-you screen shows the home drop-off and the pickup with its estimate. */
    @Test
    fun aHomeToHomeSendShowsTheHomeDropOffAndPickupOnTheThankYouScreen(): Unit = AppRunner().signIn().start().use { app ->
        app.toStepThree()
        app.fillRecipient()
        app.step("Continue") { app.texts().contains("Step 4") }
        app.step("• • • • 4242") { false }
        app.step("Continue") { app.texts().contains("Step 5") }
        app.step("Pay") { app.destination() == "browserFragment" && app.windows().any { app.webView(it) != null } }
        val view = app.windows().firstNotNullOf { app.webView(it) }
        (URI(shadowOf(view).lastLoadedUrl + "?result=paid").toURL().openConnection() as HttpURLConnection).apply { requestMethod = "POST" }.responseCode
        shadowOf(view).webViewClient.onPageStarted(view, "https://courier.example/", null)
        app.settle { app.texts().contains("Copy AWB") }
        app.settle(1000) { false }
        val texts = app.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Description", "Pickup", "Str. Paris 14, ap. 3 ", "Pickup date estimation", "Delivery")))
        assertFalse(texts.toString(), texts.any { it.startsWith("Estimated delivery in the cysafen") })
    }

    private companion object { const val MARA = "mara.stan@example.test" }
}
