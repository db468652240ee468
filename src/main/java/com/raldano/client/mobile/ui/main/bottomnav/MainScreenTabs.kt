/*
 * Declares four serializable singleton tabs under a sealed base, so a when over them needs no else
 * branch.
 */
package com.raldano.client.mobile.ui.main.bottomnav

import kotlinx.serialization.Serializable

sealed class MainScreenTabs {

    @Serializable data object HomeScreenTab : MainScreenTabs()
    @Serializable data object AccountScreenTab : MainScreenTabs()
    @Serializable data object HistoryScreenTab : MainScreenTabs()
    @Serializable data object LocationsScreenTab : MainScreenTabs()
}
