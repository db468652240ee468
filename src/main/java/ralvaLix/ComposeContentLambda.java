/*
 * Reruns one of thirty composable calls with arguments captured earlier, so the Compose runtime
 * can repeat that call when its scope must be recomposed. A constructor stores a variant number,
 * up to three object arguments and two ints. Later, invoke receives the current Composer and a
 * boxed Integer, switches on the variant, casts the stored objects to the types the chosen
 * composable takes, and calls it. For most variants the first int is a change mask: it gets its
 * lowest bit set and is normalised through updateChangedFlags, while the second int is forwarded
 * untouched. Variants 0, 1, 17 and 18 instead pass the first int as an index and mask the second
 * one.
 */
package ralvaLix;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import com.raldano.client.mobile.c2c.stepone.extraservices.cashondelivery.CashOnDeliveryModel;
import com.raldano.client.mobile.datasource.models.local.c2c.CostDetails;
import com.raldano.client.mobile.tools.tags.TestingTag;
import com.raldano.client.mobile.ui.addresses.common.components.cityselectioninputfieldcomponent.CitySelectionInputFieldComponentKt;
import com.raldano.client.mobile.ui.addresses.common.components.cityselectioninputfieldcomponent.LocationSelectionInputModel;
import com.raldano.client.mobile.ui.addresses.common.components.itemlocation.ItemLocationComponentKt;
import com.raldano.client.mobile.ui.addresses.common.components.itemlocation.ItemLocationModel;
import com.raldano.client.mobile.ui.authenticate.register.parttwo.components.codeinput.CodeInputComponentKt;
import com.raldano.client.mobile.ui.authenticate.register.parttwo.components.codeinput.CodeInputModel;
import com.raldano.client.mobile.ui.garbefen.common.extendperiodelement.ExtendPeriodElementKt;
import com.raldano.client.mobile.ui.garbefen.common.extendperiodelement.ExtensionState;
import com.raldano.client.mobile.ui.c2c.common.pickupdetailsemptystate.SuggestedAddressItemKt;
import com.raldano.client.mobile.ui.c2c.common.pickupdetailsemptystate.SuggestedAddressItemModel;
import com.raldano.client.mobile.ui.c2c.common.price.PriceComponentModel;
import com.raldano.client.mobile.ui.c2c.common.summarycostdetails.CostListContainerKt;
import com.raldano.client.mobile.ui.c2c.common.togglebutton.ToggleButtonKt;
import com.raldano.client.mobile.ui.c2c.common.togglebutton.ToggleButtonModel;
import com.raldano.client.mobile.ui.c2c.stepfour.billing.billingtype.BillingDataType;
import com.raldano.client.mobile.ui.c2c.stepfour.billing.billingtype.BillingDataTypeComponentKt;
import com.raldano.client.mobile.ui.c2c.stepone.dropofflocation.DropOffLocationKt;
import com.raldano.client.mobile.ui.c2c.stepone.dropofflocation.DropOffLocationModel;
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.cashondelivery.CashOnDeliveryKt;
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.checkpackageondelivery.CheckPackageOnDeliveryKt;
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.checkpackageondelivery.CheckPackageOnDeliveryModel;
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.insurance.ParcelInsuranceKt;
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.insurance.ParcelInsuranceModel;
import com.raldano.client.mobile.ui.c2c.stepthree.C2cStepThreeKt;
import com.raldano.client.mobile.ui.c2cinternational.C2CInternationalScreenKt;
import com.raldano.client.mobile.ui.c2cinternational.C2CInternationalViewModel;
import com.raldano.client.mobile.ui.common.compose.notificationpermissionsreminderbottomsheet.NotificationPermissionsReminderBottomSheetKt;
import com.raldano.client.mobile.ui.common.compose.selectioncontrol.SelectionControlKt;
import com.raldano.client.mobile.ui.common.compose.selectioncontrol.SelectionControlModel;
import com.raldano.client.mobile.ui.common.compose.textbutton.TextButtonKt;
import com.raldano.client.mobile.ui.common.compose.textbutton.TextButtonModel;
import com.raldano.client.mobile.ui.common.countdowntimer.CountdownTimerComponentKt;
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent;
import com.raldano.client.mobile.ui.common.customsnackbar.SnackbarComponentKt;
import com.raldano.client.mobile.ui.deliveryoptions.DeliveryOptionsScreenKt;
import com.raldano.client.mobile.ui.history.components.historytypeitem.HistoryTypeItemKt;
import com.raldano.client.mobile.ui.history.components.historytypeitem.HistoryTypeItemModel;
import com.raldano.client.mobile.ui.home.banners.DynamicBannerComponentKt;
import com.raldano.client.mobile.ui.home.banners.DynamicBannerModel;
import com.raldano.client.mobile.ui.selectlanguage.LanguageScreenKt;
import com.raldano.client.mobile.ui.selectlanguage.LanguageViewModel;
import com.raldano.client.mobile.ui.selectlanguage.components.LanguageItemKt;
import com.raldano.client.mobile.ui.selectlanguage.components.LanguageItemModel;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Implements Kotlin's two-argument function type, so an instance can be passed wherever a
 * (Composer, Int) body is expected. One class serves every variant, and the variant field picks
 * the target at call time.
 */
public final class ComposeContentLambda implements Function2 {
    /**
     * Chooses the branch in invoke. Values 0 through 28 each have their own case, and any other
     * value, such as 29 or -1, falls to the default branch, which calls DynamicBannerComponent.
     */
    public final int $variant;
    /**
     * First captured argument. Its real type depends on the variant: a DynamicBannerModel in the
     * default branch, a Modifier in case 27, a LazyLayoutItemProvider in case 0. The cast happens
     * only inside invoke, so a wrong type stored here fails there with a ClassCastException, not
     * at construction.
     */
    public final Object $value;
    /**
     * Second captured argument, whatever the field name says. Depending on the variant it holds a
     * callback, a model, a Modifier or a plain String. In cases 0 and 1 it holds a lazy-layout key
     * that is forwarded without a cast.
     */
    public final Object $onClick;
    /**
     * Third captured argument. It may hold a Modifier, a callback, a TestingTag, or, in case 1,
     * the item content lambda.
     */
    public final Object $$dirty1;
    /**
     * Holds the change mask for most variants. For variants 0, 1, 17 and 18 it holds an item index
     * instead, which is passed as a plain argument and never masked.
     */
    public final int $$changed;
    /**
     * For most variants this is passed unchanged as the last int argument. For variants 0, 1, 17
     * and 18 it is the change mask, which receives the lowest bit before the call.
     */
    public final int $$changed1;

    /**
     * General constructor for the variants that cast three stored objects. The parameter order
     * differs from the field order. For example, new ComposeContentLambda(6, model, 0, callback,
     * 24, modifier) gives variant 24, with value model, onClick callback, dirty1 modifier, changed
     * 6 and changed1 0.
     */
    public ComposeContentLambda(int changed, Object value, int changed1, Object onClick, int variant, Object dirty1) {
        this.$variant = variant;
        this.$value = value;
        this.$onClick = onClick;
        this.$$dirty1 = dirty1;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    /**
     * Fixes the variant to 0 and stores the index in the changed slot. invoke then forwards
     * provider, key, index and the extra object in that order and masks only changed1.
     */
    public ComposeContentLambda(LazyLayoutItemProvider provider, Object key, int index, Object dirty1, int changed1) {
        this.$variant = 0;
        this.$value = provider;
        this.$onClick = key;
        this.$$changed = index;
        this.$$dirty1 = dirty1;
        this.$$changed1 = changed1;
    }

    /**
     * Fixes the variant to 1. The pinned-item list goes into value and the content lambda into
     * dirty1. invoke casts the lambda back to Function2 before forwarding key, index, list and
     * content.
     */
    public ComposeContentLambda(Object key, int index, LazyLayoutPinnedItemList lazyLayoutPinnedItemList, Function2 content, int changed1) {
        this.$variant = 1;
        this.$onClick = key;
        this.$$changed = index;
        this.$value = lazyLayoutPinnedItemList;
        this.$$dirty1 = content;
        this.$$changed1 = changed1;
    }

    /**
     * Shared by the two delivery option rows, with the caller choosing the variant. The third
     * argument must match that variant: a Function0 for 17, a String reason for 18. Only variants
     * 17 and 18 cast the first slot to String, so a non-null text paired with any other variant
     * throws ClassCastException once invoke runs.
     */
    public ComposeContentLambda(String text, int index, Object onClick, TestingTag tag, int changed1, int variant) {
        this.$variant = variant;
        this.$value = text;
        this.$$changed = index;
        this.$onClick = onClick;
        this.$$dirty1 = tag;
        this.$$changed1 = changed1;
    }

    /**
     * Called by the runtime with the current Composer and a boxed Integer. The flags each branch
     * passes on are built from the captured ints, not from this argument.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Every case follows the same steps: cast the stored objects, cast the composer, call the
        // target. The casts follow the target's parameter order, so swapping two slots in a
        // constructor call changes which parameter each value lands in.
        switch (this.$variant) {
            default: {
                // Catch-all branch for any variant outside 0 to 28. The banner model comes from
                // value, the Function1 callback from onClick and the Modifier from dirty1.
                DynamicBannerModel dynamicBannerModel = (DynamicBannerModel)this.$value;
                Function1 function1 = (Function1)this.$onClick;
                Modifier modifier = (Modifier)this.$$dirty1;
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                // ORing with 1 sets the lowest bit of the mask, which the Compose runtime reads as
                // a request to recompose. The OR is idempotent: a mask of 6 becomes 7, and a mask
                // that is already 7 stays 7.
                DynamicBannerComponentKt.DynamicBannerComponent(dynamicBannerModel, function1, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return Unit.INSTANCE;
            }
            case 28: {
                // Screen-level call. The view model comes from value, and both callbacks are cast
                // to Function1 and forwarded in slot order.
                C2CInternationalViewModel viewModel = (C2CInternationalViewModel)this.$value;
                Function1 function1 = (Function1)this.$onClick;
                Function1 function12 = (Function1)this.$$dirty1;
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                C2CInternationalScreenKt.C2CInternationalScreen(viewModel, function1, function12, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return Unit.INSTANCE;
            }
            case 27: {
                // The third slot must hold a composable lambda, cast to Function2 and passed as
                // content. The Function0 from onClick is passed ahead of it.
                Modifier modifier = (Modifier)this.$value;
                Function0 function0 = (Function0)this.$onClick;
                Function2 function2 = (Function2)this.$$dirty1;
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).getClass();
                C2cStepThreeKt.CysafenSelectionComponent(modifier, function0, function2, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return Unit.INSTANCE;
            }
            case 26: {
                // Here the Modifier comes first, so the constructor must receive it in the value
                // slot, not the third slot as in cases 22 to 24.
                Modifier modifier = (Modifier)this.$value;
                ParcelInsuranceModel parcelInsuranceModel = (ParcelInsuranceModel)this.$onClick;
                Function0 function0 = (Function0)this.$$dirty1;
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                ParcelInsuranceKt.ParcelInsurance(modifier, parcelInsuranceModel, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return Unit.INSTANCE;
            }
            case 25: {
                // Same slot layout as case 26, but the callback must implement Function1, not
                // Function0.
                Modifier modifier = (Modifier)this.$value;
                HistoryTypeItemModel historyTypeItemModel = (HistoryTypeItemModel)this.$onClick;
                Function1 function1 = (Function1)this.$$dirty1;
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                HistoryTypeItemKt.HistoryTypeItem(modifier, historyTypeItemModel, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return Unit.INSTANCE;
            }
            case 24: {
                // Model in value, callback in onClick, Modifier in dirty1. The callback is cast to
                // Function1.
                CheckPackageOnDeliveryModel checkPackageOnDeliveryModel = (CheckPackageOnDeliveryModel)this.$value;
                Function1 function1 = (Function1)this.$onClick;
                Modifier modifier = (Modifier)this.$$dirty1;
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                CheckPackageOnDeliveryKt.CheckPackageOnDelivery(checkPackageOnDeliveryModel, function1, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return Unit.INSTANCE;
            }
            case 23: {
                // Same layout as cases 22 and 24, but the cast here requires Function0, while
                // those two cases require Function1.
                CashOnDeliveryModel cashOnDeliveryModel = (CashOnDeliveryModel)this.$value;
                Function0 function0 = (Function0)this.$onClick;
                Modifier modifier = (Modifier)this.$$dirty1;
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                CashOnDeliveryKt.CashOnDelivery(cashOnDeliveryModel, function0, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return Unit.INSTANCE;
            }
            case 22: {
                // Model in value, Function1 callback in onClick, Modifier in dirty1, the same
                // layout as case 24.
                DropOffLocationModel dropOffLocationModel = (DropOffLocationModel)this.$value;
                Function1 function1 = (Function1)this.$onClick;
                Modifier modifier = (Modifier)this.$$dirty1;
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                DropOffLocationKt.DropOffLocation(dropOffLocationModel, function1, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return Unit.INSTANCE;
            }
            case 21: {
                // Billing type in value, then the Modifier in the onClick slot and the Function1
                // callback in dirty1, matching the target's parameter order.
                BillingDataType billingDataType = (BillingDataType)this.$value;
                Modifier modifier = (Modifier)this.$onClick;
                Function1 function1 = (Function1)this.$$dirty1;
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                BillingDataTypeComponentKt.BillingDataTypeComponent(billingDataType, modifier, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return Unit.INSTANCE;
            }
            case 20: {
                // State object in value, Function0 in onClick, Modifier in dirty1.
                ExtensionState extensionState = (ExtensionState)this.$value;
                Function0 function0 = (Function0)this.$onClick;
                Modifier modifier = (Modifier)this.$$dirty1;
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                ExtendPeriodElementKt.ExtendPeriodElement(extensionState, function0, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return Unit.INSTANCE;
            }
            case 19: {
                // Forwards to the lifecycle library's LifecycleEventEffect, which runs the
                // Function0 when the given owner's lifecycle emits the given event.
                Lifecycle.Event event = (Lifecycle.Event)this.$value;
                LifecycleOwner lifecycleOwner = (LifecycleOwner)this.$onClick;
                Function0 function0 = (Function0)this.$$dirty1;
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                LifecycleEffectKt.LifecycleEventEffect(event, lifecycleOwner, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return Unit.INSTANCE;
            }
            case 18: {
                // Unlike the general branches, the index comes from changed and the mask from
                // changed1. Built with index 2 and changed1 0, the call receives index 2 and
                // updateChangedFlags(1).
                String text = (String)this.$value;
                String reason = (String)this.$onClick;
                TestingTag tag = (TestingTag)this.$$dirty1;
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                // The target takes only one flags argument, so changed1 carries the mask and no
                // trailing int follows.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1 | 1);
                DeliveryOptionsScreenKt.DisabledDeliveryOptionItem(text, this.$$changed, reason, tag, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 17: {
                // Same shape as case 18, except the third argument is cast to Function0 and passed
                // where case 18 passes the reason String.
                String text = (String)this.$value;
                Function0 function0 = (Function0)this.$onClick;
                TestingTag tag = (TestingTag)this.$$dirty1;
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1 | 1);
                DeliveryOptionsScreenKt.EnabledDeliveryOptionItem(text, this.$$changed, function0, tag, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 16: {
                // Model in value, Modifier in the onClick slot, Function1 callback in dirty1.
                ToggleButtonModel toggleButtonModel = (ToggleButtonModel)this.$value;
                Modifier modifier = (Modifier)this.$onClick;
                Function1 function1 = (Function1)this.$$dirty1;
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                float buttonWidth = ToggleButtonKt.TOGGLE_BUTTON_WIDTH;
                ToggleButtonKt.ToggleButton(toggleButtonModel, modifier, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return Unit.INSTANCE;
            }
            case 15: {
                // Modifier in value, snackbar content in onClick, a Function0 in dirty1.
                Modifier modifier = (Modifier)this.$value;
                CustomisedSnackbarContent customisedSnackbarContent = (CustomisedSnackbarContent)this.$onClick;
                Function0 function0 = (Function0)this.$$dirty1;
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                SnackbarComponentKt.SnackbarComponent(modifier, customisedSnackbarContent, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return Unit.INSTANCE;
            }
            case 14: {
                // Here the second slot holds a plain String label, cast directly to String and
                // passed between the price model and the Modifier.
                PriceComponentModel priceComponentModel = (PriceComponentModel)this.$value;
                String label = (String)this.$onClick;
                Modifier modifier = (Modifier)this.$$dirty1;
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).getClass();
                CostListContainerKt.CostRow(priceComponentModel, label, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return Unit.INSTANCE;
            }
            case 13: {
                // The callback comes first and the CostDetails object second, so value holds a
                // Function0 and onClick holds the data object.
                Function0 function0 = (Function0)this.$value;
                CostDetails costDetails = (CostDetails)this.$onClick;
                Modifier modifier = (Modifier)this.$$dirty1;
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                CostListContainerKt.CostListContainer(function0, costDetails, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return Unit.INSTANCE;
            }
            case 12: {
                // Modifier first, then the code input model and a Function1 callback, the same
                // layout as cases 3, 4, 5 and 10.
                Modifier modifier = (Modifier)this.$value;
                CodeInputModel codeInputModel = (CodeInputModel)this.$onClick;
                Function1 function1 = (Function1)this.$$dirty1;
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                CodeInputComponentKt.CodeInputComponent(modifier, codeInputModel, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return Unit.INSTANCE;
            }
            case 11: {
                // The Date comes from value, a Function0 from onClick, and the third slot must
                // implement Function4.
                Date date = (Date)this.$value;
                Function0 function0 = (Function0)this.$onClick;
                Function4 function4 = (Function4)this.$$dirty1;
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                CountdownTimerComponentKt.CountdownTimerComponent(date, function0, function4, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return Unit.INSTANCE;
            }
            case 10: {
                // Modifier, language item model, Function1 callback, in slot order.
                Modifier modifier = (Modifier)this.$value;
                LanguageItemModel languageItemModel = (LanguageItemModel)this.$onClick;
                Function1 function1 = (Function1)this.$$dirty1;
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                LanguageItemKt.LanguageItem(modifier, languageItemModel, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return Unit.INSTANCE;
            }
            case 9: {
                // Model in value, Modifier in the onClick slot, Function0 in dirty1.
                SuggestedAddressItemModel suggestedAddressItemModel = (SuggestedAddressItemModel)this.$value;
                Modifier modifier = (Modifier)this.$onClick;
                Function0 function0 = (Function0)this.$$dirty1;
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                SuggestedAddressItemKt.SuggestedAddressItem(suggestedAddressItemModel, modifier, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return Unit.INSTANCE;
            }
            case 8: {
                // Forwards to the Compose foundation's text context-menu toolbar provider, with a
                // Function1 from onClick and a Function2 content lambda from dirty1.
                Modifier modifier = (Modifier)this.$value;
                Function1 function1 = (Function1)this.$onClick;
                Function2 function2 = (Function2)this.$$dirty1;
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                AndroidTextContextMenuToolbarProvider_androidKt.ProvidePlatformTextContextMenuToolbar(modifier, function1, function2, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return Unit.INSTANCE;
            }
            case 7: {
                // Same slot layout as case 28: a view model in value and two Function1 callbacks.
                LanguageViewModel languageViewModel = (LanguageViewModel)this.$value;
                Function1 function1 = (Function1)this.$onClick;
                Function1 function12 = (Function1)this.$$dirty1;
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                LanguageScreenKt.LanguageScreen(languageViewModel, function1, function12, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return Unit.INSTANCE;
            }
            case 6: {
                // Model in value, Function0 in onClick, Modifier in dirty1.
                TextButtonModel textButtonModel = (TextButtonModel)this.$value;
                Function0 function0 = (Function0)this.$onClick;
                Modifier modifier = (Modifier)this.$$dirty1;
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                TextButtonKt.TextButton(textButtonModel, function0, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return Unit.INSTANCE;
            }
            case 5: {
                // Modifier, selection control model, Function1 callback, in slot order.
                Modifier modifier = (Modifier)this.$value;
                SelectionControlModel selectionControlModel = (SelectionControlModel)this.$onClick;
                Function1 function1 = (Function1)this.$$dirty1;
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                SelectionControlKt.SelectionControl(modifier, selectionControlModel, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return Unit.INSTANCE;
            }
            case 4: {
                // Modifier, item location model, Function1 callback, in slot order.
                Modifier modifier = (Modifier)this.$value;
                ItemLocationModel itemLocationModel = (ItemLocationModel)this.$onClick;
                Function1 function1 = (Function1)this.$$dirty1;
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                ItemLocationComponentKt.ItemLocationComponent(modifier, itemLocationModel, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return Unit.INSTANCE;
            }
            case 3: {
                // Modifier, location selection model, Function1 callback, in slot order.
                Modifier modifier = (Modifier)this.$value;
                LocationSelectionInputModel locationSelectionInputModel = (LocationSelectionInputModel)this.$onClick;
                Function1 function1 = (Function1)this.$$dirty1;
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                CitySelectionInputFieldComponentKt.CitySelectionInputFieldComponent(modifier, locationSelectionInputModel, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return Unit.INSTANCE;
            }
            case 2: {
                // Both callbacks have the same type, so swapping value and onClick in the
                // constructor would pass both casts and silently exchange the two behaviours.
                Function0 function0 = (Function0)this.$value;
                Function0 function02 = (Function0)this.$onClick;
                Modifier modifier = (Modifier)this.$$dirty1;
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                NotificationPermissionsReminderBottomSheetKt.NotificationPermissionsReminderBottomSheet(function0, function02, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return Unit.INSTANCE;
            }
            case 1: {
                // The key in onClick is forwarded as a plain Object with no cast. The index comes
                // from changed.
                LazyLayoutPinnedItemList lazyLayoutPinnedItemList = (LazyLayoutPinnedItemList)this.$value;
                Function2 function2 = (Function2)this.$$dirty1;
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                // The mask comes from changed1. With changed1 0, the call receives
                // updateChangedFlags(1).
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1 | 1);
                LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(this.$onClick, this.$$changed, lazyLayoutPinnedItemList, function2, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 0: {
                // Only the provider is cast. The key and the dirty1 object are forwarded as plain
                // Objects, and the index comes from changed.
                LazyLayoutItemProvider provider = (LazyLayoutItemProvider)this.$value;
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                // As in cases 1, 17 and 18, the mask comes from changed1 and is the only flags
                // argument passed.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1 | 1);
                LazyLayoutItemContentFactoryKt.a(provider, this.$onClick, this.$$changed, this.$$dirty1, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
