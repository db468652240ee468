package com.raldano.client.mobile.ui.garbefen.pickup

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.raldano.client.mobile.AppRunner
import com.raldano.client.mobile.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Parcels waiting in a locker or at a pickup point, opened from their home cards. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class PickupDetailsScreenTest {
    @Test
    fun lockerCardShowsPinDeadlineAndCashToPay(): Unit = AppRunner().signIn().start().use { app ->
        app.openCard("1RDN00005003")
        app.settle { app.destination() == "detailsAwbCysafenFragment" && app.texts().containsAll(listOf("Scan QR code", "Extend term")) }
        val texts = app.texts()
        // The PIN shows digit by digit under the QR code; both parcels under that PIN and the
        // cash on delivery still to pay for the first one.
        val qr = texts.indexOf("Scan QR code")
        assertEquals(texts.toString(), listOf("4", "8", "2", "9", "1", "3"), texts.subList(qr + 1, qr + 7))
        assertTrue(texts.toString(), texts.containsAll(listOf("1RDN00005003", "1RDN00005004", "149,50 Lei", "Extend term")))
        assertTrue(texts.toString(), texts.any { it.startsWith("Pick up until") })
    }

    @Test
    fun expiredLockerParcelCantBeExtended(): Unit = AppRunner().signIn("dan.ionescu@example.test", "Parola456").start().use { app ->
        // Left in the locker 60 hours ago: past the 48 hours a locker holds a parcel.
        app.openCard("1RDN00005009")
        app.settle { app.destination() == "detailsAwbCysafenFragment" && app.texts().contains("Term date expired") }
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Term date expired", "Unavailable after expiration")))
        assertFalse(app.texts().toString(), app.texts().contains("Extend term"))
    }

    @Test
    fun pudoCardShowsTheOpeningHours(): Unit = AppRunner().signIn().start().use { app ->
        app.openCard("1RDN00005005")
        app.settle { app.destination() == "detailsAwbPudoFragment" && app.texts().contains("Weekly schedule") }
        val texts = app.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Punct de ridicare Florareasca", "1RDN00005005")))
        // Weekdays and Saturday from the point's hours; it has none on Sunday.
        assertTrue(texts.toString(), texts.joinToString().contains("Monday - Friday, 09:00 - 19:00, Saturday, 10:00 - 14:00, Sunday, Closed"))
    }
}

/** Opens the home card that lists [awb] by its header row, the card's status title (its AWB number copies itself). */
internal fun AppRunner.openCard(awb: String) {
    settle { texts().contains(awb) }
    fun SemanticsNode.title(): SemanticsNode? =
        if (config.getOrNull(SemanticsProperties.TestTag)?.endsWith("order_status_title") == true) this else children.firstNotNullOfOrNull { it.title() }
    var card: SemanticsNode? = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == awb } == true }
    var title: SemanticsNode? = null
    while (card != null && title == null) { title = card.title(); card = card.parent }
    checkNotNull(title?.parent) { "No card lists $awb" }.config[SemanticsActions.OnClick].action!!.invoke()
}
