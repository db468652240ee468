/*
 * Holds the icon resource, the packed colour, the icon position and a change mask for one
 * buttonIcon call, and replays that call when Compose invokes it with a Composer.
 */
package app.textbutton;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.raldano.client.mobile.ui.c2c.common.textbuttonwithicon.IconPosition;
import com.raldano.client.mobile.ui.c2c.common.textbuttonwithicon.TextButtonWithIconKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconTextButtonContent implements Function2 {
  public final int iconRes;
  public final long color;
  public final IconPosition iconPosition;
  public final int changed;

  public IconTextButtonContent(int iconRes, long color, IconPosition iconPosition, int changed) {
    this.iconRes = iconRes;
    this.color = color;
    this.iconPosition = iconPosition;
    this.changed = changed;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).intValue();
    TextButtonWithIconKt.buttonIcon(this.iconRes, this.color, this.iconPosition, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
    return Unit.INSTANCE;
  }
}
