/*
 * Replays one of four small composables, chosen by kind, when Compose invokes it. All four share
 * the same signature: a modifier, a click callback and a change mask. One class serves all four,
 * so kind decides which piece is drawn, while modifier, onClick and changed go to whichever is
 * chosen.
 */
package app.garbefen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.raldano.client.mobile.ui.garbefen.active.DetailsActiveAwbScreenKt;
import com.raldano.client.mobile.ui.billing.business.BillingBusinessScreenKt;
import com.raldano.client.mobile.ui.billing.tabs.BillingDataTabsScreenKt;
import com.raldano.client.mobile.ui.history.components.historyitem.receivedhistoryitem.ReceivedHistoryItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchableScreenContent implements Function2 {
  /**
   * 0 picks addDeliveryAddressContainer, 1 picks AutoExtendDetails and 2 picks dialogHeader. Any
   * other value, such as 3 or -1, falls through to BottomConfirmContainer.
   */
  public final int kind;
  public final Modifier modifier;
  public final Function0 onClick;
  public final int changed;

  public SwitchableScreenContent(Modifier modifier, Function0 onClick, int changed, int kind) {
    this.kind = kind;
    this.modifier = modifier;
    this.onClick = onClick;
    this.changed = changed;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object composerArg, Object changedArg) {
    int kind = this.kind;
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).intValue();
    switch (kind) {
      case 0:
        DetailsActiveAwbScreenKt.addDeliveryAddressContainer(this.modifier, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      case 1:
        ReceivedHistoryItemKt.AutoExtendDetails(this.modifier, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      case 2:
        BillingBusinessScreenKt.dialogHeader(this.modifier, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      default:
        BillingDataTabsScreenKt.BottomConfirmContainer(this.modifier, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
  }
}
