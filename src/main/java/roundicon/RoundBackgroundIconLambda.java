/*
 * Captures the arguments of a round-background composable so Compose can call it again on
 * recomposition. The variant field chooses at invoke time between two composables that take the
 * same parameter list. Both get the same stored arguments, the supplied composer and $$default as
 * stored. The changed flags passed to invoke are not used; the stored $$changed, with bit 0 set,
 * goes through updateChangedFlags instead.
 */
package roundicon;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;

import com.raldano.client.mobile.ui.c2c.common.roundbackgroundicon.RoundBackgroundIconKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RoundBackgroundIconLambda implements Function2<Composer, Integer, Unit> {
    // 0 draws the icon variant, anything else the image variant
    public final int variant;
    public final Color $backgroundColor;
    public final Color $iconColor;
    public final int $icon;
    public final int $$changed;
    public final int $$default;
    public final float $padding;
    public final Function0<Unit> $onClick;
    public final Modifier $paramModifier;
    public final Shape $shape;

    public RoundBackgroundIconLambda(Modifier modifier, int icon, Color backgroundColor, Color iconColor, float padding, Function0<Unit> onClick, Shape shape, int changed, int defaults, int variant) {
        this.variant = variant;
        this.$paramModifier = modifier;
        this.$icon = icon;
        this.$backgroundColor = backgroundColor;
        this.$iconColor = iconColor;
        this.$padding = padding;
        this.$onClick = onClick;
        this.$shape = shape;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changedFlags) {
        invoke(composer, changedFlags.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int flags) {
        // Computed once before the switch, so both branches receive the same mask, built from the
        // stored $$changed with its lowest bit set.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        switch (this.variant) {
            case 0:
                RoundBackgroundIconKt.RoundBackgroundIcon_X1Noy2w(this.$paramModifier, this.$icon, this.$backgroundColor, this.$iconColor, this.$padding, this.$onClick, this.$shape, composer, updatedFlags, this.$$default);
                break;
            default:
                RoundBackgroundIconKt.RoundBackgroundImage_X1Noy2w(this.$paramModifier, this.$icon, this.$backgroundColor, this.$iconColor, this.$padding, this.$onClick, this.$shape, composer, updatedFlags, this.$$default);
                break;
        }
    }
}
