/*
 * Re-runs one of three contact form input composables from ContactFormKt with the arguments
 * captured when the lambda was built. The constructor stores a modifier, an input model, leading
 * and trailing content, keyboard actions, the caller's changed flags and a selector id. invoke
 * receives a Composer and a boxed int, picks the field by that id, and passes the same five
 * arguments plus the adjusted flags. Nothing changes after construction, so repeated invocations
 * make identical calls.
 */
package app.compose.content;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel;
import com.raldano.client.mobile.ui.c2c.common.contactForm.ContactFormKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda shared by the contact form input fields; classId selects the field.
public final class ContactFormLambda implements Function2 {
    /**
     * Changed flags captured from the enclosing call; invoke reads them and never modifies this
     * field.
     */
    public final int $$changed;
    /**
     * Selector read by invoke: 0 gives the last name field, 1 the company name field, and any
     * other value, negative ones included, gives the first name field.
     */
    public final int classId;
    public final BasicInputFieldModel $autoCompleteModel;
    public final KeyboardActions $keyboardActions;
    public final Modifier $modifier;
    public final Function2 $trailingContent;
    public final Function2 $leadingContent;

    public ContactFormLambda(Modifier modifier, BasicInputFieldModel basicInputFieldModel, Function2 leadingContent, Function2 trailingContent, KeyboardActions keyboardActions, int changed, int classId) {
        this.classId = classId;
        this.$modifier = modifier;
        this.$autoCompleteModel = basicInputFieldModel;
        this.$leadingContent = leadingContent;
        this.$trailingContent = trailingContent;
        this.$keyboardActions = keyboardActions;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Sets bit 0 before updateChangedFlags; for example, captured flags 6 become 7,
                // and flags that already have bit 0 set, such as 5, stay 5.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ContactFormKt.lastNameField(this.$modifier, this.$autoCompleteModel, this.$leadingContent, this.$trailingContent, this.$keyboardActions, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ContactFormKt.companyNameField(this.$modifier, this.$autoCompleteModel, this.$leadingContent, this.$trailingContent, this.$keyboardActions, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ContactFormKt.firstNameField(this.$modifier, this.$autoCompleteModel, this.$leadingContent, this.$trailingContent, this.$keyboardActions, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
