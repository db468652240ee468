/*
 * Replays one of four composable calls, chosen by which constructor built the instance. Each
 * constructor sets kind from 0 to 3 and stores its arguments in the same shared Object fields.
 * What a field holds depends on kind, so names like testTag or actionText do not describe every
 * case. invoke casts the fields back to the types that branch expects and calls
 * DetailsAwbC2CScreenContent, ContactDetailsContainer, ScreenContent, or the stored
 * ComposableLambdaImpl, in that order for kinds 0 to 3. Each constructor must stay in step with
 * its branch in invoke.
 */
package app.garbefen.lambdas;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.raldano.client.mobile.tools.tags.TestingTag;
import com.raldano.client.mobile.ui.garbefen.c2c.DetailsAwbC2CScreenKt;
import com.raldano.client.mobile.ui.garbefen.c2c.DetailsAwbC2CUiState;
import com.raldano.client.mobile.ui.c2c.stepfive.C2CStepFiveScreenKt;
import com.raldano.client.mobile.ui.c2c.stepfive.C2CStepFiveUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DetailsAwbC2CScreenWrapper implements Function2 {
    public final int kind;
    /**
     * Holds DetailsAwbC2CUiState for kind 0, a String for kind 1, C2CStepFiveUiState for kind 2,
     * and the ComposableLambdaImpl to run for kind 3.
     */
    public final Object state;
    /**
     * A Modifier for kinds 0 to 2; for kind 3 it is the first value passed on to the lambda.
     */
    public final Object modifier;
    public final Object onClick;
    /**
     * A Function0 for kinds 0 and 2, a TestingTag for kind 1.
     */
    public final Object testTag;
    public final Object painter;
    public final Object title;
    public final Object subtitleTag;
    public final Object text;
    public final Object label;
    public final Object hint;
    public final Object description;
    /**
     * A Function1 for kinds 0 and 2, a String for kind 1.
     */
    public final Object actionText;
    /**
     * A LazyListState for kind 0, a Modifier for kind 1, a Function1 for kind 2.
     */
    public final Object contentModifier;
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * Builds kind 0. The Function1 goes into actionText and the LazyListState into
     * contentModifier. Case 0 of invoke reads them back from those same fields and puts them in
     * positions six and thirteen of DetailsAwbC2CScreenContent.
     */
    public DetailsAwbC2CScreenWrapper(DetailsAwbC2CUiState detailsAwbC2CUiState, Modifier modifier, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function0 function09, LazyListState lazyListState, int i, int i2) {
        this.kind = 0;
        this.state = detailsAwbC2CUiState;
        this.modifier = modifier;
        this.onClick = function0;
        this.testTag = function02;
        this.painter = function03;
        this.actionText = function1;
        this.title = function04;
        this.subtitleTag = function05;
        this.text = function06;
        this.label = function07;
        this.hint = function08;
        this.description = function09;
        this.contentModifier = lazyListState;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }

    /**
     * Builds kind 1. The leading String goes into state and the trailing Function0 into onClick.
     * Case 1 puts them second and last among ContactDetailsContainer's value arguments.
     */
    public DetailsAwbC2CScreenWrapper(Modifier modifier, String str, TestingTag testingTag, Painter painter, String str2, TestingTag testingTag2, String str3, String str4, String str5, String str6, String str7, Modifier modifier2, Function0 function0, int i, int i2) {
        this.kind = 1;
        this.modifier = modifier;
        this.state = str;
        this.testTag = testingTag;
        this.painter = painter;
        this.title = str2;
        this.subtitleTag = testingTag2;
        this.text = str3;
        this.label = str4;
        this.hint = str5;
        this.description = str6;
        this.actionText = str7;
        this.contentModifier = modifier2;
        this.onClick = function0;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }

    /**
     * Builds kind 2. Its two Function1 arguments go into actionText and then contentModifier,
     * matching positions nine and ten of ScreenContent.
     */
    public DetailsAwbC2CScreenWrapper(C2CStepFiveUiState c2CStepFiveUiState, Function0 function0, Function0 function02, Function0 function03, Modifier modifier, Function0 function04, Function0 function05, Function0 function06, Function1 function1, Function1 function12, Function0 function07, Function0 function08, Function0 function09, int i, int i2) {
        this.kind = 2;
        this.state = c2CStepFiveUiState;
        this.onClick = function0;
        this.testTag = function02;
        this.painter = function03;
        this.modifier = modifier;
        this.title = function04;
        this.subtitleTag = function05;
        this.text = function06;
        this.actionText = function1;
        this.contentModifier = function12;
        this.label = function07;
        this.hint = function08;
        this.description = function09;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }

    /**
     * Builds kind 3. The twelve untyped values are stored in the same order in which the default
     * branch passes them to the lambda: modifier first and contentModifier last.
     */
    public DetailsAwbC2CScreenWrapper(ComposableLambdaImpl composableLambdaImpl, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10, Object obj11, Object obj12, int i, int i2) {
        this.kind = 3;
        this.state = composableLambdaImpl;
        this.modifier = obj;
        this.onClick = obj2;
        this.testTag = obj3;
        this.painter = obj4;
        this.title = obj5;
        this.subtitleTag = obj6;
        this.text = obj7;
        this.label = obj8;
        this.hint = obj9;
        this.description = obj10;
        this.actionText = obj11;
        this.contentModifier = obj12;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // A field holding a type other than the one this branch expects throws
                // ClassCastException. That happens only if kind and the field contents disagree.
                DetailsAwbC2CUiState detailsAwbC2CUiState = (DetailsAwbC2CUiState) this.state;
                Modifier modifier = (Modifier) this.modifier;
                Function0 function0 = (Function0) this.onClick;
                Function0 function02 = (Function0) this.testTag;
                Function0 function03 = (Function0) this.painter;
                Function1 function1 = (Function1) this.actionText;
                Function0 function04 = (Function0) this.title;
                Function0 function05 = (Function0) this.subtitleTag;
                Function0 function06 = (Function0) this.text;
                Function0 function07 = (Function0) this.label;
                Function0 function08 = (Function0) this.hint;
                Function0 function09 = (Function0) this.description;
                LazyListState lazyListState = (LazyListState) this.contentModifier;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set on the first change word before it is normalised; the second word
                // is normalised as is.
                DetailsAwbC2CScreenKt.DetailsAwbC2CScreenContent(detailsAwbC2CUiState, modifier, function0, function02, function03, function1, function04, function05, function06, function07, function08, function09, lazyListState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2));
                return Unit.INSTANCE;
            case 1:
                Modifier modifier2 = (Modifier) this.modifier;
                String str = (String) this.state;
                TestingTag testingTag = (TestingTag) this.testTag;
                Painter painter = (Painter) this.painter;
                String str2 = (String) this.title;
                TestingTag testingTag2 = (TestingTag) this.subtitleTag;
                String str3 = (String) this.text;
                String str4 = (String) this.label;
                String str5 = (String) this.hint;
                String str6 = (String) this.description;
                String str7 = (String) this.actionText;
                Modifier modifier3 = (Modifier) this.contentModifier;
                Function0 function010 = (Function0) this.onClick;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Passes the stored strings, tags, painter and the two Modifiers in the order that
                // kind 1's constructor received them.
                C2CStepFiveScreenKt.ContactDetailsContainer(modifier2, str, testingTag, painter, str2, testingTag2, str3, str4, str5, str6, str7, modifier3, function010, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2));
                return Unit.INSTANCE;
            case 2:
                C2CStepFiveUiState c2CStepFiveUiState = (C2CStepFiveUiState) this.state;
                Function0 function011 = (Function0) this.onClick;
                Function0 function012 = (Function0) this.testTag;
                Function0 function013 = (Function0) this.painter;
                Modifier modifier4 = (Modifier) this.modifier;
                Function0 function014 = (Function0) this.title;
                Function0 function015 = (Function0) this.subtitleTag;
                Function0 function016 = (Function0) this.text;
                Function1 function17 = (Function1) this.actionText;
                Function1 function18 = (Function1) this.contentModifier;
                Function0 function019 = (Function0) this.label;
                Function0 function020 = (Function0) this.hint;
                Function0 function021 = (Function0) this.description;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The three Function0 values taken from label, hint and description fill the last
                // three callback slots of ScreenContent.
                C2CStepFiveScreenKt.ScreenContent(c2CStepFiveUiState, function011, function012, function013, modifier4, function014, function015, function016, function17, function18, function019, function020, function021, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2));
                return Unit.INSTANCE;
            // Reached for kind 3, and for any other value outside 0 to 2.
            default:
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.state;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike the other branches, OR-ing 1 happens after updateChangedFlags here. For
                // example, a stored first word of 0 is normalised first, and the result then gets
                // bit 0 set.
                composableLambdaImpl.invoke(this.modifier, this.onClick, this.testTag, this.painter, this.title, this.subtitleTag, this.text, this.label, this.hint, this.description, this.actionText, this.contentModifier, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags) | 1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2));
                return Unit.INSTANCE;
        }
    }
}
