/*
 * Draws one settings menu row, padded on all sides, and puts a thin divider under every row except
 * the last. A click passes the row's own model to onItemClick. Every row gets its label resource
 * from the current default language in the UI state.
 */
package com.raldano.client.mobile.ui.settings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.selectableitem.MenuItem
import com.raldano.client.mobile.ui.common.compose.selectableitem.MenuItemModel

@Composable
fun SettingsSelectableItem(
    index: Int,
    menuItems: List<MenuItemModel>,
    uiState: SettingsScreenUiState,
    onItemClick: (MenuItemModel) -> Unit,
    menuItemList: List<MenuItemModel>
) {
    // The index must be within menuItems, or this throws.
    val item = menuItems[index]
    MenuItem(
        model = item,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
                vertical = 16.dp
            ),
        textRes = uiState.defaultLanguage.textRes,
        onItemClick = {
            onItemClick(item)
        }
    )
    // No divider after the last item.
    if (index != menuItemList.lastIndex) {
        HorizontalDivider(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            thickness = 1.dp,
            color = LocalTheme.current.colors.grey7
        )
    }
}
