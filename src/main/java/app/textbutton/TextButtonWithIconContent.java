/*
 * Captures every argument of one TextButtonWithIcon call, plus three flag masks, and replays the
 * call when Compose invokes it. The arguments are the modifier, the text, an optional icon, three
 * packed colours, the text style, the padding, the click handler, a testing tag and the icon
 * position. The generic invoke unboxes its arguments and forwards them to the typed invoke.
 */
package app.textbutton;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.raldano.client.mobile.tools.tags.TestingTag;
import com.raldano.client.mobile.ui.c2c.common.textbuttonwithicon.IconPosition;
import com.raldano.client.mobile.ui.c2c.common.textbuttonwithicon.TextButtonWithIconKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextButtonWithIconContent implements Function2 {
  public final long backgroundColor;
  public final int changed;
  /**
   * A second change mask. With eleven parameters, the button's change bits do not fit in one int,
   * so they spill into this one.
   */
  public final int changed1;
  public final int defaultFlags;
  public final long disabledColor;
  public final long contentColor;
  /**
   * An Integer, so null is possible. It is forwarded as is.
   */
  public final Integer iconResId;
  public final IconPosition iconPosition;
  public final Function0 onClick;
  public final PaddingValues padding;
  public final TestingTag testTag;
  public final Modifier modifier;
  public final String text;
  public final TextStyle textStyle;

  public TextButtonWithIconContent(Modifier modifier, String text, Integer iconResId, long backgroundColor, long contentColor, long disabledColor, TextStyle textStyle, PaddingValues padding, Function0 onClick, TestingTag testTag, IconPosition iconPosition, int changed, int changed1, int defaultFlags) {
    this.modifier = modifier;
    this.text = text;
    this.iconResId = iconResId;
    this.backgroundColor = backgroundColor;
    this.contentColor = contentColor;
    this.disabledColor = disabledColor;
    this.textStyle = textStyle;
    this.padding = padding;
    this.onClick = onClick;
    this.testTag = testTag;
    this.iconPosition = iconPosition;
    this.changed = changed;
    this.changed1 = changed1;
    this.defaultFlags = defaultFlags;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object composerArg, Object changedArg) {
    return invoke((Composer) composerArg, ((Integer) changedArg).intValue());
  }

  public final Unit invoke(Composer composer, int changedFlags) {
    // Only the first mask gets the lowest bit set, since the force bit lives in the first mask
    // alone. changed1 is still normalised by updateChangedFlags, defaultFlags passes through
    // unchanged, and changedFlags is ignored.
    TextButtonWithIconKt.TextButtonWithIcon_y9RizIQ(this.modifier, this.text, this.iconResId, this.backgroundColor, this.contentColor, this.disabledColor, this.textStyle, this.padding, this.onClick, this.testTag, this.iconPosition, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaultFlags);
    return Unit.INSTANCE;
  }
}
