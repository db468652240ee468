/*
 * Holds the arguments of one OohItemKt.Details call and repeats that call each time it is invoked
 * with a Composer and an Integer, so the same composable can be run again later with identical
 * inputs.
 */
package app.compose.dispatch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.raldano.client.mobile.ui.oohes.OohItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda that calls {@link OohItemKt#Details} again with the captured arguments.
 */
public final class OohItemLambda implements Function2 {

    public final Modifier modifier;

    public final boolean selected;

    public final String primaryText;

    public final String secondaryText;

    public final float size;

    public final int changedFlags;

    public final int defaultFlags;

    public OohItemLambda(Modifier modifier, boolean selected, String primaryText, String secondaryText, float size, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.selected = selected;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.size = size;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ((Integer) p1).intValue();
        // The changed flags have 1 ORed in (7 stays 7, 6 becomes 7) before updateChangedFlags,
        // while defaultFlags pass through as captured. The preceding cast fails if the second
        // argument is not an Integer.
        OohItemKt.Details(modifier, selected, primaryText, secondaryText, size, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1), defaultFlags);
        return Unit.INSTANCE;
    }

}
