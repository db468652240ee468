/*
 * Captures every argument of a PhoneNumberInputField call, including its three testing tags and
 * error flag, so Compose can replay that call as a recompose lambda with a new Composer. invoke
 * takes the Composer from its first argument, unboxes and ignores the second, and forwards the
 * stored fields in their original order. The call takes two changed masks plus a default mask, and
 * the constructor receives changedFlags before changedFlags1, the same order in which they are
 * passed on.
 */
package app.c2c.phonepicker;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.raldano.client.mobile.tools.tags.TestingTag;
import com.raldano.client.mobile.ui.c2c.common.phoneNumberInputField.PhoneNumberInputFieldKt;
import com.raldano.client.mobile.ui.c2c.common.phoneNumberInputField.PhoneNumberInputFieldModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PhoneNumberInputContent implements Function2 {
    
    public final boolean isEnabled;
    
    public final boolean isError;
    
    public final String phoneNumber;
    
    public final Function2 content;
    
    public final Function1 onValueChange;
    
    public final KeyboardActions keyboardActions;
    
    public final KeyboardOptions keyboardOptions;
    
    public final Modifier modifier;
    
    public final PhoneNumberInputFieldModel phoneNumberInputFieldModel;
    
    public final TestingTag inputTag, labelTag, errorTag;
    
    /**
     * defaultFlags is forwarded untouched; the two changed masks are each normalized before use.
     */
    public final int changedFlags1, defaultFlags, changedFlags;

    
    public PhoneNumberInputContent(Modifier modifier, PhoneNumberInputFieldModel phoneNumberInputFieldModel, String phoneNumber, boolean isEnabled, KeyboardActions keyboardActions, KeyboardOptions keyboardOptions, Function2 content, Function1 onValueChange, TestingTag inputTag, TestingTag labelTag, TestingTag errorTag, boolean isError, int changedFlags, int changedFlags1, int defaultFlags) {
        this.modifier = modifier;
        this.phoneNumberInputFieldModel = phoneNumberInputFieldModel;
        this.phoneNumber = phoneNumber;
        this.isEnabled = isEnabled;
        this.keyboardActions = keyboardActions;
        this.keyboardOptions = keyboardOptions;
        this.content = content;
        this.onValueChange = onValueChange;
        this.inputTag = inputTag;
        this.labelTag = labelTag;
        this.errorTag = errorTag;
        this.isError = isError;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Only the first mask gets bit 0 set before normalization; changedFlags1 is normalized as
        // stored, so the forced-update bit travels in the first mask alone.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Argument order must match the PhoneNumberInputField signature exactly, because several
        // neighbours share a type (three TestingTags, two booleans) and a swap would still
        // compile.
        PhoneNumberInputFieldKt.PhoneNumberInputField(this.modifier, this.phoneNumberInputFieldModel, this.phoneNumber, this.isEnabled, this.keyboardActions, this.keyboardOptions, this.content, this.onValueChange, this.inputTag, this.labelTag, this.errorTag, this.isError, (Composer) obj, updateChangedFlags, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
