/*
 * Switches the selected bottom tab to the given type. When the selection actually changes, it
 * calls clearOneTimePerTabEvents and logs a menu engagement event naming the new tab. The
 * reduction runs in every case, so re-selecting the current tab still rewrites the tabs list.
 */
package com.raldano.client.mobile.ui.main

import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.ui.main.bottomnav.MainTabItemModel
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun MainTabsViewModel.updateSelectedItemAction(
    type: MainTabItemModel.Type,
    syntax: Syntax<MainTabsScreenUiState, MainTabsSideEffects>
) {
    // This is null when no tab is selected, which counts as a change for any type.
    val preSelectedType = syntax.state.tabs.find { it.isSelected }?.type

    if (preSelectedType != type) {
        val actionTypeValue = when (type) {
            MainTabItemModel.Type.Home -> FirebaseParamStringValue.HOMEPAGE.value
            MainTabItemModel.Type.Locations -> FirebaseParamStringValue.CYSAFEN_MAP.value
            MainTabItemModel.Type.C2C -> FirebaseParamStringValue.C2C.value
            MainTabItemModel.Type.History -> FirebaseParamStringValue.HISTORY.value
            MainTabItemModel.Type.Account -> FirebaseParamStringValue.ACCOUNT.value
        }

        val analyticsMap = mutableMapOf(
            FirebaseCustomParamKey.ACTION_TYPE to actionTypeValue
        )

        clearOneTimePerTabEvents()

        logEvent(FirebaseAnalyticsEvent.Custom(FirebaseCustomEventName.MENU_ENGAGEMENT, analyticsMap))
    }

    // Every tab of the given type is selected, and with no tab of that type, all tabs end
    // unselected.
    syntax.reduce {
        state.copy(
            tabs = state.tabs.map { mainTabItemModel ->
                mainTabItemModel.copy(isSelected = mainTabItemModel.type == type)
            }
        )
    }
}
