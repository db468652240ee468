/*
 * Forwards the card model's awbId to onSelect when run as a Function0 with no arguments.
 */
package ui.home.awbcards;

import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AwbIdClickLambda implements Function0 {
  public final int variant;
  public final Function1 onSelect;
  public final AwbCardModel model;

  public AwbIdClickLambda(Function1 onSelect, AwbCardModel awbCardModel, int variant) {
    this.variant = variant;
    this.onSelect = onSelect;
    this.model = awbCardModel;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke(){
    // Variant 1 skips the call when onSelect is null, but variant 0 and every other value call
    // onSelect directly, so those need a non-null onSelect.
    if (variant == 0){
      Long awbId = model.getAwbId();

      onSelect.invoke(awbId);

      return Unit.INSTANCE;
    }

    else if (variant == 1){
      Function1 function1 = onSelect;
      if (function1 != null) function1.invoke(model.getAwbId());

      return Unit.INSTANCE;
    }

    Long awbId = model.getAwbId();
    onSelect.invoke(awbId);

    return Unit.INSTANCE;
  }
}
