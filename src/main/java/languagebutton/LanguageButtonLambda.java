/*
 * Captures the arguments of one LanguageButton call so Compose can run it again on recomposition.
 * invoke passes all of them, with the supplied composer, to LanguageButton_Ik4Y2ug. The changed
 * flags given to invoke are not used. Instead the stored $$changed, with bit 0 set, goes through
 * updateChangedFlags, and $$default is passed on as stored.
 */
package languagebutton;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.raldano.client.mobile.ui.settings.bottomsheetdialogwithbuttonicons.LanguageButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LanguageButtonLambda implements Function2<Composer, Integer, Unit> {
    public final long $actualBackgroundColor;
    public final Modifier $modifier;
    public final String $text;
    public final TextStyle $textStyle;
    public final float $size;
    public final PaddingValues $contentPadding;
    public final Integer $icon;
    public final Function0<Unit> $onClick;
    public final int $$changed;
    public final int $$default;

    public LanguageButtonLambda(Modifier modifier, String text, TextStyle textStyle, long actualBackgroundColor, float size, PaddingValues contentPadding, Integer icon, Function0<Unit> onClick, int changed, int defaults) {
        this.$modifier = modifier;
        this.$text = text;
        this.$textStyle = textStyle;
        this.$actualBackgroundColor = actualBackgroundColor;
        this.$size = size;
        this.$contentPadding = contentPadding;
        this.$icon = icon;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changedFlags) {
        invoke(composer, changedFlags.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int flags) {
        // OR-ing 1 sets the lowest bit of the stored changed mask before it passes through
        // updateChangedFlags and reaches the composable.
        LanguageButtonKt.LanguageButton_Ik4Y2ug(this.$modifier, this.$text, this.$textStyle, this.$actualBackgroundColor, this.$size, this.$contentPadding, this.$icon, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
    }
}
