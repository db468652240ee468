/*
 * Holds the full argument list of one of three Compose screens so that the same screen call can be
 * repeated later as a two-argument function taking a Composer and an Integer. Each constructor
 * stores a fixed tag in kind and spreads its arguments over shared slots: the Object fields,
 * callback, the two Function1 listeners and the three int masks. invoke switches on kind, casts
 * each slot back to the type its constructor stored, adjusts the two changed masks and calls the
 * matching screen with the Composer it received. A slot's meaning holds only together with kind,
 * so a constructor and its invoke branch must be changed together.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.raldano.client.mobile.tools.tags.TestingTag;
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment.ExtendCysafenTimePaymentScreenKt;
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment.ExtendCysafenTimePaymentViewModel;
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.C2CFormBottomContainerKt;
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.C2CFormBottomContainerModel;
import com.raldano.client.mobile.ui.deliveryoptions.DeliveryOptionsScreenKt;
import com.raldano.client.mobile.ui.deliveryoptions.DeliveryOptionsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implements the raw Function2, so invoke takes and returns Object; callers must pass a Composer
 * first and an Integer second, or the casts in invoke throw ClassCastException.
 */
public final class ScreenContentLambda implements Function2 {

    /**
     * The meaning of each Object slot depends on kind. For example, seventh holds a TestingTag for
     * kind 0, an onCysafenTerm Function1 for kind 1 and an onCardSelected Function1 for kind 2.
     */
    public final Object first;
    public final Object second;
    /**
     * callback is the one slot already typed Function0; it holds onButtonClick, onBack or onCancel
     * depending on kind, and each branch forwards it without a cast.
     */
    public final Function0 callback;

    public final Object third;

    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public final Object seventh;

    public final Object eighth;
    public final Object ninth;

    /**
     * firstListener and secondListener are typed Function1 and need no cast; kind 0 forwards them
     * as onGooglePayReady and onPaymentResult, kind 1 as onPickupHours and onPickupDays, kind 2 as
     * onTermSelected and onDurationSelected.
     */
    public final Function1 firstListener;
    public final Function1 secondListener;
    /**
     * changedFlags and changedFlags2 are the two changed masks given to the constructor; invoke
     * passes both through updateChangedFlags before each call, and only the first gets its lowest
     * bit set first.
     */
    public final int changedFlags;
    public final int changedFlags2;
    /**
     * flags is the defaults mask and reaches the screen unchanged in every branch.
     */
    public final int flags;

    // discriminator: 0=C2C, 1=DeliveryOptions, 2=ExtendCysafenTimePayment
    public final int kind;

    // ---------- C2C ----------
    public ScreenContentLambda(
            Modifier modifier,
            C2CFormBottomContainerModel containerModel,
            Function0 onButtonClick,
            String buttonText,
            TestingTag tag,
            String infoLabel,
            String infoValue,
            Integer iconRes,
            String priceLabel,
            TextStyle style,
            Function1 onGooglePayReady,
            Function1 onPaymentResult,
            int changed,
            int changed1,
            int defaults
    ) {
        this.kind = 0;

        this.first = modifier;
        this.second = containerModel;
        this.callback = onButtonClick;
        this.third = buttonText;
        // tag goes into seventh and iconRes into eighth, not into slots
        // that follow the parameter order. invoke reads them back from those same slots.
        this.seventh = tag;
        this.fourth = infoLabel;
        this.fifth = infoValue;
        this.eighth = iconRes;
        this.sixth = priceLabel;
        this.ninth = style;
        this.firstListener = onGooglePayReady;
        this.secondListener = onPaymentResult;

        this.changedFlags = changed;
        this.changedFlags2 = changed1;
        this.flags = defaults;
    }

    // ---------- DeliveryOptions ----------
    public ScreenContentLambda(
            DeliveryOptionsViewModel vm,
            Function0 onBack,
            Function1 onPickupHours,
            Function1 onPickupDays,
            Function1 onOptionSelected,
            Function0 onSign,
            Function1 onChangeDelivery,
            Function1 onChangeCysafen,
            Function0 onOpenDelivery,
            Function1 onCysafenTerm,
            Function1 onMerchantRemove,
            Function1 onClientRemove,
            int changed,
            int changed1,
            int defaults
    ) {
        this.kind = 1;

        // For kind 1, first holds the view model where kinds 0 and 2 keep a Modifier, and second
        // holds onOptionSelected rather than a model, since this screen takes no Modifier
        // parameter.
        this.first = vm;
        this.callback = onBack;
        this.firstListener = onPickupHours;
        this.secondListener = onPickupDays;
        this.second = onOptionSelected;
        this.third = onSign;
        this.fourth = onChangeDelivery;
        this.fifth = onChangeCysafen;
        this.sixth = onOpenDelivery;
        this.seventh = onCysafenTerm;
        this.eighth = onMerchantRemove;
        this.ninth = onClientRemove;

        this.changedFlags = changed;
        this.changedFlags2 = changed1;
        this.flags = defaults;
    }

    // ---------- ExtendCysafenTimePayment ----------
    public ScreenContentLambda(
            Modifier modifier,
            ExtendCysafenTimePaymentViewModel vm,
            Function0 onCancel,
            Function0 onContinue,
            Function0 onItemClick,
            Function0 onDoneClick,
            Function1 onTermSelected,
            Function1 onDurationSelected,
            Function0 onDismiss,
            Function1 onCardSelected,
            Function1 onPaymentResult,
            Function1 onPickerResult,
            int changed,
            int changed1,
            int defaults
    ) {
        this.kind = 2;

        this.first = modifier;
        this.second = vm;
        this.callback = onCancel;
        this.third = onContinue;
        this.fourth = onItemClick;
        this.fifth = onDoneClick;
        this.firstListener = onTermSelected;
        this.secondListener = onDurationSelected;
        this.sixth = onDismiss;
        this.seventh = onCardSelected;
        this.eighth = onPaymentResult;
        this.ninth = onPickerResult;

        this.changedFlags = changed;
        this.changedFlags2 = changed1;
        this.flags = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kinds 0 and 1 are matched exactly; every other value, not only 2, falls to default and
        // is read with the ExtendCysafenTimePayment layout, so a new kind needs its own case
        // placed before default.
        switch (kind) {
            case 0: {
                Modifier modifier = (Modifier) first;
                C2CFormBottomContainerModel containerModel = (C2CFormBottomContainerModel) second;

                String buttonText = (String) third;
                // seventh and eighth are read here because the C2C constructor stored tag and
                // iconRes there; passing tag fifth and iconRes eighth below restores the screen's
                // parameter order.
                TestingTag tag = (TestingTag) seventh;
                String infoLabel = (String) fourth;
                String infoValue = (String) fifth;
                // iconRes is cast to Integer, not unboxed to int, so a null stored by the
                // constructor reaches the screen as null.
                Integer iconRes = (Integer) eighth;
                String priceLabel = (String) sixth;
                TextStyle style = (TextStyle) ninth;

                Function1 onGooglePayReady = firstListener;
                Function1 onPaymentResult = secondListener;

                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();

                // ORing 1 sets bit 0 of the stored mask before updateChangedFlags; a stored 0b110
                // becomes 0b111, while the second mask goes through without that bit.
                int k = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                int l = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);

                C2CFormBottomContainerKt.C2CFormBottomContainer(
                        modifier,
                        containerModel,
                        callback,
                        buttonText,
                        tag,
                        infoLabel,
                        infoValue,
                        iconRes,
                        priceLabel,
                        style,
                        onGooglePayReady,
                        onPaymentResult,
                        composer,
                        k,
                        l,
                        flags
                );
                // Function2 must return an Object, so Unit.INSTANCE is returned after the screen
                // call; the screen's own result is not used.
                return Unit.INSTANCE;
            }

            case 1: {
                DeliveryOptionsViewModel vm = (DeliveryOptionsViewModel) first;

                Function1 onOptionSelected = (Function1) second;
                Function0 onSign = (Function0) third;
                Function1 onChangeDelivery = (Function1) fourth;
                Function1 onChangeCysafen = (Function1) fifth;
                Function0 onOpenDelivery = (Function0) sixth;
                Function1 onCysafenTerm = (Function1) seventh;
                Function1 onMerchantRemove = (Function1) eighth;
                Function1 onClientRemove = (Function1) ninth;

                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();

                // Same mask adjustment as the C2C branch, with bit 0 set only on the first mask.
                int k = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                int l = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);

                // callback, firstListener and secondListener go straight from their fields into
                // positions two to four, matching onBack, onPickupHours and onPickupDays in the
                // kind 1 constructor.
                DeliveryOptionsScreenKt.DeliveryOptionsScreen(
                        vm,
                        callback,
                        firstListener,
                        secondListener,
                        onOptionSelected,
                        onSign,
                        onChangeDelivery,
                        onChangeCysafen,
                        onOpenDelivery,
                        onCysafenTerm,
                        onMerchantRemove,
                        onClientRemove,
                        composer,
                        k,
                        l,
                        flags
                );
                return Unit.INSTANCE;
            }

            default: {
                Modifier modifier = (Modifier) first;
                ExtendCysafenTimePaymentViewModel vm = (ExtendCysafenTimePaymentViewModel) second;

                // onCancel comes from callback rather than an Object slot because the kind 2
                // constructor stored it there.
                Function0 onCancel = callback;
                Function0 onContinue = (Function0) third;
                Function0 onItemClick = (Function0) fourth;
                Function0 onDoneClick = (Function0) fifth;
                Function0 onDismiss = (Function0) sixth;
                Function1 onCardSelected = (Function1) seventh;
                Function1 onPaymentResult = (Function1) eighth;
                Function1 onPickerResult = (Function1) ninth;

                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();

                // Same mask adjustment as the other branches before the screen call.
                int k = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                int l = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);

                // Argument order mirrors the kind 2 constructor's parameters, with firstListener
                // and secondListener in positions seven and eight for onTermSelected and
                // onDurationSelected.
                ExtendCysafenTimePaymentScreenKt.ExtendCysafenTimePaymentScreen(
                        modifier,
                        vm,
                        onCancel,
                        onContinue,
                        onItemClick,
                        onDoneClick,
                        firstListener,
                        secondListener,
                        onDismiss,
                        onCardSelected,
                        onPaymentResult,
                        onPickerResult,
                        composer,
                        k,
                        l,
                        flags
                );
                // Returns Unit.INSTANCE like the other branches, so every kind yields the same
                // result object.
                return Unit.INSTANCE;
            }
        }
    }
}
