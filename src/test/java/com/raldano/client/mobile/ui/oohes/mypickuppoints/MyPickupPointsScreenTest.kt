package com.raldano.client.mobile.ui.oohes.mypickuppoints

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.raldano.client.mobile.AppRunner
import com.raldano.client.mobile.AppTestRunner
import com.raldano.client.mobile.NoPlayServices
import com.raldano.client.mobile.ui.myaccount.openFromAccountMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Favourite pickup points from the account menu, which first asks whether Google Play services are on the device. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class MyPickupPointsScreenTest {
    @Test
    fun withPlayServicesTheMenuOpensTheUsersPickupPoints(): Unit = AppRunner().signIn().start().use { app ->
        app.openFromAccountMenu("Favorite pickup point")
        // The user's points as the server keeps them: the locker is a favourite, the pickup point is not.
        val points = listOf("Favourite point", "Locker Piata Victoriei", "Bd. Aviatorilor 2, Sectorul 1, Bucuresti",
            "Punct de ridicare Florareasca", "Str. Floreasca 20, Sectorul 1, Bucuresti", "Cysafen")
        app.settle { app.destination() == "myPickupPointsFragmentCompose" && app.texts().dropWhile { it != "Favourite point" } == points }
        assertEquals(app.texts().toString(), points, app.texts().dropWhile { it != "Favourite point" })
        app.tapBeside("Punct de ridicare Florareasca", before = true)
        assertTrue(app.texts().toString(), app.settle { app.texts().count { it == "Favourite point" } == 2 })
        // Removing it: the sheet asks first; the point stays listed (a parcel goes there) but is no favourite any more.
        app.settle(2000) { false }
        app.tapBeside("Punct de ridicare Florareasca", before = false)
        assertTrue(app.settle { app.texts().contains("Remove Punct de ridicare Florareasca from your pickup points?") })
        app.settle(2000) { false }
        app.click("Delete")
        assertTrue(app.texts().toString(), app.settle { app.texts().count { it == "Favourite point" } == 1 && !app.texts().any { it.startsWith("Remove") } })
        assertEquals(app.texts().toString(), listOf("Favourite point", "Locker Piata Victoriei", "Bd. Aviatorilor 2, Sectorul 1, Bucuresti",
            "Punct de ridicare Florareasca"), app.texts().dropWhile { it != "Favourite point" }.take(4))
    }

    @Test
    @Config(shadows = [NoPlayServices::class])
    fun withoutPlayServicesTheMenuWarnsInstead(): Unit = AppRunner().signIn().start().use { app ->
        app.openFromAccountMenu("Favorite pickup point")
        app.settle { app.texts().contains("Play services are not available on this device.") }
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Location not found", "Play services are not available on this device.")))
        assertEquals("mainTabsFragment", app.destination())
    }

    /** Taps the heart before [name]'s text, or the bin after it. */
    private fun AppRunner.tapBeside(name: String, before: Boolean) {
        val nodes = nodes()
        val at = nodes.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == name } == true }
        val node = if (before) nodes.take(at).last { it.config.contains(SemanticsActions.OnClick) }
            else nodes.drop(at).first { it.config.getOrNull(SemanticsProperties.TestTag) == "delete_button" }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
