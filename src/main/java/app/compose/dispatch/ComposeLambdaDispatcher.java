/*
 * Stores up to five untyped arguments and a flags word, and re-runs one of twenty-two composable
 * calls when invoked as a Function2 with a Composer and an Integer. Each constructor fills the
 * slots arg0 to arg4 and fixes switchId, either from its caller or as a constant. invoke selects a
 * branch by switchId, casts each slot back to the type that branch's composable expects, and
 * forwards them together with the Composer. What a slot holds depends only on switchId, so the
 * code that builds an instance and the matching branch in invoke must agree on which slot carries
 * which value.
 */
package app.compose.dispatch;

import android.app.Activity;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.raldano.client.mobile.datasource.models.apiresponses.LogisticServiceType;
import com.raldano.client.mobile.datasource.models.local.c2c.DropOffLocationType;
import com.raldano.client.mobile.ui.addresses.details.AddressDetailsScreenKt;
import com.raldano.client.mobile.ui.addresses.details.AddressDetailsUiState;
import com.raldano.client.mobile.ui.authenticate.register.parttwo.RegisterPartTwoScreenKt;
import com.raldano.client.mobile.ui.authenticate.register.parttwo.RegisterPartTwoUiState;
import com.raldano.client.mobile.ui.garbefen.c2c.DetailsAwbC2CScreenKt;
import com.raldano.client.mobile.ui.garbefen.c2c.model.DispatchModel;
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel;
import com.raldano.client.mobile.ui.c2c.common.browser.BrowserScreenKt;
import com.raldano.client.mobile.ui.c2c.common.browser.BrowserViewModel;
import com.raldano.client.mobile.ui.c2c.common.contactForm.ContactFormKt;
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.CountryCodeDialogKt;
import com.raldano.client.mobile.ui.c2c.common.scrollcoordinator.C2CScrollCoordinator;
import com.raldano.client.mobile.ui.c2c.stepfive.C2CStepFiveScreenKt;
import com.raldano.client.mobile.ui.c2c.stepone.C2CStepOneKt;
import com.raldano.client.mobile.ui.common.compose.info.InfoElementKt;
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel;
import com.raldano.client.mobile.ui.history.components.historyitem.awbnumbercontenthistory.AwbNumberContentHistoryKt;
import com.raldano.client.mobile.ui.home.HomepageEmptyState;
import com.raldano.client.mobile.ui.home.HomepageScreenKt;
import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel;
import com.raldano.client.mobile.ui.home.awbcards.active.ActiveAwbCardKt;
import com.raldano.client.mobile.ui.home.awbcards.inpickuppoint.InPickUpPointCardKt;
import com.raldano.client.mobile.ui.oohes.OohItemKt;
import com.raldano.client.mobile.ui.oohes.OohItemModel;
import com.raldano.client.mobile.ui.oohes.map.OohMapScreenKt;
import com.raldano.client.mobile.ui.oohes.map.models.OohDetailsBottomSheetContentModel;
import com.raldano.client.mobile.ui.searchawb.SearchAwbScreenKt;
import com.raldano.client.mobile.ui.searchawb.model.SearchAwbUiState;
import com.raldano.client.mobile.ui.tutorial.TutorialScreenKt;
import com.raldano.client.mobile.ui.tutorial.TutorialUIState;
import com.raldano.client.mobile.ui.voucher.VoucherScreenKt;
import com.raldano.client.mobile.ui.voucher.VoucherUiState;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Recomposition callback that re-invokes one of several composables, chosen by {@code switchId},
 * with the stored arguments.
 */
public final class ComposeLambdaDispatcher implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 20 each have their own case. Any other value,
     * including the 21 set by the InfoElementModel constructor, falls through to the default
     * branch.
     */
    public final int switchId;
    /**
     * The slots arg0 to arg4 have no fixed type; only switchId decides it. For example, arg0 is a
     * Modifier for switchId 0, 2 and 8, a Function0 for 1, and a ComposableLambdaImpl for 19. A
     * slot whose type does not match the branch fails with ClassCastException only when invoke
     * runs.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    /**
     * Flags word captured at construction. Most branches OR in bit 0 before passing it through
     * RecomposeScopeImplKt.updateChangedFlags. Branch 15 passes it on unchanged as a separate
     * argument, and branch 19 sets bit 0 on the updated value instead.
     */
    public final int changedFlags;

    /**
     * Copies each parameter into the slot with the same number, and takes switchId from the
     * caller. Nothing here checks that the slot types suit that switchId.
     */
    public ComposeLambdaDispatcher(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int changedFlags, int switchId) {
        this.switchId = switchId;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.changedFlags = changedFlags;
    }

    /**
     * The parameter order differs from the slot numbering: the first parameter goes to arg1, and
     * the fifth, a Modifier, goes to arg0. This shape fits branches 12 and 14, which read a
     * Modifier from arg0 and Strings from arg2 and arg3.
     */
    public ComposeLambdaDispatcher(Object arg1, String arg2, String arg3, Object arg4, Modifier arg0, int changedFlags, int switchId) {
        this.switchId = switchId;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg0 = arg0;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes switchId at 3. The second parameter, a Function2, is stored in arg3. Branch 3 reads it
     * as onActionClicked and passes it second to oohDetailsBottomSheet, so parameter order here
     * matches the call rather than the slot numbers.
     */
    public ComposeLambdaDispatcher(OohDetailsBottomSheetContentModel arg0, Function2 arg3, Function0 arg1, Function0 arg2, Function0 arg4, int changedFlags) {
        this.switchId = 3;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes switchId at 6. The trailing KeyboardActions lands in arg2, and the two Function2
     * values go to arg3 and arg4. Branch 6 reads them back in exactly that arrangement.
     */
    public ComposeLambdaDispatcher(AddressDetailsUiState arg0, BasicInputFieldModel arg1, Function2 arg3, Function2 arg4, KeyboardActions arg2, int changedFlags) {
        this.switchId = 6;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes switchId at 9. The Function2 goes to arg3, and the two Function0 values go to arg2 and
     * arg4. Branch 9 passes arg3 third, ahead of arg2, to TutorialContent.
     */
    public ComposeLambdaDispatcher(Modifier arg0, TutorialUIState arg1, Function2 arg3, Function0 arg2, Function0 arg4, int changedFlags) {
        this.switchId = 9;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes switchId at 10. The Modifier, fourth here, is stored in arg0, and branch 10 passes it
     * fourth again to DispatchElement.
     */
    public ComposeLambdaDispatcher(DispatchModel arg1, LogisticServiceType arg2, LogisticServiceType arg3, Modifier arg0, Function1 arg4, int changedFlags) {
        this.switchId = 10;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg0 = arg0;
        this.arg4 = arg4;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes switchId at 13. The Modifier is the third parameter and is stored in arg0, which
     * matches its third position in the PackageCategoryContainer call.
     */
    public ComposeLambdaDispatcher(List arg1, Function1 arg2, Modifier arg0, DropOffLocationType arg3, Function1 arg4, int changedFlags) {
        this.switchId = 13;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg0 = arg0;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes switchId at 16. The Modifier passed second is stored in arg0, while the three
     * Function0 callbacks fill arg2 to arg4 in order.
     */
    public ComposeLambdaDispatcher(HomepageEmptyState arg1, Modifier arg0, Function0 arg2, Function0 arg3, Function0 arg4, int changedFlags) {
        this.switchId = 16;
        this.arg1 = arg1;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes switchId at 21. No case covers 21, so invoke runs the default branch. The last
     * parameter, a Function2, lands in arg2, which that branch passes fifth as onValueChange.
     */
    public ComposeLambdaDispatcher(InfoElementModel arg1, Modifier arg0, Function2 arg3, Function2 arg4, Function2 arg2, int changedFlags) {
        this.switchId = 21;
        this.arg1 = arg1;
        this.arg0 = arg0;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg2 = arg2;
        this.changedFlags = changedFlags;
    }

    /**
     * p1 must be a Composer and p2 an Integer, or the casts throw. Only branch 15 reads the
     * Integer. Every other branch builds its flags from the stored changedFlags instead.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        Integer changed = (Integer) p2;

        // Each case depends on the slot types its constructor stored. Adding a composable means
        // choosing an unused id and matching a constructor to the cast order below.
        switch (switchId) {
            case 0: {
                OohItemModel itemModel = (OohItemModel) arg1;
                Modifier modifier = (Modifier) arg0;
                Alignment.Vertical verticalAlignment = (Alignment.Vertical) arg2;
                Function2 onActionClicked = (Function2) arg3;
                Function2 onCallClicked = (Function2) arg4;
                // The call order differs from the slot order: arg1 is passed second and arg0
                // first. As a worked example of the flags, a stored changedFlags of 6 becomes 7
                // after OR with 1 and before updateChangedFlags.
                OohItemKt.OohItemComponent(modifier, itemModel, verticalAlignment, onActionClicked, onCallClicked, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            }

            case 1: {
                Function0 onBack = (Function0) arg0;
                Function1 onTopBarBackIconVisibilityChanged = (Function1) arg1;
                Function1 onTopBarClearIconVisibilityChanged = (Function1) arg2;
                BrowserViewModel viewModel = (BrowserViewModel) arg3;
                Activity activity = (Activity) arg4;
                // Branches 1 and 2 read slots arg1 to arg4 identically, but arg0 is a Function0
                // here and a Modifier in branch 2. This choice decides whether BrowserScreen or
                // BrowserPage is called.
                BrowserScreenKt.BrowserScreen(onBack, onTopBarBackIconVisibilityChanged, onTopBarClearIconVisibilityChanged, viewModel, activity, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            }

            case 2: {
                Modifier modifier = (Modifier) arg0;
                Function1 onTopBarBackIconVisibilityChanged = (Function1) arg1;
                Function1 onTopBarClearIconVisibilityChanged = (Function1) arg2;
                BrowserViewModel viewModel = (BrowserViewModel) arg3;
                Activity activity = (Activity) arg4;
                BrowserScreenKt.BrowserPage(modifier, onTopBarBackIconVisibilityChanged, onTopBarClearIconVisibilityChanged, viewModel, activity, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            }

            case 3: {
                OohDetailsBottomSheetContentModel content = (OohDetailsBottomSheetContentModel) arg0;
                Function0 onCardClicked = (Function0) arg1;
                Function0 onMapIconClicked = (Function0) arg2;
                Function2 onActionClicked = (Function2) arg3;
                Function0 onCloseIconClicked = (Function0) arg4;
                // Slots are read in numeric order but passed in a different one: arg3, the
                // Function2, goes second, and arg1, arg2 and arg4 follow.
                OohMapScreenKt.oohDetailsBottomSheet(content, onActionClicked, onCardClicked, onMapIconClicked, onCloseIconClicked, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            }

            case 4: {
                FocusManager focusManager = (FocusManager) arg0;
                SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) arg1;
                Function0 onValidationError = (Function0) arg2;
                C2CScrollCoordinator scrollCoordinator = (C2CScrollCoordinator) arg3;
                Function3 onInputFieldValueChanged = (Function3) arg4;
                // All five slots are passed in their stored order, so no reordering happens in
                // this branch.
                ContactFormKt.contactForm(focusManager, keyboardController, onValidationError, scrollCoordinator, onInputFieldValueChanged, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            }

            case 5: {
                SearchAwbUiState state = (SearchAwbUiState) arg0;
                Function0 onNavigationIconPress = (Function0) arg1;
                Function1 onAwbNumberChange = (Function1) arg2;
                Function1 onPinCodeChange = (Function1) arg3;
                Function0 onSearchButtonClick = (Function0) arg4;
                SearchAwbScreenKt.SearchAwbScreenContent(state, onNavigationIconPress, onAwbNumberChange, onPinCodeChange, onSearchButtonClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            }

            case 6: {
                AddressDetailsUiState state = (AddressDetailsUiState) arg0;
                BasicInputFieldModel postCodeInputFieldModel = (BasicInputFieldModel) arg1;
                Function2 onKeyboardAction = (Function2) arg3;
                Function2 onFieldValueChange = (Function2) arg4;
                KeyboardActions keyboardActions = (KeyboardActions) arg2;
                // The order is arg0, arg1, arg3, arg4, arg2. KeyboardActions from arg2 goes last
                // to postCodeInputField.
                AddressDetailsScreenKt.postCodeInputField(state, postCodeInputFieldModel, onKeyboardAction, onFieldValueChange, keyboardActions, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            }

            case 7: {
                AddressDetailsUiState state = (AddressDetailsUiState) arg0;
                KeyboardActions keyboardActions = (KeyboardActions) arg1;
                Function1 onTextChange = (Function1) arg2;
                Function2 onKeyboardAction = (Function2) arg3;
                Function2 onTypeSelected = (Function2) arg4;
                // Shares the AddressDetailsUiState in arg0 with branch 6, but arg1 holds
                // KeyboardActions here rather than a BasicInputFieldModel. The slot type depends
                // on the branch, not the screen.
                AddressDetailsScreenKt.locationTagDetailsContent(state, keyboardActions, onTextChange, onKeyboardAction, onTypeSelected, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            }

            case 8: {
                Modifier modifier = (Modifier) arg0;
                RegisterPartTwoUiState uiState = (RegisterPartTwoUiState) arg1;
                Function0 onRetryClick = (Function0) arg2;
                Function1 onCountDownActive = (Function1) arg3;
                Function1 onCountDownSeconds = (Function1) arg4;
                // Slots are passed in stored order. Modifier comes first and the two Function1
                // count-down callbacks come last.
                RegisterPartTwoScreenKt.SmsContent(modifier, uiState, onRetryClick, onCountDownActive, onCountDownSeconds, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            }

            case 9: {
                Modifier modifier = (Modifier) arg0;
                TutorialUIState state = (TutorialUIState) arg1;
                Function2 onPageChanged = (Function2) arg3;
                Function0 onSkipClick = (Function0) arg2;
                Function0 onGoToAppClick = (Function0) arg4;
                // The Function2 in arg3 is passed before the Function0 in arg2, matching the order
                // TutorialContent takes.
                TutorialScreenKt.TutorialContent(modifier, state, onPageChanged, onSkipClick, onGoToAppClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            }

            case 10: {
                DispatchModel model = (DispatchModel) arg1;
                LogisticServiceType logisticServiceFrom = (LogisticServiceType) arg2;
                LogisticServiceType logisticServiceTo = (LogisticServiceType) arg3;
                Modifier modifier = (Modifier) arg0;
                Function1 copyToClipboard = (Function1) arg4;
                // Slots arg1 to arg3 come first, then the Modifier from arg0, then the Function1
                // from arg4.
                DetailsAwbC2CScreenKt.DispatchElement(model, logisticServiceFrom, logisticServiceTo, modifier, copyToClipboard, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            }

            case 11: {
                VoucherUiState voucherUiState = (VoucherUiState) arg0;
                Function0 onPressBackButton = (Function0) arg1;
                Function1 onSendRecoinEnable = (Function1) arg2;
                Function1 onAddTextInSendRecoin = (Function1) arg3;
                Function0 onLayoutClick = (Function0) arg4;
                VoucherScreenKt.VoucherContent(voucherUiState, onPressBackButton, onSendRecoinEnable, onAddTextInSendRecoin, onLayoutClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            }

            case 12: {
                Painter illustration = (Painter) arg1;
                String locationTypeLabel = (String) arg2;
                String locationTypeAddress = (String) arg3;
                String additionalInformation = (String) arg4;
                Modifier modifier = (Modifier) arg0;
                // arg2, arg3 and arg4 must all hold Strings, and the Painter sits in arg1. The
                // Modifier from arg0 is passed last.
                C2CStepFiveScreenKt.ContactDetailsLocation(illustration, locationTypeLabel, locationTypeAddress, additionalInformation, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            }

            case 13: {
                List packetSizes = (List) arg1;
                Function1 onPackageCategorySelected = (Function1) arg2;
                Modifier modifier = (Modifier) arg0;
                DropOffLocationType dropOffLocationType = (DropOffLocationType) arg3;
                Function1 onInputValueChanged = (Function1) arg4;
                // The Modifier from arg0 is passed third, between the two arg1 and arg2 values and
                // the arg3 and arg4 values.
                C2CStepOneKt.PackageCategoryContainer(packetSizes, onPackageCategorySelected, modifier, dropOffLocationType, onInputValueChanged, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            }

            case 14: {
                String pickupDate = (String) arg1;
                String logisticServiceTo = (String) arg2;
                String logisticServiceFrom = (String) arg3;
                Function1 onAwbCopyIconVisibilityChanged = (Function1) arg4;
                Modifier modifier = (Modifier) arg0;
                // arg1 to arg3 are cast to String and arg4 to Function1. The Modifier from arg0 is
                // passed last to AwbNumberContentHistory.
                AwbNumberContentHistoryKt.AwbNumberContentHistory(pickupDate, logisticServiceTo, logisticServiceFrom, onAwbCopyIconVisibilityChanged, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            }

            case 15: {
                List countryCodes = (List) arg0;
                String country = (String) arg1;
                String inputFieldValue = (String) arg2;
                Function1 onCodeSelected = (Function1) arg3;
                Function1 onInputValueChanged = (Function1) arg4;
                // Unlike the other branches, the result of updateBottomSheetContent is returned
                // directly instead of Unit.INSTANCE. The raw changedFlags and the caller's Integer
                // are both handed over, without OR or updateChangedFlags.
                return CountryCodeDialogKt.updateBottomSheetContent(countryCodes, country, inputFieldValue, onCodeSelected, onInputValueChanged, this.changedFlags, composer, changed);
            }

            case 16: {
                HomepageEmptyState emptyState = (HomepageEmptyState) arg1;
                Modifier modifier = (Modifier) arg0;
                Function0 onButtonClick = (Function0) arg2;
                Function0 onUserButtonClick = (Function0) arg3;
                Function0 onContactButtonClick = (Function0) arg4;
                // The HomepageEmptyState from arg1 is passed before the Modifier from arg0, and
                // the three Function0 slots follow in order.
                HomepageScreenKt.EmptyStateContent(emptyState, modifier, onButtonClick, onUserButtonClick, onContactButtonClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            }

            case 17: {
                AwbCardModel.Details.Active details = (AwbCardModel.Details.Active) arg0;
                Date currentDate = (Date) arg1;
                Function0 onPhoneCallClick = (Function0) arg2;
                Function1 onCopyIconVisibilityChanged = (Function1) arg3;
                Function0 onIssueClick = (Function0) arg4;
                // Branches 17 and 18 both call a DetailsContent, but on different classes with
                // different detail types. The callback slots also differ: here arg2 is a Function0
                // and arg3 a Function1.
                ActiveAwbCardKt.DetailsContent(details, currentDate, onPhoneCallClick, onCopyIconVisibilityChanged, onIssueClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            }

            case 18: {
                AwbCardModel.Details.InPickUpPoint details = (AwbCardModel.Details.InPickUpPoint) arg0;
                Date currentDate = (Date) arg1;
                Function1 onCopyIconVisibilityChanged = (Function1) arg2;
                Function0 onIssueClick = (Function0) arg3;
                Function0 onAwbNumberClick = (Function0) arg4;
                // Here arg2 is the Function1 and arg3 and arg4 are Function0, the reverse of
                // branch 17's layout for the same slot numbers.
                InPickUpPointCardKt.DetailsContent(details, currentDate, onCopyIconVisibilityChanged, onIssueClick, onAwbNumberClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            }

            // arg0 must be a ComposableLambdaImpl. Slots arg1 to arg4 become its first four
            // arguments in order, followed by the Composer and the flags.
            case 19:
                // Here the default-bit is set after the flags are updated, not before.
                ((ComposableLambdaImpl) arg0).invoke(arg1, arg2, arg3, arg4, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags) | 1);
                break;

            case 20: {
                Transition transition = (Transition) arg0;
                Transition.TransitionAnimationState transitionAnimationState = (Transition.TransitionAnimationState) arg1;
                FiniteAnimationSpec finiteAnimationSpec = (FiniteAnimationSpec) arg4;
                // arg2 and arg3 are forwarded without any cast, so their types are left to the
                // callee. The Transition, its animation state and the FiniteAnimationSpec come
                // from arg0, arg1 and arg4.
                TransitionKt.a(transition, transitionAnimationState, arg2, arg3, finiteAnimationSpec, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            }

            // Runs for switchId 21 and for any value without a case. An unexpected switchId
            // therefore fails on the InfoElementModel cast rather than being ignored.
            default: {
                InfoElementModel infoElementModel = (InfoElementModel) arg1;
                Modifier modifier = (Modifier) arg0;
                Function2 onClick = (Function2) arg3;
                Function2 onLostFocus = (Function2) arg4;
                Function2 onValueChange = (Function2) arg2;
                // The order is arg1, arg0, arg3, arg4, arg2. The Function2 in arg2 is passed last
                // as onValueChange.
                InfoElementKt.Content(infoElementModel, modifier, onClick, onLostFocus, onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            }
        }
        // Reached by every branch that breaks. Branch 15 returns earlier with its own result.
        return Unit.INSTANCE;
    }
}
