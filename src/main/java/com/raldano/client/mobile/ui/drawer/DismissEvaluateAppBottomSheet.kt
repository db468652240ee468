/*
 * Reducer hiding the evaluate-app sheet, with every other state field kept by copy.
 */
package com.raldano.client.mobile.ui.drawer

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<DrawerUiState, DrawerSideEffects>.dismissEvaluateAppBottomSheet() = reduce {
    state.copy(isEvaluateAppBottomSheetVisible = false)
}
