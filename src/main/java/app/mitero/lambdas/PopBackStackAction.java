/*
 * Pops the back stack of the navigation controller found from the captured compose view, and
 * serves as a no-argument callback.
 */
package app.mitero.lambdas;

import androidx.compose.ui.platform.ComposeView;
import androidx.navigation.ViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PopBackStackAction implements Function0 {
   public final int variant;
   public final ComposeView composeView;

   public PopBackStackAction(ComposeView composeView, int variant) {
      this.variant = variant;
      this.composeView = composeView;
   }

   @Override
   public final Object invoke() {
      // Every variant, including any value outside 0 to 5, runs the same pop, so the variant value
      // does not change the outcome.
      switch(this.variant) {
      case 0:
         // findNavController throws IllegalStateException when the view has no navigation
         // controller; the boolean that popBackStack returns is dropped, so an empty stack gives
         // the caller no signal.
         ViewKt.findNavController(this.composeView).popBackStack();
         return Unit.INSTANCE;
      case 1:
         ViewKt.findNavController(this.composeView).popBackStack();
         return Unit.INSTANCE;
      case 2:
         ViewKt.findNavController(this.composeView).popBackStack();
         return Unit.INSTANCE;
      case 3:
         ViewKt.findNavController(this.composeView).popBackStack();
         return Unit.INSTANCE;
      case 4:
         ViewKt.findNavController(this.composeView).popBackStack();
         return Unit.INSTANCE;
      case 5:
         ViewKt.findNavController(this.composeView).popBackStack();
         return Unit.INSTANCE;
      default:
         ViewKt.findNavController(this.composeView).popBackStack();
         return Unit.INSTANCE;
      }
   }
}
