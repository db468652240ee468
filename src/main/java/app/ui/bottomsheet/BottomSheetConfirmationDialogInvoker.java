/*
 * Captures every argument of one BottomSheetConfirmationDialog call so it can be replayed later as
 * a two-argument function that takes a Composer. The constructor only stores values. invoke reads
 * them back, adjusts the two change-flag words through the Compose runtime, and calls the dialog
 * again with the supplied Composer. All fields are final, so each replay uses the same captured
 * inputs.
 */
package app.ui.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.raldano.client.mobile.tools.tags.TestingTag;
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialog.BottomSheetConfirmationDialogKt;
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialog.BottomSheetConfirmationDialogModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BottomSheetConfirmationDialogInvoker implements Function2 {
    public final Modifier modifier;
    public final BottomSheetConfirmationDialogModel model;
    public final int flags;
    public final String primaryText;
    public final TestingTag primaryTag;
    public final String secondaryText;
    public final TestingTag secondaryTag;
    public final String tertiaryText;
    public final TestingTag tertiaryTag;
    public final Function0 onConfirm;
    public final Function1 onSelect;
    /**
     * changed and changed1 are the change-flag words of the captured call; invoke rewrites them
     * before passing them on rather than forwarding them as stored.
     */
    public final int changed;
    public final int changed1;
    /**
     * defaultFlags is forwarded untouched as the last argument of the dialog call.
     */
    public final int defaultFlags;

    public BottomSheetConfirmationDialogInvoker(
            Modifier modifier,
            BottomSheetConfirmationDialogModel bottomSheetConfirmationDialogModel,
            int i,
            String str,
            TestingTag testingTag,
            String str2,
            TestingTag testingTag2,
            String str3,
            TestingTag testingTag3,
            Function0 function0,
            Function1 function1,
            int i2,
            int i3,
            int i4) {
        this.modifier = modifier;
        this.model = bottomSheetConfirmationDialogModel;
        this.flags = i;
        this.primaryText = str;
        this.primaryTag = testingTag;
        this.secondaryText = str2;
        this.secondaryTag = testingTag2;
        this.tertiaryText = str3;
        this.tertiaryTag = testingTag3;
        this.onConfirm = function0;
        this.onSelect = function1;
        this.changed = i2;
        this.changed1 = i3;
        this.defaultFlags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first flag word gets its lowest bit set before conversion, and the second is
        // converted as is. The Integer argument of invoke is unboxed but its value is not used.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        BottomSheetConfirmationDialogKt.BottomSheetConfirmationDialog(
                this.modifier,
                this.model,
                this.flags,
                this.primaryText,
                this.primaryTag,
                this.secondaryText,
                this.secondaryTag,
                this.tertiaryText,
                this.tertiaryTag,
                this.onConfirm,
                this.onSelect,
                composer,
                updateChangedFlags,
                updateChangedFlags2,
                this.defaultFlags);
        // Returns Unit because the dialog call itself yields no value.
        return Unit.INSTANCE;
    }
}
