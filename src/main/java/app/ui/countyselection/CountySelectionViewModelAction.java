/*
 * Wraps one of two view model click handlers as a no-argument function returning Unit, so it can
 * be handed to code that expects a plain action callback.
 */
package app.ui.countyselection;

import com.raldano.client.mobile.ui.addresses.common.components.countyselection.CountySelectionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CountySelectionViewModelAction implements Function0 {

    /**
     * 0 calls onBackIconClick; any other value calls onCloseIconClick.
     */
    public final int kind;

    public final CountySelectionViewModel viewModel;

    public CountySelectionViewModelAction(CountySelectionViewModel countySelectionViewModel, int kind) {
        this.kind = kind;
        this.viewModel = countySelectionViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.onBackIconClick();
                return Unit.INSTANCE;
            default:
                this.viewModel.onCloseIconClick();
                return Unit.INSTANCE;
        }
    }
}
