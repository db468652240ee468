package com.raldano.client.mobile.ui.oohes.map

import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.raldano.client.mobile.AppRunner
import com.raldano.client.mobile.AppTestRunner
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.myaccount.tab
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Locations tab: the map (which needs Play services here) and the search beside it. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class OohMapScreenTest {
    @Test
    fun aPointFoundBySearchOpensItsSheetAndBecomesAFavourite(): Unit = AppRunner().signIn().start().use { app ->
        app.openLocationsTab()
        app.type(0, "Copou")
        val found = listOf("Locker Copou", "Bd. Carol I 11, Iasi, Iasi")
        app.settle { app.texts().containsAll(found) }
        assertTrue(app.texts().toString(), app.texts().containsAll(found))
        // The tapped point's sheet (the map's camera moves to it) shows its schedule.
        app.click("Locker Copou")
        val sheet = listOf("Locker Copou", "Add to favorites", "Weekly schedule", "Monday - Sunday", "Non stop")
        app.settle { app.texts().containsAll(sheet) }
        assertTrue(app.texts().toString(), app.texts().containsAll(sheet))
        app.click("Add to favorites")
        fun saved() = app.table("users").first { it.asJsonObject["id"].asInt == 1 }.asJsonObject["savedOoh"].asJsonObject
        app.settle { saved()["1004"]?.asBoolean == true }
        assertEquals(saved().toString(), true, saved()["1004"]?.asBoolean)
    }

    @Test
    fun withLocationOffTheLocationPromptOpensTheLocationSettings(): Unit = AppRunner().signIn().use { app ->
        shadowOf(app.context.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        app.start()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, app.promptFromTheLocationButton("Location service enable.").action)
    }

    @Test
    fun withoutLocationPermissionThePromptOpensTheAppsSettings(): Unit = AppRunner().signIn().use { app ->
        shadowOf(app.context.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        app.start()
        val started = app.promptFromTheLocationButton("Location access.")
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS to Uri.parse("package:com.raldano.client.mobile"), started.action to started.data)
    }

    /**
     * On the Locations tab, taps the map's own location button (drawn beside the map, which never loads here:
     * the host has no Maps SDK), waits for the prompt that says [prompt], takes it, and answers the activity
     * that starts.
     */
    private fun AppRunner.promptFromTheLocationButton(prompt: String): Intent {
        openLocationsTab()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        @Suppress("UNCHECKED_CAST")
        val entries = ViewModelProvider(host.childFragmentManager.primaryNavigationFragment!!)[
            Class.forName("androidx.navigation.NavControllerViewModel") as Class<ViewModel>]
        val stores = entries.javaClass.getDeclaredField("viewModelStores").apply { isAccessible = true }.get(entries) as Map<*, *>
        val model = stores.values.filterIsInstance<ViewModelStore>().flatMap { store -> store.keys().map { store[it] } }
            .filterIsInstance<OohMapViewModel>().single()
        // The screen reads the device's location switch once its payload is in.
        val locationOn = context.getSystemService(LocationManager::class.java)!!.isLocationEnabled
        settle { model.container.stateFlow.value.userLocationStatus.isGpsEnabled == locationOn }
        settle(1000) { false } // past the tab tap's debounce
        nodes().first {
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.children.isEmpty() &&
                it.config.getOrNull(SemanticsProperties.Text) == null && it.config.getOrNull(SemanticsProperties.TestTag) == null
        }.config[SemanticsActions.OnClick].action!!.invoke()
        check(settle { texts().contains(prompt) }) { texts().toString() }
        // What the screen started before (the system's permission request) is not the prompt's.
        val started = shadowOf(activity.application)
        while (started.nextStartedActivity != null) continue
        click("Alert primary")
        var intent: Intent? = null
        settle { started.nextStartedActivity?.also { intent = it } != null }
        return checkNotNull(intent) { "No activity started: " + texts() }
    }

    /** From the home, opens the Locations tab and waits for its search box. */
    private fun AppRunner.openLocationsTab() {
        settle { texts().contains("2RDN00006001") }
        tab(1)
        settle { nodes().any { it.config.getOrNull(SemanticsProperties.TestTag) == "search_cysafen_input_box" } }
    }
}
