/*
 * Re-runs payButton with a saved awbId and onClick when Compose calls it with a Composer and an
 * Integer.
 */
package ui.home.awbcards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.raldano.client.mobile.ui.home.awbcards.AwbCardCommonContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AwbCardActionLambda implements Function2 {
  public final long awbId;
  public final Function1 onClick;
  public final int changed;

  /**
   * Takes changed first, before awbId and onClick; invoke ORs bit 0 into it and passes it through
   * updateChangedFlags, so a mask of 0 arrives as updateChangedFlags(1).
   */
  public AwbCardActionLambda(int changed, long awbId, Function1 onClick) {
    this.awbId = awbId;
    this.onClick = onClick;
    this.changed = changed;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object p0, Object p1){
    Composer composer = (Composer) p0;
    ((Integer) p1).getClass();

    AwbCardCommonContentKt.payButton(awbId, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));

    return Unit.INSTANCE;
  }
}
