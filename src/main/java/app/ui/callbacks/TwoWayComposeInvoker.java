/*
 * Replays one of two Compose calls that each take a modifier, three booleans, two further values,
 * a Composer and change flags, acting as a Compose Function2. Each constructor fixes kind: the
 * model-and-hint constructor sets 0 to draw the input-field hint, and the two-tag constructor sets
 * 1 to draw an element icon. The shared slots first and second hold whatever that constructor
 * received and are cast back in invoke. The incoming flag value is unboxed and ignored, and the
 * stored flags have 1 ORed in before normalisation.
 */
package app.ui.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.raldano.client.mobile.tools.tags.TestingTag;
import com.raldano.client.mobile.ui.garbefen.common.awbhistoryelement.AwbHistoryElementKt;
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldKt;
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TwoWayComposeInvoker implements Function2 {
    /**
     * Only 0 or 1 is ever assigned, so the default branch in invoke is the icon path.
     */
    public final int kind;
    public final Modifier modifier;
    public final boolean isActive;
    public final boolean isSelected;
    public final boolean isExpanded;
    /**
     * Holds a BasicInputFieldModel when kind is 0 and a TestingTag when kind is 1; second holds a
     * String or a TestingTag in the same way.
     */
    public final Object first;
    public final Object second;
    public final int changedFlags;

    /**
     * Sets kind 0 so invoke casts first to the model and second to the hint string.
     */
    public TwoWayComposeInvoker(BasicInputFieldModel model, String hint, Modifier modifier, boolean isActive, boolean isSelected, boolean isExpanded, int changedFlags) {
        this.kind = 0;
        this.first = model;
        this.second = hint;
        this.modifier = modifier;
        this.isActive = isActive;
        this.isSelected = isSelected;
        this.isExpanded = isExpanded;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets kind 1 so invoke casts both slots back to TestingTag.
     */
    public TwoWayComposeInvoker(Modifier modifier, boolean isActive, boolean isSelected, boolean isExpanded, TestingTag elementKey, TestingTag descriptionKey, int changedFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.isActive = isActive;
        this.isSelected = isSelected;
        this.isExpanded = isExpanded;
        this.first = elementKey;
        this.second = descriptionKey;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed2) {
        switch (this.kind) {
            // The three booleans go to hint after the modifier, in the same order they were
            // stored.
            case 0:
                {
                    BasicInputFieldModel model = (BasicInputFieldModel) this.first;
                    String hint = (String) this.second;
                    Composer composer2 = (Composer) composer;
                    ((Integer) changed2).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    BasicInputFieldKt.hint(model, hint, this.modifier, this.isActive, this.isSelected, this.isExpanded, composer2, changed);
                    return Unit.INSTANCE;
                }
            // Here the modifier and three booleans come before the two tags, which is the reverse
            // of the hint call's layout.
            default:
                {
                    TestingTag elementKey = (TestingTag) this.first;
                    TestingTag descriptionKey = (TestingTag) this.second;
                    Composer composer3 = (Composer) composer;
                    ((Integer) changed2).intValue();
                    int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    AwbHistoryElementKt.ElementIcon(this.modifier, this.isActive, this.isSelected, this.isExpanded, elementKey, descriptionKey, composer3, changed3);
                    return Unit.INSTANCE;
                }
        }
    }
}
