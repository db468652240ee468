/*
 * Stores a selector and up to four arguments when a composable call is made, and replays that call
 * later when invoke runs with a Composer. Construction sets everything. One of six constructors
 * fills the four argument slots and the two bit masks, and it either takes the selector or
 * hard-codes it. invoke then switches on the selector, casts each slot to the parameter type of
 * the chosen composable, passes on the Composer it was given and returns Unit. All fields are
 * final, so every invoke on one instance replays the same captured arguments.
 */
package app.compose.dispatch;

import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.compose.ui.window.PopupProperties;

import com.raldano.client.mobile.tools.tags.TestingTag;
import com.raldano.client.mobile.ui.authenticate.register.partone.RegisterPartOneScreenKt;
import com.raldano.client.mobile.ui.authenticate.register.partone.RegisterPartOneViewModel;
import com.raldano.client.mobile.ui.garbefen.active.statuscontainer.AwbStatusDetailsContainerKt;
import com.raldano.client.mobile.ui.garbefen.active.statuscontainer.AwbStatusDetailsModel;
import com.raldano.client.mobile.ui.garbefen.common.qrcode.GarbeFenQrCodeKt;
import com.raldano.client.mobile.ui.garbefen.common.qrcode.GarbeFenQrCodeModel;
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.components.PaymentSuccessComponentKt;
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.components.PaymentSuccessModel;
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time.components.ExtendTimeItemKt;
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time.components.ExtendTimeModel;
import com.raldano.client.mobile.ui.billing.tabs.business.BusinessBillingDataModel;
import com.raldano.client.mobile.ui.billing.tabs.business.BusinessBllingKt;
import com.raldano.client.mobile.ui.billing.tabs.individual.IndividualBillingDataModel;
import com.raldano.client.mobile.ui.billing.tabs.individual.IndividualBillingKt;
import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckBoxStyle;
import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckboxKt;
import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckboxModel;
import com.raldano.client.mobile.ui.c2c.common.dialog.AlertDialogComponentKt;
import com.raldano.client.mobile.ui.c2c.common.dialog.AlertDialogModel;
import com.raldano.client.mobile.ui.c2c.common.pickUpDetails.AddressEmptyStateKt;
import com.raldano.client.mobile.ui.c2c.common.pickUpDetails.AddressEmptyStateModel;
import com.raldano.client.mobile.ui.c2c.common.price.PriceComponentKt;
import com.raldano.client.mobile.ui.c2c.common.price.PriceComponentModel;
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.details.ExtraServiceDetailsKt;
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionKt;
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionModel;
import com.raldano.client.mobile.ui.common.compose.textbuttonwithicon.TextButtonWithIconKt;
import com.raldano.client.mobile.ui.detailsawbactive.ratecourier.RateCourierScreenKt;
import com.raldano.client.mobile.ui.detailsawbactive.ratecourier.RateCourierViewModel;
import com.raldano.client.mobile.ui.googlepay.GooglePayComponentKt;
import com.raldano.client.mobile.ui.history.components.filteroptiondialog.FilterOptionDialogKt;
import com.raldano.client.mobile.ui.history.components.filteroptiondialog.FilterOptionDialogModel;
import com.raldano.client.mobile.ui.history.components.historyitem.HistoryAwbCardCommonContentKt;
import com.raldano.client.mobile.ui.history.components.historyitem.senthistoryitem.SentHistoryItemKt;
import com.raldano.client.mobile.ui.history.data.HistoryCardModel;
import com.raldano.client.mobile.ui.home.banners.DynamicBanner2ComponentKt;
import com.raldano.client.mobile.ui.main.components.ComingSoonComponentKt;
import com.raldano.client.mobile.ui.main.components.ComingSoonModel;
import com.raldano.client.mobile.ui.oohes.OohItemKt;
import com.raldano.client.mobile.ui.oohes.OohItemModel;
import com.raldano.client.mobile.ui.splash.SplashScreenKt;
import com.raldano.client.mobile.ui.splash.SplashViewModel;
import com.raldano.client.mobile.ui.tutorial.TutorialScreenKt;
import com.raldano.client.mobile.ui.tutorial.TutorialViewModel;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that re-invokes one of several composables, chosen by {@code selector},
 * with the stored arguments.
 */
public final class ComposableDispatcher implements Function2 {
    /**
     * Chooses the composable in invoke. Values 0 to 26 each have their own case, and any other
     * value, negative ones included, falls through to the IndividualBilling branch.
     */
    public final int selector;
    /**
     * Holds a Modifier in most cases but a view model in cases 8, 12 and 13. All slots are typed
     * Object, so what a slot means depends entirely on selector.
     */
    public final Object firstArg;
    /**
     * Its type varies per case: a String for 7, 15, 18, 20 and 23, a callback for 4, 6, 8 and
     * others, and a TextStyle for 9.
     */
    public final Object secondArg;
    /**
     * Usually the main data for the call, such as an OohItemModel, a List for 22 or a
     * PopupPositionProvider for 26. It is cast only when invoke runs, so a wrong type surfaces as
     * a ClassCastException during recomposition rather than at construction.
     */
    public final Object thirdArg;
    /**
     * Most cases pass this as their last argument before the Composer, usually a callback or
     * content lambda. In case 23 it is passed third, before the String.
     */
    public final Object fourthArg;
    /**
     * Changed mask recorded at the original call. invoke ORs in bit 0 and passes the result
     * through RecomposeScopeImplKt.updateChangedFlags, and it never reads the changed value it
     * receives itself.
     */
    public final int changedBits;
    /**
     * Default-parameter mask, passed unchanged as the final argument in every case.
     */
    public final int defaultBits;

    /**
     * Parameter order matches composables taking a Modifier, a String and then two more values, as
     * in cases 15 and 20. For example, new ComposableDispatcher(mod, s, t, style, c, d, 20) later
     * calls ExtraServiceDetailsRow(mod, s, t, style, composer, ...). Only the second parameter is
     * typed, and nothing checks the other slots against the selector.
     */
    public ComposableDispatcher(Modifier modifier, String secondArg, Object thirdArg, Object fourthArg, int changedBits, int defaultBits, int selector) {
        this.selector = selector;
        this.firstArg = modifier;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * The order firstArg, thirdArg, secondArg, fourthArg mirrors composables taking a first value,
     * then a model, then two more, as in cases 0, 5, 6 and 14. The fourth value must be a
     * Function, so cases whose last argument is a TextStyle or TestingTag cannot use this
     * constructor.
     */
    public ComposableDispatcher(Object firstArg, Object thirdArg, Object secondArg, Function fourthArg, int changedBits, int defaultBits, int selector) {
        this.selector = selector;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * The order thirdArg, modifier, secondArg, fourthArg matches composables whose model comes
     * before the Modifier, as in cases 1, 9 and 11. For example, Checkbox(model, modifier, style,
     * function) is replayed from these same positions.
     */
    public ComposableDispatcher(Object thirdArg, Modifier modifier, Object secondArg, Object fourthArg, int changedBits, int defaultBits, int selector) {
        this.selector = selector;
        this.thirdArg = thirdArg;
        this.firstArg = modifier;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixes the selector to 7, so TextButtonWithIcon is replayed with the String, the Integer, the
     * Function0 and the Modifier in exactly the order given here.
     */
    public ComposableDispatcher(String text, Integer number, Function0 callback, Modifier modifier, int changedBits, int defaultBits) {
        this.selector = 7;
        this.secondArg = text;
        this.thirdArg = number;
        this.fourthArg = callback;
        this.firstArg = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixes the selector to 23 and stores the Function1 in fourthArg and the String in secondArg.
     * Case 23 passes them back as ExtendTimeItem(model, modifier, function, text), which keeps
     * this constructor's order.
     */
    public ComposableDispatcher(ExtendTimeModel extendTimeModel, Modifier modifier, Function1 callback, String text, int changedBits, int defaultBits) {
        this.selector = 23;
        this.thirdArg = extendTimeModel;
        this.firstArg = modifier;
        this.fourthArg = callback;
        this.secondArg = text;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixes the selector to 26 for ContextMenuPopup. The Function0 goes into secondArg and the
     * Function1 into fourthArg, so case 26 can pass back the provider, Function0, modifier and
     * Function1 in their original order.
     */
    public ComposableDispatcher(PopupPositionProvider popupPositionProvider, Function0 dismissCallback, Modifier modifier, Function1 content, int changedBits, int defaultBits) {
        this.selector = 26;
        this.thirdArg = popupPositionProvider;
        this.secondArg = dismissCallback;
        this.firstArg = modifier;
        this.fourthArg = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Called with the Composer as the first argument; the second argument is never read. Every
     * branch makes a single composable call and then returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {

        // Shared local, filled from firstArg only in cases 1 and 26 before their call.
        Modifier modifier;
        // Each case casts the slots in the positional order its composable expects. A new case
        // must line up with a constructor whose parameter order fills the slots with matching
        // types; otherwise the casts throw when invoke runs.
        switch(selector) {
            case 0:
                OohItemKt.DisabledOohItem((Modifier)firstArg, (OohItemModel)thirdArg, (String)secondArg, (Function2)fourthArg, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), defaultBits);
                return Unit.INSTANCE;
            case 1:
                modifier = (Modifier) firstArg;
                CheckboxKt.Checkbox((CheckboxModel)thirdArg,modifier,(CheckBoxStyle)secondArg, (Function1)fourthArg,(Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), defaultBits);
                return Unit.INSTANCE;
            case 2:
                // Cases 2 and 3 both call LazyLayout. The cast on fourthArg, Function2 here and
                // LazyLayoutMeasurePolicy in case 3, decides which overload Java binds, so the
                // stored object must match the selector chosen.
                LazyLayoutKt.LazyLayout((Function0)thirdArg, (Modifier)firstArg, (LazyLayoutPrefetchState)secondArg, (Function2)fourthArg, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), defaultBits);
                return Unit.INSTANCE;
            case 3:
                LazyLayoutKt.LazyLayout((Function0)thirdArg, (Modifier)firstArg, (LazyLayoutPrefetchState)secondArg, (LazyLayoutMeasurePolicy)fourthArg, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), defaultBits);
                return Unit.INSTANCE;
            case 4:
                PaymentOptionKt.PaymentOption((PaymentOptionModel)thirdArg, (Modifier)firstArg, (Function1)secondArg, (Function2)fourthArg, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), defaultBits);
                return Unit.INSTANCE;
            case 5:
                AlertDialogComponentKt.AlertDialogComponent((Modifier)firstArg, (AlertDialogModel)thirdArg, (Integer)secondArg, (Function0)fourthArg, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), defaultBits);
                return Unit.INSTANCE;
            case 6:
                AddressEmptyStateKt.AddressEmptyState((Modifier)firstArg, (AddressEmptyStateModel)thirdArg, (Function0)secondArg, (Function1)fourthArg, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), defaultBits);
                return Unit.INSTANCE;
            case 7:
                TextButtonWithIconKt.TextButtonWithIcon((String)secondArg, (Integer)thirdArg, (Function0)fourthArg, (Modifier)firstArg, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), defaultBits);
                return Unit.INSTANCE;
            case 8:
                // Cases 8, 12 and 13 take a view model from firstArg instead of a Modifier and
                // fill the other three slots with callbacks.
                RegisterPartOneScreenKt.RegisterPartOneScreen((RegisterPartOneViewModel)firstArg, (Function1)thirdArg, (Function1)secondArg, (Function1)fourthArg, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), defaultBits);
                return Unit.INSTANCE;
            case 9:
                PriceComponentKt.PriceComponent((PriceComponentModel)thirdArg, (Modifier)firstArg, (TextStyle)secondArg, (TextStyle)fourthArg, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), defaultBits);
                return Unit.INSTANCE;
            case 10:
                SplashScreenKt.SplashScreen((Modifier)firstArg, (SplashViewModel)thirdArg, (Function1)secondArg, (Function0)fourthArg, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), defaultBits);
                return Unit.INSTANCE;
            case 11:
                AwbStatusDetailsContainerKt.AwbStatusDetailsContainer((AwbStatusDetailsModel)thirdArg, (Modifier)firstArg, (TestingTag)secondArg, (TestingTag)fourthArg, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), defaultBits);
                return Unit.INSTANCE;
            case 12:
                TutorialScreenKt.TutorialScreen((TutorialViewModel)firstArg, (Function1)thirdArg, (Function0)secondArg, (Function1)fourthArg, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), defaultBits);
                return Unit.INSTANCE;
            case 13:
                RateCourierScreenKt.RateCourierScreen((RateCourierViewModel) firstArg, (Function1)thirdArg, (Function1)secondArg, (Function1)fourthArg, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), defaultBits);
                return Unit.INSTANCE;
            case 14:
                SelectionContainerKt.SelectionContainer((Modifier)firstArg, (Selection)thirdArg, (Function1)secondArg, (Function2)fourthArg, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), defaultBits);
                return Unit.INSTANCE;
            case 15:
                GooglePayComponentKt.GooglePayButton((Modifier)firstArg, (String)secondArg, (Function1)thirdArg, (Function1)fourthArg, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), defaultBits);
                return Unit.INSTANCE;
            case 16:
                FilterOptionDialogKt.FilterOptionDialog((Modifier)firstArg, (FilterOptionDialogModel)thirdArg, (Function1)secondArg, (Function0)fourthArg, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), defaultBits);
                return Unit.INSTANCE;
            case 17:
                HistoryAwbCardCommonContentKt.HistoryAwbCardCommonContent((Modifier)firstArg, (HistoryCardModel)thirdArg, (Function1)secondArg, (Function2)fourthArg, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), defaultBits);
                return Unit.INSTANCE;
            case 18:
                GarbeFenQrCodeKt.GarbeFenQrCode((GarbeFenQrCodeModel)thirdArg, (Modifier)firstArg, (String)secondArg, (TestingTag)fourthArg, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), defaultBits);
                return Unit.INSTANCE;
            case 19:
                SentHistoryItemKt.SentHistoryItem((Modifier)firstArg, (HistoryCardModel)thirdArg, (Function1)secondArg, (Function1)fourthArg, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), defaultBits);
                return Unit.INSTANCE;
            case 20:
                // Both secondArg and thirdArg are cast to String here. With the first constructor,
                // thirdArg is typed Object but must hold a String for this case.
                ExtraServiceDetailsKt.ExtraServiceDetailsRow((Modifier)firstArg, (String)secondArg, (String)thirdArg, (TextStyle)fourthArg, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), defaultBits);
                return Unit.INSTANCE;
            case 21:
                PaymentSuccessComponentKt.PaymentSuccessComponent((Modifier)firstArg, (PaymentSuccessModel)thirdArg, (Function0)secondArg, (Function0)fourthArg, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), defaultBits);
                return Unit.INSTANCE;
            case 22:
                // thirdArg is cast to the raw List type, so the element type is not checked at
                // this point.
                DynamicBanner2ComponentKt.DynamicBanner2Component((List)thirdArg, (Modifier)firstArg, (Function1)secondArg, (Function1)fourthArg, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), defaultBits);
                return Unit.INSTANCE;
            case 23:
                // fourthArg is passed before secondArg here, matching the constructor that
                // hard-codes selector 23.
                ExtendTimeItemKt.ExtendTimeItem((ExtendTimeModel)thirdArg, (Modifier)firstArg, (Function1)fourthArg, (String)secondArg, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), defaultBits);
                return Unit.INSTANCE;
            case 24:
                ComingSoonComponentKt.ComingSoonComponent((Modifier)firstArg, (ComingSoonModel)thirdArg, (Function0)secondArg, (Function0)fourthArg, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), defaultBits);
                return Unit.INSTANCE;
            case 25:
                BusinessBllingKt.BusinessBilling((Modifier)firstArg, (BusinessBillingDataModel)thirdArg, (Function1)secondArg, (Function1)fourthArg, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), defaultBits);
                return Unit.INSTANCE;
            case 26:
                modifier = (Modifier) firstArg;
                PopupProperties popupProperties = ContextMenuUi_androidKt.a;
                // The four stored values are passed in the same order the selector-26 constructor
                // received them, with the Composer and masks appended as in every other case.
                ContextMenuUi_androidKt.ContextMenuPopup((PopupPositionProvider) thirdArg, (Function0)secondArg, modifier,
                        (Function1) fourthArg, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), defaultBits);
                return Unit.INSTANCE;
            default:
                // Default branch, reached by any selector outside 0 to 26, for example 27 or -1.
                // Such a value is not rejected: it calls IndividualBilling and casts the slots to
                // that composable's types.
                IndividualBillingKt.IndividualBilling((Modifier)firstArg, (IndividualBillingDataModel)thirdArg, (Function1)secondArg, (Function1)fourthArg, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), defaultBits);
                return Unit.INSTANCE;
        }
    }
}
