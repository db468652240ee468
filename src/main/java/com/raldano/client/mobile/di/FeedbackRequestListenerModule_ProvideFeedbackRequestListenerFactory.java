/*
 * Provides a FeedbackRequestListener built from the current Activity through
 * FeedbackRequestListenerModule.provideFeedbackRequestListener. The Activity comes from an
 * injected provider on each get, and the module's result is checked for null.
 */
package com.raldano.client.mobile.di;

import android.app.Activity;

import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope metadata leaves this binding unscoped, so each injection can produce a new
 * listener from whichever Activity the provider yields.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedbackRequestListenerModule_ProvideFeedbackRequestListenerFactory implements Factory<FeedbackRequestListener> {
  public final FeedbackRequestListenerModule module;

  /**
   * The Activity dependency carries no qualifier, so any Activity binding in the graph satisfies
   * it.
   */
  public final Provider<Activity> activityProvider;

  public FeedbackRequestListenerModule_ProvideFeedbackRequestListenerFactory(
      FeedbackRequestListenerModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FeedbackRequestListener get() {
    // The Activity is resolved on every call and passed straight to the module.
    return provideFeedbackRequestListener(module, activityProvider.get());
  }

  public static FeedbackRequestListenerModule_ProvideFeedbackRequestListenerFactory create(
      FeedbackRequestListenerModule module, Provider<Activity> activityProvider) {
    return new FeedbackRequestListenerModule_ProvideFeedbackRequestListenerFactory(module, activityProvider);
  }

  public static FeedbackRequestListener provideFeedbackRequestListener(
      FeedbackRequestListenerModule module, Activity activity) {
    // A null listener from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideFeedbackRequestListener(activity));
  }
}
