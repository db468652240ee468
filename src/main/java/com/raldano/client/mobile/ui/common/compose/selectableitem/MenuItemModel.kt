/*
 * Pairs a menu item type with an optional label override; default() yields Account.
 */
package com.raldano.client.mobile.ui.common.compose.selectableitem

data class MenuItemModel(
    val type: TypeOfMenuItem,
    val customName: String? = null
) {
    companion object {
        fun default() = MenuItemModel(TypeOfMenuItem.Account)
    }
}
