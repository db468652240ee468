/*
 * Captures every argument of one ExtraServiceBottomSheetContent call so that Compose can run that
 * call again as a Function2. The constructor fills the final fields once. Each invoke hands them
 * back in the same order, together with the Composer it is given, so a replay draws the same
 * content as the first call.
 */
package app.extraservices.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.raldano.client.mobile.ui.c2c.stepone.extraservices.ExtraServiceBottomSheetContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExtraServiceBottomSheetLambda implements Function2 {

    public final Modifier modifier;

    public final int intArg1;
    public final int intArg2;
    public final int intArg3;
    public final int intArg4;

    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;

    public final Function2 content;

    public final int changedFlags;

    public final int defaultFlags;

    public final boolean flag;
    /**
     * Parameter order matches ExtraServiceBottomSheetContent, so flag comes after intArg4 here
     * even though its field is declared last.
     */
    public ExtraServiceBottomSheetLambda(Modifier modifier, int intArg1, int intArg2, int intArg3, int intArg4, boolean flag, Function0 onFirstAction, Function0 onSecondAction, Function0 onThirdAction, Function2 content, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.intArg1 = intArg1;
        this.intArg2 = intArg2;
        this.intArg3 = intArg3;
        this.intArg4 = intArg4;
        this.flag = flag;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is never read. Only changedFlags, with its low bit set, goes
        // through updateChangedFlags, while defaultFlags is forwarded exactly as stored.
        ExtraServiceBottomSheetContentKt.ExtraServiceBottomSheetContent(this.modifier, this.intArg1, this.intArg2, this.intArg3, this.intArg4, this.flag, this.onFirstAction, this.onSecondAction, this.onThirdAction, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
