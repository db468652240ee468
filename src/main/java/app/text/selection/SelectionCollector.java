/*
 * Collects flow emissions for a text field selection state, with kind choosing the reaction. Kind
 * 0 ignores the emitted value, hides the cursor handle, and clears the text toolbar. Any other
 * kind expects a nullable Rect: a rect shows the toolbar at it, and null calls the state's e
 * method.
 */
package app.text.selection;

import androidx.compose.foundation.text.input.TextFieldCharSequence;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState;
import androidx.compose.ui.geometry.Rect;

import coroutines.CoroutineIntrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SelectionCollector implements FlowCollector {
    public final int kind;
    public final TextFieldSelectionState selectionState;

    public SelectionCollector(TextFieldSelectionState textFieldSelectionState, int kind) {
        this.kind = kind;
        this.selectionState = textFieldSelectionState;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                TextFieldSelectionState._access$setShowCursorHandle(this.selectionState, false);
                this.selectionState.updateTextToolbarState(TextToolbarState.None);
                return Unit.INSTANCE;
            default:
                Rect rect = (Rect) value;
                if (rect != null) {
                    // Showing the toolbar may suspend; the suspension marker has to be returned
                    // unchanged so the coroutine can resume later.
                    Object result = TextFieldSelectionState._access$showTextToolbar(this.selectionState, rect, continuation);
                    if (result != CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
                        // Any result that is not the suspension marker is normalized to Unit.
                        result = Unit.INSTANCE;
                    }
                    return result;
                }
                // A null rect skips showing the toolbar entirely.
                this.selectionState.e();
                return Unit.INSTANCE;
        }
    }
}
