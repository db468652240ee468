/*
 * Replays one of five composables, each taking three object arguments, one boolean, a Composer and
 * change flags, acting as a Compose Function2. The three generic slots arg0, arg1 and arg2 are
 * cast to different types in each caseIndex branch. So the constructor that was used, and the
 * values passed into it, must match the types that branch expects, or invoke throws
 * ClassCastException. Every branch unboxes and ignores the incoming flag value, ORs 1 into the
 * stored flags, normalises them, and returns Unit after the call.
 */
package app.ui.callbacks;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.raldano.client.mobile.datasource.models.local.c2c.DropOffLocationType;
import com.raldano.client.mobile.tools.tags.TestingTag;
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldKt;
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel;
import com.raldano.client.mobile.ui.c2c.thankyou.C2CThankYouScreenKt;
import com.raldano.client.mobile.ui.common.compose.selectableitem.MenuItemModel;
import com.raldano.client.mobile.ui.drawer.DrawerScreenKt;
import com.raldano.client.mobile.ui.home.pickupmethodprompt.DropOffMethodSelectionComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableBridge implements Function2 {
    /**
     * Selects the branch: 0 trailing icon, 1 menu content, 2 email consent, 3 drop-off option; any
     * other value reaches the tooltip branch.
     */
    public final int caseIndex;
    /**
     * Untyped slots whose meaning depends on caseIndex; see each branch for the cast applied.
     */
    public final Object arg0;
    public final Object arg2;
    public final boolean enabled;
    public final Object arg1;
    public final int changedFlags;

    /**
     * Takes the boolean first; the constructor below takes it fourth. Both store the same fields
     * in the same slots, so only the parameter order differs.
     */
    public ComposableBridge(boolean enabled, Object arg0In, Object arg1In, Object arg2In, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.enabled = enabled;
        this.arg0 = arg0In;
        this.arg1 = arg1In;
        this.arg2 = arg2In;
        this.changedFlags = changedFlags;
    }

    public ComposableBridge(Object arg0In, Object arg1In, Object arg2In, boolean enabled, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg0 = arg0In;
        this.arg1 = arg1In;
        this.arg2 = arg2In;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes caseIndex to 3 and stores onClick in arg1 and the location type in arg2, matching the
     * casts in branch 3.
     */
    public ComposableBridge(Modifier modifier, DropOffLocationType locationType, boolean enabled, Function0 onClick, int changedFlags) {
        this.caseIndex = 3;
        this.arg0 = modifier;
        this.arg2 = locationType;
        this.enabled = enabled;
        this.arg1 = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed2) {
        switch (this.caseIndex) {
            // Slots read as model, click handler and testing tag; enabled is passed fourth, after
            // the tag.
            case 0:
                {
                    BasicInputFieldModel model = (BasicInputFieldModel) this.arg0;
                    Function0 onClick = (Function0) this.arg1;
                    TestingTag testingTag = (TestingTag) this.arg2;
                    Composer composer2 = (Composer) composer;
                    ((Integer) changed2).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    BasicInputFieldKt.trailingIcon(model, onClick, testingTag, this.enabled, composer2, changed);
                    return Unit.INSTANCE;
                }
            // Slots read as modifier, menu item model and item-click handler; enabled follows the
            // handler.
            case 1:
                {
                    Modifier modifier = (Modifier) this.arg0;
                    MenuItemModel itemModel = (MenuItemModel) this.arg1;
                    Function1 onItemClick = (Function1) this.arg2;
                    Composer composer3 = (Composer) composer;
                    ((Integer) changed2).intValue();
                    int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    DrawerScreenKt.MenuContent(modifier, itemModel, onItemClick, this.enabled, composer3, changed3);
                    return Unit.INSTANCE;
                }
            // Slots read as email string, value-change handler and modifier; here enabled is
            // passed first, ahead of the slot values.
            case 2:
                {
                    String email = (String) this.arg0;
                    Function1 onValueChange = (Function1) this.arg1;
                    Modifier modifier2 = (Modifier) this.arg2;
                    Composer composer4 = (Composer) composer;
                    ((Integer) changed2).intValue();
                    int changed4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    C2CThankYouScreenKt.MarketingEmailConsentComponent(this.enabled, email, onValueChange, modifier2, composer4, changed4);
                    return Unit.INSTANCE;
                }
            // Reads arg2 before arg1 because the three-type constructor stores the location type
            // in arg2. The composable takes enabled between the location type and the click
            // handler.
            case 3:
                {
                    Modifier modifier = (Modifier) this.arg0;
                    DropOffLocationType locationType = (DropOffLocationType) this.arg2;
                    Function0 onClick = (Function0) this.arg1;
                    Composer composer5 = (Composer) composer;
                    ((Integer) changed2).intValue();
                    int changed5 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    DropOffMethodSelectionComponentKt.DropOffMethodOption(modifier, locationType, this.enabled, onClick, composer5, changed5);
                    return Unit.INSTANCE;
                }
            // Also reached for any unlisted index. Slots read as tooltip state, modifier and
            // tooltip content, and enabled leads the argument list to BasicTooltipKt.b.
            default:
                {
                    BasicTooltipState tooltipState = (BasicTooltipState) this.arg0;
                    Modifier modifier = (Modifier) this.arg1;
                    Function2 tooltip = (Function2) this.arg2;
                    Composer composer6 = (Composer) composer;
                    ((Integer) changed2).intValue();
                    int changed6 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    BasicTooltipKt.b(this.enabled, tooltipState, modifier, tooltip, composer6, changed6);
                    return Unit.INSTANCE;
                }
        }
    }
}
