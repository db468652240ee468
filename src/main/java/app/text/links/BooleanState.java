/*
 * Wraps a fixed boolean as a Compose State whose value never changes; each read boxes it into a
 * Boolean.
 */
package app.text.links;

import androidx.compose.runtime.State;

public final class BooleanState implements State {
    public final boolean value;

    public BooleanState(boolean value) {
        super();
        this.value = value;
    }

    @Override // androidx.compose.runtime.State
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
