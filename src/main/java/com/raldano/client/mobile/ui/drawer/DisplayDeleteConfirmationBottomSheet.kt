/*
 * Reducer showing the logout confirmation sheet by setting isConfirmLogoutBottomSheetVisible;
 * dismissDeleteConfirmationBottomSheet clears it.
 */
package com.raldano.client.mobile.ui.drawer

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<DrawerUiState, DrawerSideEffects>.displayDeleteConfirmationBottomSheet() = reduce {
    state.copy(isConfirmLogoutBottomSheetVisible = true)
}
