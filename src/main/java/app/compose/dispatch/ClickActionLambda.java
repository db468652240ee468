/*
 * Binds one item to a click callback, so that a later no-argument invoke can hand on the part of
 * the item that kind selects. invoke casts both item and callback to the types that kind expects
 * and always returns Unit.INSTANCE, discarding the callback's own result.
 */
package app.compose.dispatch;

import com.raldano.client.mobile.datasource.models.local.googlemapplacesapi.AutocompleteAddress;
import com.raldano.client.mobile.ui.notificationsettings.notificationitem.NotificationItemModel;
import com.raldano.client.mobile.ui.oohes.OohItemWithDistance;
import com.raldano.client.mobile.ui.voucher.VoucherModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ClickActionLambda implements Function0 {
    /**
     * Must be a Function1 for kinds 0 to 3 and a Function2 for every other kind, or the cast in
     * invoke throws ClassCastException.
     */
    public final Function callback;
    /**
     * Its runtime type must match kind: an AutocompleteAddress for 0, OohItemWithDistance for 1,
     * VoucherModel for 2, and NotificationItemModel for 3 and above.
     */
    public final Object item;
    // Selects how the item is passed to the callback.
    public final int kind;

    public ClickActionLambda(int kind, Object item, Function callback) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((Function1) callback)
                        .invoke(((AutocompleteAddress) item).getPlaceId());
                return Unit.INSTANCE;
            case 1:
                ((Function1) callback)
                        .invoke((OohItemWithDistance) item);
                return Unit.INSTANCE;
            case 2:
                ((Function1) callback)
                        .invoke((VoucherModel) item);
                return Unit.INSTANCE;
            case 3:
                ((Function1) callback)
                        .invoke(((NotificationItemModel) item).getNotificationCategoryId());
                return Unit.INSTANCE;
            default:
                // Reached for kind 4 and any other value outside 0 to 3; the callback gets two
                // arguments, the category id and the toggle's current selected state.
                NotificationItemModel model = (NotificationItemModel) item;
                ((Function2) callback).invoke(
                        model.getNotificationCategoryId(),
                        model.getToggleButtonModel().isSelected());
                return Unit.INSTANCE;
        }
    }
}
