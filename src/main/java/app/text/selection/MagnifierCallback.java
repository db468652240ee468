/*
 * Serves as a callback for a text field magnifier node, with kind choosing one of two roles. Kind
 * 0 ignores its argument and returns the node's current offset state. Any other kind takes a
 * magnifier size in dp, converts it to whole pixels with the node's current density, and stores
 * the result in the node's size state.
 */
package app.text.selection;

import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpSize;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MagnifierCallback implements Function1 {
    public final int kind;
    public final TextFieldMagnifierNodeImpl28 node;

    public MagnifierCallback(TextFieldMagnifierNodeImpl28 node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // The argument is unused here, and the cast only narrows the state's stored value
                // to Offset.
                return (Offset) this.node.v.getValue();
            default:
                DpSize magnifierSize = (DpSize) value;
                int stable = TextFieldMagnifierNodeImpl28.$stable;
                // Density is looked up from the node's composition locals on each call rather than
                // cached.
                Density density = CompositionLocalConsumerModifierNodeKt.currentValueOf(this.node, CompositionLocalsKt.getLocalDensity());
                // Packs the rounded width into the high and the height into the low 32 bits.
                long size = IntSize.constructor_impl((long) density.roundToPx_0680j_4(DpSize.getWidth_D9Ej5fM(magnifierSize.unbox_impl())) << 32 | density.roundToPx_0680j_4(DpSize.getHeight_D9Ej5fM(magnifierSize.unbox_impl())) & 0xffffffffL);
                // For example, a 100 by 40 dp size at density 2.0 rounds to 200 by 80 px, and the
                // boxed IntSize replaces the node's previous size state.
                this.node.u.setValue(IntSize.box_impl(size));
                return Unit.INSTANCE;
        }
    }
}
