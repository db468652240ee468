package com.raldano.client.mobile.ui.billing

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.raldano.client.mobile.AppRunner
import com.raldano.client.mobile.AppTestRunner
import com.raldano.client.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Billing data, person or company, from the account menu. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class BillingDataScreenTest {
    @Test
    fun accountMenuOpensBillingData(): Unit = AppRunner().signIn().start().use { app ->
        app.settle { app.texts().contains("2RDN00006001") }
        val bar = app.nodes().first { it.config.getOrNull(SemanticsProperties.SelectableGroup) != null }
        bar.children[4].config[SemanticsActions.OnClick].action!!.invoke()
        val billing = app.context.getString(R.string.sideMenu_billing)
        app.settle { app.texts().contains(billing) }
        app.click(billing)
        app.settle { app.destination() == "billingDataSelectionFragment" }
        app.settle(4000) { false }
        assertEquals("billingDataSelectionFragment", app.destination())
    }
}
