/*
 * Keeps the arguments of one of twenty-four composable calls so the same call can be run again
 * later with the same inputs. A constructor stores up to six arguments in the slots first through
 * sixth, plus the two flag words and a numeric id. Some constructors fix the id themselves, and
 * the general ones take it as a parameter. invoke is the Function2 entry point: it gets a Composer
 * and a boxed int, picks a branch by composableId, casts each slot back to the type that target
 * expects, and calls the composable with the stored flags. Which slot holds which argument differs
 * from id to id, so the constructor used and the branch that reads the slots must agree on one
 * layout. If a non-null argument sits in the wrong slot, the cast in invoke throws
 * ClassCastException.
 */
package app.dradavo;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.ViewModel;

import com.raldano.client.mobile.datasource.models.local.c2c.Address;
import com.raldano.client.mobile.datasource.models.local.c2c.C2CCysafenDetails;
import com.raldano.client.mobile.datasource.models.local.c2c.ContactDetails;
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType;
import com.raldano.client.mobile.tools.tags.TestingTag;
import com.raldano.client.mobile.ui.garbefen.common.historystepscontainer.HistoryStepsContainerKt;
import com.raldano.client.mobile.ui.garbefen.common.historystepscontainer.HistoryStepsContainerModel;
import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentInfoKt;
import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentInfoModel;
import com.raldano.client.mobile.ui.garbefen.common.senderscomponent.SendersComponentKt;
import com.raldano.client.mobile.ui.garbefen.common.senderscomponent.SendersComponentModel;
import com.raldano.client.mobile.ui.billing.individual.BillingIndividualScreenKt;
import com.raldano.client.mobile.ui.billing.individual.BillingIndividualViewModel;
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel;
import com.raldano.client.mobile.ui.c2c.common.contactForm.ContactFormKt;
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.CountryCodePickerKt;
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.CountryCodePickerModel;
import com.raldano.client.mobile.ui.c2c.common.phoneNumberInputField.PhoneNumberInputFieldModel;
import com.raldano.client.mobile.ui.c2c.common.toolbar.C2CFormToolbarKt;
import com.raldano.client.mobile.ui.c2c.stepfive.C2CStepFiveScreenKt;
import com.raldano.client.mobile.ui.common.compose.emptyState3.EptyState3LayoutKt;
import com.raldano.client.mobile.ui.home.awbcards.AwbCardCommonContentKt;
import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel;
import com.raldano.client.mobile.ui.home.awbcards.active.ActiveAwbCardKt;
import com.raldano.client.mobile.ui.home.awbcards.indelivery.InDeliveryCardKt;
import com.raldano.client.mobile.ui.mycards.MyCardsScreenKt;
import com.raldano.client.mobile.ui.mycards.MyCardsScreenViewModel;
import com.raldano.client.mobile.ui.notificationsettings.NotificationSettingsScreenKt;
import com.raldano.client.mobile.ui.notificationsettings.NotificationSettingsViewModel;
import com.raldano.client.mobile.ui.oohes.dradavo.DradaVoScreenKt;
import com.raldano.client.mobile.ui.oohes.dradavo.DradaVoScreenViewModel;
import com.raldano.client.mobile.ui.oohes.mypickuppoints.MyPickupPointsScreenKt;
import com.raldano.client.mobile.ui.oohes.mypickuppoints.MyPickupPointsViewModel;
import com.raldano.client.mobile.ui.postponedeivery.PostponeDeliveryScreenKt;
import com.raldano.client.mobile.ui.postponedeivery.PostponeDeliveryViewModel;
import com.raldano.client.mobile.ui.redirect.toaddress.RedirectToAddressScreenKt;
import com.raldano.client.mobile.ui.redirect.toaddress.RedirectToAddressViewModel;
import com.raldano.client.mobile.ui.redirect.toneighbour.RedirectToNeighbourScreenKt;
import com.raldano.client.mobile.ui.redirect.toneighbour.RedirectToNeighbourViewModel;
import com.raldano.client.mobile.ui.redirect.toooh.RedirectToOohScreenKt;
import com.raldano.client.mobile.ui.redirect.toooh.RedirectToOohViewModel;
import com.raldano.client.mobile.ui.searchawb.SearchAwbScreenKt;
import com.raldano.client.mobile.ui.searchawb.SearchAwbViewModel;
import com.raldano.client.mobile.ui.settings.bottomsheetdialogwithbuttonicons.LanguageSelectionBottomSheetKt;
import com.raldano.client.mobile.ui.settings.bottomsheetdialogwithbuttonicons.LanguageSelectionBottomSheetModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition callback shared by several composables; composableId selects which one is restarted.
public final class ExtendCysafenTimeViewModelLambda implements Function2 {
    /**
     * Changed-flags word from the original call. invoke never changes the stored value. Every
     * branch except id 14 passes it on with bit 0 ORed in; id 14 hands it unmodified to its own
     * helper.
     */
    public final int changedFlags;
    /**
     * Bitmask of which parameters used their default values in the original call. Every branch
     * forwards it exactly as captured, so the rerun call falls back to the same defaults.
     */
    public final int defaultFlags;
    /**
     * Chooses the branch in invoke. Values 0 to 22 each name one composable, and any other value,
     * negatives included, falls to the default branch, which runs the notification settings
     * screen.
     */
    public final int composableId;
    /**
     * Six untyped argument slots. In every branch, first holds the argument passed first to the
     * target: a view model, a model, a modifier, a delivery type or a string. What second through
     * sixth mean depends on composableId, as the constructors and branches below show.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Sets the id to 9 for the language selection bottom sheet. The model goes into third and the
     * Function1 into second, so the slot order differs from the parameter order; case 9 reads the
     * values back from these same slots.
     */
    public ExtendCysafenTimeViewModelLambda(Modifier modifier, LanguageSelectionBottomSheetModel model, Function0 firstAction, Function0 secondAction, Function1 callback, Function0 thirdAction, int changedFlags, int defaultFlags) {
        this.composableId = 9;
        this.first = modifier;
        this.third = model;
        this.fourth = firstAction;
        this.fifth = secondAction;
        this.second = callback;
        this.sixth = thirdAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Serves ids 1 and 2, whose targets have the same shape: modifier in first, model in fourth,
     * text in fifth, the two Function1 callbacks in second and third, and keyboard actions in
     * sixth. model is typed Object because case 1 casts it to BasicInputFieldModel and case 2
     * casts it to PhoneNumberInputFieldModel.
     */
    public ExtendCysafenTimeViewModelLambda(Modifier modifier, Object model, String text, Function1 firstCallback, Function1 secondCallback, KeyboardActions keyboardActions, int changedFlags, int defaultFlags, int composableId) {
        this.composableId = composableId;
        this.first = modifier;
        this.fourth = model;
        this.fifth = text;
        this.second = firstCallback;
        this.third = secondCallback;
        this.sixth = keyboardActions;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Puts the view model in first, the Function0 in sixth and four Function1 callbacks in second
     * through fifth. Cases 3 and 8 read exactly this layout, and the caller supplies which of the
     * two ids applies.
     */
    public ExtendCysafenTimeViewModelLambda(ViewModel viewModel, Function0 action, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, int changedFlags, int defaultFlags, int composableId) {
        this.composableId = composableId;
        this.first = viewModel;
        this.sixth = action;
        this.second = firstCallback;
        this.third = secondCallback;
        this.fourth = thirdCallback;
        this.fifth = fourthCallback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Sets the id to 21. The Function0 goes into sixth and the last callback into fifth, the
     * reverse of their parameter order. Case 21 reads them back and passes action before
     * fourthCallback, which restores the original order.
     */
    public ExtendCysafenTimeViewModelLambda(BillingIndividualViewModel viewModel, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function0 action, Function1 fourthCallback, int changedFlags, int defaultFlags) {
        this.composableId = 21;
        this.first = viewModel;
        this.second = firstCallback;
        this.third = secondCallback;
        this.fourth = thirdCallback;
        this.sixth = action;
        this.fifth = fourthCallback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Sets the id to 14. The callback goes into second and the text into third, the reverse of
     * their parameter order; the modifier fills fourth and the two tags fill fifth and sixth.
     */
    public ExtendCysafenTimeViewModelLambda(CountryCodePickerModel model, String text, Function1 callback, Modifier modifier, TestingTag firstTag, TestingTag secondTag, int changedFlags, int defaultFlags) {
        this.composableId = 14;
        this.first = model;
        this.third = text;
        this.second = callback;
        this.fourth = modifier;
        this.fifth = firstTag;
        this.sixth = secondTag;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Sets the id to 16. The Function1 goes into second, and the two Function2 handlers go into
     * third and fifth on either side of the modifier in fourth; the tag fills sixth.
     */
    public ExtendCysafenTimeViewModelLambda(AwbCardModel model, Function2 firstHandler, Modifier modifier, Function1 callback, Function2 secondHandler, TestingTag tag, int changedFlags, int defaultFlags) {
        this.composableId = 16;
        this.first = model;
        this.third = firstHandler;
        this.fourth = modifier;
        this.second = callback;
        this.fifth = secondHandler;
        this.sixth = tag;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Sets the id to 19. The modifier goes into sixth and the single Function2 handler into fifth,
     * which leaves second, third and fourth for the three Function1 callbacks in their parameter
     * order.
     */
    public ExtendCysafenTimeViewModelLambda(AwbCardModel model, Function2 handler, Function1 firstCallback, Modifier modifier, Function1 secondCallback, Function1 thirdCallback, int changedFlags, int defaultFlags) {
        this.composableId = 19;
        this.first = model;
        this.fifth = handler;
        this.second = firstCallback;
        this.sixth = modifier;
        this.third = secondCallback;
        this.fourth = thirdCallback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Sets the id to 18. This is the third AwbCardModel-first constructor, with a third layout:
     * first handler in fourth, second handler in fifth, modifier in sixth. The three constructors
     * differ in the types after the model, so overload resolution chooses id 16, 18 or 19 from the
     * argument types alone.
     */
    public ExtendCysafenTimeViewModelLambda(AwbCardModel model, Function2 firstHandler, Function1 firstCallback, Function1 secondCallback, Function2 secondHandler, Modifier modifier, int changedFlags, int defaultFlags) {
        this.composableId = 18;
        this.first = model;
        this.fourth = firstHandler;
        this.second = firstCallback;
        this.third = secondCallback;
        this.fifth = secondHandler;
        this.sixth = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Sets the id to 22. As in the billing constructor, the Function0 goes into sixth, and the
     * four callbacks fill second, third, fourth and fifth in the order their branch reads them.
     */
    public ExtendCysafenTimeViewModelLambda(MyCardsScreenViewModel viewModel, Function1 firstCallback, Function1 secondCallback, Function0 action, Function1 thirdCallback, Function1 fourthCallback, int changedFlags, int defaultFlags) {
        this.composableId = 22;
        this.first = viewModel;
        this.second = firstCallback;
        this.third = secondCallback;
        this.sixth = action;
        this.fourth = thirdCallback;
        this.fifth = fourthCallback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Sets the id to 5. The Function0 goes into fifth and the Function2 handler into sixth, while
     * thirdCallback, the last parameter, lands in fourth.
     */
    public ExtendCysafenTimeViewModelLambda(RedirectToAddressViewModel viewModel, Function0 action, Function1 firstCallback, Function1 secondCallback, Function2 handler, Function1 thirdCallback, int changedFlags, int defaultFlags) {
        this.composableId = 5;
        this.first = viewModel;
        this.fifth = action;
        this.second = firstCallback;
        this.third = secondCallback;
        this.sixth = handler;
        this.fourth = thirdCallback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Sets the id to 7. The Function0, passed as the third parameter, is placed in sixth, so the
     * four Function1 callbacks fill second through fifth in order.
     */
    public ExtendCysafenTimeViewModelLambda(RedirectToOohViewModel viewModel, Function1 firstCallback, Function0 action, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, int changedFlags, int defaultFlags) {
        this.composableId = 7;
        this.first = viewModel;
        this.second = firstCallback;
        this.sixth = action;
        this.third = secondCallback;
        this.fourth = thirdCallback;
        this.fifth = fourthCallback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Stores the arguments directly into first through sixth in parameter order, and the caller
     * chooses the id. Cases 0, 10, 11, 12, 13, 17 and 20 read their slots in exactly this order;
     * for example, case 10 expects a modifier, three Integers and two Function0 values in that
     * sequence.
     */
    public ExtendCysafenTimeViewModelLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int changedFlags, int defaultFlags, int composableId) {
        this.composableId = composableId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Layout in which the argument stored in fifth comes second in the parameter list: leading
     * goes into fifth, the three Function1 callbacks fill second to fourth, and trailing goes into
     * sixth. Cases 4, 6 and 15 and the default branch read this layout. In case 4, leading is the
     * first Function0 and trailing the second; in case 15, leading is the text and trailing the
     * modifier.
     */
    public ExtendCysafenTimeViewModelLambda(Object target, Object leading, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Object trailing, int changedFlags, int defaultFlags, int composableId) {
        this.composableId = composableId;
        this.first = target;
        this.fifth = leading;
        this.second = firstCallback;
        this.third = secondCallback;
        this.fourth = thirdCallback;
        this.sixth = trailing;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The Compose runtime calls this with the Composer as the first argument and the boxed changed
     * int as the second. Each branch casts the slots into locals and then calls its target. The
     * argument list of that call, not the order of the casts, decides which slot feeds which
     * parameter.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Every branch except id 14 returns this Unit after calling its composable.
        Unit unit = Unit.INSTANCE;
        int id = this.composableId;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // The id was fixed at construction, so a given instance always takes the same branch. Each
        // branch ends in a return, so no branch falls through into the next.
        switch (id) {
            case 0: {
                DradaVoScreenViewModel viewModel = (DradaVoScreenViewModel) first;
                Function1 firstCallback = (Function1) second;
                Function1 secondCallback = (Function1) third;
                Function1 thirdCallback = (Function1) fourth;
                Function1 fourthCallback = (Function1) fifth;
                Function1 fifthCallback = (Function1) sixth;
                ((Integer) changed).intValue();
                // changedFlags | 1 sets the lowest bit before updateChangedFlags processes the
                // word; for example, a captured value of 6 becomes 7, and a value that is already
                // odd stays the same. defaultFlags is passed through unchanged.
                DradaVoScreenKt.DradaVoScreen(viewModel, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return unit;
            }
            case 1: {
                // Same slot layout as case 2. Only the cast type of the model in fourth and the
                // target function differ.
                Modifier modifier = (Modifier) first;
                BasicInputFieldModel model = (BasicInputFieldModel) fourth;
                String text = (String) fifth;
                Function1 firstCallback = (Function1) second;
                Function1 secondCallback = (Function1) third;
                KeyboardActions keyboardActions = (KeyboardActions) sixth;
                ((Integer) changed).intValue();
                ContactFormKt.BasicInputField(modifier, model, text, firstCallback, secondCallback, keyboardActions, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return unit;
            }
            case 2: {
                Modifier modifier = (Modifier) first;
                // Here the fourth slot must hold a PhoneNumberInputFieldModel or null, although
                // case 1 casts the same slot to BasicInputFieldModel.
                PhoneNumberInputFieldModel model = (PhoneNumberInputFieldModel) fourth;
                String text = (String) fifth;
                Function1 firstCallback = (Function1) second;
                Function1 secondCallback = (Function1) third;
                KeyboardActions keyboardActions = (KeyboardActions) sixth;
                ((Integer) changed).intValue();
                ContactFormKt.PhoneNumberInputField(modifier, model, text, firstCallback, secondCallback, keyboardActions, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return unit;
            }
            case 3: {
                MyPickupPointsViewModel viewModel = (MyPickupPointsViewModel) first;
                // The action is read from sixth but passed second, right after the view model,
                // ahead of the four callbacks.
                Function0 action = (Function0) sixth;
                Function1 firstCallback = (Function1) second;
                Function1 secondCallback = (Function1) third;
                Function1 thirdCallback = (Function1) fourth;
                Function1 fourthCallback = (Function1) fifth;
                ((Integer) changed).intValue();
                MyPickupPointsScreenKt.MyPickupPointsScreen(viewModel, action, firstCallback, secondCallback, thirdCallback, fourthCallback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return unit;
            }
            case 4: {
                PostponeDeliveryViewModel viewModel = (PostponeDeliveryViewModel) first;
                // Two Function0 values surround the callbacks: the one from fifth is passed second
                // and the one from sixth is passed last.
                Function0 firstAction = (Function0) fifth;
                Function1 firstCallback = (Function1) second;
                Function1 secondCallback = (Function1) third;
                Function1 thirdCallback = (Function1) fourth;
                Function0 secondAction = (Function0) sixth;
                ((Integer) changed).intValue();
                PostponeDeliveryScreenKt.PostponeDeliveryScreen(viewModel, firstAction, firstCallback, secondCallback, thirdCallback, secondAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return unit;
            }
            case 5: {
                RedirectToAddressViewModel viewModel = (RedirectToAddressViewModel) first;
                Function0 action = (Function0) fifth;
                Function1 firstCallback = (Function1) second;
                Function1 secondCallback = (Function1) third;
                // The only Function2 argument is read from sixth but passed fifth, before
                // thirdCallback, which comes from fourth.
                Function2 handler = (Function2) sixth;
                Function1 thirdCallback = (Function1) fourth;
                ((Integer) changed).intValue();
                RedirectToAddressScreenKt.RedirectToAddressScreen(viewModel, action, firstCallback, secondCallback, handler, thirdCallback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return unit;
            }
            case 6: {
                RedirectToNeighbourViewModel viewModel = (RedirectToNeighbourViewModel) first;
                // Same slot layout and call order as case 4; only the view model type and the
                // target screen differ.
                Function0 firstAction = (Function0) fifth;
                Function1 firstCallback = (Function1) second;
                Function1 secondCallback = (Function1) third;
                Function1 thirdCallback = (Function1) fourth;
                Function0 secondAction = (Function0) sixth;
                ((Integer) changed).intValue();
                RedirectToNeighbourScreenKt.RedirectToNeighbourScreen(viewModel, firstAction, firstCallback, secondCallback, thirdCallback, secondAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return unit;
            }
            case 7: {
                RedirectToOohViewModel viewModel = (RedirectToOohViewModel) first;
                Function1 firstCallback = (Function1) second;
                // The action read from sixth is passed third, between the first and second
                // callbacks, which matches the parameter order of the id 7 constructor.
                Function0 action = (Function0) sixth;
                Function1 secondCallback = (Function1) third;
                Function1 thirdCallback = (Function1) fourth;
                Function1 fourthCallback = (Function1) fifth;
                ((Integer) changed).intValue();
                RedirectToOohScreenKt.RedirectToOohScreen(viewModel, firstCallback, action, secondCallback, thirdCallback, fourthCallback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return unit;
            }
            case 8: {
                SearchAwbViewModel viewModel = (SearchAwbViewModel) first;
                // Same layout as case 3, so the constructor taking a ViewModel and an explicit id
                // builds both.
                Function0 action = (Function0) sixth;
                Function1 firstCallback = (Function1) second;
                Function1 secondCallback = (Function1) third;
                Function1 thirdCallback = (Function1) fourth;
                Function1 fourthCallback = (Function1) fifth;
                ((Integer) changed).intValue();
                SearchAwbScreenKt.SearchAwbScreen(viewModel, action, firstCallback, secondCallback, thirdCallback, fourthCallback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return unit;
            }
            case 9: {
                Modifier modifier = (Modifier) first;
                // The model is read from third and the callback from second, but the call passes
                // the model second and the callback fifth, undoing the swap made in the id 9
                // constructor.
                LanguageSelectionBottomSheetModel model = (LanguageSelectionBottomSheetModel) third;
                Function0 firstAction = (Function0) fourth;
                Function0 secondAction = (Function0) fifth;
                Function1 callback = (Function1) second;
                Function0 thirdAction = (Function0) sixth;
                ((Integer) changed).intValue();
                LanguageSelectionBottomSheetKt.LanguageSelectionBottomSheet(modifier, model, firstAction, secondAction, callback, thirdAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return unit;
            }
            case 10: {
                Modifier modifier = (Modifier) first;
                // The three number slots are boxed Integers, and no unboxing happens here, so a
                // null stored in any of them reaches the toolbar unchanged.
                Integer firstNumber = (Integer) second;
                Integer secondNumber = (Integer) third;
                Integer thirdNumber = (Integer) fourth;
                Function0 firstAction = (Function0) fifth;
                Function0 secondAction = (Function0) sixth;
                ((Integer) changed).intValue();
                C2CFormToolbarKt.C2CFormToolbar(modifier, firstNumber, secondNumber, thirdNumber, firstAction, secondAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return unit;
            }
            case 11: {
                // All six slots are read in positional order, matching the constructor that stores
                // its arguments in parameter order.
                DeliveryType deliveryType = (DeliveryType) first;
                ContactDetails contactDetails = (ContactDetails) second;
                Address address = (Address) third;
                C2CCysafenDetails cysafenDetails = (C2CCysafenDetails) fourth;
                Modifier modifier = (Modifier) fifth;
                Function0 action = (Function0) sixth;
                ((Integer) changed).intValue();
                C2CStepFiveScreenKt.DeliverySummary(deliveryType, contactDetails, address, cysafenDetails, modifier, action, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return unit;
            }
            case 12: {
                // Model, text, modifier and three tags, read in positional order; this is the only
                // branch with three TestingTag slots.
                HistoryStepsContainerModel model = (HistoryStepsContainerModel) first;
                String text = (String) second;
                Modifier modifier = (Modifier) third;
                TestingTag firstTag = (TestingTag) fourth;
                TestingTag secondTag = (TestingTag) fifth;
                TestingTag thirdTag = (TestingTag) sixth;
                ((Integer) changed).intValue();
                HistoryStepsContainerKt.HistoryStepsContainer(model, text, modifier, firstTag, secondTag, thirdTag, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return unit;
            }
            case 13: {
                // Positional order again, with the Function0 in third between the text and the
                // modifier.
                PaymentInfoModel model = (PaymentInfoModel) first;
                String text = (String) second;
                Function0 action = (Function0) third;
                Modifier modifier = (Modifier) fourth;
                TestingTag firstTag = (TestingTag) fifth;
                TestingTag secondTag = (TestingTag) sixth;
                ((Integer) changed).intValue();
                PaymentInfoKt.PaymentInfo(model, text, action, modifier, firstTag, secondTag, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return unit;
            }
            case 14: {
                CountryCodePickerModel model = (CountryCodePickerModel) first;
                // The text is read from third and the callback from second, which undoes the swap
                // made by the id 14 constructor.
                String text = (String) third;
                Function1 callback = (Function1) second;
                Modifier modifier = (Modifier) fourth;
                TestingTag firstTag = (TestingTag) fifth;
                TestingTag secondTag = (TestingTag) sixth;
                // Unlike every other branch, this one passes the unmodified changedFlags,
                // defaultFlags and the unboxed changed value to recomposeCountryCodePicker and
                // returns that helper's result. Any flag change, such as setting bit 0, is
                // therefore up to that helper.
                return CountryCodePickerKt.recomposeCountryCodePicker(model, text, callback, modifier, firstTag, secondTag, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            }
            case 15: {
                SendersComponentModel model = (SendersComponentModel) first;
                // The text comes from fifth and the modifier from sixth, the leading and trailing
                // slots of the constructor that takes them as separate Objects.
                String text = (String) fifth;
                Function1 firstCallback = (Function1) second;
                Function1 secondCallback = (Function1) third;
                Function1 thirdCallback = (Function1) fourth;
                Modifier modifier = (Modifier) sixth;
                ((Integer) changed).intValue();
                SendersComponentKt.SendersComponent(model, text, firstCallback, secondCallback, thirdCallback, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return unit;
            }
            case 16: {
                AwbCardModel model = (AwbCardModel) first;
                // The two Function2 handlers come from third and fifth, and the Function1 read
                // from second is passed fourth, after the modifier.
                Function2 firstHandler = (Function2) third;
                Modifier modifier = (Modifier) fourth;
                Function1 callback = (Function1) second;
                Function2 secondHandler = (Function2) fifth;
                TestingTag tag = (TestingTag) sixth;
                ((Integer) changed).intValue();
                AwbCardCommonContentKt.AwbCardCommonContent(model, firstHandler, modifier, callback, secondHandler, tag, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return unit;
            }
            case 17: {
                // Two strings, a text style and two tags, read in positional order. This branch
                // and case 16 both call into AwbCardCommonContentKt, but they call different
                // functions.
                String firstText = (String) first;
                String secondText = (String) second;
                TextStyle textStyle = (TextStyle) third;
                Modifier modifier = (Modifier) fourth;
                TestingTag firstTag = (TestingTag) fifth;
                TestingTag secondTag = (TestingTag) sixth;
                ((Integer) changed).intValue();
                AwbCardCommonContentKt.AwbCardTimeDetails(firstText, secondText, textStyle, modifier, firstTag, secondTag, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return unit;
            }
            case 18: {
                AwbCardModel model = (AwbCardModel) first;
                // The handlers come from fourth and fifth and the modifier from sixth. The call
                // passes the first handler second, before the two callbacks read from second and
                // third.
                Function2 firstHandler = (Function2) fourth;
                Function1 firstCallback = (Function1) second;
                Function1 secondCallback = (Function1) third;
                Function2 secondHandler = (Function2) fifth;
                Modifier modifier = (Modifier) sixth;
                ((Integer) changed).intValue();
                ActiveAwbCardKt.ActiveAwbCard(model, firstHandler, firstCallback, secondCallback, secondHandler, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return unit;
            }
            case 19: {
                AwbCardModel model = (AwbCardModel) first;
                // The handler from fifth is passed second and the modifier from sixth is passed
                // fourth. The three callbacks keep their slot order second, third, fourth in the
                // call.
                Function2 handler = (Function2) fifth;
                Function1 firstCallback = (Function1) second;
                Modifier modifier = (Modifier) sixth;
                Function1 secondCallback = (Function1) third;
                Function1 thirdCallback = (Function1) fourth;
                ((Integer) changed).intValue();
                InDeliveryCardKt.InDeliveryCard(model, handler, firstCallback, modifier, secondCallback, thirdCallback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return unit;
            }
            case 20: {
                // A modifier, three strings and two tags in positional order, passed to the
                // empty-state component in that same order.
                Modifier modifier = (Modifier) first;
                String firstText = (String) second;
                String secondText = (String) third;
                String thirdText = (String) fourth;
                TestingTag firstTag = (TestingTag) fifth;
                TestingTag secondTag = (TestingTag) sixth;
                ((Integer) changed).intValue();
                EptyState3LayoutKt.EmptyState3Component(modifier, firstText, secondText, thirdText, firstTag, secondTag, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return unit;
            }
            case 21: {
                // The three callbacks from second to fourth are passed first. They are followed by
                // the Function0 from sixth and then the last callback from fifth.
                BillingIndividualViewModel viewModel = (BillingIndividualViewModel) first;
                Function1 firstCallback = (Function1) second;
                Function1 secondCallback = (Function1) third;
                Function1 thirdCallback = (Function1) fourth;
                Function0 action = (Function0) sixth;
                Function1 fourthCallback = (Function1) fifth;
                ((Integer) changed).intValue();
                BillingIndividualScreenKt.BillingIndividualScreen(viewModel, firstCallback, secondCallback, thirdCallback, action, fourthCallback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return unit;
            }
            case 22: {
                // Two callbacks, then the Function0 from sixth, then the callbacks from fourth and
                // fifth. This matches the parameter order of the id 22 constructor.
                MyCardsScreenViewModel viewModel = (MyCardsScreenViewModel) first;
                Function1 firstCallback = (Function1) second;
                Function1 secondCallback = (Function1) third;
                Function0 action = (Function0) sixth;
                Function1 thirdCallback = (Function1) fourth;
                Function1 fourthCallback = (Function1) fifth;
                ((Integer) changed).intValue();
                MyCardsScreenKt.MyCardsScreen(viewModel, firstCallback, secondCallback, action, thirdCallback, fourthCallback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return unit;
            }
            default: {
                // Every id outside 0 to 22 reaches this branch, so the first slot must then hold a
                // NotificationSettingsViewModel or null, or the cast throws. The slot layout is
                // the same as cases 4 and 6.
                NotificationSettingsViewModel viewModel = (NotificationSettingsViewModel) first;
                Function0 firstAction = (Function0) fifth;
                Function1 firstCallback = (Function1) second;
                Function1 secondCallback = (Function1) third;
                Function1 thirdCallback = (Function1) fourth;
                Function0 secondAction = (Function0) sixth;
                ((Integer) changed).intValue();
                NotificationSettingsScreenKt.NotificationScreen(viewModel, firstAction, firstCallback, secondCallback, thirdCallback, secondAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return unit;
            }
        }
    }
}
