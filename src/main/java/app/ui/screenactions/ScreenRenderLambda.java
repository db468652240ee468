/*
 * Captures the arguments of one screen composable so Compose can replay that call on
 * recomposition. Each typed constructor sets mode and spreads its arguments over six generic
 * Object slots, with a layout that differs per target; the untyped constructor takes mode and slot
 * contents directly. invoke tests mode in a chain of branches, casts the slots back to the
 * target's parameter types, and passes on the composer it receives along with the captured
 * changedFlags. The slot layout written by a constructor and the casts in its invoke branch form
 * one contract and must be changed together.
 */
package app.ui.screenactions;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.raldano.client.mobile.datasource.models.local.c2c.Address;
import com.raldano.client.mobile.datasource.models.local.c2c.C2CCysafenDetails;
import com.raldano.client.mobile.datasource.models.local.c2c.CompanyContactDetails;
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType;
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time.ExtendCysafenTimeSheetContentKt;
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time.ExtendCysafenTimeUiState;
import com.raldano.client.mobile.ui.c2c.stepfive.C2CStepFiveScreenKt;
import com.raldano.client.mobile.ui.c2c.steptwo.C2CStepTwoKt;
import com.raldano.client.mobile.ui.c2c.steptwo.C2CStepTwoUIState;
import com.raldano.client.mobile.ui.c2c.thankyou.C2CThankYouScreenKt;
import com.raldano.client.mobile.ui.c2c.thankyou.C2CThankYouUiState;
import com.raldano.client.mobile.ui.location.LocationMapPickerScreenKt;
import com.raldano.client.mobile.ui.location.LocationMapPickerUiState;
import com.raldano.client.mobile.ui.notificationsettings.NotificationSettingsScreenKt;
import com.raldano.client.mobile.ui.notificationsettings.NotificationSettingsUiState;
import com.raldano.client.mobile.ui.postponedeivery.PostponeDeliveryScreenKt;
import com.raldano.client.mobile.ui.postponedeivery.PostponeDeliveryUiState;
import com.raldano.client.mobile.ui.redirect.toooh.RedirectToOohScreenKt;
import com.raldano.client.mobile.ui.redirect.toooh.RedirectToOohUiState;
import com.raldano.client.mobile.ui.settings.SettingsScreenKt;
import com.raldano.client.mobile.ui.settings.bottomsheetdialogwithbuttonicons.LanguageSelectionBottomSheetKt;
import com.raldano.client.mobile.ui.settings.bottomsheetdialogwithbuttonicons.LanguageSelectionBottomSheetModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition lambda that calls one of several screen composables again with the
// captured arguments; `mode` selects the composable.
public final class ScreenRenderLambda implements Function2 {
    /** Company contact details container. */
    public ScreenRenderLambda(Modifier modifier, CompanyContactDetails companyContactDetails, Address address, C2CCysafenDetails c2CCysafenDetails, DeliveryType deliveryType, Function0 action, int changedFlags) {
        // Mode 4 keeps the Modifier in uiState and the click action in action; the four data
        // objects fill input, secondAction, thirdAction and extra despite their names.
        mode = 4;
        this.uiState = modifier;
        this.input = companyContactDetails;
        this.secondAction = address;
        this.thirdAction = c2CCysafenDetails;
        this.extra = deliveryType;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    /** Language selection bottom sheet. */
    public ScreenRenderLambda(Modifier modifier, LanguageSelectionBottomSheetModel languageSelectionBottomSheetModel, Function0 action, Function0 secondAction, Function1 onSelect, Function0 thirdAction, int changedFlags) {
        // Mode 3 also puts the Modifier in uiState, while the sheet model goes to extra and the
        // Function1 selection callback to input.
        mode = 3;
        this.uiState = modifier;
        this.extra = languageSelectionBottomSheetModel;
        this.action = action;
        this.secondAction = secondAction;
        this.input = onSelect;
        this.thirdAction = thirdAction;
        this.changedFlags = changedFlags;
    }

    /** Cysafen extend-time sheet content. */
    public ScreenRenderLambda(ExtendCysafenTimeUiState uiState, Modifier modifier, Function0 onSubmitClick, Function0 onMinimumTimeError, Function0 setDefaultTime, Function1 onInfoDialogVisibilityChange, int changedFlags) {
        // Mode 8 through the constant; unlike most forms, the Modifier sits in extra and the
        // visibility callback in input.
        mode = MODE_ExtendCysafenTime;
        this.uiState = uiState;
        this.extra = modifier;
        this.action = onSubmitClick;
        this.secondAction = onMinimumTimeError;
        this.thirdAction = setDefaultTime;
        this.input = onInfoDialogVisibilityChange;
        this.changedFlags = changedFlags;
    }

    /** C2C step two content. */
    public ScreenRenderLambda(C2CStepTwoUIState c2CStepTwoUIState, Modifier modifier, Function0 action, Function1 onChange, Function1 secondCallback, Function1 thirdCallback, int changedFlags) {
        // Mode 5 stores its Modifier in secondAction, which the mode 5 branch casts back to
        // Modifier.
        mode = 5;
        this.uiState = c2CStepTwoUIState;
        this.secondAction = modifier;
        this.action = action;
        this.input = onChange;
        this.thirdAction = secondCallback;
        this.extra = thirdCallback;
        this.changedFlags = changedFlags;
    }

    /** C2C thank-you screen content. */
    public ScreenRenderLambda(C2CThankYouUiState uiState, Function0 onPrintClick, Function0 onTrackParcelClick, Function0 onMakeAnotherDeliveryClick, Modifier modifier, Function1 navigateToHome, int changedFlags) {
        // Mode 6; the Modifier goes into extra and the Function1 home callback into input,
        // matching the argument order rebuilt in the mode 6 branch.
        mode = MODE_C2CThankYou;
        this.uiState = uiState;
        this.action = onPrintClick;
        this.secondAction = onTrackParcelClick;
        this.thirdAction = onMakeAnotherDeliveryClick;
        this.extra = modifier;
        this.input = navigateToHome;
        this.changedFlags = changedFlags;
    }

    /** Location map picker bottom sheet content. */
    public ScreenRenderLambda(LocationMapPickerUiState uiState, AnchoredDraggableState anchoredDraggableState, Function1 onBottomSheetGoBack, Function0 onLargeCardOverviewClick, Function0 onExpandBottomSheetClick, Function1 onMapInteractionBlocked, int changedFlags) {
        // Mode 9; the draggable sheet state is kept in thirdAction, and the two Function1
        // callbacks take input and extra.
        mode = MODE_LocationMapPicker;
        this.uiState = uiState;
        this.thirdAction = anchoredDraggableState;
        this.input = onBottomSheetGoBack;
        this.action = onLargeCardOverviewClick;
        this.secondAction = onExpandBottomSheetClick;
        this.extra = onMapInteractionBlocked;
        this.changedFlags = changedFlags;
    }

    /** Notification settings content. */
    public ScreenRenderLambda(NotificationSettingsUiState uiState, Function2 onChangeNotificationStatus, Function0 navigateBack, Function1 sendViewIntent, Function0 viewExtras, Function0 openSettings, int changedFlags) {
        // Mode 10 through the constant; invoke reaches this target through its final else, not by
        // comparing against 10.
        mode = MODE_NotificationSettings;
        this.uiState = uiState;
        this.extra = onChangeNotificationStatus;
        this.action = navigateBack;
        this.input = sendViewIntent;
        this.secondAction = viewExtras;
        this.thirdAction = openSettings;
        this.changedFlags = changedFlags;
    }

    /** Postpone delivery content. */
    public ScreenRenderLambda(PostponeDeliveryUiState uiState, Function1 onSelectDateCtaAction, Function0 onCheckWhatsAppInstallation, Function0 onNavigateToPickContactsScreen, Function2 handleEvent, Function0 onNavigateToHomeScreen, int changedFlags) {
        // Mode 0 through MODE_PostponeDelivery; the two-argument event handler goes into extra.
        mode = MODE_PostponeDelivery;
        this.uiState = uiState;
        this.input = onSelectDateCtaAction;
        this.action = onCheckWhatsAppInstallation;
        this.secondAction = onNavigateToPickContactsScreen;
        this.extra = handleEvent;
        this.thirdAction = onNavigateToHomeScreen;
        this.changedFlags = changedFlags;
    }

    /** Redirect to out-of-home delivery content. */
    public ScreenRenderLambda(RedirectToOohUiState uiState, Function0 navigateBack, Function1 navigateToSelectDateAndTime, Function0 handleConfirmation, Function0 checkWhatsAppInstallation, Function0 openAndroidSettingsClick, int changedFlags) {
        // Mode 1 is written as a literal; the redirect branch in invoke checks the same literal.
        mode = 1; // RedirectToOoh
        this.uiState = uiState;
        this.action = navigateBack;
        this.input = navigateToSelectDateAndTime;
        this.secondAction = handleConfirmation;
        this.thirdAction = checkWhatsAppInstallation;
        this.extra = openAndroidSettingsClick;
        this.changedFlags = changedFlags;
    }

    /** Untyped form with an explicit mode (used for the settings content and the wrapped composable lambda). */
    public ScreenRenderLambda(Object state, Object input, Object action, Object secondAction, Object thirdAction, Object extra, int changedFlags, int mode) {
        // Stores the arguments without checking them against mode; a mode with no matching branch,
        // such as 11, falls through to the final else and fails on the notification-settings casts
        // unless the slots hold those types.
        this.mode = mode;
        this.uiState = state;
        this.input = input;
        this.action = action;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    /**
     * The first argument is the Composer; the second, the caller's changed value, is never read,
     * since each branch rebuilds its flags from the captured changedFlags, so a captured 6 becomes
     * 6 | 1 = 7 before updateChangedFlags.
     */
    @Override
    public Object invoke(Object object, Object object2) {
        // Compared first; the five slots after uiState become the wrapped lambda's five arguments
        // in declaration order. Here updateChangedFlags receives the raw changedFlags and bit 0 is
        // set on its result, while every other branch sets bit 0 before the call.
        if (this.mode == 7) { // delegate to the wrapped composable lambda
            ((ComposableLambdaImpl) this.uiState).invoke(
                    this.input,
                    this.action,
                    this.secondAction,
                    this.thirdAction,
                    this.extra,
                    (Composer) object,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags) | 1);
            return Unit.INSTANCE;
        } else if (this.mode == 2) {
            // Mode 2 has no typed constructor; uiState and input must hold Strings and extra a
            // Function2, or the casts throw ClassCastException.
            SettingsScreenKt.TestingComponentsLiveTracking(
                    (String) this.uiState,
                    (String) this.input,
                    (Function0) this.action,
                    (Function0) this.secondAction,
                    (Function0) this.thirdAction,
                    (Function2) this.extra,
                    (Composer) object,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
            return Unit.INSTANCE;
        } else if (this.mode == 1) { // RedirectToOoh Content
            // The Function1 date-and-time navigation comes from input while the Function0 back
            // action comes from action, so argument order here differs from slot order.
            RedirectToOohScreenKt.Content(
                    (RedirectToOohUiState) this.uiState,
                    (Function0) this.action,
                    (Function1) this.input,
                    (Function0) this.secondAction,
                    (Function0) this.thirdAction,
                    (Function0) this.extra,
                    (Composer) object,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
            return Unit.INSTANCE;
        } else if (this.mode == 3) { // language selection bottom sheet
            // Uses the slots the mode 3 constructor filled: uiState is cast to Modifier and extra
            // to the sheet model.
            LanguageSelectionBottomSheetKt.BottomSheetConfirmationComponent(
                    (Modifier) this.uiState,
                    (LanguageSelectionBottomSheetModel) this.extra,
                    (Function0) this.action,
                    (Function0) this.secondAction,
                    (Function1) this.input,
                    (Function0) this.thirdAction,
                    (Composer) object,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
            return Unit.INSTANCE;
        } else if (this.mode == MODE_C2CThankYou) { // C2CThankYou ScreenContent
            // Casts mirror the mode 6 constructor: the Modifier is read from extra and passed
            // fifth, before the home callback from input.
            C2CThankYouScreenKt.ScreenContent((C2CThankYouUiState) this.uiState, (Function0) this.action,
                    (Function0) this.secondAction, (Function0) this.thirdAction, (Modifier) this.extra,
                    (Function1) this.input, (Composer) object,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
            return Unit.INSTANCE;
        } else if (this.mode == MODE_LocationMapPicker) { // LocationMapPicker BottomSheetContent
            // The draggable state in thirdAction is passed second, ahead of the three callbacks,
            // matching the mode 9 constructor.
            LocationMapPickerScreenKt.BottomSheetContent(
                    (LocationMapPickerUiState) this.uiState, (AnchoredDraggableState) this.thirdAction,
                    (Function1) this.input, (Function0) this.action, (Function0) this.secondAction,
                    (Function1) this.extra, (Composer) object,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
            return Unit.INSTANCE;
        } else if (this.mode == MODE_PostponeDelivery) { // PostponeDelivery Content
            // Passes input first after the state, since the mode 0 constructor stored the
            // Function1 date action there.
            PostponeDeliveryScreenKt.postponeDeliveryContent(
                    (PostponeDeliveryUiState) this.uiState, (Function1) this.input, (Function0) this.action,
                    (Function0) this.secondAction, (Function2) this.extra,
                    (Function0) this.thirdAction, (Composer) object,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
            return Unit.INSTANCE;
        } else if (this.mode == MODE_ExtendCysafenTime) { // ExtendCysafenTime Content
            // Reads the Modifier from extra and, last, the Function1 callback from input, as the
            // mode 8 constructor laid them out.
            ExtendCysafenTimeSheetContentKt.Content(
                    (ExtendCysafenTimeUiState) this.uiState, (Modifier) this.extra, (Function0) this.action,
                    (Function0) this.secondAction, (Function0) this.thirdAction, (Function1) this.input,
                    (Composer) object, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
            return Unit.INSTANCE;
        } else if (this.mode == 5) { // C2C step two content
            // The Modifier comes from secondAction; the three Function1 callbacks come from input,
            // thirdAction and extra in that order.
            C2CStepTwoKt.hdContent(
                    (C2CStepTwoUIState) this.uiState,
                    (Modifier) this.secondAction,
                    (Function0) this.action,
                    (Function1) this.input,
                    (Function1) this.thirdAction,
                    (Function1) this.extra,
                    (Composer) object,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
            return Unit.INSTANCE;
        } else if (this.mode == 4) { // company contact details container
            // All six slots are used; the Function0 action is passed last, after the four data
            // objects.
            C2CStepFiveScreenKt.CompanyContactDetailsContainer(
                    (Modifier) this.uiState,
                    (CompanyContactDetails) this.input,
                    (Address) this.secondAction,
                    (C2CCysafenDetails) this.thirdAction,
                    (DeliveryType) this.extra,
                    (Function0) this.action,
                    (Composer) object,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
            return Unit.INSTANCE;
        } else { // NotificationSettings Content
            // Catch-all branch: reached for mode 10 and for any value no earlier test matched, so
            // the slots must hold notification-settings types.
            NotificationSettingsScreenKt.Content(
                    (NotificationSettingsUiState) this.uiState,
                    (Function2) this.extra,
                    (Function0) this.action,
                    (Function1) this.input,
                    (Function0) this.secondAction,
                    (Function0) this.thirdAction,
                    (Composer) object,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
            return Unit.INSTANCE;
        }
    }

    /**
     * Named mode values; the other modes (1 through 5 and 7) are literals in the constructors and
     * in invoke, so a new mode must not reuse any of these numbers.
     */
    private static final int MODE_ExtendCysafenTime = 8;
    private static final int MODE_C2CThankYou = 6;
    private static final int MODE_PostponeDelivery = 0;
    private static final int MODE_LocationMapPicker = 9;
    private static final int MODE_NotificationSettings = 10;
    /**
     * Selects the invoke branch; set once by the constructor.
     */
    public final int mode;
    public final Object uiState;
    public final Object input;
    public final Object secondAction;
    public final Object thirdAction;
    public final Object extra;
    public final Object action;
    /**
     * Changed-bitmask of the original call; bit 0 is always set on it, or on its adjusted form in
     * mode 7, before it is passed on.
     */
    public final int changedFlags;
}
