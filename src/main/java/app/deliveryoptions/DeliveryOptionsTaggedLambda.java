/*
 * Replays one delivery option item using the label, resource id, enabled and selected states,
 * click callback, description and test tag it captured. invoke sets the lowest bit of the changed
 * flags and passes them through updateChangedFlags. It then forwards extraFlags unchanged as a
 * second flags argument to DeliveryOptionItem. There is no variant, so each instance always
 * redraws the same item.
 */
package app.deliveryoptions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.raldano.client.mobile.tools.tags.TestingTag;
import com.raldano.client.mobile.ui.deliveryoptions.DeliveryOptionsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeliveryOptionsTaggedLambda implements Function2 {
    public final String label;
    public final int resId;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 onClick;
    public final String description;
    public final TestingTag testTag;
    public final int changedFlags;
    /**
     * Passed to DeliveryOptionItem as it is, without the lowest-bit change and updateChangedFlags
     * step applied to changedFlags.
     */
    public final int extraFlags;

    public DeliveryOptionsTaggedLambda(String label, int resId, boolean enabled, boolean selected, Function0 onClick, String description, TestingTag testTag, int changed, int extraFlags) {
        this.label = label;
        this.resId = resId;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.description = description;
        this.testTag = testTag;
        this.changedFlags = changed;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        DeliveryOptionsScreenKt.DeliveryOptionItem(label, resId, enabled, selected, onClick, description, testTag, composer, updatedFlags, extraFlags);
        return Unit.INSTANCE;
    }
}
