/*
 * A zero-argument function that reads one counter from the owner's `b` field and returns it boxed
 * as an Integer. Mode 0 yields the item count; any other mode yields the number of items shown.
 */
package app.insets;

import androidx.compose.foundation.layout.FlowColumnOverflowScopeImpl;

import kotlin.jvm.functions.Function0;

public final class FlowOverflowCounter implements Function0
{
    public final int mode;
    public final FlowColumnOverflowScopeImpl owner;

    public FlowOverflowCounter( FlowColumnOverflowScopeImpl flowColumnOverflowScopeImpl, int mode )
    {
        this.mode = mode;
        this.owner = flowColumnOverflowScopeImpl;
    }

    @Override
    public final Object invoke()
    {
        switch (mode) {
            case 0:
                int itemCount$foundation_layout = owner.b.getItemCount$foundation_layout();
                return Integer.valueOf(itemCount$foundation_layout);
            default:
                // Every mode other than 0 lands here, not only mode 1.
                int itemShown$foundation_layout = owner.b.getItemShown$foundation_layout();
                return Integer.valueOf(itemShown$foundation_layout);
        }
    }
};
