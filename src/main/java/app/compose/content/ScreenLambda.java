/*
 * Re-runs one of ten screen or component composables with arguments captured at construction,
 * chosen by classId. Each constructor either fixes the id or takes it from the caller, and spreads
 * its arguments over nine untyped slots and two int slots. invoke casts the slots back to the
 * types the chosen composable expects and calls it with the Composer it receives. All fields are
 * final, so every invocation repeats the same call with the same captured objects. Because the
 * slots are untyped, a constructor and its invoke case must agree on which slot holds which
 * argument, or the casts fail when invoke runs.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.lifecycle.ViewModel;

import com.raldano.client.mobile.c2c.stepone.extraservices.cashondelivery.CashOnDeliveryComponentKt;
import com.raldano.client.mobile.c2c.stepone.extraservices.cashondelivery.CashOnDeliveryEditModel;
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType;
import com.raldano.client.mobile.tools.tags.TestingTag;
import com.raldano.client.mobile.ui.addresses.AddressUiState;
import com.raldano.client.mobile.ui.addresses.AddressesScreenKt;
import com.raldano.client.mobile.ui.garbefen.c2c.DetailsAwbC2CScreenKt;
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.DetailsAwbCysafenScreenKt;
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.DetailsAwbCysafenViewModel;
import com.raldano.client.mobile.ui.garbefen.pickup.pudo.DetailsAwbPudoScreenKt;
import com.raldano.client.mobile.ui.garbefen.pickup.pudo.DetailsAwbPudoViewModel;
import com.raldano.client.mobile.ui.c2c.common.contactForm.CompanyFormModel;
import com.raldano.client.mobile.ui.c2c.common.contactForm.ContactFormKt;
import com.raldano.client.mobile.ui.c2c.common.contactForm.ContactFormModel;
import com.raldano.client.mobile.ui.c2c.common.scrollcoordinator.C2CScrollCoordinator;
import com.raldano.client.mobile.ui.c2c.root.C2CRootKt;
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialog.BottomSheetConfirmationDialogKt;
import com.raldano.client.mobile.ui.payment.compose.OrderPaymentScreenKt;
import com.raldano.client.mobile.ui.payment.compose.OrderPaymentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Restart lambda shared by several screens; classId selects the composable and
// each composable reads its captured arguments from its own subset of the slots.
public final class ScreenLambda implements Function2 {
    /**
     * Values 0 to 8 pick a case in invoke; every other value, including the 9 set by the bottom
     * sheet constructor, falls to the default case.
     */
    public final int classId;
    /**
     * The nine Object slots carry no fixed meaning: first is a Modifier for most ids but a view
     * model for 3, 7 and 8. Slot names do not follow argument positions, so each case passes the
     * slots in the order of its constructor's parameters, for instance ninth before seventh for
     * the bottom sheet.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    // Changed flags, or a plain int argument for the bottom sheet and delivery details
    public final int firstInt;
    // Default mask, or the changed flags for the bottom sheet and delivery details
    public final int secondInt;

    /**
     * Bottom sheet capture, classId 9, which invoke handles in its default case; firstInt is the
     * sheet's own int argument and secondInt the changed flags, with no default mask.
     */
    public ScreenLambda(Modifier first, int firstInt, String second, TestingTag third, String fourth, TestingTag fifth, String sixth, TestingTag ninth, Function0 seventh, Function1 eighth, int secondInt) {
        this.classId = 9;
        this.first = first;
        this.firstInt = firstInt;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.ninth = ninth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.secondInt = secondInt;
    }

    /**
     * Cash on delivery capture, classId 4; the parameters keep the order CashOnDeliveryComponent
     * takes, so seventh, ninth and fifth hold the three no-argument callbacks between the content
     * lambdas and the scroll coordinator.
     */
    public ScreenLambda(Modifier first, CashOnDeliveryEditModel second, Function2 third, Function2 fourth, Function0 seventh, Function0 ninth, Function0 fifth, C2CScrollCoordinator eighth, Function0 sixth, int firstInt, int secondInt) {
        this.classId = 4;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.seventh = seventh;
        this.ninth = ninth;
        this.fifth = fifth;
        this.eighth = eighth;
        this.sixth = sixth;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Root flow capture, classId 6: a modifier, a DeliveryType and seven callbacks in the order
     * C2CRoot takes them, followed by the changed flags and the default mask.
     */
    public ScreenLambda(Modifier first, DeliveryType second, Function1 third, Function1 fourth, Function1 fifth, Function0 seventh, Function0 ninth, Function1 sixth, Function1 eighth, int firstInt, int secondInt) {
        this.classId = 6;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.seventh = seventh;
        this.ninth = ninth;
        this.sixth = sixth;
        this.eighth = eighth;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Addresses capture, classId 2; the parameter order is the order AddressesScreenContent
     * receives the slots in, so seventh comes right after the state and ninth sits between third
     * and fourth.
     */
    public ScreenLambda(Modifier first, AddressUiState second, Function0 seventh, Function1 third, Function0 ninth, Function1 fourth, Function1 fifth, Function1 sixth, Function0 eighth, int firstInt, int secondInt) {
        this.classId = 2;
        this.first = first;
        this.second = second;
        this.seventh = seventh;
        this.third = third;
        this.ninth = ninth;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.eighth = eighth;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Shared by the two step-three forms: invoke handles only classId 0, where second must be a
     * ContactFormModel, and 1, where it must be a CompanyFormModel. The id is not checked here;
     * any other id makes invoke cast these slots to unrelated types.
     */
    public ScreenLambda(Modifier first, Object second, Function2 third, Function2 fourth, FocusManager fifth, SoftwareKeyboardController sixth, Function0 seventh, C2CScrollCoordinator eighth, Function0 ninth, int firstInt, int secondInt, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Delivery details capture, classId 5: the slots hold only strings and testing tags, firstInt
     * is a plain int passed as the fifth parameter, and secondInt carries the changed flags.
     */
    public ScreenLambda(Modifier first, String second, String third, String fourth, int firstInt, String fifth, TestingTag sixth, TestingTag seventh, TestingTag ninth, TestingTag eighth, int secondInt) {
        this.classId = 5;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.firstInt = firstInt;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.ninth = ninth;
        this.eighth = eighth;
        this.secondInt = secondInt;
    }

    /**
     * classId must be 7 with a DetailsAwbCysafenViewModel or 8 with a DetailsAwbPudoViewModel;
     * invoke casts first to the type for that id. The parameter order, with seventh second,
     * matches both screen calls.
     */
    public ScreenLambda(ViewModel first, Function0 seventh, Function1 second, Function1 third, Function1 fourth, Function1 fifth, Function3 sixth, Function1 ninth, Function1 eighth, int firstInt, int secondInt, int classId) {
        this.classId = classId;
        // Stored as a plain ViewModel; only the cast in case 7 or 8 checks the concrete type, so a
        // mismatch surfaces as a ClassCastException when invoke runs, not here.
        this.first = first;
        this.seventh = seventh;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.ninth = ninth;
        this.eighth = eighth;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Order payment capture, classId 3: the view model goes into first, so this case has no
     * Modifier slot, and seventh holds the only no-argument callback.
     */
    public ScreenLambda(OrderPaymentViewModel first, Function1 second, Function1 third, Function0 seventh, Function1 fourth, Function1 fifth, Function1 sixth, Function1 ninth, Function1 eighth, int firstInt, int secondInt) {
        this.classId = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.seventh = seventh;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.ninth = ninth;
        this.eighth = eighth;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // Every case casts the slots it uses, sets bit 0 of the captured changed flags, calls one
        // composable and returns Unit; only case 5 and the default case take their flags from
        // secondInt, all others from firstInt.
        switch (this.classId) {
            case 0: {
                // A slot holding the wrong type for this id throws ClassCastException here, before
                // the form composable runs.
                Modifier first = (Modifier) this.first;
                ContactFormModel second = (ContactFormModel) this.second;
                Function2 third = (Function2) this.third;
                Function2 fourth = (Function2) this.fourth;
                FocusManager fifth = (FocusManager) this.fifth;
                SoftwareKeyboardController sixth = (SoftwareKeyboardController) this.sixth;
                Function0 seventh = (Function0) this.seventh;
                C2CScrollCoordinator eighth = (C2CScrollCoordinator) this.eighth;
                Function0 ninth = (Function0) this.ninth;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Worked value: firstInt 4 becomes 4 | 1 = 5 and is passed through
                // updateChangedFlags; a firstInt of 5 is unchanged by the OR.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                // secondInt is the default mask and passes through untouched, unlike the changed
                // flags.
                ContactFormKt.ContactFormStepThree(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, composer, updateChangedFlags, this.secondInt);
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier first = (Modifier) this.first;
                // Same slot layout as case 0; only the model type differs, which is why one
                // constructor serves both.
                CompanyFormModel second = (CompanyFormModel) this.second;
                Function2 third = (Function2) this.third;
                Function2 fourth = (Function2) this.fourth;
                FocusManager fifth = (FocusManager) this.fifth;
                SoftwareKeyboardController sixth = (SoftwareKeyboardController) this.sixth;
                Function0 seventh = (Function0) this.seventh;
                C2CScrollCoordinator eighth = (C2CScrollCoordinator) this.eighth;
                Function0 ninth = (Function0) this.ninth;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                ContactFormKt.CompanyFormStepThree(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, composer, updateChangedFlags, this.secondInt);
                return Unit.INSTANCE;
            }
            case 2: {
                Modifier first = (Modifier) this.first;
                // For the addresses capture, second holds the screen state, and the casts below
                // follow the constructor's parameter order.
                AddressUiState second = (AddressUiState) this.second;
                Function0 seventh = (Function0) this.seventh;
                Function1 third = (Function1) this.third;
                Function0 ninth = (Function0) this.ninth;
                Function1 fourth = (Function1) this.fourth;
                Function1 fifth = (Function1) this.fifth;
                Function1 sixth = (Function1) this.sixth;
                Function0 eighth = (Function0) this.eighth;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                AddressesScreenKt.AddressesScreenContent(first, second, seventh, third, ninth, fourth, fifth, sixth, eighth, composer, updateChangedFlags, this.secondInt);
                return Unit.INSTANCE;
            }
            case 3: {
                // No Modifier here: first holds the payment view model, and every other slot
                // except seventh is a one-argument callback.
                OrderPaymentViewModel first = (OrderPaymentViewModel) this.first;
                Function1 second = (Function1) this.second;
                Function1 third = (Function1) this.third;
                Function0 seventh = (Function0) this.seventh;
                Function1 fourth = (Function1) this.fourth;
                Function1 fifth = (Function1) this.fifth;
                Function1 sixth = (Function1) this.sixth;
                Function1 ninth = (Function1) this.ninth;
                Function1 eighth = (Function1) this.eighth;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                // Arguments follow the constructor's order, so seventh lands fourth in the call.
                OrderPaymentScreenKt.OrderPaymentScreen(first, second, third, seventh, fourth, fifth, sixth, ninth, eighth, composer, updateChangedFlags, this.secondInt);
                return Unit.INSTANCE;
            }
            case 4: {
                Modifier first = (Modifier) this.first;
                CashOnDeliveryEditModel second = (CashOnDeliveryEditModel) this.second;
                Function2 third = (Function2) this.third;
                Function2 fourth = (Function2) this.fourth;
                Function0 seventh = (Function0) this.seventh;
                Function0 ninth = (Function0) this.ninth;
                Function0 fifth = (Function0) this.fifth;
                C2CScrollCoordinator eighth = (C2CScrollCoordinator) this.eighth;
                Function0 sixth = (Function0) this.sixth;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                // The callee receives seventh, ninth and fifth in a row, matching the cash on
                // delivery constructor.
                CashOnDeliveryComponentKt.CashOnDeliveryComponent(first, second, third, fourth, seventh, ninth, fifth, eighth, sixth, composer, updateChangedFlags, this.secondInt);
                return Unit.INSTANCE;
            }
            case 5: {
                Modifier first = (Modifier) this.first;
                String second = (String) this.second;
                String third = (String) this.third;
                String fourth = (String) this.fourth;
                String fifth = (String) this.fifth;
                TestingTag sixth = (TestingTag) this.sixth;
                TestingTag seventh = (TestingTag) this.seventh;
                TestingTag ninth = (TestingTag) this.ninth;
                TestingTag eighth = (TestingTag) this.eighth;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Here secondInt holds the changed flags; for example, 8 becomes 9.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
                // firstInt is an ordinary int argument passed fifth, and no default mask follows
                // the flags.
                DetailsAwbC2CScreenKt.DeliveryDetailsElement(first, second, third, fourth, this.firstInt, fifth, sixth, seventh, ninth, eighth, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                Modifier first = (Modifier) this.first;
                DeliveryType second = (DeliveryType) this.second;
                Function1 third = (Function1) this.third;
                Function1 fourth = (Function1) this.fourth;
                Function1 fifth = (Function1) this.fifth;
                Function0 seventh = (Function0) this.seventh;
                Function0 ninth = (Function0) this.ninth;
                Function1 sixth = (Function1) this.sixth;
                Function1 eighth = (Function1) this.eighth;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Flags 0 become 1, so even a capture with no changed bits sets bit 0 for this
                // run.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                // seventh and ninth, both no-argument callbacks, go between fifth and sixth,
                // matching the constructor.
                C2CRootKt.C2CRoot(first, second, third, fourth, fifth, seventh, ninth, sixth, eighth, composer, updateChangedFlags, this.secondInt);
                return Unit.INSTANCE;
            }
            case 7: {
                // The cast checks the view model stored by the constructor, which accepts any
                // ViewModel.
                DetailsAwbCysafenViewModel first = (DetailsAwbCysafenViewModel) this.first;
                Function0 seventh = (Function0) this.seventh;
                Function1 second = (Function1) this.second;
                Function1 third = (Function1) this.third;
                Function1 fourth = (Function1) this.fourth;
                Function1 fifth = (Function1) this.fifth;
                Function3 sixth = (Function3) this.sixth;
                Function1 ninth = (Function1) this.ninth;
                Function1 eighth = (Function1) this.eighth;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                DetailsAwbCysafenScreenKt.DetailsAwbCysafenScreen(first, seventh, second, third, fourth, fifth, sixth, ninth, eighth, composer, updateChangedFlags, this.secondInt);
                return Unit.INSTANCE;
            }
            case 8: {
                // Same slot layout as case 7; only the view model type and the screen called
                // differ.
                DetailsAwbPudoViewModel first = (DetailsAwbPudoViewModel) this.first;
                Function0 seventh = (Function0) this.seventh;
                Function1 second = (Function1) this.second;
                Function1 third = (Function1) this.third;
                Function1 fourth = (Function1) this.fourth;
                Function1 fifth = (Function1) this.fifth;
                Function3 sixth = (Function3) this.sixth;
                Function1 ninth = (Function1) this.ninth;
                Function1 eighth = (Function1) this.eighth;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                DetailsAwbPudoScreenKt.DetailsAwbPudoScreen(first, seventh, second, third, fourth, fifth, sixth, ninth, eighth, composer, updateChangedFlags, this.secondInt);
                return Unit.INSTANCE;
            }
            // Reached for the bottom sheet capture, whose id 9 has no case of its own.
            default: {
                Modifier first = (Modifier) this.first;
                String second = (String) this.second;
                TestingTag third = (TestingTag) this.third;
                String fourth = (String) this.fourth;
                TestingTag fifth = (TestingTag) this.fifth;
                String sixth = (String) this.sixth;
                TestingTag ninth = (TestingTag) this.ninth;
                Function0 seventh = (Function0) this.seventh;
                Function1 eighth = (Function1) this.eighth;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
                // firstInt, a plain int, is the second argument; ninth precedes seventh and
                // eighth, as in the bottom sheet constructor.
                BottomSheetConfirmationDialogKt.BottomSheetConfirmationComponent(first, this.firstInt, second, third, fourth, fifth, sixth, ninth, seventh, eighth, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
