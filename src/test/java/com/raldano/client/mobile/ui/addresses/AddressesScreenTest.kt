package com.raldano.client.mobile.ui.addresses

import android.location.Address
import android.location.Geocoder
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.maps.model.LatLng
import com.raldano.client.mobile.AppRunner
import com.raldano.client.mobile.R
import com.raldano.client.mobile.AppTestRunner
import com.raldano.client.mobile.ui.location.LocationMapPickerViewModel
import com.raldano.client.mobile.ui.myaccount.openFromAccountMenu
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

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
        app.chooseClujFloresti()
        app.type(1, "7")
        app.click("Save")
        app.settle(3000) { false }
        assertEquals("addressDetailsFragment", app.destination())
        app.type(0, "Str. Lunga")
        app.click("Save")
        // The destination changes before the form's view goes, and its street field holds "Str. Lunga" alone.
        app.settle { app.destination() == "addressesFragment" && app.texts().any { "Str. Lunga" in it && it != "Str. Lunga" } }
        val shown = app.texts().joinToString(" | ")
        assertTrue(shown, listOf("Str. Paris 14", "Str. Lunga", "407280", "Floresti", "Cluj").all { it in shown })
    }

    @Test
    @Config(shadows = [ClujGeocoder::class])
    fun pointChosenOnTheMapFillsCountyAndCity(): Unit = AppRunner().signIn().start().use { app ->
        app.openMapPickerOverEroilor5()
        assertTrue(app.texts().toString(), app.texts().contains("Strada Eroilor 5"))
        app.click("Confirm")
        // The address form matches the place's county and city against the server's lists.
        app.settle { app.destination() == "addressDetailsFragment" && app.texts().contains("Cluj, Floresti") }
        assertTrue(app.texts().toString(), app.texts().contains("Cluj, Floresti"))
    }

    /** The form loads the picked county's cities again as the city is picked; when that call fails, the form says so. */
    @Test
    fun aFailedCityListAfterThePickShowsTheError(): Unit = AppRunner().signIn().start().use { app ->
        app.openFromAccountMenu("Addresses")
        app.settle { app.texts().contains("Add new address") }
        app.click("Add new address")
        app.settle { app.destination() == "addressDetailsFragment" && app.texts().contains("Choose county") }
        app.click("Choose county")
        app.settle { app.texts().contains("Cluj") }
        app.click("Cluj")
        app.settle { app.texts().contains("Floresti") }
        // The city picker lists the cities the county picker loaded; the next call for them is the form's, which fails once.
        app.serverSwitch("test/fail?path=api/geolocation/cities&status=400&description=Cities%20unavailable")
        app.click("Floresti")
        app.settle { app.texts().contains("Cities unavailable") }
        assertTrue(app.texts().toString(), app.texts().contains("Cities unavailable"))
    }

    /** On the map picker, tapping the search field while the sheet rests collapsed expands it; its close brings Confirm back. */
    @Test
    @Config(shadows = [ClujGeocoder::class])
    fun tappingTheMapSearchExpandsTheSheet(): Unit = AppRunner().signIn().start().use { app ->
        app.openMapPickerOverEroilor5()
        // A tap on the search field focuses it; the expanded sheet shows its close instead of the address and Confirm.
        app.nodes().last { SemanticsActions.SetText in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        app.settle { app.texts().contains("close") }
        assertTrue(app.texts().toString(), app.texts().contains("close") && !app.texts().contains("Confirm"))
        app.click("close")
        app.settle { app.texts().contains("Confirm") }
        assertTrue(app.texts().toString(), app.texts().contains("Confirm") && !app.texts().contains("close"))
    }

    /** The form's input: the house number is cut to 20 characters as it is typed; picking county and city clears their error. */
    @Test
    fun houseNumberIsCutAndAPickClearsTheCountyError(): Unit = AppRunner().signIn().start().use { app ->
        app.openFromAccountMenu("Addresses")
        app.settle { app.texts().contains("Add new address") }
        app.click("Add new address")
        app.settle { app.destination() == "addressDetailsFragment" && app.texts().contains("Choose county") }
        app.type(0, "Str. Lunga")
        app.type(1, "1234567890ABCDEFGHIJKLMNO")
        app.settle { app.texts().contains("1234567890ABCDEFGHIJ") }
        assertTrue(app.texts().toString(), app.texts().contains("1234567890ABCDEFGHIJ") && app.texts().none { it.contains("KLMNO") })
        // Saved without a county, the form says so; the picked county and city take the error away.
        app.click("Save")
        app.settle { app.texts().contains("County error") }
        assertTrue(app.texts().toString(), app.texts().contains("County error"))
        app.chooseClujFloresti()
        assertFalse(app.texts().toString(), app.texts().contains("County error"))
    }
}

/**
 * From the account menu, opens a new address's map picker and stops its camera over Strada Eroilor 5. Without Play
 * services the map never loads; the camera stops as the map reports it to the picker when it stops moving.
 */
private fun AppRunner.openMapPickerOverEroilor5() {
    openFromAccountMenu("Addresses")
    settle { texts().contains("Add new address") }
    click("Add new address")
    settle { destination() == "addressDetailsFragment" && texts().contains("Choose from map") }
    click("Choose from map")
    settle { destination() == "locationMapPickerFragment" }
    val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    ViewModelProvider(host.childFragmentManager.primaryNavigationFragment!!)[LocationMapPickerViewModel::class.java]
        .onCameraIdle(LatLng(46.7470, 23.4900))
    settle { texts().contains("Confirm") }
}

/** On the address form, picks the county Cluj and then, in the city picker it opens with its cities, Floresti. */
internal fun AppRunner.chooseClujFloresti() {
    click("Choose county")
    settle { texts().contains("Cluj") }
    click("Cluj")
    settle { texts().contains("Floresti") }
    click("Floresti")
    settle { texts().contains("Cluj, Floresti") && !texts().contains("Search City") }
}

/** The device's geocoder (none answers under the host): the place at Floresti, Cluj, as a device names it. */
@Implements(Geocoder::class)
class ClujGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) {
        listener.onGeocode(mutableListOf(Address(Locale("ro")).apply {
            thoroughfare = "Strada Eroilor"; subThoroughfare = "5"; locality = "Florești"; adminArea = "Județul Cluj"
            setLatitude(latitude); setLongitude(longitude)
        }))
    }
}
