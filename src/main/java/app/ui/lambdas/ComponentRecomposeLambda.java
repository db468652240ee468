/*
 * Restart lambda for eight small composables. invoke takes a Composer and a boxed Integer, and the
 * switch on kind picks one private helper. That helper casts firstArg and secondArg back to its
 * composable's types and calls it again with the stored flag and change bits. All five fields are
 * final and set once by a constructor, so one instance always re-invokes the same composable with
 * the same values. The caller must pair kind with arguments of matching types, because each helper
 * casts without checking and a mismatch throws ClassCastException.
 */
package app.ui.lambdas;

import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import com.raldano.client.mobile.ui.garbefen.common.awbhistoryelement.AwbHistoryElementKt;
import com.raldano.client.mobile.ui.garbefen.common.awbhistoryelement.HistoryStepModel;
import com.raldano.client.mobile.ui.c2c.stepfour.billing.NewBillingDataComponentKt;
import com.raldano.client.mobile.ui.history.HistoryScreenKt;
import com.raldano.client.mobile.ui.history.data.HistoryType;
import com.raldano.client.mobile.ui.home.awbcards.inpickuppoint.InPickUpPointCardKt;
import com.raldano.client.mobile.ui.oohes.map.OohMapScreenKt;
import com.raldano.client.mobile.ui.tutorial.TutorialScreenKt;
import com.raldano.client.mobile.ui.tutorial.model.TutorialPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComponentRecomposeLambda implements Function2 {

    // Selects which composable is re-invoked on recomposition.
    public final int kind;
    /**
     * Its type depends on kind: a Modifier for kind 2, a Function0 action for kind 0, a String
     * label for kind 7.
     */
    public final Object firstArg;
    /**
     * Also typed by kind: a TutorialPage for kind 2, a Function2 content lambda for kind 1, a
     * Modifier for kinds 4 and 7.
     */
    public final Object secondArg;
    /**
     * Every target gets this boolean, but at a different position: first for kinds 0, 3 and 7,
     * second for kinds 1, 4 and 5, third for kinds 2 and 6.
     */
    public final boolean flag;
    /**
     * No helper passes these bits as they are; each ORs in 1 and runs the result through
     * updateChangedFlags.
     */
    public final int changedBits;

    /**
     * The three constructors store the same five values and differ only in where the boolean sits,
     * here (Object, Object, boolean), so a call site picks an overload by its argument types.
     */
    public ComponentRecomposeLambda(Object firstArg, Object secondArg, boolean flag, int changedBits, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flag = flag;
        this.changedBits = changedBits;
    }

    /**
     * Same fields, with the boolean second.
     */
    public ComponentRecomposeLambda(Object firstArg, boolean flag, Object secondArg, int changedBits, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.flag = flag;
        this.secondArg = secondArg;
        this.changedBits = changedBits;
    }

    /**
     * Same fields, with the boolean first.
     */
    public ComponentRecomposeLambda(boolean flag, Object firstArg, Object secondArg, int changedBits, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxing a null second argument throws NullPointerException.
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                return invokeOohMapActionRow(composer, intValue);
            case 1:
                return invokeContextMenuArea(composer, intValue);
            case 2:
                return invokeTutorialPage(composer, intValue);
            case 3:
                return invokeSelectionHandle(composer, intValue);
            case 4:
                return invokeAwbHistoryStep(composer, intValue);
            case 5:
                return invokeNewBillingData(composer, intValue);
            case 6:
                return invokeHistorySubtypeItem(composer, intValue);
            // Kind 7 and any value outside 0 to 6 come here, so a wrong kind ends in casts to
            // String and Modifier.
            default:
                return invokeInPickUpPointCard(composer, intValue);
        }
    }

    private final Unit invokeTutorialPage(Composer composer, int changedValue) {
        Modifier modifier = (Modifier) this.firstArg;
        TutorialPage page = (TutorialPage) this.secondArg;
        // OR-ing 1 sets bit 0, the force bit in Compose's change flags, so the page reruns its
        // body; changedBits 6 (binary 110) becomes 7 (binary 111) before updateChangedFlags.
        TutorialScreenKt.TutorialPageContent(modifier, page, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }

    private final Unit invokeContextMenuArea(Composer composer, int changedValue) {
        TextFieldSelectionState state = (TextFieldSelectionState) this.firstArg;
        Function2 content = (Function2) this.secondArg;
        int updateFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        ContextMenu_androidKt.ContextMenuArea(state, this.flag, content, composer, updateFlags);
        return Unit.INSTANCE;
    }

    private final Unit invokeOohMapActionRow(Composer composer, int changedValue) {
        Function0 onActionCall = (Function0) this.firstArg;
        Function0 onContentClick = (Function0) this.secondArg;
        OohMapScreenKt.OohMapActionRow(this.flag, onActionCall, onContentClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }

    private final Unit invokeHistorySubtypeItem(Composer composer, int changedValue) {
        Function0 onDetailsClick = (Function0) this.firstArg;
        HistoryType.HistorySubtype item = (HistoryType.HistorySubtype) this.secondArg;
        int updateFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        HistoryScreenKt.HistorySubtypeItem(onDetailsClick, item, this.flag, composer, updateFlags);
        return Unit.INSTANCE;
    }

    private final Unit invokeSelectionHandle(Composer composer, int changedValue) {
        ResolvedTextDirection direction = (ResolvedTextDirection) this.firstArg;
        TextFieldSelectionManager state = (TextFieldSelectionManager) this.secondArg;
        int updateFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // The flag leads, followed by the direction from firstArg and the selection manager from
        // secondArg.
        TextFieldSelectionManagerKt.TextFieldSelectionHandle(this.flag, direction, state, composer, updateFlags);
        return Unit.INSTANCE;
    }

    private final Unit invokeAwbHistoryStep(Composer composer, int changedValue) {
        HistoryStepModel item = (HistoryStepModel) this.firstArg;
        Modifier modifier = (Modifier) this.secondArg;
        int updateFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // The modifier comes last before the Composer here, unlike kinds 2 and 5, where it comes
        // first.
        AwbHistoryElementKt.AwbHistoryStep(item, this.flag, modifier, composer, updateFlags);
        return Unit.INSTANCE;
    }

    private final Unit invokeNewBillingData(Composer composer, int changedValue) {
        Modifier modifier = (Modifier) this.firstArg;
        Function1 onNoteStringCLick = (Function1) this.secondArg;
        int updateFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        NewBillingDataComponentKt.NewBillingDataContent(modifier, this.flag, onNoteStringCLick, composer, updateFlags);
        return Unit.INSTANCE;
    }

    private final Unit invokeInPickUpPointCard(Composer composer, int changedValue) {
        String text = (String) this.firstArg;
        Modifier modifier = (Modifier) this.secondArg;
        int updateFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // A null firstArg passes the String cast and reaches the label as null.
        InPickUpPointCardKt.InPickUpPointCardLabel(this.flag, text, modifier, composer, updateFlags);
        return Unit.INSTANCE;
    }
}
