package com.raldano.client.mobile.ui.garbefen.active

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
import com.raldano.client.mobile.ui.garbefen.pickup.openCard
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A received parcel's details from its home card: its sender, number and status history. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class DetailsActiveAwbScreenTest {
    @Test
    fun homeCardOpensDetailsWithStatusHistory(): Unit = AppRunner().signIn().start().use { app ->
        app.openCard("1RDN00005002")
        // The details, as stored for the screen: the sender, the number, and the status history
        // whose last step was in the Ilfov warehouse.
        val details = listOf("Tech Depot", "1RDN00005002")
        app.settle { app.destination() == "detailsAwbActive" && app.texts().containsAll(details) && app.texts().any { it.endsWith(", Ilfov") } }
        assertEquals("detailsAwbActive", app.destination())
        assertTrue(app.texts().toString(), app.texts().containsAll(details) && app.texts().any { it.endsWith(", Ilfov") })
    }
}
