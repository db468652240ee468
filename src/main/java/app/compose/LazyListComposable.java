/*
 * Re-invokes LazyColumn or LazyRow from a Composer and an Integer, using arguments captured at
 * construction, including the user-scroll and overscroll settings. Variant 0 selects the column
 * and every other value selects the row. Arrangement and alignment are held as Object and cast in
 * each branch, so a column needs a vertical arrangement with a horizontal alignment and a row
 * needs the opposite pair. Each call ignores the Integer, sets the lowest bit of the captured
 * changed mask before updateChangedFlags, and forwards the defaults mask as stored.
 */
package app.compose;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListComposable implements Function2 {
    public final FlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final OverscrollEffect overscrollEffect;
    public final Function1 content;
    public final int changed;
    public final int defaults;
    public final Modifier modifier;
    public final LazyListState state;
    public final PaddingValues contentPadding;
    public final boolean reverseLayout;
    /**
     * Untyped so that one field can carry either orientation's arrangement; the cast in invoke
     * must match variant.
     */
    public final Object arrangement;
    public final Object alignment;
    /**
     * 0 means column; any other value falls to the row branch.
     */
    public final int variant;

    public LazyListComposable(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, boolean reverseLayout, Object arrangement, Object alignment, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, Function1 content, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.state = lazyListState;
        this.contentPadding = paddingValues;
        this.reverseLayout = reverseLayout;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The captured mask with its lowest bit set goes through updateChangedFlags before
                // the re-call.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Arrangement.Vertical vertical = (Arrangement.Vertical) this.arrangement;
                Alignment.Horizontal horizontal = (Alignment.Horizontal) this.alignment;
                LazyDslKt.LazyColumn(this.modifier, this.state, this.contentPadding, this.reverseLayout, vertical, horizontal, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.content, composer, changedFlags, this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // A vertical arrangement stored for a column would fail this cast with
                // ClassCastException.
                Arrangement.Horizontal horizontal2 = (Arrangement.Horizontal) this.arrangement;
                Alignment.Vertical vertical2 = (Alignment.Vertical) this.alignment;
                LazyDslKt.LazyRow(this.modifier, this.state, this.contentPadding, this.reverseLayout, horizontal2, vertical2, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.content, composer2, changedFlags2, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
