/*
 * Stores the arguments of one of thirteen Compose functions in a single two-argument Kotlin
 * function object, and replays that call when the object is invoked. Each constructor fixes
 * screenIndex and spreads its arguments over seven untyped slots, param1 to param7, in an order
 * that differs per screen. When invoke runs with a Composer, it switches on screenIndex and casts
 * the slots back to the parameter types of the matching composable. It then calls that composable
 * with the stored changed and default masks. The slot order a constructor writes and the order its
 * switch case reads must stay in step, or the casts fail at run time.
 */
package app.reducers.legacy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.navigation.NavController;

import com.google.maps.android.compose.clustering.ClusteringKt;
import com.raldano.client.mobile.tools.tags.TestingTag;
import com.raldano.client.mobile.ui.addresses.AddressesScreenKt;
import com.raldano.client.mobile.ui.addresses.AddressesViewModel;
import com.raldano.client.mobile.ui.addresses.common.components.countyselection.CountySelectionScreenKt;
import com.raldano.client.mobile.ui.addresses.common.components.countyselection.CountySelectionViewModel;
import com.raldano.client.mobile.ui.authenticate.register.parttwo.RegisterPartTwoScreenKt;
import com.raldano.client.mobile.ui.authenticate.register.parttwo.RegisterPartTwoViewModel;
import com.raldano.client.mobile.ui.billing.business.BillingBusinessScreenKt;
import com.raldano.client.mobile.ui.billing.business.BillingBusinessViewModel;
import com.raldano.client.mobile.ui.billing.tabs.BillingDataTabsScreenKt;
import com.raldano.client.mobile.ui.billing.tabs.BillingDataTabsViewModel;
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.details.ExtraServiceDetailsKt;
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.insurance.ParcelInsuranceEditModel;
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.insurance.ParcelInsuranceKt;
import com.raldano.client.mobile.ui.c2c.thankyou.C2CThankYouScreenKt;
import com.raldano.client.mobile.ui.c2c.thankyou.C2CThankYouViewModel;
import com.raldano.client.mobile.ui.common.compose.info.InfoElementKt;
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel;
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentMethodKt;
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentMethodsError;
import com.raldano.client.mobile.ui.home.awbcards.AwbCardCommonContentKt;
import com.raldano.client.mobile.ui.mycards.MyCardsScreenKt;
import com.raldano.client.mobile.ui.mycards.MyCardsUiState;

import java.util.Collection;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Implementing Function2 lets a holder of a plain Function2 call this object with a Composer and
 * an Integer, and every path returns Unit.INSTANCE.
 */
public final class ScreenContentLambda implements Function2 {

    /**
     * Chooses the switch case in invoke. The typed constructors set a fixed value of 0 to 4, 6 to
     * 8 or 10 to 12, and the shared constructor copies the caller's i3. Index 12, and any value
     * without its own case, runs the InfoElement branch.
     */
    public final int screenIndex;

    /**
     * Every constructor stores its first argument here, and every branch of invoke passes it back
     * as the first argument, so this is the one slot whose position never changes.
     */
    public final Object param1;

    /**
     * Slots param2 to param7 mean different things per screen. For example, param2 is the third
     * String for index 7 but the view model for index 2, so a slot's meaning comes only from the
     * constructor that set screenIndex.
     */
    public final Object param2;

    /**
     * Holds a Function0 in every case except 4, 7, 10 and the default branch, where it carries a
     * Function3, a TestingTag, a Function1 and a TestingTag respectively.
     */
    public final Object param3;

    public final Object param4;

    public final Object param5;

    public final Object param6;

    public final Object param7;

    /**
     * Caller's changed mask, which is adjusted in invoke before each call rather than passed on
     * raw.
     */
    public final int changedBits;

    /**
     * Default mask, forwarded unchanged as the last argument of every call.
     */
    public final int defaultBits;

    /**
     * Index 7, read by the AwbNumberContent branch. The three strings go to param1, param7 and
     * param2, and invoke reads those slots in that same order, so str, str2 and str3 arrive as the
     * first, second and third arguments.
     */
    public ScreenContentLambda(String str, String str2, String str3, Function1 function1, Modifier modifier, TestingTag testingTag, TestingTag testingTag2, int i, int i2) {
        this.screenIndex = 7;
        this.param1 = str;
        this.param7 = str2;
        this.param2 = str3;
        this.param6 = function1;
        this.param5 = modifier;
        this.param4 = testingTag;
        this.param3 = testingTag2;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    /**
     * Index 6, for ParcelInsuranceComponent. The three Function0 callbacks land in param3, param5
     * and param4, and invoke reads those slots in that order as the fifth to seventh arguments,
     * keeping function0, function02 and function03 in sequence.
     */
    public ScreenContentLambda(Modifier modifier, ParcelInsuranceEditModel parcelInsuranceEditModel, Function1 function1, Function1 function12, Function0 function0, Function0 function02, Function0 function03, int i, int i2) {
        this.screenIndex = 6;
        this.param1 = modifier;
        this.param2 = parcelInsuranceEditModel;
        this.param6 = function1;
        this.param7 = function12;
        this.param3 = function0;
        this.param5 = function02;
        this.param4 = function03;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    /**
     * Index 1, for PaymentMethod. The two Modifiers are kept apart: the first goes in param1 and
     * the second in param4, and invoke passes them as the first and last of the seven arguments.
     */
    public ScreenContentLambda(Modifier modifier, List list, PaymentMethodsError paymentMethodsError, Function1 function1, Function2 function2, Function0 function0, Modifier modifier2, int i, int i2) {
        this.screenIndex = 1;
        this.param1 = modifier;
        this.param7 = list;
        this.param2 = paymentMethodsError;
        this.param6 = function1;
        this.param5 = function2;
        this.param3 = function0;
        this.param4 = modifier2;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    /**
     * Index 2, for CountySelectionScreen. This is the only constructor that fills param1 to param7
     * in argument order, so its branch reads the slots in plain numeric order.
     */
    public ScreenContentLambda(Modifier modifier, CountySelectionViewModel countySelectionViewModel, Function0 function0, Function0 function02, Function2 function2, Function1 function1, Function1 function12, int i, int i2) {
        this.screenIndex = 2;
        this.param1 = modifier;
        this.param2 = countySelectionViewModel;
        this.param3 = function0;
        this.param4 = function02;
        this.param5 = function2;
        this.param6 = function1;
        this.param7 = function12;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    /**
     * Index 0, for AddressesScreen. The Function3 goes to param4 and the third Function1 to
     * param2, and the branch casts those slots back to exactly these types.
     */
    public ScreenContentLambda(AddressesViewModel addressesViewModel, Function1 function1, Function1 function12, Function2 function2, Function3 function3, Function1 function13, Function0 function0, int i, int i2) {
        this.screenIndex = 0;
        this.param1 = addressesViewModel;
        this.param6 = function1;
        this.param7 = function12;
        this.param5 = function2;
        this.param4 = function3;
        this.param2 = function13;
        this.param3 = function0;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    /**
     * Index 3, for RegisterPartTwoScreen. The two Function0 arguments sit in param3 and param4 and
     * are passed as the third and seventh arguments.
     */
    public ScreenContentLambda(RegisterPartTwoViewModel registerPartTwoViewModel, Function1 function1, Function0 function0, Function1 function12, Function1 function13, Function1 function14, Function0 function02, int i, int i2) {
        this.screenIndex = 3;
        this.param1 = registerPartTwoViewModel;
        this.param6 = function1;
        this.param3 = function0;
        this.param7 = function12;
        this.param2 = function13;
        this.param5 = function14;
        this.param4 = function02;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    /**
     * Index 4, for the Clustering call of the maps Compose library. The collection of items is
     * param1, and the two Function3 arguments go to param4 and param3, which are read back in that
     * order as the sixth and seventh arguments.
     */
    public ScreenContentLambda(Collection collection, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function3 function3, Function3 function32, int i, int i2) {
        this.screenIndex = 4;
        this.param1 = collection;
        this.param6 = function1;
        this.param7 = function12;
        this.param2 = function13;
        this.param5 = function14;
        this.param4 = function3;
        this.param3 = function32;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    // Shared by the screens whose index is passed in explicitly (e.g. 5 and 9)
    public ScreenContentLambda(Object obj, Object obj2, Object obj3, Object obj4, Function0 function0, Function function, Function function2, int i, int i2, int i3) {
        // The index comes from i3 and is not checked, so the caller must pick the branch whose
        // casts fit the values. For 5, obj and obj2 must be Modifiers, obj3 a String and obj4 a
        // TestingTag. For 9, obj must be a BillingBusinessViewModel and obj2 to obj4 Function1
        // values. A mismatch surfaces only as a ClassCastException inside invoke.
        this.screenIndex = i3;
        this.param1 = obj;
        this.param6 = obj2;
        this.param7 = obj3;
        this.param2 = obj4;
        this.param3 = function0;
        this.param5 = function;
        this.param4 = function2;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    /**
     * Index 8, for C2CThankYouScreen. The two Function0 arguments occupy param3 and param5, and
     * the four Function1 arguments occupy param6, param7, param2 and param4, matching the order
     * the branch reads them.
     */
    public ScreenContentLambda(C2CThankYouViewModel c2CThankYouViewModel, Function0 function0, Function0 function02, Function1 function1, Function1 function12, Function1 function13, Function1 function14, int i, int i2) {
        this.screenIndex = 8;
        this.param1 = c2CThankYouViewModel;
        this.param3 = function0;
        this.param5 = function02;
        this.param6 = function1;
        this.param7 = function12;
        this.param2 = function13;
        this.param4 = function14;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    /**
     * Index 10, for BillingDataTabsScreen. The view model goes to param5 rather than param2, and
     * the branch passes it second, right after the NavController in param1.
     */
    public ScreenContentLambda(NavController navController, BillingDataTabsViewModel billingDataTabsViewModel, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, int i, int i2) {
        this.screenIndex = 10;
        this.param1 = navController;
        this.param5 = billingDataTabsViewModel;
        this.param6 = function1;
        this.param7 = function12;
        this.param2 = function13;
        this.param4 = function14;
        this.param3 = function15;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    /**
     * Index 11, for MyCardsScreenContent. The three Function0 callbacks go to param3, param5 and
     * param4, and the two Function1 callbacks to param6 and param7.
     */
    public ScreenContentLambda(Modifier modifier, MyCardsUiState myCardsUiState, Function0 function0, Function0 function02, Function1 function1, Function0 function03, Function1 function12, int i, int i2) {
        this.screenIndex = 11;
        this.param1 = modifier;
        this.param2 = myCardsUiState;
        this.param3 = function0;
        this.param5 = function02;
        this.param6 = function1;
        this.param4 = function03;
        this.param7 = function12;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    /**
     * Index 12, which has no case of its own and is served by the default branch calling
     * InfoElement. The Modifier is the second argument and is stored in param6.
     */
    public ScreenContentLambda(InfoElementModel infoElementModel, Modifier modifier, AnnotatedString annotatedString, AnnotatedString annotatedString2, TestingTag testingTag, TestingTag testingTag2, Function2 function2, int i, int i2) {
        this.screenIndex = 12;
        this.param1 = infoElementModel;
        this.param6 = modifier;
        this.param7 = annotatedString;
        this.param2 = annotatedString2;
        this.param4 = testingTag;
        this.param3 = testingTag2;
        this.param5 = function2;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    /**
     * Expects the Composer as obj and an Integer as obj2. obj2 is unboxed but its value is not
     * used, and a null obj2 makes that unboxing throw a NullPointerException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts the slots to the parameter types its constructor stored, so a wrong slot
        // or type fails here with a ClassCastException rather than at construction.
        switch (this.screenIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // changedBits | 1 sets the lowest bit before updateChangedFlags adjusts the mask.
                // For example, a changedBits of 4 is passed on as updateChangedFlags(5), while
                // defaultBits goes through untouched.
                AddressesScreenKt.AddressesScreen(
                        (AddressesViewModel) this.param1,
                        (Function1) this.param6, (Function1) this.param7, (Function2) this.param5, (Function3) this.param4,
                        (Function1) this.param2, (Function0) this.param3, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                // Function2 must return an object, so each branch returns the Kotlin Unit
                // singleton.
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                PaymentMethodKt.PaymentMethod(
                        (Modifier) this.param1, (List) this.param7, (PaymentMethodsError) this.param2, (Function1) this.param6,
                        (Function2) this.param5, (Function0) this.param3, (Modifier) this.param4, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CountySelectionScreenKt.CountySelectionScreen(
                        (Modifier) this.param1, (CountySelectionViewModel) this.param2, (Function0) this.param3, (Function0) this.param4,
                        (Function2) this.param5, (Function1) this.param6, (Function1) this.param7, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                RegisterPartTwoScreenKt.RegisterPartTwoScreen(
                        (RegisterPartTwoViewModel) this.param1, (Function1) this.param6, (Function0) this.param3, (Function1) this.param7,
                        (Function1) this.param2, (Function1) this.param5, (Function0) this.param4, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1),
                        this.defaultBits);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ClusteringKt.Clustering((Collection) this.param1, (Function1) this.param6, (Function1) this.param7, (Function1) this.param2,
                        (Function1) this.param5, (Function3) this.param4, (Function3) this.param3, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Reads the shared-constructor layout for index 5: param1 and param6 as the two
                // Modifiers, param7 as the String, param2 as the TestingTag, then param3, param5
                // and param4 as the Function0 and two Function2 callbacks.
                ExtraServiceDetailsKt.ExtraServiceDetailsComponent(
                        (Modifier) this.param1, (Modifier) this.param6, (String) this.param7, (TestingTag) this.param2,
                        (Function0) this.param3, (Function2) this.param5, (Function2) this.param4, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ParcelInsuranceKt.ParcelInsuranceComponent(
                        (Modifier) this.param1, (ParcelInsuranceEditModel) this.param2, (Function1) this.param6,
                        (Function1) this.param7, (Function0) this.param3, (Function0) this.param5, (Function0) this.param4,
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                AwbCardCommonContentKt.AwbNumberContent(
                        (String) this.param1, (String) this.param7, (String) this.param2, (Function1) this.param6,
                        (Modifier) this.param5, (TestingTag) this.param4, (TestingTag) this.param3, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                C2CThankYouScreenKt.C2CThankYouScreen(
                        (C2CThankYouViewModel) this.param1, (Function0) this.param3, (Function0) this.param5,
                        (Function1) this.param6, (Function1) this.param7, (Function1) this.param2, (Function1) this.param4, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Reads the same shared layout as case 5, but here param6, param7, param2, param5
                // and param4 are all cast to Function1. This means the raw Function arguments
                // given to the shared constructor must be one-argument functions for index 9.
                BillingBusinessScreenKt.BillingBusinessScreen(
                        (BillingBusinessViewModel) this.param1, (Function1) this.param6, (Function1) this.param7,
                        (Function1) this.param2, (Function0) this.param3, (Function1) this.param5, (Function1) this.param4, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The NavController and view model come from param1 and param5, and the five
                // Function1 callbacks come from param6, param7, param2, param4 and param3, in
                // constructor order.
                BillingDataTabsScreenKt.BillingDataTabsScreen(
                        (NavController) this.param1, (BillingDataTabsViewModel) this.param5,
                        (Function1) this.param6, (Function1) this.param7, (Function1) this.param2, (Function1) this.param4,
                        (Function1) this.param3, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1),
                        this.defaultBits);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                MyCardsScreenKt.MyCardsScreenContent(
                        (Modifier) this.param1, (MyCardsUiState) this.param2, (Function0) this.param3, (Function0) this.param5,
                        (Function1) this.param6, (Function0) this.param4, (Function1) this.param7, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            }
            // Handles index 12 and any index with no case above, and always treats the slots as
            // InfoElement arguments.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                InfoElementKt.InfoElement(
                        (InfoElementModel) this.param1, (Modifier) this.param6, (AnnotatedString) this.param7,
                        (AnnotatedString) this.param2, (TestingTag) this.param4, (TestingTag) this.param3,
                        (Function2) this.param5, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            }
        }
    }
}
