/*
 * Hands a saved long value, boxed to Long, to a nullable Function1 callback when run with no
 * arguments.
 */
package ui.home.awbcards;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickCallbackLambda implements Function0 {
  public final int variant;
  public final Function1 callback;
  public final long value;

  public ClickCallbackLambda(int variant, long value, Function1 callback) {
    this.variant = variant;
    this.callback = callback;
    this.value = value;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke(){
    // Both branches do the same thing, so variant does not change the result; a null callback
    // makes invoke a no-op that still returns Unit.
    if (variant == 0){
      Function1 function1 = callback;
      if (function1 != null) function1.invoke(value);

      return Unit.INSTANCE;
    }

    Function1 function1 = callback;
    if (function1 != null) function1.invoke(value);

    return Unit.INSTANCE;
  }
}
