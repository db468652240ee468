/*
 * Packs the arguments of one of two composable calls into a Function2 that Compose can call again
 * with a Composer and an Integer. The constructor chosen sets variant and fills the shared first,
 * second, third, flag and callback slots. invoke casts those slots back to that variant's types
 * and forwards them, with the saved changed mask, to either ParcelInsuranceInput or
 * BasicTooltipKt.a. Each call returns Unit.
 */
package ui.compose.popups;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.window.PopupPositionProvider;

import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel;
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.insurance.ParcelInsuranceKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PopupContentLambda implements Function2 {
  /**
   * Set only by the constructors, to 0 for the insurance input or 1 for the tooltip; invoke treats
   * any value other than 0 as the tooltip case.
   */
  public final int variant;

  public final Object first;
  public final Object second;
  public final Object third;
  public final boolean flag;
  public final Function callback;
  public final int changed;

  /**
   * Stores onValueChange in third and onCheckedChange in callback, and invoke reads them back in
   * that same order, so swapping the slots would swap the two handlers.
   */
  public PopupContentLambda(BasicInputFieldModel basicInputFieldModel, Double insuredValue, boolean enabled, Function1 onValueChange, Function1 onCheckedChange, int changed) {
      this.variant = 0;
      this.first = basicInputFieldModel;
      this.second = insuredValue;
      this.flag = enabled;
      this.third = onValueChange;
      this.callback = onCheckedChange;
      this.changed = changed;
  }

  public PopupContentLambda(PopupPositionProvider positionProvider, BasicTooltipState state, CoroutineScope scope, boolean enableUserInput, Function2 content, int changed) {
      this.variant = 1;
      this.first = positionProvider;
      this.second = state;
      this.third = scope;
      this.flag = enableUserInput;
      this.callback = content;
      this.changed = changed;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object p0, Object p1){
      if (variant == 0) {
          BasicInputFieldModel basicInputFieldModel = (BasicInputFieldModel) first;
          Double insuredValue = (Double) second;
          Function1 onValueChange = (Function1) third;
          Function1 onCheckedChange = (Function1) this.callback;

          Composer composer = (Composer) p0;
          final int i = changed;
          ((Integer) p1).getClass();

          // Bit 0 is ORed into the saved mask before updateChangedFlags, so a saved mask of 4 is
          // passed as updateChangedFlags(5); p1 is only cast to Integer and its value is not used.
          ParcelInsuranceKt.ParcelInsuranceInput(
                  basicInputFieldModel,
                  insuredValue,
                  flag,
                  onValueChange,
                  onCheckedChange,
                  composer,
                  RecomposeScopeImplKt.updateChangedFlags(i | 1)
          );
      }
      else{
          PopupPositionProvider positionProvider = (PopupPositionProvider) first;
          BasicTooltipState basicTooltipState = (BasicTooltipState) second;
          CoroutineScope coroutineScope = (CoroutineScope) third;
          Function2 content = (Function2) this.callback;

          Composer composer = (Composer) p0;
          final int i = changed;
          ((Integer) p1).getClass();

          BasicTooltipKt.a(
                  positionProvider,
                  basicTooltipState,
                  coroutineScope,
                  flag,
                  content,
                  composer,
                  RecomposeScopeImplKt.updateChangedFlags(i | 1)
          );
      }

      return Unit.INSTANCE;
  }
}
