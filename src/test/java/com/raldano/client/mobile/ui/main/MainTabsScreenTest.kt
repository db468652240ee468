/*
 * Drives the main tab screen through taps on the bottom bar, Back presses and edits to the
 * server's seeded tables, then reads the screen's texts and destination. `selectedTab` finds the
 * bottom bar as the selectable group and returns the index of its child marked selected.
 */
package com.raldano.client.mobile.ui.main

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.raldano.client.mobile.AppRunner
import com.raldano.client.mobile.ui.addresses.chooseClujFloresti
import com.raldano.client.mobile.AppTestRunner
import com.raldano.client.mobile.NoPlayServices
import com.raldano.client.mobile.ui.myaccount.tab
import com.raldano.client.mobile.ui.oohes.dradavo.step
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The signed-in main screen: its bottom tabs, Back between them, and what it does for the screens it opens. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class MainTabsScreenTest {
    @Test
    fun backOnTheHistoryTabShowsTheHomeWithItsTab(): Unit = AppRunner().signIn().start().use { app ->
        app.settle { app.texts().contains("2RDN00006001") }
        // Tab 3 is History, the tab listing finished parcels such as 1RDN00005006.
        app.tab(3)
        // A tab's selection shows the send-a-parcel promo over it (the user is offered it): the first Back closes that.
        val promo = "Widget c 2 c promo acknowledged"
        app.settle { app.texts().contains("1RDN00005006") && app.texts().contains(promo) }
        // The first Back only closes the promo: the history parcel must still be shown afterwards.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.settle { !app.texts().contains(promo) }
        assertTrue(app.texts().toString(), app.texts().contains("1RDN00005006"))
        // The second Back leaves the History tab for the home. Home's parcels return, the history
        // parcel goes, and tab 0 is highlighted, all without leaving `mainTabsFragment`.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.settle { app.texts().contains("2RDN00006001") && !app.texts().contains("1RDN00005006") && app.selectedTab() == 0 }
        assertEquals("mainTabsFragment", app.destination())
        assertTrue(app.texts().toString(), app.texts().contains("2RDN00006001") && !app.texts().contains("1RDN00005006"))
        assertEquals(0, app.selectedTab())
    }

    /**
     * With the `NoPlayServices` shadow, the send flow on tab 2 shows a warning instead of a
     * location, and the app stays on the main screen.
     */
    @Test
    @Config(shadows = [NoPlayServices::class])
    fun withoutPlayServicesTheSendTabWarnsInstead(): Unit = AppRunner().signIn().start().use { app ->
        app.settle { app.texts().contains("2RDN00006001") }
        app.tab(2)
        app.settle { app.texts().contains("Pick up") }
        app.step("Pick up") { false }
        app.step("Continue") { app.texts().contains("Play services are not available on this device.") }
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Location not found", "Play services are not available on this device.")))
        assertEquals("mainTabsFragment", app.destination())
    }

    /**
     * `signIn` runs without `start`, so the table edit below is in place before the app's first
     * request.
     */
    @Test
    fun newAddressForAParcelFromTheHomeShowsThatItWasSaved(): Unit = AppRunner().signIn().use { app ->
        // The parcel in transit waits for the user to add its delivery address (source 3); its card's button opens the addresses.
        val awb = app.table("awbs").map { it.asJsonObject }.first { it["awbNumber"].asString == "1RDN00005002" }
        // Address source 3 makes this parcel's card offer "Add delivery address".
        awb.addProperty("addressSource", 3)
        app.start()
        app.settle { app.texts().contains("Add delivery address") }
        app.click("Add delivery address")
        app.settle { app.destination() == "addressesFragment" && app.texts().contains("Add new address") }
        app.click("Add new address")
        app.settle { app.destination() == "addressDetailsFragment" && app.texts().contains("Choose county") }
        app.chooseClujFloresti()
        app.type(0, "Str. Lunga")
        app.type(1, "7")
        app.click("Choose delivery")
        // The toast's texts appear back on the main screen once the address is saved.
        app.settle { app.destination() == "mainTabsFragment" && app.texts().contains("Toast.") }
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Toast", "Toast.")))
        // The same table object edited above now holds the saved street, so the new address
        // reached the parcel on the server.
        assertTrue(awb.toString(), awb["address"].asString.contains("Str. Lunga"))
    }

    /** The bottom bar's highlighted tab. */
    private fun AppRunner.selectedTab(): Int = nodes().first { it.config.getOrNull(SemanticsProperties.SelectableGroup) != null }
        .children.indexOfFirst { it.config.getOrNull(SemanticsProperties.Selected) == true }
}
