/*
 * Holds a ready Language-type MenuItemModel without any custom name.
 */
package com.raldano.client.mobile.ui.common.compose.selectableitem

object MenuItemPreviewData {
    val previewDataLanguageItem = MenuItemModel(type = TypeOfMenuItem.Language)

}
