/*
 * Re-invokes one of four composables with captured arguments when Compose calls it with a composer
 * and an Integer of changed flags. Kind picks the composable: 0 for a voucher container, 1 for a
 * country code dialog helper, 2 for a pickup location container, and any other value for a
 * notification item. Each constructor fixes kind and fills the shared generic fields in its own
 * way. Because of this, a field's meaning depends on kind, and invoke casts each field back to the
 * type the matching constructor stored.
 */
package composables2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.raldano.client.mobile.ui.garbefen.common.pudolocationcontainer.PudoLocationContainerKt;
import com.raldano.client.mobile.ui.garbefen.common.pudolocationcontainer.PudoLocationContainerModel;
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.CountryCodeDialogKt;
import com.raldano.client.mobile.ui.common.voucher.VoucherContainerKt;
import com.raldano.client.mobile.ui.notificationsettings.notificationitem.NotificationItemKt;
import com.raldano.client.mobile.ui.notificationsettings.notificationitem.NotificationItemModel;
import com.raldano.client.mobile.ui.voucher.VoucherModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    public final int kind;
    /**
     * Holds a Modifier for kinds 0, 2 and 3, but the country code List for kind 1.
     */
    public final Object modifier;
    /**
     * Holds the voucher, pickup location or notification model, or a String for kind 1.
     */
    public final Object data;
    public final boolean flag;
    public final Function0 onClick;
    /**
     * Holds a Function1 for kinds 0 and 1, a String for kind 2, and a Function0 for kind 3.
     */
    public final Object extra;
    /**
     * Flags captured at the original call; kinds 0, 2 and 3 OR in the lowest bit before passing
     * them on.
     */
    public final int changed;
    /**
     * Second captured flags value, passed through unchanged for every kind.
     */
    public final int changedSecond;

    /**
     * Kind 3 constructor; onConfigChanged is kept in extra and onNavigate in onClick.
     */
    public ComposableContentLambda(Modifier modifier, NotificationItemModel notificationItemModel, boolean enabled, Function0 onNavigate, Function0 onConfigChanged, int changed, int changedSecond) {
        this.kind = 3;
        this.modifier = modifier;
        this.data = notificationItemModel;
        this.flag = enabled;
        this.onClick = onNavigate;
        this.extra = onConfigChanged;
        this.changed = changed;
        this.changedSecond = changedSecond;
    }

    /**
     * Kind 2 constructor; the String is kept in extra.
     */
    public ComposableContentLambda(PudoLocationContainerModel pudoLocationContainerModel, String str, Function0 function0, boolean enabled, Modifier modifier, int changed, int changedSecond) {
        this.kind = 2;
        this.data = pudoLocationContainerModel;
        this.extra = str;
        this.onClick = function0;
        this.flag = enabled;
        this.modifier = modifier;
        this.changed = changed;
        this.changedSecond = changedSecond;
    }

    /**
     * Kind 0 constructor; the Function1 is kept in extra.
     */
    public ComposableContentLambda(VoucherModel voucherModel, Function0 function0, Function1 function1, Modifier modifier, boolean enabled, int changed, int changedSecond) {
        this.kind = 0;
        this.data = voucherModel;
        this.onClick = function0;
        this.extra = function1;
        this.modifier = modifier;
        this.flag = enabled;
        this.changed = changed;
        this.changedSecond = changedSecond;
    }

    /**
     * Kind 1 constructor; the String goes in data and the List in the modifier field.
     */
    public ComposableContentLambda(Function1 function1, boolean enabled, String str, List list, Function0 function0, int changed, int changedSecond) {
        this.kind = 1;
        this.extra = function1;
        this.flag = enabled;
        this.data = str;
        this.modifier = list;
        this.onClick = function0;
        this.changed = changed;
        this.changedSecond = changedSecond;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.kind) {
            case 0:
                ((Integer) changedFlags).intValue();
                // ORing 1 sets the lowest bit, which Compose uses to force recomposition. For
                // example, captured flags of 6 become 7 before updateChangedFlags adjusts them.
                VoucherContainerKt.VoucherContainer((VoucherModel) this.data, this.onClick, (Function1) this.extra, (Modifier) this.modifier, this.flag, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedSecond);
                return Unit.INSTANCE;
            case 1:
                // Kind 1 alone passes the raw captured flags and the incoming Integer to a helper
                // and returns the helper's result directly.
                return CountryCodeDialogKt.updateCountryCodeDialog((Function1) this.extra, this.flag, (String) this.data, (List) this.modifier, this.onClick, this.changed, this.changedSecond, (Composer) composer, ((Integer) changedFlags).intValue());
            case 2:
                ((Integer) changedFlags).intValue();
                PudoLocationContainerKt.PudoLocationContainer((PudoLocationContainerModel) this.data, (String) this.extra, this.onClick, this.flag, (Modifier) this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedSecond);
                return Unit.INSTANCE;
            // Reached for kind 3 and for any kind outside 0 to 2.
            default:
                ((Integer) changedFlags).intValue();
                NotificationItemKt.NotificationItem((Modifier) this.modifier, (NotificationItemModel) this.data, this.flag, this.onClick, (Function0) this.extra, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedSecond);
                return Unit.INSTANCE;
        }
    }
}
