/*
 * Composable content for one pickup-point item that draws either a favorite button or an action
 * button, depending on kind. Each button gets a no-argument OohItemClickCallback that passes the
 * item to the stored callback. That callback is cached in the composer's remembered slot and
 * reused across recompositions until the callback or the item changes.
 */
package app.ui.pickuppoints;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.raldano.client.mobile.ui.oohes.OohItemModel;
import com.raldano.client.mobile.ui.oohes.mypickuppoints.MyPickupPointsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OohItemWrapperLambda implements Function2 {
    // 0: favorite toggle, 1: item action button
    public final int kind;
    public final OohItemModel item;
    public final Function1 callback;

    /**
     * Argument order picks the kind: item first gives 0 (favorite button), callback first gives 1
     * (action button).
     */
    public OohItemWrapperLambda(OohItemModel oohItemModel, Function1 function1) {
        this.kind = 0;
        this.item = oohItemModel;
        this.callback = function1;
    }

    public OohItemWrapperLambda(Function1 function1, OohItemModel oohItemModel) {
        this.kind = 1;
        this.callback = function1;
        this.item = oohItemModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        int flags = ((Integer) obj2).intValue();
        Function1 function1 = this.callback;
        OohItemModel oohItemModel = this.item;
        switch (i) {
            case 0:
                // The body runs unless the low two bits of flags equal 2 and the composer allows
                // skipping. For example, flags 2 gives (2 & 3) == 2, so the first argument is
                // false, while flags 0 or 1 makes it true. When the body does not run,
                // skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-329175191, flags, -1, "com.raldano.client.mobile.ui.oohes.mypickuppoints.OohItemWrapper.<anonymous> (MyPickupPointsScreen.kt:218)");
                    }
                    boolean favorite = oohItemModel.isFavorite();
                    // The non-short-circuit | makes both checks run every time, so each records
                    // its value in the composer's slots in a fixed order.
                    boolean changed = composer.changed(function1) | composer.changedInstance(oohItemModel);
                    Object remembered = composer.rememberedValue();
                    // A new callback is built only when the callback or item changed, or when
                    // nothing is remembered yet (Empty on first composition). Otherwise the cached
                    // instance is reused, so the button receives the same object.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new OohItemClickCallback(function1, oohItemModel, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    // isFavorite is read on every execution rather than remembered, so the button
                    // reflects the item's current state.
                    MyPickupPointsScreenKt.FavoriteButton(0, composer, (Function0) remembered, favorite);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-634809720, flags, -1, "com.raldano.client.mobile.ui.oohes.mypickuppoints.OohItemWrapper.<anonymous> (MyPickupPointsScreen.kt:224)");
                    }
                    // Same caching as the favorite branch, except that the callback is created
                    // with kind 1.
                    boolean changed2 = composer.changed(function1) | composer.changedInstance(oohItemModel);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new OohItemClickCallback(function1, oohItemModel, 1);
                        composer.updateRememberedValue(remembered2);
                    }
                    MyPickupPointsScreenKt.OohItemActionButton((Function0) remembered2, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
