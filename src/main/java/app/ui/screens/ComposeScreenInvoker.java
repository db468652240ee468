/*
 * Dispatches one of eight composable calls, chosen by kind, passing three captured objects, the
 * Composer and two change-flag words. Each instance keeps three untyped slots and casts them to
 * the parameter types of the chosen composable only when invoked, so a slot holding the wrong type
 * for its kind fails with ClassCastException at that point. The two constructors fill the slots in
 * different orders, so a caller must use the constructor whose order matches the casts of the kind
 * it passes. Every branch returns Unit after its call.
 */
package app.ui.screens;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;

import com.raldano.client.mobile.datasource.models.local.googlemapplacesapi.LocationDetails;
import com.raldano.client.mobile.tools.tags.TestingTag;
import com.raldano.client.mobile.ui.garbefen.pickup.pudo.schedule.DetailsPudoScheduleScreenKt;
import com.raldano.client.mobile.ui.garbefen.pickup.pudo.schedule.DetailsScheduleViewModel;
import com.raldano.client.mobile.ui.c2c.common.QRCodeKt;
import com.raldano.client.mobile.ui.location.LocationItemKt;
import com.raldano.client.mobile.ui.location.LocationMapPickerScreenKt;
import com.raldano.client.mobile.ui.location.LocationMapPickerViewModel;
import com.raldano.client.mobile.ui.mycards.components.CardItemKt;
import com.raldano.client.mobile.ui.mycards.components.CardItemModel;
import com.raldano.client.mobile.ui.notification.NotificationInfoItemKt;
import com.raldano.client.mobile.ui.notification.NotificationInfoModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeScreenInvoker implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 6 each map to one composable, and any other value falls
     * to the QR code branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int changed1;

    /**
     * Note the order: obj2 goes to third and the Function goes to second. For example, kind 1
     * built this way takes a LocationDetails as obj2 and a Function0 as function, which matches
     * the casts in that branch.
     */
    public ComposeScreenInvoker(Object obj, Object obj2, Function function, int i, int i2, int i3) {
        this.kind = i3;
        this.first = obj;
        this.third = obj2;
        this.second = function;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The slots are copied to locals once. Each branch then casts the ones it needs, takes the
        // Composer from obj, and unboxes the Integer in obj2 without using it.
        Object obj3 = this.third;
        Object obj4 = this.second;
        int i = this.changed;
        Object obj5 = this.first;
        switch (this.kind) {
            case 0:
                // Kind 0 expects a DetailsScheduleViewModel in first, a Function0 in second and a
                // Function1 in third.
                DetailsScheduleViewModel detailsScheduleViewModel = (DetailsScheduleViewModel) obj5;
                Function0 function0 = (Function0) obj4;
                Function1 function1 = (Function1) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Every branch sets the lowest bit of changed before calling updateChangedFlags,
                // and passes changed1 unchanged as the last argument.
                DetailsPudoScheduleScreenKt.DetailsPudoSchedule(detailsScheduleViewModel, function0, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), this.changed1);
                return Unit.INSTANCE;
            case 1:
                Modifier modifier2 = (Modifier) obj5;
                LocationDetails locationDetails = (LocationDetails) obj3;
                Function0 function02 = (Function0) obj4;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                LocationItemKt.LocationItem(modifier2, locationDetails, function02, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1), this.changed1);
                return Unit.INSTANCE;
            case 2:
                LocationMapPickerViewModel locationMapPickerViewModel = (LocationMapPickerViewModel) obj5;
                Function1 function12 = (Function1) obj3;
                Function1 function13 = (Function1) obj4;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                LocationMapPickerScreenKt.LocationMapPickerScreen(locationMapPickerViewModel, function12, function13, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1), this.changed1);
                return Unit.INSTANCE;
            // Kinds 3 and 4 both build context menu columns but read the slots in swapped
            // positions: kind 3 takes the colors from second and the Modifier from first, and kind
            // 4 takes them the other way round.
            case 3:
                Modifier modifier3 = (Modifier) obj5;
                ContextMenuColors contextMenuColors = (ContextMenuColors) obj4;
                Function1 function14 = (Function1) obj3;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                PopupProperties popupProperties = ContextMenuUi_androidKt.a;
                ContextMenuUi_androidKt.ContextMenuColumnBuilder(modifier3, contextMenuColors, function14, composer4, RecomposeScopeImplKt.updateChangedFlags(i | 1), this.changed1);
                return Unit.INSTANCE;
            case 4:
                ContextMenuColors contextMenuColors2 = (ContextMenuColors) obj5;
                Modifier modifier4 = (Modifier) obj4;
                Function3 function3 = (Function3) obj3;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                PopupProperties popupProperties2 = ContextMenuUi_androidKt.a;
                ContextMenuUi_androidKt.ContextMenuColumn(contextMenuColors2, modifier4, function3, composer5, RecomposeScopeImplKt.updateChangedFlags(i | 1), this.changed1);
                return Unit.INSTANCE;
            case 5:
                Modifier modifier5 = (Modifier) obj5;
                CardItemModel cardItemModel = (CardItemModel) obj4;
                Function1 function15 = (Function1) obj3;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                CardItemKt.CardItem(modifier5, cardItemModel, function15, composer6, RecomposeScopeImplKt.updateChangedFlags(i | 1), this.changed1);
                return Unit.INSTANCE;
            case 6:
                Modifier modifier6 = (Modifier) obj5;
                NotificationInfoModel notificationInfoModel = (NotificationInfoModel) obj4;
                Function1 function16 = (Function1) obj3;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                NotificationInfoItemKt.NotificationInfoItem(modifier6, notificationInfoModel, function16, composer7, RecomposeScopeImplKt.updateChangedFlags(i | 1), this.changed1);
                return Unit.INSTANCE;
            // Reached for any kind outside 0 to 6, negative values included; first must then hold
            // a String, second a Modifier and third a TestingTag.
            default:
                String str = (String) obj5;
                Modifier modifier7 = (Modifier) obj4;
                TestingTag testingTag = (TestingTag) obj3;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                QRCodeKt.QRCode(str, modifier7, testingTag, composer8, RecomposeScopeImplKt.updateChangedFlags(i | 1), this.changed1);
                return Unit.INSTANCE;
        }
    }

    /**
     * Unlike the other constructor, this one stores the three objects in first, second, third
     * order, with the flag words interleaved between them; kind is still the last int argument.
     */
    public ComposeScreenInvoker(int i, Object obj, int i2, Object obj2, int i3, Object obj3) {
        this.kind = i3;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changed = i;
        this.changed1 = i2;
    }
}
