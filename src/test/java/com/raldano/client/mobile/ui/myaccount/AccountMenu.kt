package com.raldano.client.mobile.ui.myaccount

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.raldano.client.mobile.AppRunner
import org.robolectric.shadows.ShadowChoreographer

/** From the signed-in home, taps the bottom bar's Account tab (the account menu). */
fun AppRunner.tapAccountTab() {
    settle { destination() == "mainTabsFragment" && nodes().any { it.config.getOrNull(SemanticsProperties.SelectableGroup) != null } }
    val bar = nodes().first { it.config.getOrNull(SemanticsProperties.SelectableGroup) != null }
    bar.children[4].config[SemanticsActions.OnClick].action!!.invoke()
}

/** From the signed-in home, opens the bottom bar's Account tab (the account menu) and taps [item]. */
fun AppRunner.openFromAccountMenu(item: String) {
    // The menu's loading animation asks for frames without end: while it shows, frames come as the
    // clock moves, not at once; the screen opened then runs in the mode the test chose.
    val paused = ShadowChoreographer.isPaused()
    ShadowChoreographer.setPaused(true)
    tapAccountTab()
    settle { texts().contains(item) && texts().any { it.startsWith("Hello") } }
    click(item)
    ShadowChoreographer.setPaused(paused)
}
