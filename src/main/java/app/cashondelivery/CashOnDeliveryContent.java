/*
 * Stores every argument of one CashOnDeliveryInputFields call (three input field models, the
 * optional amount, the enabled flag, two callbacks, the scroll coordinator and a change mask) so
 * that Compose can run that exact call again later. Compose calls the generic invoke with a
 * Composer and a boxed int. That method unboxes them and hands them to the typed invoke, which
 * replays the call with the stored values.
 */
package app.cashondelivery;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.raldano.client.mobile.c2c.stepone.extraservices.cashondelivery.CashOnDeliveryComponentKt;
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel;
import com.raldano.client.mobile.ui.c2c.common.scrollcoordinator.C2CScrollCoordinator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CashOnDeliveryContent implements Function2 {
  /**
   * May be null. It is forwarded as is, null included.
   */
  public final Double amount;
  public final int changed;
  public final BasicInputFieldModel firstField;
  public final boolean isEnabled;
  public final BasicInputFieldModel secondField;
  public final BasicInputFieldModel thirdField;
  public final Function2 onDone;
  public final Function2 onValueChange;
  public final C2CScrollCoordinator scrollCoordinator;

  public CashOnDeliveryContent(BasicInputFieldModel firstField, BasicInputFieldModel secondField, BasicInputFieldModel thirdField, Double amount, boolean isEnabled, Function2 onValueChange, Function2 onDone, C2CScrollCoordinator scrollCoordinator, int changed) {
    this.firstField = firstField;
    this.secondField = secondField;
    this.thirdField = thirdField;
    this.amount = amount;
    this.isEnabled = isEnabled;
    this.onValueChange = onValueChange;
    this.onDone = onDone;
    this.scrollCoordinator = scrollCoordinator;
    this.changed = changed;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object composerArg, Object changedArg) {
    return invoke((Composer) composerArg, ((Integer) changedArg).intValue());
  }

  public final Unit invoke(Composer composer, int changedFlags) {
    // The changedFlags argument is not used. The mask comes from the stored changed value with its
    // lowest bit set, which Compose reads as forcing the call to run again rather than skip it,
    // and updateChangedFlags adjusts it before the call.
    CashOnDeliveryComponentKt.CashOnDeliveryInputFields(this.firstField, this.secondField, this.thirdField, this.amount, this.isEnabled, this.onValueChange, this.onDone, this.scrollCoordinator, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
    return Unit.INSTANCE;
  }
}
