/*
 * Sets a SettingsFragment's injected fields from three providers: two fields declared on the base
 * compose host fragment and the fragment's own oneTrustManager. injectMembers reads each provider
 * once per call and assigns the values in a fixed order, base fields first. create builds the
 * injector from providers, and the static injectOneTrustManager lets the one field be set on its
 * own.
 */
package com.raldano.client.mobile.ui.settings;

import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger;
import com.raldano.client.mobile.ui.base.BaseComposeHostFragment_MembersInjector;
import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener;
import com.raldano.client.mobile.ui.common.onetrust.OneTrustManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  public final Provider<FeedbackRequestListener> feedbackRequestListenerProvider;

  public final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  public final Provider<OneTrustManager> oneTrustManagerProvider;

  public SettingsFragment_MembersInjector(
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<OneTrustManager> oneTrustManagerProvider) {
    this.feedbackRequestListenerProvider = feedbackRequestListenerProvider;
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
    this.oneTrustManagerProvider = oneTrustManagerProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<OneTrustManager> oneTrustManagerProvider) {
    return new SettingsFragment_MembersInjector(feedbackRequestListenerProvider, analyticsEventLoggerProvider, oneTrustManagerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Base-class fields are set through the base class's own injector methods so that their
    // assignment stays defined in one place.
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, feedbackRequestListenerProvider.get());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLoggerProvider.get());
    // Set last; the fragment's own field is filled only after both base fields are in place.
    injectOneTrustManager(instance, oneTrustManagerProvider.get());
  }

  /**
   * The signature string names the exact field written, so renaming that field also needs this
   * annotation to match.
   */
  @InjectedFieldSignature("com.raldano.client.mobile.ui.settings.SettingsFragment.oneTrustManager")
  public static void injectOneTrustManager(SettingsFragment instance, OneTrustManager oneTrustManager) {
    instance.oneTrustManager = oneTrustManager;
  }
}
