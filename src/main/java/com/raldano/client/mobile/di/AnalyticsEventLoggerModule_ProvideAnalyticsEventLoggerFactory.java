/*
 * Produces an AnalyticsEventLogger by asking AnalyticsEventLoggerModule to build one for a given
 * Activity. The module instance and an Activity provider are stored together. get() takes the
 * Activity the provider currently yields and passes both to the static
 * provideAnalyticsEventLogger, which calls the module method and rejects a null result.
 */
package com.raldano.client.mobile.di;

import android.app.Activity;

import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsEventLoggerModule_ProvideAnalyticsEventLoggerFactory implements Factory<AnalyticsEventLogger> {
  public final AnalyticsEventLoggerModule module;

  // This is an Activity, not an application Context, so each logger is built from whichever
  // Activity this provider yields when get() runs.
  public final Provider<Activity> activityProvider;

  public AnalyticsEventLoggerModule_ProvideAnalyticsEventLoggerFactory(
      AnalyticsEventLoggerModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AnalyticsEventLogger get() {
    return provideAnalyticsEventLogger(module, activityProvider.get());
  }

  public static AnalyticsEventLoggerModule_ProvideAnalyticsEventLoggerFactory create(
      AnalyticsEventLoggerModule module, Provider<Activity> activityProvider) {
    return new AnalyticsEventLoggerModule_ProvideAnalyticsEventLoggerFactory(module, activityProvider);
  }

  public static AnalyticsEventLogger provideAnalyticsEventLogger(AnalyticsEventLoggerModule instance,
      Activity activity) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null logger.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsEventLogger(activity));
  }
}
