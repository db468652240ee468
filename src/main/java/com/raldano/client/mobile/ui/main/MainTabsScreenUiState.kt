/*
 * Holds the state that the main tabs screen renders: its bottom tab models, an optional drop-off
 * method prompt model, and the coming-soon and C2C promo widget models. Because it is a data
 * class, updates are made with copy(), and default() supplies the starting value.
 */
package com.raldano.client.mobile.ui.main

import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.home.pickupmethodprompt.DropOffMethodSelectionModel
import com.raldano.client.mobile.ui.home.widget.C2CPromoWidgetModel
import com.raldano.client.mobile.ui.main.bottomnav.MainTabItemModel
import com.raldano.client.mobile.ui.main.components.ComingSoonModel

data class MainTabsScreenUiState(
    val tabs: List<MainTabItemModel>,
    val c2cDropOffSelectionPromptModel: DropOffMethodSelectionModel?,
    val comingSoonModel: ComingSoonModel,
    val c2cPromoWidgetModel: C2CPromoWidgetModel
) {
    companion object {
        /**
         * Starts with five tabs in the order Home, Locations, C2C, History, Account, and only Home
         * is selected. The C2C tab uses TestingTag.SEND_AWB_BUTTON rather than a tab tag. The
         * drop-off prompt model starts as null, while the other two models take their own
         * default() values.
         */
        fun default() = MainTabsScreenUiState(
            tabs = listOf(
                MainTabItemModel(
                    isSelected = true,
                    type = MainTabItemModel.Type.Home,
                    testingTag = TestingTag.HOMEPAGE_TAB
                ),
                MainTabItemModel(
                    isSelected = false,
                    type = MainTabItemModel.Type.Locations,
                    testingTag = TestingTag.LOCATIONS_TAB
                ),
                MainTabItemModel(
                    isSelected = false,
                    type = MainTabItemModel.Type.C2C,
                    testingTag = TestingTag.SEND_AWB_BUTTON
                ),
                MainTabItemModel(
                    isSelected = false,
                    type = MainTabItemModel.Type.History,
                    testingTag = TestingTag.HISTORY_TAB
                ),
                MainTabItemModel(
                    isSelected = false,
                    type = MainTabItemModel.Type.Account,
                    testingTag = TestingTag.ACCOUNT_TAB
                )
            ),
            c2cDropOffSelectionPromptModel = null,
            comingSoonModel = ComingSoonModel.default(),
            c2cPromoWidgetModel = C2CPromoWidgetModel.default()
        )
    }
}
