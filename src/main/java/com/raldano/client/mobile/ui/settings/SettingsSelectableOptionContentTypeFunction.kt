package com.raldano.client.mobile.ui.settings

import com.raldano.client.mobile.ui.common.compose.selectableitem.MenuItemModel

/**
 * An index outside items still throws, although the result is always null.
 */
typealias SettingsSelectableOptionContentTypeFunction = (Int) -> Any?

// Every item has the same (null) content type; the item is still looked up by its index.
fun SettingsSelectableOptionContentTypeFunction(
    items: List<MenuItemModel>
): SettingsSelectableOptionContentTypeFunction = { index ->
    items[index]
    null
}
