/*
 * Packs one composable call and its three arguments into a Function2 that Compose can run again
 * later with a Composer and an Integer, so the same composable can be re-run with the same inputs.
 * The classId set at construction picks which of thirty branches invoke runs. Each branch casts
 * first, second and third to that composable's parameter types, passes them on in a fixed order,
 * and then adds the Composer and the stored changed value with its lowest bit set. Every field is
 * final, so the object has no mutable state, and invoke's second argument is cast but never used.
 */
package app.ui.compose;

import ralvaLix.SaveableStateHolderWrapper;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import com.google.maps.android.compose.MapEffectKt;
import com.raldano.client.mobile.datasource.models.apiresponses.LogisticServiceType;
import com.raldano.client.mobile.datasource.models.local.AddressDetails;
import com.raldano.client.mobile.ui.addresses.AddressUiState;
import com.raldano.client.mobile.ui.addresses.AddressesScreenKt;
import com.raldano.client.mobile.ui.addresses.details.AddressDetailsScreenKt;
import com.raldano.client.mobile.ui.addresses.details.model.AddressTagButtonModel;
import com.raldano.client.mobile.ui.autoextend.SolleVexScreenKt;
import com.raldano.client.mobile.ui.autoextend.SolleVexUiState;
import com.raldano.client.mobile.ui.autoextend.models.CardSelectableItemModel;
import com.raldano.client.mobile.ui.garbefen.c2c.DetailsAwbC2CScreenKt;
import com.raldano.client.mobile.ui.garbefen.c2c.model.AwbPersonModel;
import com.raldano.client.mobile.ui.garbefen.common.deliverylocationcontainer.DeliveryLocationContainerKt;
import com.raldano.client.mobile.ui.garbefen.common.deliverylocationcontainer.DeliveryLocationContainerModel;
import com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.CountyAndCityPickerKt;
import com.raldano.client.mobile.ui.c2c.common.dialog.AlertDialogComponentKt;
import com.raldano.client.mobile.ui.c2c.common.dialog.AlertDialogModel;
import com.raldano.client.mobile.ui.c2c.common.togglebutton.ToggleButtonModel;
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel;
import com.raldano.client.mobile.ui.common.compose.linkbutton.LinkButtonKt;
import com.raldano.client.mobile.ui.common.compose.linkbutton.LinkButtonModel;
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentMethodKt;
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentMethodsError;
import com.raldano.client.mobile.ui.detailsawbactive.ratecourier.RateCourierScreenKt;
import com.raldano.client.mobile.ui.detailsawbactive.ratecourier.RateCourierUiState;
import com.raldano.client.mobile.ui.oohes.OohItemModel;
import com.raldano.client.mobile.ui.oohes.mypickuppoints.MyPickupPointsScreenKt;
import com.raldano.client.mobile.ui.postponedeivery.calendar.CalendarCellModel;
import com.raldano.client.mobile.ui.postponedeivery.calendar.CalendarComponentKt;
import com.raldano.client.mobile.ui.postponedeivery.calendar.CalendarModel;
import com.raldano.client.mobile.ui.redirect.toaddress.RedirectToAddressScreenKt;
import com.raldano.client.mobile.ui.technicalissue.TechnicalIssueScreenKt;
import com.raldano.client.mobile.ui.technicalissue.TechnicalIssueType;
import com.raldano.client.mobile.ui.welcome.WelcomeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

// Compose lambda.
public final class ComposeScreenDispatcher implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 through 28 each have their own composable. Any other
     * value, negative or above 28, falls to the default branch and calls LifecycleEffectKt.b.
     */
    public final int classId;
    /**
     * Change flags captured when this object is built. invoke never passes them on raw: every
     * branch sends changed | 1 through RecomposeScopeImplKt.updateChangedFlags. For changed = 6,
     * the callee receives updateChangedFlags(7).
     */
    public final int changed;
    /**
     * Untyped argument slots whose real types depend on classId. A slot holding the wrong type is
     * not caught at construction; it only fails as a ClassCastException when invoke casts it.
     */
    public final Object first;
    public final Object second;
    /**
     * Every branch that takes a Modifier reads it from this slot. No branch reads a Modifier from
     * first or second.
     */
    public final Object third;

    /**
     * The general form. All three slots are Object, changed comes first and classId second, and
     * each parameter lands in the field of the same name.
     */
    public ComposeScreenDispatcher(int changed, int classId, Object first, Object second, Object third) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Same as the first constructor, except that second must be a Function0 and comes after third
     * in the parameter list. For example, (c, 5, content, b, a) stores a in second and b in third,
     * so case 5 calls cityPicker(content, a, b, ...).
     */
    public ComposeScreenDispatcher(int changed, int classId, Object first, Object third, Function0 second) {
        this.classId = classId;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Takes the Modifier first and stores it in third, with changed and classId moved to the end.
     * For example, (modifier, state, action, 6, 3) gives classId 3. invoke then calls
     * AddressesScreenKt.addressesEmptyContainer(modifier, state, action, composer,
     * updateChangedFlags(7)).
     */
    public ComposeScreenDispatcher(Modifier modifier, Object first, Object second, int changed, int classId) {
        this.classId = classId;
        this.third = modifier;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Holds two Function0 values: the first parameter goes to second and the third parameter goes
     * to third. As in the Modifier form, changed and classId come last.
     */
    public ComposeScreenDispatcher(Function0 second, Object first, Function0 third, int changed, int classId) {
        this.classId = classId;
        this.second = second;
        this.first = first;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Compose calls this with the Composer as the first argument and an Integer as the second.
     * Each branch casts the first argument to Composer, calls exactly one composable and returns
     * Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        // The fields are copied to locals once. Some branches use these locals and others read
        // this.first or this.second again; both give the same values, because the fields are
        // final.
        final int id = this.classId;
        Object third = this.third;
        Object second = this.second;
        final int changed = this.changed;
        final Object first = this.first;
        switch (id) {
            case 0:
                // The model comes from first, the Function0 from second and the Modifier from
                // third, and LinkButton receives them in that same order.
                LinkButtonModel linkButtonModel = (LinkButtonModel) this.first;
                Function0 linkButtonAction = (Function0) this.second;
                Modifier linkButtonModifier = (Modifier) third;
                ((Integer) flags).intValue();
                // The Integer unboxed just above is thrown away. Only its cast and null check take
                // effect, so a null or non-Integer second argument throws before LinkButton runs.
                LinkButtonKt.LinkButton(linkButtonModel, linkButtonAction, linkButtonModifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Calls SaveableStateProvider on the wrapper held in first. second is passed uncast as
            // the key object and third as the Function2 content, so any object can serve as the
            // key.
            case 1:
                ((Integer) flags).intValue();
                ((SaveableStateHolderWrapper) first).SaveableStateProvider(second, (Function2) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 2:
                OohItemModel oohItemModel = (OohItemModel) this.first;
                Function1 pickupPointFirstCallback = (Function1) this.second;
                Function1 pickupPointSecondCallback = (Function1) third;
                ((Integer) flags).intValue();
                // Both callbacks are Function1, and the second-slot callback comes before the
                // third-slot one, matching the slot order.
                MyPickupPointsScreenKt.PickupPointItem(oohItemModel, pickupPointFirstCallback, pickupPointSecondCallback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 3:
                Modifier addressesModifier = (Modifier) third;
                AddressUiState addressUiState = (AddressUiState) this.first;
                Function0 addressesAction = (Function0) this.second;
                ((Integer) flags).getClass();
                // This branch calls getClass on the flags where others call intValue. The effect
                // is the same: a cast and a null check, with the result unused.
                AddressesScreenKt.addressesEmptyContainer(addressesModifier, addressUiState, addressesAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 4:
                Function2 countyPickerContent = (Function2) this.first;
                Function0 countyPickerAction = (Function0) this.second;
                Function1 countyPickerCallback = (Function1) third;
                ((Integer) flags).intValue();
                // countyPicker takes the Function2 from first as its last argument, after the
                // Function0 and Function1. So a case-4 instance must have the content in first
                // even though it is passed third.
                CountyAndCityPickerKt.countyPicker(countyPickerAction, countyPickerCallback, countyPickerContent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 5:
                Function2 cityPickerContent = (Function2) this.first;
                Function0 cityPickerFirstAction = (Function0) this.second;
                Function0 cityPickerSecondAction = (Function0) third;
                ((Integer) flags).intValue();
                // Unlike case 4, cityPicker takes the three slots in stored order: the Function2
                // from first, then the two Function0 values from second and third.
                CountyAndCityPickerKt.cityPicker(cityPickerContent, cityPickerFirstAction, cityPickerSecondAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 6:
                Modifier paymentMethodModifier = (Modifier) third;
                PaymentMethodsError paymentMethodsError = (PaymentMethodsError) this.first;
                Function0 paymentMethodAction = (Function0) this.second;
                ((Integer) flags).getClass();
                // Same Modifier-first order as case 3: the Modifier from third, then the
                // PaymentMethodsError from first, then the Function0 from second.
                PaymentMethodKt.showUnavailableMessage(paymentMethodModifier, paymentMethodsError, paymentMethodAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 7:
                CalendarModel calendarModel = (CalendarModel) this.first;
                Function1 calendarCallback = (Function1) this.second;
                Modifier calendarModifier = (Modifier) third;
                ((Integer) flags).intValue();
                // Cases 7 and 8 both use CalendarComponentKt with model, Function1 callback and
                // Modifier. Case 7 takes a CalendarModel and case 8 a single CalendarCellModel.
                CalendarComponentKt.CalendarComponent(calendarModel, calendarCallback, calendarModifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 8:
                CalendarCellModel calendarCellModel = (CalendarCellModel) this.first;
                Function1 dayCellCallback = (Function1) this.second;
                Modifier dayCellModifier = (Modifier) third;
                ((Integer) flags).getClass();
                CalendarComponentKt.dayOfMonthCell(calendarCellModel, dayCellCallback, dayCellModifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 9:
                RowScope rowScope = (RowScope) this.first;
                CalendarCellModel firstCellModel = (CalendarCellModel) this.second;
                CalendarCellModel secondCellModel = (CalendarCellModel) third;
                ((Integer) flags).intValue();
                // The RowScope receiver comes from first and the two CalendarCellModel values from
                // second and third. This branch has no callback or Modifier.
                CalendarComponentKt.drawCellConnection(rowScope, firstCellModel, secondCellModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 10:
                Modifier redirectModifier = (Modifier) third;
                AddressDetails addressDetails = (AddressDetails) this.first;
                Function0 redirectAction = (Function0) this.second;
                ((Integer) flags).getClass();
                // Follows the Modifier-first order: the Modifier from third, then AddressDetails
                // from first, then the Function0 from second.
                RedirectToAddressScreenKt.addressToRedirectAt(redirectModifier, addressDetails, redirectAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 11:
                AlertDialogModel alertDialogModel = (AlertDialogModel) this.first;
                // The only branch that reads a boxed number from a slot. The Integer in third is
                // passed as the second argument, ahead of the Function0 held in second.
                Integer alertDialogValue = (Integer) third;
                Function0 alertDialogAction = (Function0) this.second;
                ((Integer) flags).intValue();
                AlertDialogComponentKt.AlertDialogContainer(alertDialogModel, alertDialogValue, alertDialogAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 12:
                Modifier coreTextFieldModifier = (Modifier) third;
                TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager) this.first;
                Function2 coreTextFieldContent = (Function2) this.second;
                ((Integer) flags).intValue();
                // The argument order matches the Modifier-first branches: third, then the
                // TextFieldSelectionManager in first, then the Function2 in second.
                CoreTextFieldKt.a(coreTextFieldModifier, textFieldSelectionManager, coreTextFieldContent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 13:
                TextLinkScope textLinkScope = (TextLinkScope) this.first;
                Object[] textLinkValues = (Object[]) this.second;
                Function1 textLinkBlock = (Function1) third;
                ((Integer) flags).intValue();
                // The call is made on the TextLinkScope instance held in first, not on a static
                // helper. The array in second and the Function1 in third are its arguments.
                textLinkScope.a(textLinkValues, textLinkBlock, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 14:
                Modifier checkboxModifier = (Modifier) third;
                ToggleButtonModel toggleButtonModel = (ToggleButtonModel) this.first;
                Function1 checkboxCallback = (Function1) this.second;
                ((Integer) flags).intValue();
                // Cases 14 and 15 both call AddressDetailsScreenKt, but the Modifier is the first
                // argument here and the last in case 15.
                AddressDetailsScreenKt.saveAddressCheckbox(checkboxModifier, toggleButtonModel, checkboxCallback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 15:
                AddressTagButtonModel addressTagButtonModel = (AddressTagButtonModel) this.first;
                Function1 addressTagCallback = (Function1) this.second;
                Modifier addressTagModifier = (Modifier) third;
                ((Integer) flags).intValue();
                AddressDetailsScreenKt.addressTagButton(addressTagButtonModel, addressTagCallback, addressTagModifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 16:
                TextContextMenuSession textContextMenuSession = (TextContextMenuSession) this.first;
                TextContextMenuDataProvider textContextMenuDataProvider = (TextContextMenuDataProvider) third;
                Function0 contextMenuAction = (Function0) this.second;
                ((Integer) flags).intValue();
                PopupProperties popupProperties = DefaultTextContextMenuDropdownProvider_androidKt.a;
                // The Function0 in second is passed after the TextContextMenuDataProvider in
                // third, so the call order is first, third, second.
                DefaultTextContextMenuDropdownProvider_androidKt.c(textContextMenuSession, textContextMenuDataProvider, contextMenuAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 17:
                ProvidableCompositionLocal providableCompositionLocal = (ProvidableCompositionLocal) this.first;
                Function5 contextMenuFunction = (Function5) this.second;
                Function2 contextMenuContent = (Function2) third;
                ((Integer) flags).intValue();
                // A ProvidableCompositionLocal from first and a Function5 from second are passed
                // along with the Function2 content held in third.
                BasicTextContextMenuProviderKt.ProvideBasicTextContextMenu(providableCompositionLocal, contextMenuFunction, contextMenuContent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 18:
                Function3 mapEffectBlock = (Function3) third;
                ((Integer) flags).intValue();
                // first and second go through uncast, so MapEffect receives whatever objects were
                // stored. Only third is checked, as a Function3.
                MapEffectKt.MapEffect(this.first, second, mapEffectBlock, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 19:
                CardSelectableItemModel cardSelectableItemModel = (CardSelectableItemModel) this.first;
                Function1 cardItemCallback = (Function1) this.second;
                Modifier cardItemModifier = (Modifier) third;
                ((Integer) flags).intValue();
                // Cases 19 and 20 both call SolleVexScreenKt. Here the order is model, Function1,
                // Modifier, while case 20 passes state, Function0, Function1 with no Modifier.
                SolleVexScreenKt.cardSelectableItem(cardSelectableItemModel, cardItemCallback, cardItemModifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 20:
                SolleVexUiState solleVexUiState = (SolleVexUiState) this.first;
                Function0 billingAction = (Function0) this.second;
                Function1 billingCallback = (Function1) third;
                ((Integer) flags).intValue();
                SolleVexScreenKt.billingDataContent(solleVexUiState, billingAction, billingCallback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 21:
                Modifier technicalIssueModifier = (Modifier) third;
                TechnicalIssueType technicalIssueType = (TechnicalIssueType) this.first;
                Function0 technicalIssueAction = (Function0) this.second;
                ((Integer) flags).getClass();
                // Same Modifier-first order as cases 3, 6 and 10, with a TechnicalIssueType in
                // first.
                TechnicalIssueScreenKt.ScreenContent(technicalIssueModifier, technicalIssueType, technicalIssueAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 22:
                Modifier senderModifier = (Modifier) third;
                AwbPersonModel awbPersonModel = (AwbPersonModel) this.first;
                LogisticServiceType logisticServiceType = (LogisticServiceType) this.second;
                ((Integer) flags).getClass();
                // Cases 22 and 23 take a LogisticServiceType from second instead of a callback, so
                // these instances hold no lambda at all.
                DetailsAwbC2CScreenKt.SenderElement(senderModifier, awbPersonModel, logisticServiceType, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 23:
                Modifier paymentNeededModifier = (Modifier) third;
                InfoElementModel infoElementModel = (InfoElementModel) this.first;
                LogisticServiceType paymentLogisticServiceType = (LogisticServiceType) this.second;
                ((Integer) flags).getClass();
                DetailsAwbC2CScreenKt.PaymentNeededContent(paymentNeededModifier, infoElementModel, paymentLogisticServiceType, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 24:
                RateCourierUiState rateCourierUiState = (RateCourierUiState) this.first;
                Function1 starCallback = (Function1) this.second;
                Modifier starModifier = (Modifier) third;
                ((Integer) flags).getClass();
                // The Modifier is last here even though the branch reads the flags with getClass,
                // as the Modifier-first cases do. The way the flags are read does not tell you the
                // argument order.
                RateCourierScreenKt.StarContainer(rateCourierUiState, starCallback, starModifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 25:
                OffsetProvider offsetProvider = (OffsetProvider) this.first;
                Alignment alignment = (Alignment) this.second;
                Function2 handlePopupContent = (Function2) third;
                ((Integer) flags).intValue();
                // The OffsetProvider, Alignment and Function2 content pass through in stored
                // order.
                AndroidSelectionHandles_androidKt.HandlePopup(offsetProvider, alignment, handlePopupContent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 26:
                Function0 welcomeFirstAction = (Function0) this.second;
                Function1 welcomeCallback = (Function1) this.first;
                Function0 welcomeSecondAction = (Function0) third;
                ((Integer) flags).getClass();
                // first holds the Function1 and second a Function0, yet Content receives second
                // first and first in the middle. A case-26 instance must therefore be built with
                // the Function1 in first.
                WelcomeScreenKt.Content(welcomeFirstAction, welcomeCallback, welcomeSecondAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 27:
                Function0 deliveryFirstAction = (Function0) this.second;
                DeliveryLocationContainerModel deliveryLocationContainerModel = (DeliveryLocationContainerModel) this.first;
                Function0 deliverySecondAction = (Function0) third;
                ((Integer) flags).intValue();
                // As in case 26, the Function0 from second goes first and the model from first
                // goes in the middle.
                DeliveryLocationContainerKt.DeliveryLocationElement(deliveryFirstAction, deliveryLocationContainerModel, deliverySecondAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 28:
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.first;
                LifecycleResumePauseEffectScope lifecycleResumePauseEffectScope = (LifecycleResumePauseEffectScope) this.second;
                Function1 resumePauseEffects = (Function1) third;
                ((Integer) flags).intValue();
                // Case 28 and the default differ only in the scope type cast from second,
                // resume-pause here and start-stop there, and in which LifecycleEffectKt method
                // they call.
                LifecycleEffectKt.a(lifecycleOwner, lifecycleResumePauseEffectScope, resumePauseEffects, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Reached for every classId outside 0 to 28. An unknown id is not rejected; it is
            // treated as this lifecycle branch, so its casts fail if the slots hold other types.
            default:
                LifecycleOwner startStopLifecycleOwner = (LifecycleOwner) this.first;
                LifecycleStartStopEffectScope lifecycleStartStopEffectScope = (LifecycleStartStopEffectScope) this.second;
                Function1 startStopEffects = (Function1) third;
                ((Integer) flags).intValue();
                LifecycleEffectKt.b(startStopLifecycleOwner, lifecycleStartStopEffectScope, startStopEffects, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
