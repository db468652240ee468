/*
 * Switches the bottom navigation to the Home tab, then tells the screen to reset to home.
 */
package com.raldano.client.mobile.ui.main

import com.raldano.client.mobile.ui.main.bottomnav.MainTabItemModel

internal suspend fun MainTabsViewModel.navigateToHome() = intent {
    updateSelectedItemAction(MainTabItemModel.Type.Home, this)
    postSideEffect(MainTabsSideEffects.ResetToHome)
}
