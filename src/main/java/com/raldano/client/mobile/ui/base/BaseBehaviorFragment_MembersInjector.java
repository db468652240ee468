/*
 * Assigns the three injectable fields of a BaseBehaviorFragment from Dagger providers. The
 * constructor and create store one Provider per field. injectMembers calls get() on each provider
 * and hands the value to a matching static method, which writes straight into the fragment field.
 * Those static methods can also be called on their own with a value already in hand, without any
 * provider.
 */
package com.raldano.client.mobile.ui.base;

import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger;
import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ro.calmero.auth.EmagAuthenticator;

/**
 * The qualifier metadata is empty, so none of the three dependencies is requested under a
 * qualifier.
 */
@QualifierMetadata
@DaggerGenerated
public final class BaseBehaviorFragment_MembersInjector implements MembersInjector<BaseBehaviorFragment> {
  public final Provider<EmagAuthenticator> emagAuthenticatorProvider;

  public final Provider<FeedbackRequestListener> feedbackRequestListenerProvider;

  public final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  public BaseBehaviorFragment_MembersInjector(
      Provider<EmagAuthenticator> emagAuthenticatorProvider,
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider) {
    this.emagAuthenticatorProvider = emagAuthenticatorProvider;
    this.feedbackRequestListenerProvider = feedbackRequestListenerProvider;
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
  }

  public static MembersInjector<BaseBehaviorFragment> create(
      Provider<EmagAuthenticator> emagAuthenticatorProvider,
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider) {
    return new BaseBehaviorFragment_MembersInjector(emagAuthenticatorProvider, feedbackRequestListenerProvider, analyticsEventLoggerProvider);
  }

  @Override
  public void injectMembers(BaseBehaviorFragment instance) {
    // Every call asks each provider again, so whether two fragments share one instance depends on
    // how that type is bound, not on this class. The fields are filled in a fixed order:
    // authenticator, feedback listener, analytics logger.
    injectEmagAuthenticator(instance, emagAuthenticatorProvider.get());
    injectFeedbackRequestListener(instance, feedbackRequestListenerProvider.get());
    injectAnalyticsEventLogger(instance, analyticsEventLoggerProvider.get());
  }

  /**
   * The annotation names the exact field being written. The direct assignment only compiles
   * because that field is not private and can be reached from this package.
   */
  @InjectedFieldSignature("com.raldano.client.mobile.ui.base.BaseBehaviorFragment.emagAuthenticator")
  public static void injectEmagAuthenticator(BaseBehaviorFragment instance,
      EmagAuthenticator emagAuthenticator) {
    instance.emagAuthenticator = emagAuthenticator;
  }

  @InjectedFieldSignature("com.raldano.client.mobile.ui.base.BaseBehaviorFragment.feedbackRequestListener")
  public static void injectFeedbackRequestListener(BaseBehaviorFragment instance,
      FeedbackRequestListener feedbackRequestListener) {
    instance.feedbackRequestListener = feedbackRequestListener;
  }

  @InjectedFieldSignature("com.raldano.client.mobile.ui.base.BaseBehaviorFragment.analyticsEventLogger")
  public static void injectAnalyticsEventLogger(BaseBehaviorFragment instance,
      AnalyticsEventLogger analyticsEventLogger) {
    instance.analyticsEventLogger = analyticsEventLogger;
  }
}
