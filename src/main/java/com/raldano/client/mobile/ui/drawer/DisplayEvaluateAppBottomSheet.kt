/*
 * Reducer showing the evaluate-app sheet; dismissEvaluateAppBottomSheet clears the same flag.
 */
package com.raldano.client.mobile.ui.drawer

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<DrawerUiState, DrawerSideEffects>.displayEvaluateAppBottomSheet() = reduce {
    state.copy(isEvaluateAppBottomSheetVisible = true)
}
