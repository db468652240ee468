package com.raldano.client.mobile.ui.addresses

import com.raldano.client.mobile.AppRunner
import com.raldano.client.mobile.AppTestRunner
import com.raldano.client.mobile.ui.myaccount.openFromAccountMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Delivery addresses from the account menu: a new address needs a street; county and city come from their pickers. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class AddressesScreenTest {
    @Test
    fun newAddressWithoutStreetStaysAndWithOneIsListed(): Unit = AppRunner().signIn().start().use { app ->
        app.openFromAccountMenu("Addresses")
        app.settle { app.texts().contains("Add new address") }
        app.click("Add new address")
        app.settle { app.destination() == "addressDetailsFragment" && app.texts().contains("Choose county") }
        app.click("Choose county")
        app.settle { app.texts().contains("Cluj") }
        app.click("Cluj")
        // Picking the county opens the city picker with that county's cities.
        app.settle { app.texts().contains("Floresti") }
        app.click("Floresti")
        app.settle { app.texts().contains("Floresti") && !app.texts().contains("Search City") }
        app.type(1, "7")
        app.click("Save")
        app.settle(3000) { false }
        assertEquals("addressDetailsFragment", app.destination())
        app.type(0, "Str. Lunga")
        app.click("Save")
        app.settle { app.destination() == "addressesFragment" && app.texts().contains("Str. Lunga") }
        val shown = app.texts().joinToString(" | ")
        assertTrue(shown, listOf("Str. Paris 14", "Str. Lunga", "407280", "Floresti", "Cluj").all { it in shown })
    }
}
