/*
 * Wraps a StylusHandwritingNode as a delegated child and forwards every pointer input call to it
 * unchanged. The constructor builds two HandwritingInputLambda objects that share this node. Kind
 * 0 becomes the lazy initializer of inputMethodManager. Kind 1 is the start callback given to the
 * child. When handwriting starts, the child runs that callback, which calls onHandwritingStart and
 * then resolves the manager, creating it on first use.
 */
package app.input;

import androidx.compose.foundation.text.handwriting.StylusHandwritingNode;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.PointerInputModifierNode;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/*
 * Pointer input node that delegates stylus handwriting detection to a StylusHandwritingNode.
 */
public final class StylusHandwritingModifierNode extends DelegatingNode implements PointerInputModifierNode {

    public final StylusHandwritingNode handwritingNode;
    public final Lazy inputMethodManager;

    /**
     * Kept mutable and read each time handwriting starts, so replacing it changes later behaviour
     * without rebuilding the child.
     */
    public Function0 onHandwritingStart;

    public StylusHandwritingModifierNode(Function0 handwritingCallback) {
        super();
        onHandwritingStart = handwritingCallback;

        // NONE mode does no locking, so the first read of the manager must come from a single
        // thread.
        inputMethodManager = LazyKt.lazy(LazyThreadSafetyMode.NONE, new HandwritingInputLambda(this, 0));

        // delegate attaches the child along with this node; the returned reference is what the
        // forwarding methods call.
        handwritingNode = this.delegate(new StylusHandwritingNode(
                new HandwritingInputLambda(this, 1)
        ));
    }

    @Override
    public long getTouchBoundsExpansion_RZrCHBk() {
        return this.handwritingNode.getTouchBoundsExpansion_RZrCHBk();
    }

    @Override
    public void onCancelPointerInput() {
        this.handwritingNode.onCancelPointerInput();
    }

    @Override
    public void onPointerEvent_H0pRuoY(PointerEvent pointerEvent, PointerEventPass pointerEventPass, long l) {
        this.handwritingNode.onPointerEvent_H0pRuoY(pointerEvent, pointerEventPass, l);
    }

}
