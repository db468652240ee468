/*
 * Wraps one of two screen-content composables behind a single composer-and-flags function so that
 * a recompose scope can re-run it. Each constructor fixes variant and fills the same fields with
 * different types: uiState holds OohMapUiState or DetailsAwbInDeliveryUiState, layout holds
 * PaddingValues or a Modifier, onExtraAction holds a Function1 or a Function0, and listState holds
 * a Function2 content block or a LazyListState. invoke switches on variant and casts each field
 * back to the type its constructor stored, so these fields only make sense together with variant.
 */
package app.ui.lambdas;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.raldano.client.mobile.ui.garbefen.livetracking.details.DetailsAwbInDeliveryScreenKt;
import com.raldano.client.mobile.ui.garbefen.livetracking.details.DetailsAwbInDeliveryUiState;
import com.raldano.client.mobile.ui.oohes.map.MapComponentKt;
import com.raldano.client.mobile.ui.oohes.map.OohMapUiState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MapOrDetailsContentLambda implements Function2 {
    // 0: OOH map content, 1: AWB in-delivery details content
    public final int variant;
    public final Object uiState;
    public final boolean flag;
    public final Object layout;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    /**
     * Typed as the common Function supertype because variant 0 stores a Function1 here and variant
     * 1 a Function0.
     */
    public final Function onExtraAction;
    public final Function1 onFirstChange;
    public final Function1 onSecondChange;
    /**
     * Despite its name, this holds the Function2 content block in variant 0 and a LazyListState
     * only in variant 1.
     */
    public final Object listState;
    public final int changedFlags;

    /**
     * Builds the details variant; the parameter order matches DetailsAwbInDeliveryScreenContent,
     * with the extra Function0 action placed before the two change callbacks.
     */
    public MapOrDetailsContentLambda(DetailsAwbInDeliveryUiState uiState, boolean flag, Modifier modifier, Function0 onFirstAction, Function0 onSecondAction, Function0 onThirdAction, Function0 onExtraAction, Function1 onFirstChange, Function1 onSecondChange, LazyListState listState, int changedFlags) {
        this.variant = 1;
        this.uiState = uiState;
        this.flag = flag;
        this.layout = modifier;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onExtraAction = onExtraAction;
        this.onFirstChange = onFirstChange;
        this.onSecondChange = onSecondChange;
        this.listState = listState;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds the map variant; here the extra action is a Function1 placed after the two change
     * callbacks, matching the MapContent call order, and the content block is stored in listState.
     */
    public MapOrDetailsContentLambda(OohMapUiState uiState, PaddingValues paddingValues, Function0 onFirstAction, Function0 onSecondAction, Function0 onThirdAction, Function1 onFirstChange, Function1 onSecondChange, Function1 onExtraAction, Function2 content, boolean flag, int changedFlags) {
        this.variant = 0;
        this.uiState = uiState;
        this.layout = paddingValues;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onFirstChange = onFirstChange;
        this.onSecondChange = onSecondChange;
        this.onExtraAction = onExtraAction;
        this.listState = content;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Only the constructors set variant, to 0 or 1, and the field is final, so the default
        // branch serves exactly the details variant.
        switch (this.variant) {
            case 0:
                {
                    OohMapUiState mapState = (OohMapUiState) this.uiState;
                    PaddingValues paddingValues = (PaddingValues) this.layout;
                    Function1 extraAction = (Function1) this.onExtraAction;
                    Function2 content = (Function2) this.listState;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changed).intValue();
                    // The changed argument is unboxed but unused; in both branches the captured
                    // flags, with the lowest bit set, are passed through updateChangedFlags.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    MapComponentKt.MapContent(mapState, paddingValues, this.onFirstAction, this.onSecondAction, this.onThirdAction, this.onFirstChange, this.onSecondChange, extraAction, content, this.flag, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    DetailsAwbInDeliveryUiState detailsState = (DetailsAwbInDeliveryUiState) this.uiState;
                    Modifier modifier = (Modifier) this.layout;
                    Function0 extraAction = (Function0) this.onExtraAction;
                    LazyListState lazyListState = (LazyListState) this.listState;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changed).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    DetailsAwbInDeliveryScreenKt.DetailsAwbInDeliveryScreenContent(detailsState, this.flag, modifier, this.onFirstAction, this.onSecondAction, this.onThirdAction, extraAction, this.onFirstChange, this.onSecondChange, lazyListState, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
