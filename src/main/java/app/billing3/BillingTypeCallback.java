/*
 * Reports the billing type selected in a tabs state to a callback and returns Unit. Individual
 * wins if its option is selected, business comes next, and individual is also the fallback when
 * neither is selected. Both kind values run the same selection, so kind does not change the
 * result.
 */
package app.billing3;

import com.raldano.client.mobile.ui.billing.tabs.BillingDataTabsUiState;
import com.raldano.client.mobile.ui.c2c.stepfour.billing.billingtype.BillingType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BillingTypeCallback implements Function0 {

    public final int kind;
    public final Function1 onSelected;
    public final BillingDataTabsUiState state;

    public BillingTypeCallback(Function1 onSelected, BillingDataTabsUiState state, int i) {
        this.kind = i;
        this.onSelected = onSelected;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BillingDataTabsUiState billingDataTabsUiState = this.state;
                // The individual check comes first, so if both options report selected, INDIVIDUAL
                // is sent. If neither is selected, INDIVIDUAL is sent as well.
                this.onSelected.invoke(billingDataTabsUiState.getIndividualType().isSelected() ? BillingType.INDIVIDUAL : billingDataTabsUiState.getBusinessType().isSelected() ? BillingType.BUSINESS : BillingType.INDIVIDUAL);
                return Unit.INSTANCE;
            default:
                BillingDataTabsUiState billingDataTabsUiState2 = this.state;
                this.onSelected.invoke(billingDataTabsUiState2.getIndividualType().isSelected() ? BillingType.INDIVIDUAL : billingDataTabsUiState2.getBusinessType().isSelected() ? BillingType.BUSINESS : BillingType.INDIVIDUAL);
                return Unit.INSTANCE;
        }
    }
}
