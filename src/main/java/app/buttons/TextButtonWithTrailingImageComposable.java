/*
 * Holds every argument of one TextButtonWithTrailingImage call so Compose can repeat that call
 * with a new Composer when its recompose scope restarts. The constructor captures the text,
 * modifier, color, optional trailing icon, style, click handler and two flag ints. invoke takes
 * the Composer, unboxes the Integer argument without using it, and forwards the captured values in
 * their original order.
 */
package app.buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.raldano.client.mobile.ui.c2c.common.textButtonWithTrailingImage.TextButtonWithTrailingImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextButtonWithTrailingImageComposable implements Function2 {
    public final int changedFlags;
    public final int changedFlags1;
    public final long color;
    public final Modifier modifier;
    public final Function0 onClick;
    public final String text;
    public final Integer trailingIcon;
    public final TextStyle textStyle;

    public TextButtonWithTrailingImageComposable(String str, Modifier modifier, long j, Integer num, TextStyle textStyle, Function0 function0, int i, int i2) {
        this.text = str;
        this.modifier = modifier;
        this.color = j;
        this.trailingIcon = num;
        this.textStyle = textStyle;
        this.onClick = function0;
        this.changedFlags = i;
        this.changedFlags1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        String str = this.text;
        long j = this.color;
        TextStyle textStyle = this.textStyle;
        Function0 function0 = this.onClick;
        int i = this.changedFlags;
        // Only the first flag word is ORed with 1 and passed through updateChangedFlags;
        // changedFlags1 is forwarded untouched.
        TextButtonWithTrailingImageKt.TextButtonWithTrailingImage_FU0evQE(str, this.modifier, j, this.trailingIcon, textStyle, function0, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), this.changedFlags1);
        return Unit.INSTANCE;
    }
}
