package com.raldano.client.mobile.ui.garbefen.c2c

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.raldano.client.mobile.AppRunner
import com.raldano.client.mobile.AppTestRunner
import com.raldano.client.mobile.ui.garbefen.pickup.openCard
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.myaccount.tab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** A sent parcel's details, opened from the home's sent orders. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class DetailsAwbC2CScreenTest {
    @Test
    fun sentParcelOpensItsDetails(): Unit = AppRunner().signIn().start().use { app ->
        app.openCard("2RDN00006001")
        app.settle { app.destination() == "detailsAwbC2CFragment" }
        app.settle { app.texts().contains("Ana Pop") }
        assertEquals("detailsAwbC2CFragment", app.destination())
        // The dispatch card: locker to locker, the AWB number, and the total as paid.
        val texts = app.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("2RDN00006001", "Ana Pop", "Total payment", "Order paid")))
        assertEquals(listOf("Details", "Cysafen", "Cysafen", "AWB", "2RDN00006001"), texts.subList(texts.indexOf("Details"), texts.indexOf("Details") + 5))
    }

    /** A delivered home-to-home parcel from the History tab's sent parcels: each end's city and county once, no opening
     *  it wasn't sent with, and its invoice is saved and opens in the PDF viewer. */
    @Test
    fun deliveredSentParcelShowsItsAddressesServicesAndInvoice(): Unit = AppRunner().signIn().start().use { app ->
        app.settle { app.texts().contains("2RDN00006001") }
        app.tab(3)
        app.settle { app.texts().contains(app.context.getString(R.string.pastOrders_tab_sent)) }
        app.click(app.context.getString(R.string.pastOrders_tab_sent))
        app.settle { app.texts().contains("2RDN00006002") }
        // The card's header row opens the details (its AWB number copies itself).
        app.nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Parcel status icon resource") }
            .parent!!.config[SemanticsActions.OnClick].action!!.invoke()
        app.settle { app.destination() == "detailsAwbC2CFragment" && app.texts().contains(app.context.getString(R.string.c2cDetails_cashOnDelivery)) }
        val texts = app.texts()
        assertTrue(texts.toString(), texts.any { it.endsWith(" in Str. Paris 14, ap. 3 Sectorul 1 Bucuresti") })
        assertFalse(texts.toString(), texts.contains(app.context.getString(R.string.c2cDetails_openBoxOnDelivery)))
        app.nodes().first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.config[SemanticsActions.ScrollBy].action?.invoke(0f, 5000f)
        app.settle { app.texts().contains("Download invoice") }
        app.click("Download invoice")
        assertTrue(app.settle { app.destination() == "pdfFileViewerFragment" })
    }

    /** An unpaid sent parcel (Dan's): its dispatch card shows the amount due, the campaign's lower price after the full one. */
    @Test
    fun unpaidSentParcelShowsTheAmountDue(): Unit = AppRunner().signIn("dan.ionescu@example.test", "Parola456").start().use { app ->
        app.openCard("2RDN00006003")
        app.settle { app.destination() == "detailsAwbC2CFragment" && app.texts().contains("Elena Dinu") }
        val texts = app.texts()
        assertEquals(listOf("Total payment", "14,88 Lei", "13,39 Lei"), texts.subList(texts.indexOf("Total payment"), texts.indexOf("Total payment") + 3))
        assertFalse(texts.toString(), texts.contains("Order paid"))
    }
}
