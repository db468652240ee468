/*
 * Turns a one-argument selection callback and a fixed StarRating into a no-argument action. invoke
 * passes the stored rating to onSelect and returns Unit. Kind changes nothing, since both branches
 * make the same call.
 */
package app.lambdas;

import com.raldano.client.mobile.ui.detailsawbactive.ratecourier.model.StarRating;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StarRatingSelectAction implements Function0 {
    public final int kind;
    public final Function1 onSelect;
    public final StarRating rating;

    /**
     * The arguments come in the order callback, rating, kind, and the rating is stored as given,
     * so each action always reports the rating it was built with.
     */
    public StarRatingSelectAction(Function1 function1, StarRating starRating, int i) {
        this.kind = i;
        this.onSelect = function1;
        this.rating = starRating;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onSelect.invoke(this.rating);
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(this.rating);
                return Unit.INSTANCE;
        }
    }
}
