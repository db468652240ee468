package com.raldano.client.mobile.ui.notification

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
import com.raldano.client.mobile.ui.searchawb.header
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The notifications inbox from the home bell: the user's messages; opening one reads it and opens its parcel. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class NotificationsScreenTest {
    @Test
    fun openingANotificationOpensItsParcel(): Unit = AppRunner().signIn().start().use { app ->
        app.settle { app.texts().contains("2RDN00006001") }
        // The header's notifications button, after the search button.
        app.header().last().config[SemanticsActions.OnClick].action!!.invoke()
        app.settle { app.destination() == "notificationsFragment" && app.texts().contains("Coletul este in livrare") }
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Coletul este in livrare", "Coletul te asteapta")))
        // The locker parcel's message (cash on delivery still to pay) opens its locker details.
        app.click("Coletul te asteapta")
        app.settle { app.destination() == "detailsAwbCysafenFragment" && app.texts().contains("1RDN00005003") }
        assertEquals("detailsAwbCysafenFragment", app.destination())
        assertTrue(app.texts().toString(), app.texts().contains("1RDN00005003"))
    }
}
