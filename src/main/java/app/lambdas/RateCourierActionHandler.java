/*
 * Turns two RateCourierViewModel actions into no-argument callbacks. Kind 0 calls
 * onSendRatingClick, and any other kind calls onCloseClick. Each returns Unit.
 */
package app.lambdas;

import com.raldano.client.mobile.ui.detailsawbactive.ratecourier.RateCourierViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RateCourierActionHandler implements Function0 {
    public final int kind;
    public final RateCourierViewModel viewModel;

    public RateCourierActionHandler(RateCourierViewModel rateCourierViewModel, int i) {
        this.kind = i;
        this.viewModel = rateCourierViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.onSendRatingClick();
                return Unit.INSTANCE;
            default:
                this.viewModel.onCloseClick();
                return Unit.INSTANCE;
        }
    }
}
