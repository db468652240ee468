package com.raldano.client.mobile.ui.drawer

import com.raldano.client.mobile.datasource.models.local.CampaignDetails
import com.raldano.client.mobile.ui.common.compose.selectableitem.MenuItemModel
import com.raldano.client.mobile.ui.common.compose.selectableitem.TypeOfMenuItem

object DrawerPreviewData {
    /**
     * The three trailing booleans are positional and fill the parameters after logoutButton in
     * declaration order. This relies on the named arguments before them being in their own
     * positions.
     */
    val loggedData: DrawerUiState = DrawerUiState(
        userDisplayName = "Ionel Popescu Alexandrescu Ionescu",
        upperItems = listOf(
            MenuItemModel(TypeOfMenuItem.Account),
            MenuItemModel(TypeOfMenuItem.Addresses),
            MenuItemModel(TypeOfMenuItem.FavoriteCysafen),
            MenuItemModel(TypeOfMenuItem.Cards),
            MenuItemModel(TypeOfMenuItem.Invoice),
            MenuItemModel(TypeOfMenuItem.Settings),
            MenuItemModel(TypeOfMenuItem.Campaign(CampaignDetails(1, "Campanie speciala", "http://shop.example/campanieUrl")), "Campanie speciala"),
        ),
        footerItems = listOf(
            MenuItemModel(TypeOfMenuItem.Policy),
            MenuItemModel(TypeOfMenuItem.Terms),
            MenuItemModel(TypeOfMenuItem.Support),
            MenuItemModel(TypeOfMenuItem.EvaluateApp),
            MenuItemModel(TypeOfMenuItem.SamedayHelp),
        ),
        socialMediaItems = emptyList(),
        logoutButton = MenuItemModel(TypeOfMenuItem.Logout),
        false,
        false,
        false,
    )

    /**
     * Unlike loggedData, this has an empty name and no Campaign item. Policy and Terms sit in
     * socialMediaItems rather than footerItems, and logoutButton comes from
     * MenuItemModel.default_() rather than Logout.
     */
    val guestData: DrawerUiState = DrawerUiState(
        userDisplayName = "",
        upperItems = listOf(
            MenuItemModel(TypeOfMenuItem.Account),
            MenuItemModel(TypeOfMenuItem.Addresses),
            MenuItemModel(TypeOfMenuItem.FavoriteCysafen),
            MenuItemModel(TypeOfMenuItem.Cards),
            MenuItemModel(TypeOfMenuItem.Invoice),
            MenuItemModel(TypeOfMenuItem.Settings),
        ),
        footerItems = listOf(
            MenuItemModel(TypeOfMenuItem.Support),
            MenuItemModel(TypeOfMenuItem.EvaluateApp),
            MenuItemModel(TypeOfMenuItem.SamedayHelp),
        ),
        socialMediaItems = listOf(
            MenuItemModel(TypeOfMenuItem.Policy),
            MenuItemModel(TypeOfMenuItem.Terms),
        ),
        logoutButton = MenuItemModel.default_(),
        false,
        false,
        false,
    )
}
