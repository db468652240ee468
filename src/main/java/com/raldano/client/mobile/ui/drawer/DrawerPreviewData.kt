package com.raldano.client.mobile.ui.drawer

import com.raldano.client.mobile.datasource.models.local.CampaignDetails
import com.raldano.client.mobile.ui.common.compose.selectableitem.MenuItemModel
import com.raldano.client.mobile.ui.common.compose.selectableitem.TypeOfMenuItem

object DrawerPreviewData {
    /**
     * The three trailing booleans are positional and fill the parameters after logoutActions in
     * declaration order. This relies on the named arguments before them being in their own
     * positions.
     */
    val loggedData: DrawerUiState = DrawerUiState(
        userFirstName = "Ionel Popescu Alexandrescu Ionescu",
        userActions = listOf(
            MenuItemModel(TypeOfMenuItem.Account),
            MenuItemModel(TypeOfMenuItem.Addresses),
            MenuItemModel(TypeOfMenuItem.FavoriteCysafen),
            MenuItemModel(TypeOfMenuItem.Cards),
            MenuItemModel(TypeOfMenuItem.Invoice),
            MenuItemModel(TypeOfMenuItem.Settings),
            MenuItemModel(TypeOfMenuItem.Campaign(CampaignDetails(1, "Campanie speciala", "http://shop.example/campanieUrl")), "Campanie speciala"),
        ),
        appActions = listOf(
            MenuItemModel(TypeOfMenuItem.Policy),
            MenuItemModel(TypeOfMenuItem.Terms),
            MenuItemModel(TypeOfMenuItem.Support),
            MenuItemModel(TypeOfMenuItem.EvaluateApp),
            MenuItemModel(TypeOfMenuItem.SamedayHelp),
        ),
        companyActions = emptyList(),
        logoutActions = MenuItemModel(TypeOfMenuItem.Logout),
        false,
        false,
        false,
    )

    /**
     * Unlike loggedData, this has an empty name and no Campaign item. Policy and Terms sit in
     * companyActions rather than appActions, and logoutActions comes from
     * MenuItemModel.default() rather than Logout.
     */
    val guestData: DrawerUiState = DrawerUiState(
        userFirstName = "",
        userActions = listOf(
            MenuItemModel(TypeOfMenuItem.Account),
            MenuItemModel(TypeOfMenuItem.Addresses),
            MenuItemModel(TypeOfMenuItem.FavoriteCysafen),
            MenuItemModel(TypeOfMenuItem.Cards),
            MenuItemModel(TypeOfMenuItem.Invoice),
            MenuItemModel(TypeOfMenuItem.Settings),
        ),
        appActions = listOf(
            MenuItemModel(TypeOfMenuItem.Support),
            MenuItemModel(TypeOfMenuItem.EvaluateApp),
            MenuItemModel(TypeOfMenuItem.SamedayHelp),
        ),
        companyActions = listOf(
            MenuItemModel(TypeOfMenuItem.Policy),
            MenuItemModel(TypeOfMenuItem.Terms),
        ),
        logoutActions = MenuItemModel.default(),
        false,
        false,
        false,
    )
}
