/*
 * Stores five captured arguments and two flag words, and on invoke with a Composer and an Integer
 * calls one of twenty-one composables again with them; the int kind picks which one. Each
 * constructor fixes which shared field each argument lands in, and invoke casts those fields back
 * to the types the chosen composable takes. A kind paired with arguments of other types therefore
 * fails with ClassCastException only when invoke runs, not at construction. Every branch passes
 * the Composer through, ORs 1 into the changed flags before updateChangedFlags, forwards the
 * default flags as stored and returns Unit.
 */
package app.compose.dispatch;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.compose.ui.window.PopupProperties;

import com.raldano.client.mobile.tools.tags.TestingTag;
import com.raldano.client.mobile.ui.mitero.AccountVoucherScreenKt;
import com.raldano.client.mobile.ui.mitero.AccountVoucherViewModel;
import com.raldano.client.mobile.ui.addresses.details.AddressDetailsScreenKt;
import com.raldano.client.mobile.ui.addresses.details.AddressDetailsViewModel;
import com.raldano.client.mobile.ui.autoextend.SolleVexScreenKt;
import com.raldano.client.mobile.ui.autoextend.SolleVexViewModel;
import com.raldano.client.mobile.ui.garbefen.c2c.DetailsAwbC2CScreenKt;
import com.raldano.client.mobile.ui.garbefen.common.LogisticPointCallComponentKt;
import com.raldano.client.mobile.ui.garbefen.common.awbhistoryelement.AwbHistoryElementKt;
import com.raldano.client.mobile.ui.garbefen.common.awbhistoryelement.HistoryStepModel;
import com.raldano.client.mobile.ui.garbefen.common.deliverylocationcontainer.DeliveryLocationContainerKt;
import com.raldano.client.mobile.ui.garbefen.common.deliverylocationcontainer.DeliveryLocationContainerModel;
import com.raldano.client.mobile.ui.garbefen.common.senderelement.SenderElementKt;
import com.raldano.client.mobile.ui.garbefen.common.senderelement.SenderModel;
import com.raldano.client.mobile.ui.c2c.common.basicbottomsheet.BasicBottomSheetKt;
import com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.countyandcitybtn.CountyAndCityBtnKt;
import com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.countyandcitybtn.CountyAndCityBtnModel;
import com.raldano.client.mobile.ui.common.compose.invoice.BusinessInvoiceCheckboxKt;
import com.raldano.client.mobile.ui.common.compose.invoice.BusinessInvoiceCheckboxModel;
import com.raldano.client.mobile.ui.common.compose.selectableitem.MenuItemKt;
import com.raldano.client.mobile.ui.common.compose.selectableitem.MenuItemModel;
import com.raldano.client.mobile.ui.drawer.DrawerScreenKt;
import com.raldano.client.mobile.ui.drawer.DrawerViewModel;
import com.raldano.client.mobile.ui.history.components.historyitem.receivedhistoryitem.ReceivedHistoryItemKt;
import com.raldano.client.mobile.ui.history.data.HistoryCardModel;
import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel;
import com.raldano.client.mobile.ui.home.awbcards.c2c.C2CAwbCardKt;
import com.raldano.client.mobile.ui.notification.NotificationsScreenKt;
import com.raldano.client.mobile.ui.notification.NotificationsViewModel;
import com.raldano.client.mobile.ui.oohes.OohItemKt;
import com.raldano.client.mobile.ui.oohes.OohItemModel;
import com.raldano.client.mobile.ui.technicalissue.TechnicalIssueScreenKt;
import com.raldano.client.mobile.ui.technicalissue.TechnicalIssueViewModel;
import com.raldano.client.mobile.ui.voucher.VoucherScreenKt;
import com.raldano.client.mobile.ui.voucher.VoucherViewModel;
import com.raldano.client.mobile.ui.welcome.WelcomeScreenKt;
import com.raldano.client.mobile.ui.welcome.WelcomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda shared by several composables: {@code kind} selects which composable is
 * called again with the five captured arguments and the captured changed/default flags.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Kinds 0 to 19 each have their own branch in invoke; any other value, negative or above 19,
     * falls to the default branch and calls BusinessInvoiceCheckbox.
     */
    public final int kind;
    /**
     * Despite the name, this holds the view model for kinds 1, 4, 5, 6, 9, 10, 11 and 18, and a
     * Modifier for the other kinds.
     */
    public final Object capturedModifier;
    /**
     * Its runtime type depends on kind, for example an OohItemModel for kind 0, a Function0 for
     * kind 1 and a String for kinds 7, 8 and 19.
     */
    public final Object capturedFirst;
    public final Object capturedSecond;
    public final Object capturedThird;
    /**
     * In every branch except kind 19, this field is passed to the target composable before
     * capturedThird, so the field names do not follow argument order.
     */
    public final Object capturedFourth;
    /**
     * Kept as given; invoke ORs 1 into it on every call, so a stored 4 reaches updateChangedFlags
     * as 5, while a stored 5 stays 5.
     */
    public final int changedFlags;
    /**
     * Forwarded unchanged to the target composable on every invoke.
     */
    public final int defaultFlags;

    /**
     * Fixes kind at 19 (BasicBottomSheet); its parameter order matches that call's argument order
     * exactly, the only branch where capturedThird precedes capturedFourth.
     */
    public ScreenContentLambda(Modifier capturedModifier, String capturedFirst, TestingTag capturedSecond, Function0 capturedThird, Function2 capturedFourth, int changedFlags, int defaultFlags) {
        this.kind = 19;
        this.capturedModifier = capturedModifier;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
        this.capturedThird = capturedThird;
        this.capturedFourth = capturedFourth;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind at 16 (C2CAwbCard), whose call order is first, fourth, second, third, then the
     * Modifier last.
     */
    public ScreenContentLambda(AwbCardModel capturedFirst, Function2 capturedFourth, Function1 capturedSecond, Function1 capturedThird, Modifier capturedModifier, int changedFlags, int defaultFlags) {
        this.kind = 16;
        this.capturedFirst = capturedFirst;
        this.capturedFourth = capturedFourth;
        this.capturedSecond = capturedSecond;
        this.capturedThird = capturedThird;
        this.capturedModifier = capturedModifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind at 10 (VoucherScreen); the view model goes into capturedModifier, and invoke
     * passes capturedFourth third, as the Function2 argument.
     */
    public ScreenContentLambda(VoucherViewModel capturedModifier, Function0 capturedFirst, Function2 capturedFourth, Function1 capturedSecond, Function1 capturedThird, int changedFlags, int defaultFlags) {
        this.kind = 10;
        this.capturedModifier = capturedModifier;
        this.capturedFirst = capturedFirst;
        this.capturedFourth = capturedFourth;
        this.capturedSecond = capturedSecond;
        this.capturedThird = capturedThird;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind is supplied by the caller, so nothing here checks it. The parameter order matches the
     * call order of kinds 3, 12 and 15, which pass first, Modifier, second, fourth, third.
     */
    public ScreenContentLambda(Object capturedFirst, Modifier capturedModifier, Object capturedSecond, Object capturedFourth, Object capturedThird, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.capturedFirst = capturedFirst;
        this.capturedModifier = capturedModifier;
        this.capturedSecond = capturedSecond;
        this.capturedFourth = capturedFourth;
        this.capturedThird = capturedThird;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind is supplied by the caller. Parameter order modifier, first, second, fourth, third
     * matches kinds 0, 1, 4 to 9, 11, 14 and 18. For example, kind 9 with a DrawerViewModel first
     * leads invoke to call DrawerScreen with that view model as its first argument.
     */
    public ScreenContentLambda(Object capturedModifier, Object capturedFirst, Object capturedSecond, Object capturedFourth, Object capturedThird, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.capturedModifier = capturedModifier;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
        this.capturedFourth = capturedFourth;
        this.capturedThird = capturedThird;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind is supplied by the caller. The order first, second, a Function0 fourth, Modifier, third
     * matches kind 13 and the default branch, which both pass those fields in that sequence.
     */
    public ScreenContentLambda(Object capturedFirst, Object capturedSecond, Function0 capturedFourth, Modifier capturedModifier, Object capturedThird, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
        this.capturedFourth = capturedFourth;
        this.capturedModifier = capturedModifier;
        this.capturedThird = capturedThird;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind is supplied by the caller. The order first, a Function0 second, Modifier, fourth, third
     * matches kinds 2 and 17. For example, kind 2 with (model, onClick, modifier, tagA, tagB, c,
     * d) leads to CountyAndCityBtn(model, onClick, modifier, tagA, tagB, composer,
     * updateChangedFlags(c | 1), d).
     */
    public ScreenContentLambda(Object capturedFirst, Function0 capturedSecond, Modifier capturedModifier, Object capturedFourth, Object capturedThird, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
        this.capturedModifier = capturedModifier;
        this.capturedFourth = capturedFourth;
        this.capturedThird = capturedThird;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Takes the Composer as the first argument and an Integer as the second. In every branch the
     * Integer is cast and unboxed but not otherwise used, so a null or non-Integer second argument
     * throws before any composable is called.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        // Selection happens once per invoke; kind is final, so the same instance always re-runs
        // the same composable.
        switch (kind) {
            case 0:
                ((Integer) p1).intValue();
                // Kind 0 expects an OohItemModel in capturedFirst, an Alignment.Vertical in
                // capturedSecond and two Function2 values, capturedFourth before capturedThird.
                OohItemKt.OohItem(
                        (Modifier) capturedModifier,
                        (OohItemModel) capturedFirst,
                        (Alignment.Vertical) capturedSecond,
                        (Function2) capturedFourth,
                        (Function2) capturedThird,
                        (Composer) p0,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                        defaultFlags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) p1).intValue();
                // Kind 1 takes the AccountVoucherViewModel from capturedModifier, then one
                // Function0 and three Function1 callbacks.
                AccountVoucherScreenKt.AccountVoucherScreen(
                        (AccountVoucherViewModel) capturedModifier,
                        (Function0) capturedFirst,
                        (Function1) capturedSecond,
                        (Function1) capturedFourth,
                        (Function1) capturedThird,
                        (Composer) p0,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                        defaultFlags);
                return Unit.INSTANCE;
            case 2:
                ((Integer) p1).intValue();
                // Kind 2 takes two TestingTag values, capturedFourth before capturedThird, after
                // the model, a Function0 and the Modifier.
                CountyAndCityBtnKt.CountyAndCityBtn(
                        (CountyAndCityBtnModel) capturedFirst,
                        (Function0) capturedSecond,
                        (Modifier) capturedModifier,
                        (TestingTag) capturedFourth,
                        (TestingTag) capturedThird,
                        (Composer) p0,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                        defaultFlags);
                return Unit.INSTANCE;
            case 3:
                ((Integer) p1).intValue();
                // Kind 3 casts capturedFourth to Integer, so a null stored there is passed on as
                // null rather than failing the cast.
                MenuItemKt.MenuItem(
                        (MenuItemModel) capturedFirst,
                        (Modifier) capturedModifier,
                        (TextStyle) capturedSecond,
                        (Integer) capturedFourth,
                        (Function1) capturedThird,
                        (Composer) p0,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                        defaultFlags);
                return Unit.INSTANCE;
            case 4:
                ((Integer) p1).intValue();
                // Kind 4 passes the AddressDetailsViewModel followed by four Function1 callbacks.
                AddressDetailsScreenKt.AddressDetailsScreen(
                        (AddressDetailsViewModel) capturedModifier,
                        (Function1) capturedFirst,
                        (Function1) capturedSecond,
                        (Function1) capturedFourth,
                        (Function1) capturedThird,
                        (Composer) p0,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                        defaultFlags);
                return Unit.INSTANCE;
            case 5:
                ((Integer) p1).intValue();
                // Kind 5 has the same shape as kind 4 but with a SolleVexViewModel.
                SolleVexScreenKt.SolleVexScreen(
                        (SolleVexViewModel) capturedModifier,
                        (Function1) capturedFirst,
                        (Function1) capturedSecond,
                        (Function1) capturedFourth,
                        (Function1) capturedThird,
                        (Composer) p0,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                        defaultFlags);
                return Unit.INSTANCE;
            case 6:
                ((Integer) p1).intValue();
                // Kind 6 mixes callback types: capturedFirst, capturedSecond and capturedThird
                // must be Function0, while capturedFourth must be a Function1.
                TechnicalIssueScreenKt.TechnicalIssueScreen(
                        (TechnicalIssueViewModel) capturedModifier,
                        (Function0) capturedFirst,
                        (Function0) capturedSecond,
                        (Function1) capturedFourth,
                        (Function0) capturedThird,
                        (Composer) p0,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                        defaultFlags);
                return Unit.INSTANCE;
            case 7:
                ((Integer) p1).intValue();
                // Kind 7 expects two Strings and two TestingTag values after the Modifier.
                DetailsAwbC2CScreenKt.DetailRow(
                        (Modifier) capturedModifier,
                        (String) capturedFirst,
                        (String) capturedSecond,
                        (TestingTag) capturedFourth,
                        (TestingTag) capturedThird,
                        (Composer) p0,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                        defaultFlags);
                return Unit.INSTANCE;
            case 8:
                ((Integer) p1).intValue();
                // Kind 8 expects three Strings (first, second, fourth) and a Function0 in
                // capturedThird.
                LogisticPointCallComponentKt.LogisticPointCallComponent(
                        (Modifier) capturedModifier,
                        (String) capturedFirst,
                        (String) capturedSecond,
                        (String) capturedFourth,
                        (Function0) capturedThird,
                        (Composer) p0,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                        defaultFlags);
                return Unit.INSTANCE;
            case 9:
                ((Integer) p1).intValue();
                // Kind 9 passes the DrawerViewModel and four Function1 callbacks.
                DrawerScreenKt.DrawerScreen(
                        (DrawerViewModel) capturedModifier,
                        (Function1) capturedFirst,
                        (Function1) capturedSecond,
                        (Function1) capturedFourth,
                        (Function1) capturedThird,
                        (Composer) p0,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                        defaultFlags);
                return Unit.INSTANCE;
            case 10:
                ((Integer) p1).intValue();
                // Kind 10 needs capturedFourth to be a Function2, placed third here, with the two
                // Function1 callbacks after it.
                VoucherScreenKt.VoucherScreen(
                        (VoucherViewModel) capturedModifier,
                        (Function0) capturedFirst,
                        (Function2) capturedFourth,
                        (Function1) capturedSecond,
                        (Function1) capturedThird,
                        (Composer) p0,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                        defaultFlags);
                return Unit.INSTANCE;
            case 11:
                ((Integer) p1).intValue();
                // Kind 11 passes the WelcomeViewModel and four Function1 callbacks.
                WelcomeScreenKt.WelcomeScreen(
                        (WelcomeViewModel) capturedModifier,
                        (Function1) capturedFirst,
                        (Function1) capturedSecond,
                        (Function1) capturedFourth,
                        (Function1) capturedThird,
                        (Composer) p0,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                        defaultFlags);
                return Unit.INSTANCE;
            case 12:
                ((Integer) p1).intValue();
                // Kind 12 passes the HistoryStepModel, the Modifier and three TestingTag values.
                AwbHistoryElementKt.HistoryElement(
                        (HistoryStepModel) capturedFirst,
                        (Modifier) capturedModifier,
                        (TestingTag) capturedSecond,
                        (TestingTag) capturedFourth,
                        (TestingTag) capturedThird,
                        (Composer) p0,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                        defaultFlags);
                return Unit.INSTANCE;
            case 13:
                ((Integer) p1).intValue();
                // Kind 13 places the Modifier fourth, after a String and a Function0, with a
                // second Function0 last.
                DeliveryLocationContainerKt.DeliveryLocationContainer(
                        (DeliveryLocationContainerModel) capturedFirst,
                        (String) capturedSecond,
                        (Function0) capturedFourth,
                        (Modifier) capturedModifier,
                        (Function0) capturedThird,
                        (Composer) p0,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                        defaultFlags);
                return Unit.INSTANCE;
            case 14:
                ((Integer) p1).intValue();
                // Kind 14 passes two Function1 callbacks and a Function0 after the
                // HistoryCardModel.
                ReceivedHistoryItemKt.ReceivedHistoryItem(
                        (Modifier) capturedModifier,
                        (HistoryCardModel) capturedFirst,
                        (Function1) capturedSecond,
                        (Function1) capturedFourth,
                        (Function0) capturedThird,
                        (Composer) p0,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                        defaultFlags);
                return Unit.INSTANCE;
            case 15:
                ((Integer) p1).intValue();
                // Kind 15 passes the SenderModel, the Modifier, then three Function1 callbacks.
                SenderElementKt.SenderElement(
                        (SenderModel) capturedFirst,
                        (Modifier) capturedModifier,
                        (Function1) capturedSecond,
                        (Function1) capturedFourth,
                        (Function1) capturedThird,
                        (Composer) p0,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                        defaultFlags);
                return Unit.INSTANCE;
            case 16:
                ((Integer) p1).intValue();
                // Kind 16 is the only branch with the Modifier last.
                C2CAwbCardKt.C2CAwbCard(
                        (AwbCardModel) capturedFirst,
                        (Function2) capturedFourth,
                        (Function1) capturedSecond,
                        (Function1) capturedThird,
                        (Modifier) capturedModifier,
                        (Composer) p0,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                        defaultFlags);
                return Unit.INSTANCE;
            case 17: {
                ((Integer) p1).intValue();
                PopupProperties popupProperties = ContextMenuUi_androidKt.a;
                // Kind 17 expects a PopupPositionProvider, a Function0, the Modifier, a
                // ContextMenuColors and a Function1.
                ContextMenuUi_androidKt.ContextMenuPopup(
                        (PopupPositionProvider) capturedFirst,
                        (Function0) capturedSecond,
                        (Modifier) capturedModifier,
                        (ContextMenuColors) capturedFourth,
                        (Function1) capturedThird,
                        (Composer) p0,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                        defaultFlags);
                return Unit.INSTANCE;
            }
            case 18:
                ((Integer) p1).intValue();
                // Kind 18 passes the NotificationsViewModel, one Function0 and three Function1
                // callbacks.
                NotificationsScreenKt.NotificationsScreen(
                        (NotificationsViewModel) capturedModifier,
                        (Function0) capturedFirst,
                        (Function1) capturedSecond,
                        (Function1) capturedFourth,
                        (Function1) capturedThird,
                        (Composer) p0,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                        defaultFlags);
                return Unit.INSTANCE;
            case 19:
                ((Integer) p1).intValue();
                // Kind 19 forwards the fields in declaration order third then fourth, matching its
                // dedicated constructor.
                BasicBottomSheetKt.BasicBottomSheet(
                        (Modifier) capturedModifier,
                        (String) capturedFirst,
                        (TestingTag) capturedSecond,
                        (Function0) capturedThird,
                        (Function2) capturedFourth,
                        (Composer) p0,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                        defaultFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) p1).intValue();
                // Reached for any kind outside 0 to 19, so an unexpected kind is not rejected; it
                // only fails if the stored fields are not a BusinessInvoiceCheckboxModel,
                // Function1, Function0, Modifier and PaddingValues.
                BusinessInvoiceCheckboxKt.BusinessInvoiceCheckbox(
                        (BusinessInvoiceCheckboxModel) capturedFirst,
                        (Function1) capturedSecond,
                        (Function0) capturedFourth,
                        (Modifier) capturedModifier,
                        (PaddingValues) capturedThird,
                        (Composer) p0,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                        defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
