package com.raldano.client.mobile.ui.garbefen.c2c

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.raldano.client.mobile.R
import com.raldano.client.mobile.AppRunner
import com.raldano.client.mobile.AppTestRunner
import org.junit.Assert.assertEquals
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
        app.settle { app.texts().contains("2RDN00006001") }
        app.click("2RDN00006001")
        app.settle { app.destination() == "detailsAwbC2CFragment" }
        app.settle { app.texts().contains("Ana Pop") }
        assertEquals("detailsAwbC2CFragment", app.destination())
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("2RDN00006001", "Ana Pop")))
    }

    /** A delivered sent parcel, from the History tab: its invoice is saved and opens in the PDF viewer. */
    @Test
    fun deliveredParcelsInvoiceOpensInThePdfViewer(): Unit = AppRunner().signIn().start().use { app ->
        app.settle { app.texts().contains("2RDN00006001") }
        app.nodes().first { it.config.getOrNull(SemanticsProperties.SelectableGroup) != null }.children[3].config[SemanticsActions.OnClick].action!!.invoke()
        app.settle { app.texts().contains("1RDN00005006") }
        app.click(app.context.getString(R.string.pastOrders_tab_sent))
        app.settle { app.texts().contains("2RDN00006002") }
        var card = app.nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Parcel status icon resource") == true }
        while (card.config.getOrNull(SemanticsActions.OnClick) == null) card = card.parent!!
        card.config[SemanticsActions.OnClick].action!!.invoke()
        app.settle { app.destination() == "detailsAwbC2CFragment" && app.texts().contains("Ana Pop") }
        app.nodes().first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.config[SemanticsActions.ScrollBy].action?.invoke(0f, 5000f)
        app.settle { app.texts().contains("Download invoice") }
        app.click("Download invoice")
        assertTrue(app.settle { app.destination() == "pdfFileViewerFragment" })
    }
}
