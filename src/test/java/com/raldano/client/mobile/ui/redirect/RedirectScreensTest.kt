package com.raldano.client.mobile.ui.redirect

import com.raldano.client.mobile.AppRunner
import com.raldano.client.mobile.ui.addresses.chooseClujFloresti
import com.raldano.client.mobile.AppTestRunner
import com.raldano.client.mobile.ui.garbefen.pickup.openCard
import com.raldano.client.mobile.ui.deliveryoptions.openDeliveryOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Redirecting the parcel out for delivery from its options: to a saved address, a neighbour, a locker. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class RedirectScreensTest {
    @Test
    fun redirectToTheFavouriteAddress(): Unit = AppRunner().signIn().start().use { app ->
        app.openDeliveryOptions("Change address")
        app.settle { app.destination() == "redirectToOtherAddress" && app.texts().contains("Acasa") }
        app.click("Send request")
        app.confirmAndSeeHome("Redirectionat catre o adresa")
    }

    @Test
    fun aNeighbourWithoutANameIsRefusedThenSent(): Unit = AppRunner().signIn().start().use { app ->
        app.openDeliveryOptions("Neighbour")
        app.settle { app.destination() == "fragmentRedirectToNeighbour" && app.texts().contains("Send request") }
        app.type(1, "Str. Paris 14, ap. 4")
        app.type(2, "722333444")
        app.settle(500) { false }
        app.click("Send request")
        // The empty name is refused with its rule; nothing is asked to be confirmed.
        app.settle { app.texts().contains("Between 1 and 50 characters") }
        assertTrue(app.texts().toString(), app.texts().contains("Between 1 and 50 characters"))
        assertFalse(app.texts().contains("Confirm"))
        app.type(0, "Ion Vecinu")
        app.settle(1000) { false } // the button takes one tap a second
        app.click("Send request")
        app.confirmAndSeeHome("Livrare redirectionata")
    }

    @Test
    fun redirectToALocker(): Unit = AppRunner().signIn().start().use { app ->
        app.openDeliveryOptions("Locker or pickup point")
        app.settle { app.destination() == "redirectToOohFragment" && app.texts().contains("Locker Piata Victoriei") && !app.texts().contains("2RDN00006001") }
        app.click("Locker Piata Victoriei")
        app.confirmAndSeeHome("Redirectionat catre un punct de ridicare")
    }

    @Test
    fun redirectToAPointFoundOnTheMap(): Unit = AppRunner().signIn().start().use { app ->
        app.openDeliveryOptions("Locker or pickup point")
        app.settle { app.destination() == "redirectToOohFragment" && app.texts().contains("Send to a locker or pickup point") }
        app.settle(1000) { false }
        app.click("Send to a locker or pickup point")
        app.settle { app.destination() == "cysafenMapFragmentNewDesign" && app.texts().contains("Search cysafen") }
        app.type(0, "Manastur")
        app.settle { app.texts().contains("Punct de ridicare Manastur") }
        // The tapped point's sheet (the map's camera moves to it) offers the redirect.
        app.click("Punct de ridicare Manastur")
        app.settle { app.texts().contains("Redirect locker") }
        app.click("Redirect locker")
        app.confirmAndSeeHome("Redirectionat catre un punct de ridicare")
        val awb = app.table("awbs").map { it.asJsonObject }.first { it["awbNumber"].asString == "1RDN00005001" }
        assertEquals(awb.toString(), 2002 to 24, awb["oohId"].asInt to awb["history"].asJsonArray.last().asJsonObject["state"].asInt)
    }

    @Test
    fun anAddressAddedInTheFlowIsOfferedAndSent(): Unit = AppRunner().signIn("dan.ionescu@example.test", "Parola456").start().use { app ->
        // No saved address: the screen offers its address book, where the new address is added.
        app.openDeliveryOptions("Change address")
        app.settle { app.destination() == "redirectToOtherAddress" && app.texts().contains("Addresses") }
        app.click("Addresses")
        app.settle { app.destination() == "addressDetailsFragment" && app.texts().contains("Choose county") }
        app.chooseClujFloresti()
        app.type(0, "Str. Lunga")
        app.type(1, "7")
        app.click("Save")
        // Saved, it comes back to the redirect screen, offered, and the redirect is sent to it.
        // The destination changes before the form's view goes, and its street field holds "Str. Lunga" alone.
        app.settle { app.destination() == "redirectToOtherAddress" && app.texts().any { "Str. Lunga" in it && it != "Str. Lunga" } }
        app.click("Send request")
        app.confirmAndSeeHome("Redirected to an address")
        // The parcel's details, as the server now holds them, give the new address.
        app.openCard("1RDN00005008")
        app.settle { app.destination() == "detailsAwbActive" && app.texts().any { "Str. Lunga" in it } }
        assertTrue(app.texts().toString(), app.texts().any { "Str. Lunga" in it })
    }

    /** Confirms on the sheet; the server records the change and the refreshed home shows the parcel's new [status]. */
    private fun AppRunner.confirmAndSeeHome(status: String) {
        settle { texts().contains("Confirm") }
        click("Confirm")
        settle { destination() == "mainTabsFragment" && texts().contains(status) }
        assertTrue(texts().toString(), destination() == "mainTabsFragment" && texts().contains(status))
    }
}
