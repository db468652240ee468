/*
 * Replays one of six composables that each take a text, a modifier, a Composer and change flags,
 * acting as a Compose Function2. The caseIndex decides which composable runs: a placeholder, a
 * character view, a character-split text, or one of three live-tracking map messages. Every branch
 * unboxes and ignores the incoming flag value, ORs 1 into the stored flags, normalises them
 * through updateChangedFlags, and calls the chosen composable with the stored text and modifier.
 * The branch then returns Unit.
 */
package app.ui.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.raldano.client.mobile.ui.authenticate.register.parttwo.components.codeinput.CodeInputComponentKt;
import com.raldano.client.mobile.ui.garbefen.common.qrcode.CharacterSplitTextKt;
import com.raldano.client.mobile.ui.garbefen.livetracking.details.map.LiveTrackingMapContentKt;
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableAdapter implements Function2 {
    /**
     * Values 0 to 4 select specific composables; any other value, including 5 or a negative
     * number, selects mapAvailableToday.
     */
    public final int caseIndex;
    public final Modifier modifier;
    public final String text;
    public final int changedFlags;

    /**
     * Takes the modifier first; the other constructor takes the text first. Both store the same
     * four fields, so callers can use either argument order with no difference in behaviour.
     */
    public ComposableAdapter(Modifier modifier, String text2, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.text = text2;
        this.changedFlags = changedFlags;
    }

    public ComposableAdapter(String text2, Modifier modifier, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.text = text2;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed2) {
        // Casting the Integer before the switch means a non-Integer flag argument fails with
        // ClassCastException whichever branch is chosen.
        int caseIndex = this.caseIndex;
        Composer composer2 = (Composer) composer;
        Integer changed = (Integer) changed2;
        switch (caseIndex) {
            // Each branch repeats the same flag handling; for example, stored flags 0b110 become
            // 0b111 before normalisation.
            case 0:
                {
                    changed.intValue();
                    int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    BasicInputFieldKt.placeholder(this.text, this.modifier, composer2, changed3);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    changed.intValue();
                    int changed4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    CodeInputComponentKt.CharView(this.text, this.modifier, composer2, changed4);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    changed.intValue();
                    int changed5 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    CharacterSplitTextKt.CharacterSplitText(this.text, this.modifier, composer2, changed5);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    changed.intValue();
                    int changed6 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    LiveTrackingMapContentKt.orderCanceled(this.text, this.modifier, composer2, changed6);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    changed.intValue();
                    int changed7 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    LiveTrackingMapContentKt.orderDelivered(this.text, this.modifier, composer2, changed7);
                    return Unit.INSTANCE;
                }
            // Default branch covers case 5 and every index outside 0 to 4.
            default:
                {
                    changed.intValue();
                    int changed8 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    LiveTrackingMapContentKt.mapAvailableToday(this.text, this.modifier, composer2, changed8);
                    return Unit.INSTANCE;
                }
        }
    }
}
