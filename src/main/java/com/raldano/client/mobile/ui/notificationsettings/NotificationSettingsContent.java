/*
 * Builds the composable content of the notification settings screen. On each composition it
 * fetches the fragment's view model and remembers callbacks bound to the compose view, the
 * feedback listener or the fragment. It passes the view model and these callbacks to
 * NotificationScreen. A callback is rebuilt only when the object it wraps is a different instance,
 * so recompositions with the same fragment reuse the same lambdas.
 */
package com.raldano.client.mobile.ui.notificationsettings;

import app.mitero.lambdas.PopBackStackAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.ComposeView;

import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import callbacks.FragmentAction;

/**
 * Compose invokes it as a two-argument function, passing the composer and an integer of change
 * flags. It holds the fragment and the view that the callbacks capture.
 */
public final class NotificationSettingsContent implements Function2 {
   public final NotificationSettingsFragment fragment;
   public final ComposeView composeView;

   public NotificationSettingsContent(NotificationSettingsFragment fragment, ComposeView composeView) {
      this.fragment = fragment;
      this.composeView = composeView;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // Runs the body unless the flags say the parameters are unchanged and the composer allows
      // skipping. When skipping, the else branch keeps the previous output.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-325810594, changed, -1, "com.raldano.client.mobile.ui.notificationsettings.NotificationSettingsFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (NotificationSettingsFragment.kt:32)");
         }

         NotificationSettingsFragment fragment = this.fragment;
         NotificationSettingsViewModel viewModel = (NotificationSettingsViewModel)fragment.viewModelLazy.getValue();
         ComposeView composeView = this.composeView;

         // Each callback is remembered and recreated only when its owner instance changes
         boolean composeViewChanged = composer.changedInstance(composeView);
         // rememberedValue reads slots by position, so these remember blocks must keep the same
         // order and count on every composition. Otherwise a value would be read from the wrong
         // slot and cast to the wrong type.
         Object composeViewAction = composer.rememberedValue();
         if (composeViewChanged || composeViewAction == Composer.Companion.getEmpty()) {
            composeViewAction = new PopBackStackAction(composeView, 6);
            composer.updateRememberedValue(composeViewAction);
         }
         Function0 onComposeViewAction = (Function0)composeViewAction;

         FeedbackRequestListener feedbackRequestListener = fragment.getFeedbackRequestListener();
         boolean listenerChanged = composer.changedInstance(feedbackRequestListener);
         Object loadingHandler = composer.rememberedValue();
         if (listenerChanged || loadingHandler == Composer.Companion.getEmpty()) {
            // Wraps the listener's handleLoading, which takes a boolean, as a one-argument
            // callback. The screen can then report loading state without knowing the listener's
            // type.
            NotificationSettingsFragment$onCreateView$1$1$1$2$1 newLoadingHandler = new NotificationSettingsFragment$onCreateView$1$1$1$2$1(1, feedbackRequestListener, FeedbackRequestListener.class, "handleLoading", "handleLoading(Z)V", 0);
            composer.updateRememberedValue(newLoadingHandler);
            loadingHandler = newLoadingHandler;
         }
         Function1 onLoading = (Function1)(KFunction)loadingHandler;

         boolean fragmentChangedForError = composer.changedInstance(fragment);
         Object errorHandler = composer.rememberedValue();
         if (fragmentChangedForError || errorHandler == Composer.Companion.getEmpty()) {
            // Binds the fragment's handleError, whose parameters are an AppException and a
            // Function0, so errors raised in the screen reach the fragment.
            NotificationSettingsFragment$onCreateView$1$1$1$3$1 newErrorHandler = new NotificationSettingsFragment$onCreateView$1$1$1$3$1(1, fragment, NotificationSettingsFragment.class, "handleError", "handleError(Lcom/raldano/client/mobile/datasource/models/local/exception/AppException;Lkotlin/jvm/functions/Function0;)V", 0);
            composer.updateRememberedValue(newErrorHandler);
            errorHandler = newErrorHandler;
         }
         Function1 onError = (Function1)errorHandler;

         boolean fragmentChangedForProperty = composer.changedInstance(fragment);
         Object userPropertySetter = composer.rememberedValue();
         if (fragmentChangedForProperty || userPropertySetter == Composer.Companion.getEmpty()) {
            // Binds setFirebaseUserProperty on the fragment so the screen can record a user
            // property.
            NotificationSettingsFragment$onCreateView$1$1$1$4$1 newUserPropertySetter = new NotificationSettingsFragment$onCreateView$1$1$1$4$1(1, fragment, NotificationSettingsFragment.class, "setFirebaseUserProperty", "setFirebaseUserProperty(Lcom/raldano/client/mobile/tools/analytics/firebase/FirebaseUserProperty;)V", 0);
            composer.updateRememberedValue(newUserPropertySetter);
            userPropertySetter = newUserPropertySetter;
         }
         Function1 onUserProperty = (Function1)(KFunction)userPropertySetter;

         boolean fragmentChangedForAction = composer.changedInstance(fragment);
         Object fragmentAction = composer.rememberedValue();
         if (fragmentChangedForAction || fragmentAction == Composer.Companion.getEmpty()) {
            fragmentAction = new FragmentAction(fragment, 10);
            composer.updateRememberedValue(fragmentAction);
         }

         // The view model is passed directly, while every action arrives as a remembered callback,
         // so NotificationScreen receives stable instances across recompositions.
         NotificationSettingsScreenKt.NotificationScreen(viewModel, onComposeViewAction, onLoading, onError, onUserProperty, (Function0)fragmentAction, composer, 0, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
