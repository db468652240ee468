package com.raldano.client.mobile.ui.oohes.dradavo

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.raldano.client.mobile.AppRunner
import com.raldano.client.mobile.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Picking the recipient's locker by search, from step three of sending a parcel (remote-config flag on). */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class DradaVoScreenTest {
    @Test
    fun stepThreeSearchesALockerAndTakesItBack(): Unit = AppRunner().signIn().use { app ->
        // Remote Config as fetched from the console with the search-screen flag on (the host can't reach Firebase).
        val config = app.component.firebaseRemoteConfigurationServiceProvider.get()
        listOf("c2cDradaVoScreen", "configFetched").forEach { config.javaClass.getDeclaredField(it).apply { isAccessible = true }.setBoolean(config, true) }
        app.start()
        app.settle { app.texts().contains("2RDN00006001") }
        val bar = app.nodes().first { it.config.getOrNull(SemanticsProperties.SelectableGroup) != null }
        bar.children[2].config[SemanticsActions.OnClick].action!!.invoke()
        app.settle { app.texts().contains("Pick up") }
        app.step("Pick up") { false }
        app.step("Continue") { app.texts().contains("Step 1") }
        app.step("Deliver to cysafen") { false }
        app.step("Continue") { app.texts().contains("Str. Paris 14, ap. 3") }
        app.step("Continue") { app.texts().contains("Pick cysafen") }
        app.step("Pick cysafen") { app.destination() == "dradaVoFragment" }
        app.type(0, "Unirii")
        app.settle { app.texts().contains("Locker Piata Unirii Cluj") }
        app.step("Locker Piata Unirii Cluj") { app.destination() == "c2cRootFragment" && app.texts().contains("Locker Piata Unirii Cluj") }
        assertEquals("c2cRootFragment", app.destination())
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Step 3", "Locker Piata Unirii Cluj", "Piata Unirii 1")))
    }

    private fun AppRunner.step(text: String, done: () -> Boolean) { click(text); settle(8000, done); settle(500) { false } }
}
