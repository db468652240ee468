/*
 * Defers calling a one-argument callback with a fixed pickup-point item until invoke runs, then
 * returns Unit. Both branches make the same call, so kind only distinguishes the instances built
 * for the favorite and action buttons.
 */
package app.ui.pickuppoints;

import com.raldano.client.mobile.ui.oohes.OohItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OohItemClickCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final OohItemModel item;

    public OohItemClickCallback(Function1 function1, OohItemModel oohItemModel, int i) {
        this.kind = i;
        this.callback = function1;
        this.item = oohItemModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
        }
    }
}
