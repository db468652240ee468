package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Hides the bottom sheet and notifies the view model once hiding has finished. */
internal class SheetDismissAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val viewModel: ExtendCysafenTimeViewModel,
) : () -> Unit {

    override fun invoke() {
        // invokeOnCompletion runs when hide finishes and also if it is cancelled, so onDismiss is
        // always reached.
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            viewModel.onDismiss()
        }
    }
}
