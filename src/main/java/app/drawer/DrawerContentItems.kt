package app.drawer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.selectableitem.MenuItem
import com.raldano.client.mobile.ui.common.compose.selectableitem.MenuItemModel
import com.raldano.client.mobile.ui.drawer.DrawerUiState
import com.raldano.client.mobile.ui.drawer.MenuContent

/**
 * Lazy list item showing the user actions on a rounded white card.
 * The last entry is flagged so it can be drawn differently.
 */
internal fun userActionsItem(
    drawerUiState: DrawerUiState,
    onAction: (MenuItemModel) -> Unit
): @Composable LazyItemScope.() -> Unit = {
    Column(
        modifier = Modifier
            .padding(top = 16.dp)
            .shadow(3.dp, RoundedCornerShape(8.dp))
            .background(
                LocalTheme.current.colors.white,
                RoundedCornerShape(8.dp)
            )
    ) {
        // With no user actions the loop draws nothing, but the padded, shadowed card is still
        // shown; last() is never reached on an empty list because the loop body never runs.
        drawerUiState.userActions.forEach {
            // The last-entry flag compares by equality, so an earlier entry equal to the final one
            // is flagged too.
            MenuContent(null, it, onAction, it == drawerUiState.userActions.last())
        }
    }
}

/**
 * Lazy list item showing the app actions on a rounded white card.
 * The last entry is flagged so it can be drawn differently.
 */
internal fun appActionsItem(
    drawerUiState: DrawerUiState,
    onAction: (MenuItemModel) -> Unit
): @Composable LazyItemScope.() -> Unit = {
    Column(
        modifier = Modifier
            .padding(top = 16.dp)
            .shadow(3.dp, RoundedCornerShape(8.dp))
            .background(
                LocalTheme.current.colors.white,
                RoundedCornerShape(8.dp)
            )
    ) {
        // Same rules as the user actions card: an empty list still yields an empty card, and
        // last() only runs inside the loop.
        drawerUiState.appActions.forEach {
            // Equality check, so duplicates of the final entry are also marked last.
            MenuContent(null, it, onAction, it == drawerUiState.appActions.last())
        }
    }
}

/**
 * Lazy list item showing the logout entry on a full-width rounded white card.
 */
internal fun logoutItem(
    drawerUiState: DrawerUiState,
    onAction: (MenuItemModel) -> Unit
): @Composable LazyItemScope.() -> Unit = {
    MenuItem(
        model = drawerUiState.logoutActions,
        modifier = Modifier
            .testTag(TestingTag.ACCOUNT_LOGOUT_BUTTON)
            .padding(top = 16.dp)
            .shadow(3.dp, RoundedCornerShape(8.dp))
            .background(
                LocalTheme.current.colors.white,
                RoundedCornerShape(8.dp)
            )
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        onItemClicked = onAction
    )
}
