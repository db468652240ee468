package com.raldano.client.mobile.ui.billing

import com.raldano.client.mobile.AppRunner
import com.raldano.client.mobile.AppTestRunner
import com.raldano.client.mobile.ui.myaccount.tapAccountTab
import com.raldano.client.mobile.R
import com.singular.sdk.Singular
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Billing data, person or company, from the account menu. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class BillingDataScreenTest {
    private fun AppRunner.openBilling() {
        settle { texts().contains("2RDN00006001") }
        tapAccountTab()
        val billing = context.getString(R.string.sideMenu_billing)
        settle { texts().contains(billing) }
        click(billing)
        settle { destination() == "billingDataSelectionFragment" && texts().contains("Ana Pop") }
    }

    @Test
    fun accountMenuOpensBillingData(): Unit = AppRunner().signIn().start().use { app ->
        app.openBilling()
        assertTrue(app.texts().contains("Ana Pop"))
    }

    private fun AppRunner.openCompanyForm(code: String): String {
        openBilling()
        click(context.getString(R.string.billing_legalPerson))
        val addNew = context.getString(R.string.c2c_billingAndPayment_addNew)
        settle { texts().contains(addNew) }
        click(addNew)
        val save = context.getString(R.string.account_save)
        settle { texts().contains(save) }
        type(0, code)
        click(save)
        return save
    }

    /** A company code with a wrong check digit is refused with the error the server computes. */
    @Test
    fun wrongCompanyCodeIsRefused(): Unit = AppRunner().signIn().start().use { app ->
        app.openCompanyForm("18547291")
        assertTrue(app.settle { app.texts().contains("The company identifier is not valid") })
    }

    /** A registered company code fills the form from the server's lookup; saving then stores the company. */
    @Test
    fun validCompanyCodeFillsTheFormAndSaves(): Unit = AppRunner().signIn().start().use { app ->
        val save = app.openCompanyForm("RO18547290")
        assertTrue(app.texts().toString(), app.settle { app.texts().containsAll(listOf("Atelier Nord SRL", "J40/1234/2006", "Str. Fabricii 7")) })
        app.settle(1200) { false }
        app.click(save)
        // The server holds the company for the user (its state is private to its package).
        fun billing() = app.table("billing")
        val stored = app.settle { billing().any { it.toString().contains("Atelier Nord SRL") && it.toString().contains("18547290") } }
        assertTrue(billing().toString(), stored)
        assertTrue(app.settle { app.destination() == "billingDataSelectionFragment" && app.texts().contains("Atelier Nord SRL") })
        // The saved company opens filled, with Delete; confirmed, the server no longer holds it.
        app.settle(1200) { false }
        app.nodes().last { it.config.getOrNull(SemanticsProperties.TestTag) == "edit_button" }.config[SemanticsActions.OnClick].action!!.invoke()
        val delete = app.context.getString(R.string.c2c_billingAndPayment_delete)
        assertTrue(app.texts().toString(), app.settle { app.texts().contains(delete) })
        app.click(delete)
        app.settle { app.nodes().any { it.config.getOrNull(SemanticsProperties.TestTag) == "confirm_choice_button" } }
        app.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "confirm_choice_button" }.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(billing().toString(), app.settle { billing().none { it.toString().contains("Atelier Nord SRL") } })
    }

    /** The lookup's county and city lock the county field: tapping it opens no county sheet. */
    @Test
    fun countyAndCityFromTheLookupStayLocked(): Unit = AppRunner().signIn().start().use { app ->
        app.openCompanyForm("RO18547290")
        assertTrue(app.texts().toString(), app.settle { app.texts().contains("Bucuresti, Sectorul 3") })
        app.settle(1200) { false }
        app.click("Bucuresti, Sectorul 3")
        assertFalse(app.texts().toString(), app.settle(3000) { app.texts().contains("Search County") })
    }

    /** Opened from the menu, the billing screens' analytics events go out with the menu as their location. */
    @Test
    fun billingEventsFromTheMenuCarryItsLocation(): Unit = AppRunner().signIn().start().use { app ->
        app.openBilling()
        val before = Singular.getEvents().size
        app.click(app.context.getString(R.string.billing_legalPerson))
        val addNew = app.context.getString(R.string.c2c_billingAndPayment_addNew)
        app.settle { app.texts().contains(addNew) }
        app.click(addNew)
        fun sent() = Singular.getEvents().drop(before)
        assertTrue(sent().toString(), app.settle { sent().contains(listOf("c2c_adauga", "location", "menu")) })
    }
}
