/*
 * Renders the OOH details bottom sheet for a given drag state and keeps the shared content padding
 * in step with the sheet's position. One effect runs on entry and another whenever the
 * redirect-confirmation flag changes. The padding is recomputed on each recomposition and written
 * into contentPaddingState. While the details model is null, a loading container gets only the
 * close action; once the model exists, the full sheet also gets the list-selection and dismiss
 * callbacks.
 */
package com.raldano.client.mobile.ui.oohes.map

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.raldano.client.mobile.ui.common.map.CustomBottomSheetAnchor
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalFoundationApi::class)
internal class OohDetailsBottomSheetContent(
    private val uiState: OohMapUiState,
    private val density: Density,
    private val scope: CoroutineScope,
    private val onDismiss: () -> Unit,
    private val topOffset: Int,
    private val layoutDirection: LayoutDirection,
    private val bottomBarHeight: Float,
    private val paddingValuesState: MutableState<PaddingValues>,
    private val contentPaddingState: MutableState<PaddingValues>,
    private val focusState: MutableState<Boolean>,
    private val dismissalState: MutableState<Boolean>,
    private val onContentAction: (OohDetailsContentAction, OohMapScreenOohSelected) -> Unit,
    private val onListItemSelected: (OohMapUiState) -> Unit,
    private val onClose: () -> Unit,
) {

    @Composable
    operator fun invoke(dragState: AnchoredDraggableState<CustomBottomSheetAnchor>) {
        // Keyed on Unit, so the init effect runs once per entry into composition and not on
        // recomposition.
        LaunchedEffect(Unit) {
            oohDetailsInitEffect(dragState)
        }

        // Restarts, cancelling the previous run, each time the redirect confirmation flag flips.
        LaunchedEffect(uiState.isRedirectToOohConfirmationDialogVisible) {
            redirectToOohEffect(uiState, dragState)
        }

        // Written during composition, so readers of contentPaddingState see the padding for the
        // current drag position.
        contentPaddingState.value = calculateBottomSheetPadding(
            density = density,
            state = dragState,
            topOffset = topOffset,
            layoutDirection = layoutDirection,
            scaffoldSourcePadding = paddingValuesState.value,
            bottomBarHeight = bottomBarHeight
        )

        // The same CloseSheetAction is reused until scope, onDismiss or dragState change; the
        // focus and dismissal states are not keys.
        val onCloseClick: () -> Unit = remember(scope, onDismiss, dragState) {
            CloseSheetAction(scope, onDismiss, dragState, focusState, dismissalState)
        }
        val bottomSheetModel = uiState.oohDetailsBottomSheetContentModel

        if (bottomSheetModel == null) {
            oohDetailsLoadingContainer(onCloseClick)
        } else {
            // Keyed on uiState, so a new lambda is built whenever a different state object
            // arrives.
            val onListItemSelectedAction: () -> Unit = remember(onListItemSelected, uiState) {
                { onListItemSelected(uiState) }
            }
            // The scope-first constructor launches the expand event and passes onClose to it,
            // rather than calling onClose directly.
            val onCloseClickAction: () -> Unit = remember(scope, onClose, dragState) {
                SheetAnchorAction(scope, dragState, onClose)
            }

            oohDetailsBottomSheet(
                modalSheetState = bottomSheetModel,
                onContentAction = onContentAction,
                onListItemSelected = onListItemSelectedAction,
                onCloseClick = onCloseClick,
                onCloseClickDismiss = onCloseClickAction
            )
        }
    }
}
