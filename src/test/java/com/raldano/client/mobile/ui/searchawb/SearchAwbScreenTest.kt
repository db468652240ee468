package com.raldano.client.mobile.ui.searchawb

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
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Tracking a parcel by its AWB number from the home search: a known number opens it, an unknown one is an error. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class SearchAwbScreenTest {
    @Test
    fun unknownNumberIsAnErrorAndAKnownOneOpensTheParcel(): Unit = AppRunner().signIn().start().use { app ->
        app.settle { app.texts().contains("2RDN00006001") }
        // The header's search button sits after the logo, before the notifications button.
        app.header().first().config[SemanticsActions.OnClick].action!!.invoke()
        app.settle { app.destination() == "searchAwbLoggedFragment" && app.nodes().any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        val message = "No parcel was found with this AWB number"
        app.search("1RDN00009999")
        app.settle { app.texts().contains(message) }
        assertTrue(app.texts().toString(), app.texts().contains(message))
        assertEquals("searchAwbLoggedFragment", app.destination())
        app.search("1RDN00005002")
        app.settle { app.destination() == "detailsAwbActive" }
        assertEquals("detailsAwbActive", app.destination())
    }

    /** Types [awb] into the search field and presses the keyboard's search key. */
    private fun AppRunner.search(awb: String) {
        type(0, awb)
        settle(500) { false }
        nodes().first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }
            .config[SemanticsActions.OnImeAction].action!!.invoke()
    }
}

/** The home header's buttons: search, then notifications. */
internal fun AppRunner.header(): List<SemanticsNode> = nodes()
    .filter { it.config.getOrNull(SemanticsProperties.TestTag) == "sameday_homepage_logo" }
    .map { logo -> logo.parent!!.children.filter { it.config.getOrNull(SemanticsActions.OnClick) != null } }
    .first { it.size == 2 }
