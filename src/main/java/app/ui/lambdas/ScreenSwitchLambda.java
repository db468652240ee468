/*
 * Restart lambda for nine screen-level composables, each taking eight values plus a change mask
 * and a default mask. Each of the nine constructors serves one target: it fixes kind and stores
 * its eight typed parameters in seven Object slots plus callback. invoke dispatches on kind to a
 * helper that casts the slots back and calls the composable. Slot names do not follow the target's
 * parameter order; each constructor and its helper decide which slot holds which argument, so the
 * two must change together. changedBits is adjusted with bit 0 forced on, while defaultBits passes
 * through untouched.
 */
package app.ui.lambdas;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.TextStyle;

import com.raldano.client.mobile.tools.tags.TestingTag;
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time.ExtendCysafenTimeSheetContentKt;
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time.ExtendCysafenTimeViewModel;
import com.raldano.client.mobile.ui.c2c.common.contactForm.ContactFormKt;
import com.raldano.client.mobile.ui.c2c.common.contactForm.ContactFormModel;
import com.raldano.client.mobile.ui.c2c.common.scrollcoordinator.C2CScrollCoordinator;
import com.raldano.client.mobile.ui.c2c.stepone.C2CStepOneKt;
import com.raldano.client.mobile.ui.c2c.stepone.C2CStepOneViewModel;
import com.raldano.client.mobile.ui.c2c.steptwo.C2CStepTwoKt;
import com.raldano.client.mobile.ui.c2c.steptwo.C2CStepTwoViewModel;
import com.raldano.client.mobile.ui.common.compose.info.InfoElementKt;
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel;
import com.raldano.client.mobile.ui.detailsawbactive.ratecourier.RateCourierScreenKt;
import com.raldano.client.mobile.ui.detailsawbactive.ratecourier.RateCourierUiState;
import com.raldano.client.mobile.ui.myaccount.MyAccountScreenKt;
import com.raldano.client.mobile.ui.myaccount.MyAccountViewModel;
import com.raldano.client.mobile.ui.oohes.map.OohMapPayload;
import com.raldano.client.mobile.ui.oohes.map.OohMapScreenKt;
import com.raldano.client.mobile.ui.oohes.map.OohMapViewModel;
import com.raldano.client.mobile.ui.settings.SettingsScreenKt;
import com.raldano.client.mobile.ui.settings.SettingsScreenViewModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenSwitchLambda implements Function2 {

    // Selects which composable is re-invoked on recomposition.
    public final int kind;
    /**
     * The type in each slot depends on kind, and the names say nothing about call order; for kind
     * 3, sixthArg carries the RateCourierUiState that the target takes second.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;
    public final Object seventhArg;
    /**
     * The change mask of the original call; each helper ORs in 1 before updateChangedFlags.
     */
    public final int changedBits;
    /**
     * Every target receives this mask exactly as stored, with no adjustment.
     */
    public final int defaultBits;
    /**
     * Declared as kotlin.Function so it can hold the Function0 that kinds 0 to 7 use and the
     * Function2 that kind 8 takes; each helper casts it to the arity its target expects.
     */
    public final Function callback;

    /**
     * Kind 1, ContactFormStepTwo. In every constructor here the parameters are listed in the order
     * the helper passes them on, so the FocusManager, fifth in line, is stored in sixthArg and the
     * keyboard controller, sixth, in secondArg.
     */
    public ScreenSwitchLambda(Modifier firstArg, ContactFormModel thirdArg, Function2 fourthArg, Function2 fifthArg, FocusManager sixthArg, SoftwareKeyboardController secondArg, Function0 callback, C2CScrollCoordinator seventhArg, int changed, int defaultMask) {
        this.kind = 1;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.secondArg = secondArg;
        this.callback = callback;
        this.seventhArg = seventhArg;
        this.changedBits = changed;
        this.defaultBits = defaultMask;
    }

    /**
     * Kind 3, RateCourierScreenContent: the UI state, second in line, goes to sixthArg and the
     * ScrollState, third, to secondArg, while the two trailing Function0 lambdas fill callback and
     * seventhArg.
     */
    public ScreenSwitchLambda(Modifier firstArg, RateCourierUiState sixthArg, ScrollState secondArg, Function1 thirdArg, Function1 fourthArg, Function1 fifthArg, Function0 callback, Function0 seventhArg, int changed, int defaultMask) {
        this.kind = 3;
        this.firstArg = firstArg;
        this.sixthArg = sixthArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.callback = callback;
        this.seventhArg = seventhArg;
        this.changedBits = changed;
        this.defaultBits = defaultMask;
    }

    /**
     * Kind 4, C2CStepOne: the view model is sixth in line but stored in seventhArg, and the two
     * Function1 values after it go to fifthArg and sixthArg.
     */
    public ScreenSwitchLambda(Modifier firstArg, Function0 callback, Function0 secondArg, Function1 thirdArg, Function1 fourthArg, C2CStepOneViewModel seventhArg, Function1 fifthArg, Function1 sixthArg, int changed, int defaultMask) {
        this.kind = 4;
        this.firstArg = firstArg;
        this.callback = callback;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.seventhArg = seventhArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.changedBits = changed;
        this.defaultBits = defaultMask;
    }

    /**
     * Kind 0, OohMapScreen: the view model leads, the payload sits sixth in seventhArg, the
     * seventh value, a Function1, is kept in secondArg, and the final Function0 goes to callback.
     */
    public ScreenSwitchLambda(OohMapViewModel firstArg, Function1 thirdArg, Function1 fourthArg, Function1 fifthArg, Function1 sixthArg, OohMapPayload seventhArg, Function1 secondArg, Function0 callback, int changed, int defaultMask) {
        this.kind = 0;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
        this.secondArg = secondArg;
        this.callback = callback;
        this.changedBits = changed;
        this.defaultBits = defaultMask;
    }

    /**
     * Kind 8, InfoElement: the two TestingTag values go to secondArg and seventhArg, and callback
     * holds a Function2 rather than a Function0.
     */
    public ScreenSwitchLambda(InfoElementModel firstArg, Modifier thirdArg, String fourthArg, String fifthArg, TextStyle sixthArg, TestingTag secondArg, TestingTag seventhArg, Function2 callback, int changed, int defaultMask) {
        this.kind = 8;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.secondArg = secondArg;
        this.seventhArg = seventhArg;
        this.callback = callback;
        this.changedBits = changed;
        this.defaultBits = defaultMask;
    }

    /**
     * Kind 7, MyAccountScreen: the only constructor whose slots fill in plain order, with callback
     * second and then secondArg through seventhArg.
     */
    public ScreenSwitchLambda(MyAccountViewModel firstArg, Function0 callback, Function0 secondArg, Function1 thirdArg, Function1 fourthArg, Function1 fifthArg, Function1 sixthArg, Function0 seventhArg, int changed, int defaultMask) {
        this.kind = 7;
        this.firstArg = firstArg;
        this.callback = callback;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
        this.changedBits = changed;
        this.defaultBits = defaultMask;
    }

    /**
     * Kind 2, SettingsScreen: two Function1 values come third and fourth, then two Function0
     * values stored in secondArg and seventhArg, then two more Function1 values in fifthArg and
     * sixthArg.
     */
    public ScreenSwitchLambda(SettingsScreenViewModel firstArg, Function0 callback, Function1 thirdArg, Function1 fourthArg, Function0 secondArg, Function0 seventhArg, Function1 fifthArg, Function1 sixthArg, int changed, int defaultMask) {
        this.kind = 2;
        this.firstArg = firstArg;
        this.callback = callback;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.secondArg = secondArg;
        this.seventhArg = seventhArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.changedBits = changed;
        this.defaultBits = defaultMask;
    }

    /**
     * Kind 5, C2cStepTwo: the Function0 fifth in line is stored in seventhArg, so that slot holds
     * a Function0 here but a view model for kind 4.
     */
    public ScreenSwitchLambda(C2CStepTwoViewModel firstArg, Function0 callback, Function0 secondArg, Function1 thirdArg, Function0 seventhArg, Function1 fourthArg, Function1 fifthArg, Function1 sixthArg, int changed, int defaultMask) {
        this.kind = 5;
        this.firstArg = firstArg;
        this.callback = callback;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.seventhArg = seventhArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.changedBits = changed;
        this.defaultBits = defaultMask;
    }

    /**
     * kind 6, ExtendCysafenTimeBottomSheet. The view model goes in secondArg rather than firstArg.
     */
    public ScreenSwitchLambda(Modifier firstArg, ExtendCysafenTimeViewModel secondArg, Function0 callback, Function1 thirdArg, Function1 fourthArg, Function1 fifthArg, Function1 sixthArg, Function0 seventhArg, int changed, int defaultMask) {
        // Apart from the view model in secondArg, the slots run in order, with callback third.
        this.kind = 6;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.callback = callback;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
        this.changedBits = changed;
        this.defaultBits = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts obj to Composer and unboxes obj2 only after the switch has picked it,
        // so a null obj2 throws NullPointerException in whichever branch runs.
        switch (this.kind) {
            case 0:
                return invokeOohMapScreen((Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return invokeContactFormStepTwo((Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return invokeSettingsScreen((Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return invokeRateCourierScreen((Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return invokeC2CStepOne((Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return invokeC2CStepTwo((Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return invokeExtendCysafenTimeBottomSheet((Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return invokeMyAccountScreen((Composer) obj, ((Integer) obj2).intValue());
            // Only kind 8 reaches here, since every constructor fixes kind at a value from 0 to 8.
            default:
                return invokeInfoElement((Composer) obj, ((Integer) obj2).intValue());
        }
    }

    private final Unit invokeC2CStepOne(Composer composer, int changedValue) {
        Modifier modifier = (Modifier) this.firstArg;
        C2CStepOneViewModel c2CStepOneViewModel = (C2CStepOneViewModel) this.seventhArg;
        Function0 callback = (Function0) this.callback;
        Function0 secondArg = (Function0) this.secondArg;
        Function1 thirdArg = (Function1) this.thirdArg;
        Function1 fifthArg = (Function1) this.fifthArg;
        Function1 sixthArg = (Function1) this.sixthArg;
        Function1 fourthArg = (Function1) this.fourthArg;
        // The view model from seventhArg goes sixth, after the fourthArg lambda and before
        // fifthArg and sixthArg.
        C2CStepOneKt.C2CStepOne(modifier, callback, secondArg, thirdArg, fourthArg, c2CStepOneViewModel, fifthArg, sixthArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }

    private final Unit invokeRateCourierScreen(Composer composer, int changedValue) {
        Modifier modifier = (Modifier) this.firstArg;
        RateCourierUiState rateCourierUiState = (RateCourierUiState) this.sixthArg;
        ScrollState scrollState = (ScrollState) this.secondArg;
        Function1 thirdArg = (Function1) this.thirdArg;
        Function1 fourthArg = (Function1) this.fourthArg;
        Function1 fifthArg = (Function1) this.fifthArg;
        Function0 callback = (Function0) this.callback;
        Function0 seventhArg = (Function0) this.seventhArg;
        // Bit 0 set by the OR forces a rerun; changedBits 4 (binary 100) becomes 5 (binary 101)
        // before updateChangedFlags, while defaultBits is forwarded unchanged as the final
        // argument.
        RateCourierScreenKt.RateCourierScreenContent(modifier, rateCourierUiState, scrollState, thirdArg, fourthArg, fifthArg, callback, seventhArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }

    private final Unit invokeContactFormStepTwo(Composer composer, int changedValue) {
        Modifier modifier = (Modifier) this.firstArg;
        ContactFormModel contactFormModel = (ContactFormModel) this.thirdArg;
        Function2 fourthArg = (Function2) this.fourthArg;
        Function2 fifthArg = (Function2) this.fifthArg;
        FocusManager focusManager = (FocusManager) this.sixthArg;
        SoftwareKeyboardController softwareKeyboardController = (SoftwareKeyboardController) this.secondArg;
        Function0 callback = (Function0) this.callback;
        C2CScrollCoordinator c2CScrollCoordinator = (C2CScrollCoordinator) this.seventhArg;
        // The focus manager from sixthArg comes before the keyboard controller from secondArg, the
        // reverse of their slot numbers.
        ContactFormKt.ContactFormStepTwo(modifier, contactFormModel, fourthArg, fifthArg, focusManager, softwareKeyboardController, callback, c2CScrollCoordinator, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }

    private final Unit invokeInfoElement(Composer composer, int changedValue) {
        InfoElementModel infoElementModel = (InfoElementModel) this.firstArg;
        Modifier modifier = (Modifier) this.thirdArg;
        // A null slot passes the String cast and reaches InfoElement as null.
        String firstText = (String) this.fourthArg;
        String secondText = (String) this.fifthArg;
        TextStyle textStyle = (TextStyle) this.sixthArg;
        TestingTag firstTestingTag = (TestingTag) this.secondArg;
        TestingTag secondTestingTag = (TestingTag) this.seventhArg;
        // This is the only helper that casts callback to Function2, matching the kind 8
        // constructor.
        Function2 callback = (Function2) this.callback;
        InfoElementKt.InfoElement(infoElementModel, modifier, firstText, secondText, textStyle, firstTestingTag, secondTestingTag, callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }

    private final Unit invokeC2CStepTwo(Composer composer, int changedValue) {
        C2CStepTwoViewModel c2CStepTwoViewModel = (C2CStepTwoViewModel) this.firstArg;
        Function0 callback = (Function0) this.callback;
        Function0 secondArg = (Function0) this.secondArg;
        Function1 thirdArg = (Function1) this.thirdArg;
        // For this kind seventhArg is a Function0 and is passed fifth, between thirdArg and
        // fourthArg.
        Function0 seventhArg = (Function0) this.seventhArg;
        Function1 fourthArg = (Function1) this.fourthArg;
        Function1 fifthArg = (Function1) this.fifthArg;
        Function1 sixthArg = (Function1) this.sixthArg;
        C2CStepTwoKt.C2cStepTwo(c2CStepTwoViewModel, callback, secondArg, thirdArg, seventhArg, fourthArg, fifthArg, sixthArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }

    private final Unit invokeOohMapScreen(Composer composer, int changedValue) {
        OohMapViewModel oohMapViewModel = (OohMapViewModel) this.firstArg;
        Function1 thirdArg = (Function1) this.thirdArg;
        Function1 fourthArg = (Function1) this.fourthArg;
        Function1 fifthArg = (Function1) this.fifthArg;
        Function1 sixthArg = (Function1) this.sixthArg;
        OohMapPayload oohMapPayload = (OohMapPayload) this.seventhArg;
        Function1 secondArg = (Function1) this.secondArg;
        Function0 callback = (Function0) this.callback;
        // The flags go into a local here, but the value equals the inline form the other helpers
        // use.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        OohMapScreenKt.OohMapScreen(oohMapViewModel, thirdArg, fourthArg, fifthArg, sixthArg, oohMapPayload, secondArg, callback, composer, updateChangedFlags, this.defaultBits);
        return Unit.INSTANCE;
    }

    private final Unit invokeSettingsScreen(Composer composer, int changedValue) {
        SettingsScreenViewModel settingsScreenViewModel = (SettingsScreenViewModel) this.firstArg;
        Function0 callback = (Function0) this.callback;
        Function1 thirdArg = (Function1) this.thirdArg;
        Function1 fourthArg = (Function1) this.fourthArg;
        Function0 secondArg = (Function0) this.secondArg;
        Function0 seventhArg = (Function0) this.seventhArg;
        Function1 fifthArg = (Function1) this.fifthArg;
        Function1 sixthArg = (Function1) this.sixthArg;
        // secondArg and seventhArg, both Function0 for this kind, sit between the two Function1
        // pairs in SettingsScreen's argument list.
        SettingsScreenKt.SettingsScreen(settingsScreenViewModel, callback, thirdArg, fourthArg, secondArg, seventhArg, fifthArg, sixthArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }

    private final Unit invokeMyAccountScreen(Composer composer, int changedValue) {
        MyAccountViewModel myAccountViewModel = (MyAccountViewModel) this.firstArg;
        Function0 callback = (Function0) this.callback;
        Function0 secondArg = (Function0) this.secondArg;
        Function1 thirdArg = (Function1) this.thirdArg;
        Function1 fourthArg = (Function1) this.fourthArg;
        Function1 fifthArg = (Function1) this.fifthArg;
        Function1 sixthArg = (Function1) this.sixthArg;
        Function0 seventhArg = (Function0) this.seventhArg;
        // All slots go through in order: callback, then secondArg through seventhArg.
        MyAccountScreenKt.MyAccountScreen(myAccountViewModel, callback, secondArg, thirdArg, fourthArg, fifthArg, sixthArg, seventhArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }

    private final Unit invokeExtendCysafenTimeBottomSheet(Composer composer, int changedValue) {
        Modifier modifier = (Modifier) this.firstArg;
        ExtendCysafenTimeViewModel extendCysafenTimeViewModel = (ExtendCysafenTimeViewModel) this.secondArg;
        Function0 callback = (Function0) this.callback;
        Function1 thirdArg = (Function1) this.thirdArg;
        Function1 fourthArg = (Function1) this.fourthArg;
        Function1 fifthArg = (Function1) this.fifthArg;
        Function1 sixthArg = (Function1) this.sixthArg;
        Function0 seventhArg = (Function0) this.seventhArg;
        // The view model comes from secondArg and sits second, after the modifier; the rest follow
        // callback in slot order.
        ExtendCysafenTimeSheetContentKt.ExtendCysafenTimeBottomSheet(modifier, extendCysafenTimeViewModel, callback, thirdArg, fourthArg, fifthArg, sixthArg, seventhArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
