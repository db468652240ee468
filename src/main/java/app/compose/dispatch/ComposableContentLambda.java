/*
 * Captures a modifier, two strings and two flag ints, so that one of four composables sharing the
 * shape modifier, text, text, composer, int, int can be run again later through the Function2 form
 * a Compose recompose scope takes. invoke treats its first argument as the Composer and ignores
 * the second. The first constructor always sets kind 3. The second accepts any kind, and values
 * other than 0, 1 and 2 fall through to the same default branch as 3.
 */
package app.compose.dispatch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.raldano.client.mobile.ui.garbefen.livetracking.details.map.LiveTrackingMapContentKt;
import com.raldano.client.mobile.ui.common.compose.oohextramessage.OohDimensionInfoComponentKt;
import com.raldano.client.mobile.ui.oohes.AddressItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    public final int extraFlags;
    public final String firstText;
    public final int changedFlags;
    public final String secondText;
    public final Modifier modifier;
    // Selects which composable this lambda recomposes.
    public final int kind;

    /**
     * Takes changedFlags before the two strings, unlike the other constructor, so argument order
     * alone tells the two apart; kind is fixed at 3, which reaches the default branch.
     */
    public ComposableContentLambda(Modifier modifier, int changedFlags, String firstText, String secondText, int extraFlags) {
        this.kind = 3;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.firstText = firstText;
        this.secondText = secondText;
        this.extraFlags = extraFlags;
    }

    public ComposableContentLambda(Modifier modifier, String firstText, String secondText, int changedFlags, int extraFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.firstText = firstText;
        this.secondText = secondText;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                // Setting bit 0 of changedFlags before updateChangedFlags marks the call as
                // forced, so the composable runs again instead of skipping on unchanged inputs;
                // extraFlags is passed as it is.
                AddressItemKt.AddressItem(
                        modifier,
                        firstText,
                        secondText,
                        (Composer) p1,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                        extraFlags);
                return Unit.INSTANCE;
            case 1:
                OohDimensionInfoComponentKt.OohDimensionInfoComponent(
                        modifier,
                        firstText,
                        secondText,
                        (Composer) p1,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                        extraFlags);
                return Unit.INSTANCE;
            case 2:
                LiveTrackingMapContentKt.InfoContent(
                        modifier,
                        firstText,
                        secondText,
                        (Composer) p1,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                        extraFlags);
                return Unit.INSTANCE;
            default:
                // Here the roles swap: changedFlags goes in unchanged as the fifth argument and
                // bit 0 is set on extraFlags instead, so with extraFlags 6 the last argument is
                // updateChangedFlags(7).
                LiveTrackingMapContentKt.mapStatusComponent(
                        modifier,
                        firstText,
                        secondText,
                        (Composer) p1,
                        changedFlags,
                        RecomposeScopeImplKt.updateChangedFlags(extraFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
