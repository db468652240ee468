/*
 * Re-runs paymentRow with a saved modifier, title, amount and timeLimit each time Compose calls it
 * with a Composer and an Integer, whose value is cast but unused.
 */
package ui.home.awbcards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.raldano.client.mobile.ui.home.awbcards.AwbCardCommonContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AwbCardContentLambda implements Function2 {
  public final Modifier modifier;
  public final String title;
  public final Double timeLimit;
  public final int changedBits;
  public final int extraBits;

  public final double amount;

  public AwbCardContentLambda(Modifier modifier, String title, double amount, Double timeLimit, int changedBits, int extraBits) {
    this.modifier = modifier;
    this.title = title;
    this.amount = amount;
    this.timeLimit = timeLimit;
    this.changedBits = changedBits;
    this.extraBits = extraBits;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object p0, Object p1){
    Composer composer = (Composer) p0;
    ((Integer) p1).getClass();

    // Only changedBits gets bit 0 ORed in and goes through updateChangedFlags, while extraBits is
    // passed on unchanged, so stored values 2 and 6 arrive as updateChangedFlags(3) and 6.
    AwbCardCommonContentKt.paymentRow(modifier, title, amount, timeLimit, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), extraBits);

    return Unit.INSTANCE;
  }
}
