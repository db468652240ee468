/*
 * Re-runs the Ooh list bottom sheet composable from a recompose scope, replaying the content
 * model, four change callbacks, two click callbacks, the modifier and the header and footer
 * switches captured at construction.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.raldano.client.mobile.ui.oohes.map.OohMapScreenKt;
import com.raldano.client.mobile.ui.oohes.map.models.OohListBottomSheetContentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OohListScreenContentLambda implements Function2 {
    public final OohListBottomSheetContentModel content;
    public final Function1 onFirstChange;
    public final Function1 onSecondChange;
    public final Function1 onThirdChange;
    public final Function1 onFourthChange;
    public final Function0 onFirstClick;
    public final Function0 onSecondClick;
    public final Modifier modifier;
    public final boolean showHeader;
    public final boolean showFooter;
    /**
     * These are the flags of the original call; every re-run reuses them instead of the int that
     * the scope passes to invoke.
     */
    public final int changedFlags;

    /**
     * The parameter order mirrors the oohListBottomSheet call, so any new argument there needs a
     * matching field, parameter and position here.
     */
    public OohListScreenContentLambda(OohListBottomSheetContentModel content, Function1 onFirstChange, Function1 onSecondChange, Function1 onThirdChange, Function1 onFourthChange, Function0 onFirstClick, Function0 onSecondClick, Modifier modifier, boolean showHeader, boolean showFooter, int changedFlags) {
        this.content = content;
        this.onFirstChange = onFirstChange;
        this.onSecondChange = onSecondChange;
        this.onThirdChange = onThirdChange;
        this.onFourthChange = onFourthChange;
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
        this.modifier = modifier;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        // The lowest bit is set on the stored flags before updateChangedFlags; the incoming int is
        // only unboxed, which throws ClassCastException if it is not an Integer.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        OohMapScreenKt.oohListBottomSheet(this.content, this.onFirstChange, this.onSecondChange, this.onThirdChange, this.onFourthChange, this.onFirstClick, this.onSecondClick, this.modifier, this.showHeader, this.showFooter, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
