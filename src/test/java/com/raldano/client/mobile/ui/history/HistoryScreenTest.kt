package com.raldano.client.mobile.ui.history

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.raldano.client.mobile.AppRunner
import com.raldano.client.mobile.AppTestRunner
import com.raldano.client.mobile.ui.myaccount.tab
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Parcel history on the History tab: finished received parcels, and the sent ones on their tab. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class HistoryScreenTest {
    @Test
    fun historyTabListsFinishedReceivedThenSentParcels(): Unit = AppRunner().signIn().start().use { app ->
        app.settle { app.texts().contains("2RDN00006001") }
        app.tab(3)
        // Delivered and cancelled parcels are history; the one in delivery is not.
        app.settle { app.texts().containsAll(listOf("1RDN00005006", "1RDN00005007")) && !app.texts().contains("1RDN00005001") }
        val texts = app.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("1RDN00005006", "1RDN00005007")))
        assertFalse(texts.contains("1RDN00005001"))
        // The sent tab pages the user's finished C2C parcels instead.
        app.click(app.context.getString(com.raldano.client.mobile.R.string.pastOrders_tab_sent))
        app.settle { app.texts().contains("2RDN00006002") }
        assertTrue(app.texts().toString(), app.texts().contains("2RDN00006002") && !app.texts().contains("1RDN00005006"))
    }

    @Test
    fun aReceivedParcelsCardOpensItsDetails(): Unit = AppRunner().signIn().start().use { app ->
        app.settle { app.texts().contains("2RDN00006001") }
        app.tab(3)
        app.settle { app.texts().contains("1RDN00005006") }
        app.settle(3000) { false }
        // The card's status row (its icon and state) opens the parcel.
        var row: SemanticsNode? = app.nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Parcel status icon resource") == true }
        while (row!!.config.getOrNull(SemanticsActions.OnClick) == null) row = row.parent
        row.config[SemanticsActions.OnClick].action!!.invoke()
        app.settle { app.destination() == "detailsAwbActive" && app.texts().any { it == "1RDN00005006" || it == "1RDN00005007" } }
        assertTrue(app.texts().toString(), app.destination() == "detailsAwbActive" && app.texts().any { it == "1RDN00005006" || it == "1RDN00005007" })
    }

    /** Taps the [index]-th tab of the bottom bar (Home, Locations, C2C, History, Account). */}
