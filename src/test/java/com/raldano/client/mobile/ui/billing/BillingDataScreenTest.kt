package com.raldano.client.mobile.ui.billing

import com.raldano.client.mobile.AppRunner
import com.raldano.client.mobile.AppTestRunner
import com.raldano.client.mobile.ui.myaccount.tapAccountTab
import com.raldano.client.mobile.R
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

    /** A company code with a wrong check digit is refused with the error the server computes. */
    @Test
    fun wrongCompanyCodeIsRefused(): Unit = AppRunner().signIn().start().use { app ->
        app.openBilling()
        app.click(app.context.getString(R.string.billing_legalPerson))
        val addNew = app.context.getString(R.string.c2c_billingAndPayment_addNew)
        app.settle { app.texts().contains(addNew) }
        app.click(addNew)
        val save = app.context.getString(R.string.account_save)
        app.settle { app.texts().contains(save) }
        app.type(0, "18547291")
        app.click(save)
        assertTrue(app.settle { app.texts().contains("The company identifier is not valid") })
    }
}
