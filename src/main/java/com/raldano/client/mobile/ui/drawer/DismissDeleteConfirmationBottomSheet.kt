/*
 * Reducer hiding the logout confirmation sheet by clearing isConfirmLogoutBottomSheetVisible in
 * state.
 */
package com.raldano.client.mobile.ui.drawer

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<DrawerUiState, DrawerSideEffects>.dismissDeleteConfirmationBottomSheet() = reduce {
    state.copy(isConfirmLogoutBottomSheetVisible = false)
}
