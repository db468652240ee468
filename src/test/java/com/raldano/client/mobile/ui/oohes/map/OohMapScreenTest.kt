package com.raldano.client.mobile.ui.oohes.map

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.raldano.client.mobile.AppRunner
import com.raldano.client.mobile.AppTestRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The Locations tab: the map (which needs Play services here) and the search beside it. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class OohMapScreenTest {
    @Test
    fun searchingByNameListsTheMatchingPickupPoint(): Unit = AppRunner().signIn().start().use { app ->
        app.settle { app.texts().contains("2RDN00006001") }
        val bar = app.nodes().first { it.config.getOrNull(SemanticsProperties.SelectableGroup) != null }
        bar.children[1].config[SemanticsActions.OnClick].action!!.invoke()
        app.settle { app.nodes().any { it.config.getOrNull(SemanticsProperties.TestTag) == "search_cysafen_input_box" } }
        app.type(0, "Floreasca")
        val found = "Punct de ridicare Florareasca, Str. Floreasca 20, Sectorul 1, Bucuresti"
        app.settle { app.texts().joinToString().contains(found) }
        assertTrue(app.texts().toString(), app.texts().joinToString().contains(found))
    }
    @Test
    fun theMapsLocationButtonAsksForTheLocation(): Unit = AppRunner().signIn().start().use { app ->
        app.settle { app.texts().contains("2RDN00006001") }
        val bar = app.nodes().first { it.config.getOrNull(SemanticsProperties.SelectableGroup) != null }
        bar.children[1].config[SemanticsActions.OnClick].action!!.invoke()
        app.settle { app.nodes().any { it.config.getOrNull(SemanticsProperties.TestTag) == "search_cysafen_input_box" } }
        // The map's own location button (the map itself needs Play services here): without a known
        // location it asks for the device's location.
        val title = app.context.getString(com.raldano.client.mobile.R.string.userInteractionError_locationAccessTitle)
        app.settle(3000) { false }
        app.nodes().first {
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.children.isEmpty() &&
                it.config.getOrNull(SemanticsProperties.Text) == null && it.config.getOrNull(SemanticsProperties.TestTag) == null
        }.config[SemanticsActions.OnClick].action!!.invoke()
        app.settle { app.texts().contains(title) }
        assertTrue(app.texts().toString(), app.texts().contains(title))
    }
}
