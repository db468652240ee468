package com.raldano.client.mobile.ui.myaccount

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.raldano.client.mobile.AppRunner

/** From the signed-in home, taps the bottom bar's Account tab (the account menu). */
fun AppRunner.tapAccountTab() {
    settle { destination() == "mainTabsFragment" && nodes().any { it.config.getOrNull(SemanticsProperties.SelectableGroup) != null } }
    tab(4)
}

/** Taps the bottom bar's [index]-th tab. */
fun AppRunner.tab(index: Int) {
    val bar = nodes().first { it.config.getOrNull(SemanticsProperties.SelectableGroup) != null }
    bar.children[index].config[SemanticsActions.OnClick].action!!.invoke()
}

/** From the signed-in home, opens the bottom bar's Account tab (the account menu) and taps [item]. */
fun AppRunner.openFromAccountMenu(item: String) {
    tapAccountTab()
    settle { texts().contains(item) && texts().any { it.startsWith("Hello") } }
    click(item)
}
