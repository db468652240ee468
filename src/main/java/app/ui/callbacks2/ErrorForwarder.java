/*
 * Adapts a two-argument callback to the one-argument function type, so code that hands over a
 * failure object can fire that callback with a key and number set at construction.
 */
package app.ui.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Ignores the received throwable and passes the captured key and value to the callback.
public final class ErrorForwarder implements Function1 {
    public ErrorForwarder(Function2 callback, String key, int value, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.key = key;
        this.value = value;
    }

    public final int mode;
    public final Function2 callback;
    public final String key;
    public final int value;

    @Override
    public Object invoke(Object throwable) {
        // Both branches make the same call and return Unit, so mode never changes the outcome.
        if (mode == 0) {
            callback.invoke(key, value);
            return Unit.INSTANCE;
        } else {
            callback.invoke(key, value);
            return Unit.INSTANCE;
        }
    }
}
