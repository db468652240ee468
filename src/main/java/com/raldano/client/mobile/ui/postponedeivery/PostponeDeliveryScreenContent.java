/*
 * Compose content for the fragment's screen, called with a composer and change flags. When the
 * body must run, it builds five callbacks and passes them to PostponeDeliveryScreen. Each callback
 * is cached in its own slot through rememberedValue and is rebuilt only when the fragment or
 * feedback listener instance changes, so recompositions pass the same lambda objects. The slots
 * are read in a fixed order, so adding, removing or reordering a remember block shifts every later
 * slot.
 */
package com.raldano.client.mobile.ui.postponedeivery;

import app.ui.screenactions.NavigateBackAction;
import app.ui.screenactions.PostponeDeliveryCallback;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class PostponeDeliveryScreenContent implements Function2 {
   public final PostponeDeliveryFragment fragment;

   public PostponeDeliveryScreenContent(PostponeDeliveryFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // (changed & 3) != 2 tells whether inputs may have changed; when it is false the composer
      // may skip, and the else branch jumps to the group end.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            // Tracing runs only while a trace is active, and this start must pair with the
            // traceEventEnd below.
            ComposerKt.traceEventStart(-1102724422, changed, -1, "com.raldano.client.mobile.ui.postponedeivery.PostponeDeliveryFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (PostponeDeliveryFragment.kt:27)");
         }

         PostponeDeliveryFragment fragment = this.fragment;
         boolean changedInstance = composer.changedInstance(fragment);
         Object remembered = composer.rememberedValue();
         // Empty means this slot was never filled (first composition); a different fragment
         // instance also forces a new callback.
         if (changedInstance || remembered == Composer.Companion.getEmpty()) {
            remembered = new NavigateBackAction(fragment, 0);
            composer.updateRememberedValue(remembered);
         }

         Function0 firstAction = (Function0)remembered;
         // The listener is read on every pass, and the slot is keyed on it, so a new listener
         // yields a new bound reference.
         FeedbackRequestListener feedbackRequestListener = fragment.getFeedbackRequestListener();
         changedInstance = composer.changedInstance(feedbackRequestListener);
         remembered = composer.rememberedValue();
         if (changedInstance || remembered == Composer.Companion.getEmpty()) {
            remembered = new PostponeDeliveryFragment$onCreateView$1$1$1$2$1(1, feedbackRequestListener, FeedbackRequestListener.class, "handleLoading", "handleLoading(Z)V", 0);
            composer.updateRememberedValue(remembered);
         }

         // The remembered object is a function reference to
         // FeedbackRequestListener.handleLoading(boolean), used as a one-argument function.
         Function1 handleLoading = (Function1)((KFunction)remembered);
         changedInstance = composer.changedInstance(fragment);
         remembered = composer.rememberedValue();
         if (changedInstance || remembered == Composer.Companion.getEmpty()) {
            // The int argument tells the two PostponeDeliveryCallback instances apart, and each
            // has its own remembered slot.
            remembered = new PostponeDeliveryCallback(fragment, 0);
            composer.updateRememberedValue(remembered);
         }

         Function1 firstCallback = (Function1)remembered;
         changedInstance = composer.changedInstance(fragment);
         remembered = composer.rememberedValue();
         if (changedInstance || remembered == Composer.Companion.getEmpty()) {
            remembered = new PostponeDeliveryCallback(fragment, 1);
            composer.updateRememberedValue(remembered);
         }

         Function1 secondCallback = (Function1)remembered;
         changedInstance = composer.changedInstance(fragment);
         remembered = composer.rememberedValue();
         if (changedInstance || remembered == Composer.Companion.getEmpty()) {
            remembered = new NavigateBackAction(fragment, 1);
            composer.updateRememberedValue(remembered);
         }

         // The trailing 1 is the defaults mask marking the first (null) parameter to take its
         // default, and the 0 before it passes no change flags.
         PostponeDeliveryScreenKt.PostponeDeliveryScreen(null, firstAction, handleLoading, firstCallback, secondCallback, (Function0)remembered, composer, 0, 1);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      // Function2 must return a value, so Unit stands for "no result".
      return Unit.INSTANCE;
   }
}
