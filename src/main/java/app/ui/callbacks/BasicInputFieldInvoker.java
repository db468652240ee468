/*
 * Captures the arguments of one BasicInputFieldKt.inputFieldWithLabel call so the call can be
 * replayed later as a Compose Function2 that takes a Composer and a changed-flags value. The
 * constructor stores twenty-one values unchanged. On each invoke, the composer is cast, the two
 * stored change-flag words are normalised through updateChangedFlags, and every stored value is
 * forwarded positionally to inputFieldWithLabel. The call then returns Unit. Nothing is mutated
 * after construction, so repeated invocations repeat the same call.
 */
package app.ui.callbacks;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.input.VisualTransformation;

import com.raldano.client.mobile.tools.tags.TestingTag;
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldKt;
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicInputFieldInvoker implements Function2 {
    public final BasicInputFieldModel model;
    public final float fieldWidth;
    public final Alignment alignment;
    public final String label;
    public final String hint;
    public final boolean enabled;
    public final Function1 onValueChange;
    public final Function1 onFocusChange;
    public final String value;
    public final FocusRequester focusRequester;
    public final Modifier modifier;
    public final Boolean isError;
    public final VisualTransformation visualTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final TestingTag testingTag;
    /**
     * Two unnamed booleans that are forwarded untouched as the last two value arguments before the
     * composer.
     */
    public final boolean flagOne;
    public final boolean flagTwo;
    /**
     * Lower change-flag word; invoke ORs 1 into it before normalising, then passes it as the first
     * trailing integer argument.
     */
    public final int changedFlagsLow;
    /**
     * Upper change-flag word; it is normalised without alteration and passed as the final
     * argument.
     */
    public final int changedFlagsHigh;

    /**
     * Parameter order here must stay aligned with the argument order in invoke, because values are
     * forwarded by position with no checks.
     */
    public BasicInputFieldInvoker(BasicInputFieldModel model, float fieldWidth, Alignment alignment, String label, String hint, boolean enabled, Function1 onValueChange, Function1 onFocusChange, String value, FocusRequester focusRequester, Modifier modifier, Boolean isError, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, TestingTag testingTag, boolean flagOne, boolean flagTwo, int changedFlagsLow, int changedFlagsHigh) {
        this.model = model;
        this.fieldWidth = fieldWidth;
        this.alignment = alignment;
        this.label = label;
        this.hint = hint;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.onFocusChange = onFocusChange;
        this.value = value;
        this.focusRequester = focusRequester;
        this.modifier = modifier;
        this.isError = isError;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.testingTag = testingTag;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.changedFlagsLow = changedFlagsLow;
        this.changedFlagsHigh = changedFlagsHigh;
    }

    /**
     * The incoming changed argument is cast to Integer and unboxed only, so a non-Integer throws
     * ClassCastException. Its number never reaches inputFieldWithLabel, which receives the stored
     * flags instead.
     */
    @Override
    public final Object invoke(Object composer, Object changed2) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed2).intValue();
        // Only the lower word gets the value 1 ORed in; for example, a stored 0b100 becomes 0b101
        // before updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsLow | 1);
        int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsHigh);
        BasicInputFieldKt.inputFieldWithLabel(this.model, this.fieldWidth, this.alignment, label, hint, enabled, onValueChange, onFocusChange, value, focusRequester, modifier, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, testingTag, flagOne, flagTwo, composer2, changed, changed3);
        return Unit.INSTANCE;
    }
}
