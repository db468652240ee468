/*
 * Adapts a two-argument function into a flow collector: emit hands each value and its continuation
 * to block, passes back the suspension marker when block suspends, and otherwise reports
 * completion with Unit.
 */
package app.flow;

import app.coroutines.CoroutineIntrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

/*
 * Forwards each emitted value to a suspending callback.
 */
public final class LambdaFlowCollector implements FlowCollector<Object> {

    public final int kind;

    public final Function2 block;

    public LambdaFlowCollector(int typeIndex, Function2 callback) {
        kind = typeIndex;
        block = callback;
    }

    @Override
    public Object emit(Object value, Continuation $completion) {
        // Both branches run the same steps, so kind has no effect on what emit does or returns.
        if (kind == 0) {
            final var fun = this.block;
            Object result = fun.invoke(value, $completion);
            // Any other value block returns is dropped, so callers only ever see the suspension
            // marker or Unit.
            return result == CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        }

        final var fun = this.block;
        Object result = fun.invoke(value, $completion);
        return result == CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
