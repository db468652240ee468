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
        app.sendToSearchedLocker()
        assertEquals("c2cRootFragment", app.destination())
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Step 3", "Locker Piata Unirii Cluj", "Piata Unirii 1")))
    }

    @Test
    fun aNameNoLockerMatchesListsNothingAndTheNextSearchAnswers(): Unit = AppRunner().signIn().use { app ->
        app.sendToSearchedLocker(miss = "Zzyxqw")
        assertEquals("c2cRootFragment", app.destination())
    }
}

/**
 * Starts the app with Remote Config's search-screen flag on (as fetched from the console; the host can't reach
 * Firebase), sends a parcel from home to a locker and, at step three, picks the locker by searching "Unirii".
 */
fun AppRunner.sendToSearchedLocker(miss: String? = null) {
    val config = component.firebaseRemoteConfigurationServiceProvider.get()
    listOf("c2cDradaVoScreen", "configFetched").forEach { config.javaClass.getDeclaredField(it).apply { isAccessible = true }.setBoolean(config, true) }
    start()
    settle { texts().contains("2RDN00006001") }
    val bar = nodes().first { it.config.getOrNull(SemanticsProperties.SelectableGroup) != null }
    bar.children[2].config[SemanticsActions.OnClick].action!!.invoke()
    settle { texts().contains("Pick up") }
    step("Pick up") { false }
    step("Continue") { texts().contains("Step 1") }
    step("Deliver to cysafen") { false }
    step("Continue") { texts().contains("Str. Paris 14, ap. 3") }
    step("Continue") { texts().contains("Pick cysafen") }
    step("Pick cysafen") { destination() == "dradaVoFragment" }
    // A name no locker matches falls back to the Places search, which lists nothing offline: the empty state shows.
    if (miss != null) { type(0, miss); settle(1500) { false }; check(settle { texts().contains("Search") }) { texts().toString() } }
    type(0, "Unirii")
    settle { texts().contains("Locker Piata Unirii Cluj") }
    step("Locker Piata Unirii Cluj") { destination() == "c2cRootFragment" && texts().contains("Locker Piata Unirii Cluj") }
}

/** Taps [text], waits for [done], then lets the screen settle. */
fun AppRunner.step(text: String, done: () -> Boolean) { click(text); settle(8000, done); settle(500) { false } }
