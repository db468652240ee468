/*
 * Re-runs one composable, chosen by an integer selector, with four arguments captured in advance,
 * whenever the Compose runtime calls the instance back with a Composer and an Integer. A
 * constructor stores the selector, the four arguments in generic slots and the caller's change
 * flags. invoke switches on the selector, casts each slot back to the type its target expects, and
 * calls that target with the Composer and adjusted flags. The fields are set once in a constructor
 * and only read afterwards, so one instance can be invoked again and again with the same
 * arguments. Which slot holds which argument depends on both the constructor and the branch, so
 * the two must agree for a given selector.
 */
package app.ui.composables;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.google.maps.android.compose.MapEffectKt;
import com.raldano.client.mobile.tools.tags.TestingTag;
import com.raldano.client.mobile.ui.addresses.AddressUiState;
import com.raldano.client.mobile.ui.addresses.AddressesScreenKt;
import com.raldano.client.mobile.ui.appupdate.AppUpdateScreenKt;
import com.raldano.client.mobile.ui.appupdate.AppUpdateUiState;
import com.raldano.client.mobile.ui.garbefen.c2c.DetailsAwbC2CScreenKt;
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.C2CFormBottomContainerKt;
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.C2CFormBottomContainerModel;
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.InfoHeaderModel;
import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckboxModel;
import com.raldano.client.mobile.ui.c2c.common.price.PriceComponentKt;
import com.raldano.client.mobile.ui.c2c.common.price.PriceComponentModel;
import com.raldano.client.mobile.ui.c2c.common.togglebutton.ToggleButtonModel;
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.details.ExtraServiceDetailsKt;
import com.raldano.client.mobile.ui.c2c.stepthree.C2cStepThreeKt;
import com.raldano.client.mobile.ui.common.compose.clickabletext.ClickableTextKt;
import com.raldano.client.mobile.ui.common.compose.selectioncontrol.SelectionControlModel;
import com.raldano.client.mobile.ui.detailsawbactive.ratecourier.RateCourierScreenKt;
import com.raldano.client.mobile.ui.detailsawbactive.ratecourier.model.ComplainFormModel;
import com.raldano.client.mobile.ui.history.HistoryScreenKt;
import com.raldano.client.mobile.ui.history.components.filteroptiondialog.FilterOptionDialogKt;
import com.raldano.client.mobile.ui.history.components.filteroptiondialog.FilterOptionDialogModel;
import com.raldano.client.mobile.ui.history.components.historyitem.receivedhistoryitem.ReceivedHistoryItemKt;
import com.raldano.client.mobile.ui.history.data.HistoryCardModel;
import com.raldano.client.mobile.ui.history.data.HistoryTab;
import com.raldano.client.mobile.ui.home.HomepageScreenKt;
import com.raldano.client.mobile.ui.home.HomepageUiState;
import com.raldano.client.mobile.ui.home.awbcards.AwbCardCommonContentKt;
import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel;
import com.raldano.client.mobile.ui.home.awbcards.inpickuppoint.InPickUpPointCardKt;
import com.raldano.client.mobile.ui.home.pickupmethodprompt.DropOffMethodSelectionComponentKt;
import com.raldano.client.mobile.ui.home.pickupmethodprompt.DropOffMethodSelectionModel;
import com.raldano.client.mobile.ui.main.MainTabsScreenKt;
import com.raldano.client.mobile.ui.main.components.ComingSoonComponentKt;
import com.raldano.client.mobile.ui.main.components.ComingSoonModel;
import com.raldano.client.mobile.ui.myaccount.MyAccountScreenKt;
import com.raldano.client.mobile.ui.myaccount.MyAccountUiState;
import com.raldano.client.mobile.ui.oohes.map.MapComponentKt;
import com.raldano.client.mobile.ui.oohes.map.models.FocusedLocation;
import com.raldano.client.mobile.ui.redirect.toneighbour.NeighbourFormModel;
import com.raldano.client.mobile.ui.redirect.toneighbour.RedirectToNeighbourScreenKt;
import com.raldano.client.mobile.ui.selectlanguage.LanguageScreenKt;
import com.raldano.client.mobile.ui.selectlanguage.LanguageUiState;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

/* Restart lambda that re-invokes a composable with its captured arguments; the selector picks the composable. */
public final class ScreenRecomposeLambda implements Function2 {
    /**
     * Branch chosen in invoke: 0 to 26 each name an explicit case, and any other value, negative
     * ones included, falls to the default branch that draws the account form fields.
     */
    public final int selector;
    /**
     * Generic slot despite its name: it holds a Modifier for many selectors, but selector 7 keeps
     * a DecimalFormat here, 24 a Function0, 2 and 25 a Function1, and 15 a String; each branch
     * casts it to whatever its target needs.
     */
    public final Object modifierArg;
    /**
     * Usually the state or model object of the target, but selector 10 keeps a Function2 here, 19
     * a Function1, 22 the composable lambda to re-invoke, and 24 the second string.
     */
    public final Object stateArg;
    /**
     * Fourth generic slot; often a callback, yet it carries a TextStyle for selectors 0, 7 and 24,
     * a String for 1, a FocusedLocation for 2 and a TestingTag for 10 and 18.
     */
    public final Object callbackArg;
    /**
     * Remaining slot, holding a string, a tab, a text style or a callback depending on the
     * selector; selectors 9 and 22 pass it on without any cast.
     */
    public final Object valueArg;
    /**
     * Change flags captured from the original call; branches derive the flags for the target from
     * this value on each call, and the stored value itself is never altered.
     */
    public final int changedBits;

    /**
     * Selector-last constructor: the final int is the selector and the one before it the change
     * flags. The first argument goes to stateArg, the two Function arguments to valueArg and
     * callbackArg in that order, and the Modifier to modifierArg. Branch 17 reads its slots in
     * this shape: state, two callbacks, then modifier last.
     */
    public ScreenRecomposeLambda(Object obj, Function function, Function function1, Modifier modifier, int i, int i2) {
        this.selector = i2;
        this.stateArg = obj;
        this.valueArg = function;
        this.callbackArg = function1;
        this.modifierArg = modifier;
        this.changedBits = i;
    }

    /**
     * Selector-last form with the Modifier first. Branches 3, 5, 6, 12, 13, 14 and 26 pass
     * modifierArg, stateArg, valueArg and callbackArg in the same order as these parameters, so
     * the target sees them exactly as given here.
     */
    public ScreenRecomposeLambda(Modifier modifier, Object obj, Object obj2, Function function, int i, int i2) {
        this.selector = i2;
        this.modifierArg = modifier;
        this.stateArg = obj;
        this.valueArg = obj2;
        this.callbackArg = function;
        this.changedBits = i;
    }

    /**
     * Fully untyped form. The third argument lands in modifierArg and the fourth in callbackArg.
     * For example, a call with (list, onA, onB, focused, flags, 2) reaches
     * CustomRendererClustering as list, onA, onB, focused, because branch 2 reads stateArg,
     * valueArg, modifierArg and callbackArg in that order.
     */
    public ScreenRecomposeLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.selector = i2;
        this.stateArg = obj;
        this.valueArg = obj2;
        this.modifierArg = obj3;
        this.callbackArg = obj4;
        this.changedBits = i;
    }

    /**
     * Fixes the selector at 24. Parameters are stored crosswise: first string into valueArg,
     * second into stateArg, style into callbackArg, callback into modifierArg. Branch 24 reads
     * them back in the same crosswise order, so ClickableTextComponent receives them in the order
     * given here.
     */
    public ScreenRecomposeLambda(String str, String str2, TextStyle textStyle, Function0 function0, int i) {
        this.selector = 24;
        this.valueArg = str;
        this.stateArg = str2;
        this.callbackArg = textStyle;
        this.modifierArg = function0;
        this.changedBits = i;
    }

    /**
     * Fixes selector 1; branch 1 passes stateArg, modifierArg, valueArg and callbackArg, which
     * restores exactly the order of these four parameters.
     */
    public ScreenRecomposeLambda(InfoHeaderModel infoHeaderModel, Modifier modifier, String str, String str2, int i) {
        this.selector = 1;
        this.stateArg = infoHeaderModel;
        this.modifierArg = modifier;
        this.valueArg = str;
        this.callbackArg = str2;
        this.changedBits = i;
    }

    /**
     * Fixes selector 7. The first style goes to callbackArg and the second to valueArg, and branch
     * 7 passes callbackArg before valueArg, so the two styles keep their order while the
     * DecimalFormat rides in modifierArg.
     */
    public ScreenRecomposeLambda(PriceComponentModel priceComponentModel, TextStyle textStyle, TextStyle textStyle2, DecimalFormat decimalFormat, int i) {
        this.selector = 7;
        this.stateArg = priceComponentModel;
        this.callbackArg = textStyle;
        this.valueArg = textStyle2;
        this.modifierArg = decimalFormat;
        this.changedBits = i;
    }

    /**
     * Selector-last form with a String second, kept in valueArg; the two untyped objects go to
     * stateArg and callbackArg. Branches 10 and 16 read this layout: modifier, string, then the
     * stateArg object and the callbackArg object.
     */
    public ScreenRecomposeLambda(Modifier modifier, String str, Object obj, Object obj2, int i, int i2) {
        this.selector = i2;
        this.modifierArg = modifier;
        this.valueArg = str;
        this.stateArg = obj;
        this.callbackArg = obj2;
        this.changedBits = i;
    }

    /**
     * Fixes selector 20; the callback is stored in callbackArg and the label in valueArg, and
     * branch 20 passes them back in the parameter order given here.
     */
    public ScreenRecomposeLambda(Modifier modifier, CheckboxModel checkboxModel, Function1 function1, String str, int i) {
        this.selector = 20;
        this.modifierArg = modifier;
        this.stateArg = checkboxModel;
        this.callbackArg = function1;
        this.valueArg = str;
        this.changedBits = i;
    }

    /**
     * Called with a Composer first and an Integer second. Each branch casts the Composer and
     * unboxes or type-checks the Integer without reading its value, so a null or non-Integer
     * second argument throws. Each branch then calls one composable and returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each selector fixes both the target and the cast applied to every slot; if a selector
        // meets a constructor layout it was not built with, the first mismatched cast throws
        // ClassCastException.
        switch (this.selector) {
            case 0:
                C2CFormBottomContainerModel c2CFormBottomContainerModel = (C2CFormBottomContainerModel) this.stateArg;
                String str = (String) this.valueArg;
                Modifier modifier = (Modifier) this.modifierArg;
                TextStyle textStyle = (TextStyle) this.callbackArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing 1 sets the lowest change bit, which Compose uses to force the call,
                // before updateChangedFlags adjusts the rest. The target then runs again instead
                // of skipping because its arguments look unchanged.
                C2CFormBottomContainerKt.priceSection(c2CFormBottomContainerModel, str, modifier, textStyle, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 1:
                InfoHeaderModel infoHeaderModel = (InfoHeaderModel) this.stateArg;
                Modifier modifier2 = (Modifier) this.modifierArg;
                String str2 = (String) this.valueArg;
                String str3 = (String) this.callbackArg;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                C2CFormBottomContainerKt.infoHeader(infoHeaderModel, modifier2, str2, str3, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            // Two different Function1 callbacks come from valueArg and modifierArg; swapping them
            // would still pass the casts but hand the target its callbacks in the wrong roles.
            case 2:
                List list = (List) this.stateArg;
                Function1 function1 = (Function1) this.valueArg;
                Function1 function12 = (Function1) this.modifierArg;
                FocusedLocation focusedLocation = (FocusedLocation) this.callbackArg;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                MapComponentKt.CustomRendererClustering(list, function1, function12, focusedLocation, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            // Same modifier, state, callback, callback shape as branches 5, 6, 13, 14 and 26, only
            // with different types.
            case 3:
                Modifier modifier3 = (Modifier) this.modifierArg;
                AddressUiState addressUiState = (AddressUiState) this.stateArg;
                Function1 function13 = (Function1) this.valueArg;
                Function0 function0 = (Function0) this.callbackArg;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                AddressesScreenKt.bottomConfirmContainer(modifier3, addressUiState, function13, function0, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            // Both callbacks here are Function2, taken from valueArg then callbackArg in that
            // order.
            case 4:
                Modifier modifier4 = (Modifier) this.modifierArg;
                NeighbourFormModel neighbourFormModel = (NeighbourFormModel) this.stateArg;
                Function2 function2 = (Function2) this.valueArg;
                Function2 function22 = (Function2) this.callbackArg;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                RedirectToNeighbourScreenKt.FormFields(modifier4, neighbourFormModel, function2, function22, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 5:
                Modifier modifier5 = (Modifier) this.modifierArg;
                LanguageUiState languageUiState = (LanguageUiState) this.stateArg;
                Function1 function14 = (Function1) this.valueArg;
                Function0 function02 = (Function0) this.callbackArg;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                LanguageScreenKt.Content(modifier5, languageUiState, function14, function02, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 6:
                Modifier modifier6 = (Modifier) this.modifierArg;
                AppUpdateUiState appUpdateUiState = (AppUpdateUiState) this.stateArg;
                Function0 function03 = (Function0) this.valueArg;
                Function0 function04 = (Function0) this.callbackArg;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                AppUpdateScreenKt.AppUpdateContent(modifier6, appUpdateUiState, function03, function04, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            // callbackArg is passed before valueArg, matching how the selector-7 constructor
            // stored the first and second styles.
            case 7:
                PriceComponentModel priceComponentModel = (PriceComponentModel) this.stateArg;
                TextStyle textStyle2 = (TextStyle) this.callbackArg;
                TextStyle textStyle3 = (TextStyle) this.valueArg;
                DecimalFormat decimalFormat = (DecimalFormat) this.modifierArg;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                PriceComponentKt.ReducedPriceContent(priceComponentModel, textStyle2, textStyle3, decimalFormat, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            // The target here is a foundation text composable from the Compose library itself; the
            // four captured values are passed through in the order it declares.
            case 8:
                Modifier modifier7 = (Modifier) this.modifierArg;
                ProvidableCompositionLocal providableCompositionLocal = (ProvidableCompositionLocal) this.stateArg;
                Function5 function5 = (Function5) this.valueArg;
                Function2 function23 = (Function2) this.callbackArg;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                BasicTextContextMenuProviderKt.ProvideBasicTextContextMenu(modifier7, providableCompositionLocal, function5, function23, composer9, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            // Only the callback is cast; the three other slots reach MapEffect as plain Objects,
            // so no cast in this branch can fail for them.
            case 9:
                Function3 function3 = (Function3) this.callbackArg;
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same flag computation as the other branches, just held in a local before the
                // call.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                MapEffectKt.MapEffect(this.stateArg, this.valueArg, this.modifierArg, function3, composer10, updateChangedFlags);
                return Unit.INSTANCE;
            // stateArg holds a Function2 and callbackArg a TestingTag here, so the content lambda
            // and the tag travel in slots whose names suggest otherwise.
            case 10:
                Modifier modifier8 = (Modifier) this.modifierArg;
                String str4 = (String) this.valueArg;
                Function2 function24 = (Function2) this.stateArg;
                TestingTag testingTag = (TestingTag) this.callbackArg;
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                DetailsAwbC2CScreenKt.DetailsC2CElementsContent(modifier8, str4, function24, testingTag, composer11, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            // The Modifier is the last argument of this target, although it is read from
            // modifierArg like elsewhere.
            case 11:
                ComplainFormModel complainFormModel = (ComplainFormModel) this.stateArg;
                Function1 function15 = (Function1) this.valueArg;
                Function1 function16 = (Function1) this.callbackArg;
                Modifier modifier9 = (Modifier) this.modifierArg;
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                RateCourierScreenKt.ComplainForm(complainFormModel, function15, function16, modifier9, composer12, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            // The selected tab is read from valueArg and the selection model from stateArg, then
            // both are passed with the tab-change callback.
            case 12:
                Modifier modifier10 = (Modifier) this.modifierArg;
                SelectionControlModel selectionControlModel = (SelectionControlModel) this.stateArg;
                HistoryTab historyTab = (HistoryTab) this.valueArg;
                Function1 function17 = (Function1) this.callbackArg;
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                HistoryScreenKt.HistoryTabSelector(modifier10, selectionControlModel, historyTab, function17, composer13, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 13:
                Modifier modifier11 = (Modifier) this.modifierArg;
                FilterOptionDialogModel filterOptionDialogModel = (FilterOptionDialogModel) this.stateArg;
                Function1 function18 = (Function1) this.valueArg;
                Function0 function05 = (Function0) this.callbackArg;
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).getClass();
                FilterOptionDialogKt.FilterOptionDialogContent(modifier11, filterOptionDialogModel, function18, function05, composer14, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            // stateArg must hold the received-parcels variant of the history card details; any
            // other details object fails this cast.
            case 14:
                Modifier modifier12 = (Modifier) this.modifierArg;
                HistoryCardModel.Details.ReceivedParcels receivedParcels = (HistoryCardModel.Details.ReceivedParcels) this.stateArg;
                Function1 function19 = (Function1) this.valueArg;
                Function0 function06 = (Function0) this.callbackArg;
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).getClass();
                ReceivedHistoryItemKt.DetailsContent(modifier12, receivedParcels, function19, function06, composer15, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            // modifierArg carries a second String here, passed as the third argument after the one
            // in valueArg.
            case 15:
                ToggleButtonModel toggleButtonModel = (ToggleButtonModel) this.stateArg;
                String str5 = (String) this.valueArg;
                String str6 = (String) this.modifierArg;
                Function0 function07 = (Function0) this.callbackArg;
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                ExtraServiceDetailsKt.ExtraServiceDetailsEmptyComponent(toggleButtonModel, str5, str6, function07, composer16, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 16:
                Modifier modifier13 = (Modifier) this.modifierArg;
                String str7 = (String) this.valueArg;
                TestingTag testingTag2 = (TestingTag) this.stateArg;
                Function0 function08 = (Function0) this.callbackArg;
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).getClass();
                ExtraServiceDetailsKt.ExtraServiceDetailsTitleRow(modifier13, str7, testingTag2, function08, composer17, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            // Model first and Modifier last, the layout the first selector-last constructor
            // produces.
            case 17:
                HomepageUiState homepageUiState = (HomepageUiState) this.stateArg;
                Function0 function09 = (Function0) this.valueArg;
                Function0 function010 = (Function0) this.callbackArg;
                Modifier modifier14 = (Modifier) this.modifierArg;
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).getClass();
                HomepageScreenKt.HomepageContent(homepageUiState, function09, function010, modifier14, composer18, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            // A Function1 from valueArg and a TestingTag from callbackArg surround the Modifier in
            // the call order.
            case 18:
                AwbCardModel awbCardModel = (AwbCardModel) this.stateArg;
                Function1 function110 = (Function1) this.valueArg;
                Modifier modifier15 = (Modifier) this.modifierArg;
                TestingTag testingTag3 = (TestingTag) this.callbackArg;
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).getClass();
                AwbCardCommonContentKt.headerContent(awbCardModel, function110, modifier15, testingTag3, composer19, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            // No Modifier is involved; all four slots hold functions, passed as stateArg,
            // valueArg, modifierArg, callbackArg.
            case 19:
                Function1 function111 = (Function1) this.stateArg;
                Function0 function011 = (Function0) this.valueArg;
                Function0 function012 = (Function0) this.modifierArg;
                Function3 function32 = (Function3) this.callbackArg;
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).intValue();
                C2cStepThreeKt.ContactForm(function111, function011, function012, function32, composer20, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            // Casts follow the selector-20 constructor: checkbox model from stateArg, callback
            // from callbackArg, label from valueArg.
            case 20:
                Modifier modifier16 = (Modifier) this.modifierArg;
                CheckboxModel checkboxModel = (CheckboxModel) this.stateArg;
                Function1 function112 = (Function1) this.callbackArg;
                String str8 = (String) this.valueArg;
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).getClass();
                C2cStepThreeKt.ContactTypeCheckboxItem(modifier16, checkboxModel, function112, str8, composer21, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            // A Date in stateArg is the first argument; the Modifier sits between the two
            // Function0 callbacks.
            case 21:
                Date date = (Date) this.stateArg;
                Function0 function013 = (Function0) this.valueArg;
                Modifier modifier17 = (Modifier) this.modifierArg;
                Function0 function014 = (Function0) this.callbackArg;
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).intValue();
                InPickUpPointCardKt.CountdownTimerWithExtendButton(date, function013, modifier17, function014, composer22, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            // Here updateChangedFlags runs on the stored bits as they are, and the low bit is set
            // on its result, the reverse of the other branches. With stored bits 0, for example,
            // the call receives updateChangedFlags(0) | 1 rather than updateChangedFlags(1). The
            // other three slots pass uncast as the lambda's own three arguments.
            case 22:
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.stateArg;
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).intValue();
                composableLambdaImpl.invoke(this.valueArg, this.modifierArg, this.callbackArg, composer23, RecomposeScopeImplKt.updateChangedFlags(this.changedBits) | 1);
                return Unit.INSTANCE;
            // Flags are computed into a local first, with the same value the other branches use.
            case 23:
                DropOffMethodSelectionModel dropOffMethodSelectionModel = (DropOffMethodSelectionModel) this.stateArg;
                Function1 function113 = (Function1) this.valueArg;
                Function0 function015 = (Function0) this.modifierArg;
                Function0 function016 = (Function0) this.callbackArg;
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                DropOffMethodSelectionComponentKt.DropOffLocationSelectionComponent(dropOffMethodSelectionModel, function113, function015, function016, composer24, updateChangedFlags2);
                return Unit.INSTANCE;
            // Reads the crosswise layout written by the selector-24 constructor.
            case 24:
                String str9 = (String) this.valueArg;
                String str10 = (String) this.stateArg;
                TextStyle textStyle4 = (TextStyle) this.callbackArg;
                Function0 function017 = (Function0) this.modifierArg;
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).intValue();
                ClickableTextKt.ClickableTextComponent(str9, str10, textStyle4, function017, composer25, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            // A list plus three functions of different arities, in the same slot order as branch
            // 2.
            case 25:
                List list2 = (List) this.stateArg;
                Function0 function018 = (Function0) this.valueArg;
                Function1 function114 = (Function1) this.modifierArg;
                Function3 function33 = (Function3) this.callbackArg;
                Composer composer26 = (Composer) obj;
                ((Integer) obj2).intValue();
                MainTabsScreenKt.MainBottomNavigationContent(list2, function018, function114, function33, composer26, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            // Same modifier, state, callback, callback layout as branches 3, 5, 6, 13 and 14.
            case 26:
                Modifier modifier18 = (Modifier) this.modifierArg;
                ComingSoonModel comingSoonModel = (ComingSoonModel) this.stateArg;
                Function0 function019 = (Function0) this.valueArg;
                Function0 function020 = (Function0) this.callbackArg;
                Composer composer27 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComingSoonComponentKt.Content(modifier18, comingSoonModel, function019, function020, composer27, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            // Every selector not matched above, negative ones included, lands here and casts the
            // slots for the account form; with any other layout those casts throw.
            default:
                MyAccountUiState myAccountUiState = (MyAccountUiState) this.stateArg;
                Function2 function25 = (Function2) this.valueArg;
                Function2 function26 = (Function2) this.modifierArg;
                Function0 function021 = (Function0) this.callbackArg;
                Composer composer28 = (Composer) obj;
                ((Integer) obj2).intValue();
                MyAccountScreenKt.AccountFormFields(myAccountUiState, function25, function26, function021, composer28, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }
}
