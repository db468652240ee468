/*
 * Holds the arguments of one composable call and replays that call when Compose invokes it with a
 * composer, so the composable can run again with the values it was last given. Six constructors,
 * told apart by their parameter types, each set a fixed variant that picks the target: the account
 * voucher content, the first registration screen, the individual billing form, a generic
 * composable lambda, the pickup details screen, or the business billing form. The nine object
 * slots are shared by every variant and are named by slot, not by the target's parameter position.
 * invoke casts the slots back to the types that its variant's constructor stored and forwards them
 * with updated changed flags.
 */
package app.mitero.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.raldano.client.mobile.ui.mitero.AccountVoucherScreenKt;
import com.raldano.client.mobile.ui.mitero.AccountVoucherUiState;
import com.raldano.client.mobile.ui.authenticate.register.partone.RegisterPartOneScreenKt;
import com.raldano.client.mobile.ui.authenticate.register.partone.RegisterPartOneUiState;
import com.raldano.client.mobile.ui.garbefen.pickup.pudo.DetailsAwbPudoScreenKt;
import com.raldano.client.mobile.ui.garbefen.pickup.pudo.model.DetailsAwbPudoUIState;
import com.raldano.client.mobile.ui.billing.business.BillingBusinessScreenKt;
import com.raldano.client.mobile.ui.billing.business.BillingBusinessUiState;
import com.raldano.client.mobile.ui.c2c.stepfour.billing.IndividualBillingFormModel;
import com.raldano.client.mobile.ui.c2c.stepfour.billing.NewBillingDataComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
   // Selects which composable the captured values are passed to
   public final int variant;
   /**
    * Slots first through ninth hold whatever the chosen constructor stored, and a slot's type
    * differs between variants: for example first is a Modifier in variant 1 but an
    * AccountVoucherUiState in variant 0.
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
   /**
    * Changed bitmask captured from the original call; invoke sets its lowest bit either before or
    * after updateChangedFlags, depending on the variant.
    */
   public final int changedFlags;

   /**
    * Variant 1: stores the registration screen arguments, which invoke passes back in this same
    * parameter order.
    */
   public ScreenContentLambda(Modifier first, RegisterPartOneUiState fifth, Function0 second, Function0 third, Function0 fourth, Function1 eighth, Function1 ninth, Function1 sixth, Function1 seventh, int changedFlags) {
      this.variant = 1;
      this.first = first;
      this.fifth = fifth;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.eighth = eighth;
      this.ninth = ninth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.changedFlags = changedFlags;
   }

   /**
    * Variant 3: a composable lambda plus its eight arguments, kept as plain objects with no casts.
    */
   public ScreenContentLambda(ComposableLambdaImpl first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth, int changedFlags) {
      this.variant = 3;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.eighth = eighth;
      this.ninth = ninth;
      this.changedFlags = changedFlags;
   }

   /**
    * Variant 4: pickup details screen arguments; the modifier is kept in slot seventh, not first.
    */
   public ScreenContentLambda(DetailsAwbPudoUIState first, Function0 second, Function0 third, Function1 eighth, Function1 ninth, Function0 fourth, Modifier seventh, Function0 fifth, Function0 sixth, int changedFlags) {
      this.variant = 4;
      this.first = first;
      this.second = second;
      this.third = third;
      this.eighth = eighth;
      this.ninth = ninth;
      this.fourth = fourth;
      this.seventh = seventh;
      this.fifth = fifth;
      this.sixth = sixth;
      this.changedFlags = changedFlags;
   }

   /**
    * Variant 0: account voucher content arguments; the two one-argument callbacks go into slots
    * eighth and ninth, while the five no-argument callbacks fill third through seventh.
    */
   public ScreenContentLambda(AccountVoucherUiState first, Function0 second, Function1 eighth, Function1 ninth, Function0 third, Function0 fourth, Function0 fifth, Function0 sixth, Function0 seventh, int changedFlags) {
      this.variant = 0;
      this.first = first;
      this.second = second;
      this.eighth = eighth;
      this.ninth = ninth;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.changedFlags = changedFlags;
   }

   /**
    * Variant 5, served by the default branch of invoke: business billing form arguments, with the
    * focus manager and keyboard controller in slots fourth and fifth.
    */
   public ScreenContentLambda(Modifier first, BillingBusinessUiState third, FocusManager fourth, SoftwareKeyboardController fifth, Function2 sixth, Function2 seventh, Function1 eighth, Function1 ninth, Function0 second, int changedFlags) {
      this.variant = 5;
      this.first = first;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.eighth = eighth;
      this.ninth = ninth;
      this.second = second;
      this.changedFlags = changedFlags;
   }

   /**
    * Variant 2: individual billing form arguments; here the focus manager and keyboard controller
    * sit in slots sixth and seventh instead.
    */
   public ScreenContentLambda(Modifier first, IndividualBillingFormModel third, Function2 fourth, Function2 fifth, Function1 eighth, Function0 second, Function1 ninth, FocusManager sixth, SoftwareKeyboardController seventh, int changedFlags) {
      this.variant = 2;
      this.first = first;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.eighth = eighth;
      this.second = second;
      this.ninth = ninth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      // Only the constructors set variant, always to a value from 0 to 5, so each case's casts
      // match what its constructor stored; a null slot passes through its cast unchanged.
      switch(this.variant) {
      case 0: {
         AccountVoucherUiState first = (AccountVoucherUiState)this.first;
         Function0 second = (Function0)this.second;
         Function1 eighth = (Function1)this.eighth;
         Function1 ninth = (Function1)this.ninth;
         Function0 third = (Function0)this.third;
         Function0 fourth = (Function0)this.fourth;
         Function0 fifth = (Function0)this.fifth;
         Function0 sixth = (Function0)this.sixth;
         Function0 seventh = (Function0)this.seventh;
         Composer composer = (Composer)o;
         // Sets the lowest bit of the captured flags before updateChangedFlags; for example
         // captured flags 6 become updateChangedFlags(7).
         AccountVoucherScreenKt.Content(first, second, eighth, ninth, third, fourth, fifth, sixth, seventh, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
         return Unit.INSTANCE;
      }
      case 1: {
         Modifier first = (Modifier)this.first;
         RegisterPartOneUiState fifth = (RegisterPartOneUiState)this.fifth;
         Function0 second = (Function0)this.second;
         Function0 third = (Function0)this.third;
         Function0 fourth = (Function0)this.fourth;
         Function1 eighth = (Function1)this.eighth;
         Function1 ninth = (Function1)this.ninth;
         Function1 sixth = (Function1)this.sixth;
         Function1 seventh = (Function1)this.seventh;
         Composer composer = (Composer)o;
         // The state from slot fifth is passed second, right after the modifier, matching the
         // constructor's order.
         RegisterPartOneScreenKt.RegisterPartOneScreen(first, fifth, second, third, fourth, eighth, ninth, sixth, seventh, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
         return Unit.INSTANCE;
      }
      case 2: {
         Modifier first = (Modifier)this.first;
         IndividualBillingFormModel third = (IndividualBillingFormModel)this.third;
         Function2 fourth = (Function2)this.fourth;
         Function2 fifth = (Function2)this.fifth;
         Function1 eighth = (Function1)this.eighth;
         Function0 second = (Function0)this.second;
         Function1 ninth = (Function1)this.ninth;
         FocusManager sixth = (FocusManager)this.sixth;
         SoftwareKeyboardController seventh = (SoftwareKeyboardController)this.seventh;
         Composer composer = (Composer)o;
         NewBillingDataComponentKt.NewIndividualBillingForm(first, third, fourth, fifth, eighth, second, ninth, sixth, seventh, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
         return Unit.INSTANCE;
      }
      case 3: {
         ComposableLambdaImpl lambda = (ComposableLambdaImpl)this.first;
         Composer composer = (Composer)o;
         // Unlike the other cases, the lowest bit is set after updateChangedFlags: captured flags
         // 6 give updateChangedFlags(6) | 1 here but updateChangedFlags(7) elsewhere.
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags) | 1;
         // The slots are forwarded in order from second to ninth, so the lambda itself is never
         // one of its own arguments.
         lambda.invoke(this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.eighth, this.ninth, composer, flags);
         return Unit.INSTANCE;
      }
      case 4: {
         DetailsAwbPudoUIState first = (DetailsAwbPudoUIState)this.first;
         Function0 second = (Function0)this.second;
         Function0 third = (Function0)this.third;
         Function1 eighth = (Function1)this.eighth;
         Function1 ninth = (Function1)this.ninth;
         Function0 fourth = (Function0)this.fourth;
         Modifier seventh = (Modifier)this.seventh;
         Function0 fifth = (Function0)this.fifth;
         Function0 sixth = (Function0)this.sixth;
         Composer composer = (Composer)o;
         // Forwards in the constructor's order, so the modifier from slot seventh lands as the
         // seventh argument.
         DetailsAwbPudoScreenKt.DetailsAwbPudoScreen(first, second, third, eighth, ninth, fourth, seventh, fifth, sixth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
         return Unit.INSTANCE;
      }
      // Reached by variant 5, the only value the constructors set that has no case of its own.
      default: {
         Modifier first = (Modifier)this.first;
         BillingBusinessUiState third = (BillingBusinessUiState)this.third;
         FocusManager fourth = (FocusManager)this.fourth;
         SoftwareKeyboardController fifth = (SoftwareKeyboardController)this.fifth;
         Function2 sixth = (Function2)this.sixth;
         Function2 seventh = (Function2)this.seventh;
         Function1 eighth = (Function1)this.eighth;
         Function1 ninth = (Function1)this.ninth;
         Function0 second = (Function0)this.second;
         Composer composer = (Composer)o;
         // Slot second, holding the no-argument callback, is passed last to match the
         // constructor's order.
         BillingBusinessScreenKt.formContent(first, third, fourth, fifth, sixth, seventh, eighth, ninth, second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
         return Unit.INSTANCE;
      }
      }
   }
}
