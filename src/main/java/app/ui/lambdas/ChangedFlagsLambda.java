/*
 * Re-runs the Cluster map composable for a stored value, as the composer-and-flags function that a
 * recompose scope calls.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.raldano.client.mobile.ui.oohes.map.MapComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChangedFlagsLambda implements Function2 {
    public final int value;
    public final int changedFlags;

    public ChangedFlagsLambda(int value, int changedFlags) {
        this.value = value;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        // The incoming int is unboxed but unused; the captured flags, with the lowest bit set and
        // passed through updateChangedFlags, go to Cluster instead.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        MapComponentKt.Cluster(this.value, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
