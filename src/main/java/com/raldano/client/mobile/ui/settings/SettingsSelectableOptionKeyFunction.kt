package com.raldano.client.mobile.ui.settings

import com.raldano.client.mobile.ui.common.compose.selectableitem.MenuItemModel

/**
 * The index must be inside items, or the lookup throws before any key is produced.
 */
typealias SettingsSelectableOptionKeyFunction = (Int) -> Any

// Maps an item index to the key computed from the index and the item at that index.
fun SettingsSelectableOptionKeyFunction(
    key: (Int, MenuItemModel) -> Any,
    items: List<MenuItemModel>
): SettingsSelectableOptionKeyFunction = { index -> key(index, items[index]) }
