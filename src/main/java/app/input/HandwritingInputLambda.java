/*
 * Supplies the two no-argument actions that a stylus handwriting node needs. Kind 0 is the lazy
 * initializer for the node's input method manager. Kind 1 is the handwriting-start handler: it
 * calls the node's callback and then readies the manager for delegation.
 */
package app.input;

import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager;
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager_androidKt;
import androidx.compose.ui.node.DelegatableNode_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/*
 * Kind 0 creates the input method manager for the owner's view.
 * Any other kind runs the owner's callback and prepares stylus handwriting delegation.
 */
public final class HandwritingInputLambda implements Function0 {
    public final int kind;
    public final StylusHandwritingModifierNode owner;

    public HandwritingInputLambda(StylusHandwritingModifierNode node, int lambdaKind) {
        owner = node;
        kind = lambdaKind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            // requireView needs the owner to be attached to a view, so this may only run once the
            // node is attached.
            return ComposeInputMethodManager_androidKt.ComposeInputMethodManager(
                    DelegatableNode_androidKt.requireView(owner));
        }
        
        final var node = owner;
        // The field is read at call time, so a callback assigned to the node after construction is
        // the one invoked.
        final var callback = node.onHandwritingStart;
        callback.invoke();
        // Reading the lazy value runs the kind-0 lambda on first access, creating the manager at
        // that point.
        final var delegate = ((ComposeInputMethodManager) (node.inputMethodManager.getValue()));
        delegate.prepareStylusHandwritingDelegation();
        return Unit.INSTANCE;
    }
}
