/*
 * Stores the arguments of one of two composables that each take a modifier, three strings and two
 * ints, and repeats that call with the Composer given to invoke. Selector 0 calls
 * configuredServiceField, and any other value calls PinRowComponent. In both branches the first
 * int is ORed with 1 and passed through updateChangedFlags, while defaults is forwarded unchanged.
 */
package app.sollevex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.raldano.client.mobile.ui.autoextend.SolleVexScreenKt;
import com.raldano.client.mobile.ui.garbefen.common.PinRowComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenComposable implements Function2 {
    public final int selector;
    public final Modifier modifier;
    public final String text1;
    public final String text2;
    public final String text3;
    public final int value;
    public final int defaults;

    /**
     * i6 becomes the selector, i4 becomes value and i5 becomes defaults; the strings keep their
     * order as text1 to text3.
     */
    public ScreenComposable(Modifier modifier, String str, String str2, String str3, int i4, int i5, int i6) {
        this.selector = i6;
        this.modifier = modifier;
        this.text1 = str;
        this.text2 = str2;
        this.text3 = str3;
        this.value = i4;
        this.defaults = i5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SolleVexScreenKt.configuredServiceField(this.modifier, this.text1, this.text2, this.text3, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                PinRowComponentKt.PinRowComponent(this.modifier, this.text1, this.text2, this.text3, composer2, RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
