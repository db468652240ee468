/*
 * Produces a value on demand from one packed offset, chosen by kind: a drag log message for mouse,
 * touch, or long-press touch start, a boxed IntOffset, or the raw long itself.
 */
package app.text.selection;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.IntOffset;

import coil.util.Time;

import kotlin.jvm.functions.Function0;

public final class DragDescriptionSupplier implements Function0 {
    public final int kind;
    /**
     * Packed 64-bit value, read as a float Offset for kinds 0 to 2 and as an IntOffset for kind 3.
     */
    public final long offset;

    public DragDescriptionSupplier(long offset, int kind) {
        this.kind = kind;
        this.offset = offset;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object result;
        int i = this.kind;
        StringBuilder builder = null;
        long l = this.offset;
        switch (i) {
            case 0:
                builder = new StringBuilder();
                builder.append("Mouse.onDrag ");
                // Offset.toString_impl formats the packed float pair for the message.
                builder.append(Offset.toString_impl(l));
                result = builder.toString();
                break;
            case 1:
                builder = new StringBuilder();
                builder.append("Touch.onDrag at ");
                builder.append(Offset.toString_impl(l));
                result = builder.toString();
                break;
            case 2:
                builder = new StringBuilder();
                builder.append("Touch.onDragStart after longPress at ");
                builder.append(Offset.toString_impl(l));
                result = builder.toString();
                break;
            case 3:
                // Kind 3 reads the same bits as an integer offset and boxes it.
                result = IntOffset.box_impl(l);
                break;
            // Kinds above 3, and negative kinds, return the long itself, autoboxed to Long.
            default:
                Time time = Time.INSTANCE;
                result = l;
        }
        return result;
    }
}
