/*
 * Re-runs either AwbCardCountdownTimer or ImageButton from saved arguments when Compose calls it
 * with a Composer and an Integer. The constructor used fixes variant and puts a Date or an
 * ImageButtonModel into payload. Both calls get the same modifier, changed, onClick, changedBits
 * and defaultBits in the same positions.
 */
package ui.home.awbcards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.raldano.client.mobile.ui.common.compose.imagebutton.ImageButtonKt;
import com.raldano.client.mobile.ui.common.compose.imagebutton.ImageButtonModel;
import com.raldano.client.mobile.ui.home.awbcards.AwbCardCommonContentKt;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CountdownOrButtonLambda implements Function2 {
  public final int variant;
  public final Modifier modifier;
  public final int changed;
  public final Function0 onClick;
  public final int changedBits;
  public final int defaultBits;

  /**
   * Holds a Date when variant is 0 and an ImageButtonModel when it is 1; invoke casts it according
   * to variant.
   */
  public final Object payload;

  public CountdownOrButtonLambda(Date countdownTimer, Modifier modifier, int changed, Function0 onClick, int changedBits, int defaultBits) {
    this.variant = 0;
    this.modifier = modifier;
    this.payload = countdownTimer;
    this.changed = changed;
    this.onClick = onClick;
    this.changedBits = changedBits;
    this.defaultBits = defaultBits;
  }

  public CountdownOrButtonLambda(Modifier modifier, ImageButtonModel imageButtonModel, int changed, Function0 onClick, int changedBits, int defaultBits) {
    this.variant = 1;
    this.modifier = modifier;
    this.payload = imageButtonModel;
    this.changed = changed;
    this.onClick = onClick;
    this.changedBits = changedBits;
    this.defaultBits = defaultBits;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object p0, Object p1){
    if (variant == 0){
      Date date = (Date) payload;
      Composer composer = (Composer) p0;
      ((Integer) p1).getClass();

      // changed is passed through untouched as a plain argument, changedBits gets bit 0 ORed in
      // before updateChangedFlags, and defaultBits is forwarded as stored, so changedBits 8 is
      // passed as updateChangedFlags(9).
      AwbCardCommonContentKt.AwbCardCountdownTimer(date, modifier, changed, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), defaultBits);
    }

    else{
      ImageButtonModel imageButtonModel = (ImageButtonModel) payload;
      Composer composer = (Composer) p0;
      ((Integer) p1).getClass();

      ImageButtonKt.ImageButton(modifier, imageButtonModel, changed, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), defaultBits);
    }

    return Unit.INSTANCE;
  }
}
