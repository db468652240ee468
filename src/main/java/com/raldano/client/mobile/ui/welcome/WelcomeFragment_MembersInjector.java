/*
 * Fills a WelcomeFragment's injected fields from three providers. The feedback listener and the
 * analytics logger are fields declared on the shared compose host base, so they are set through
 * that base's injector. The authenticator is a field of WelcomeFragment itself and is written
 * directly.
 */
package com.raldano.client.mobile.ui.welcome;

import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger;
import com.raldano.client.mobile.ui.base.BaseComposeHostFragment_MembersInjector;
import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import ro.calmero.auth.EmagAuthenticator;

@QualifierMetadata
@DaggerGenerated
public final class WelcomeFragment_MembersInjector implements MembersInjector<WelcomeFragment> {
  /**
   * Feeds a field of the base class, not of WelcomeFragment.
   */
  public final Provider<FeedbackRequestListener> feedbackRequestListenerProvider;

  public final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  public final Provider<EmagAuthenticator> emagAuthenticatorProvider;

  public WelcomeFragment_MembersInjector(
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<EmagAuthenticator> emagAuthenticatorProvider) {
    this.feedbackRequestListenerProvider = feedbackRequestListenerProvider;
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
    this.emagAuthenticatorProvider = emagAuthenticatorProvider;
  }

  public static MembersInjector<WelcomeFragment> create(
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<EmagAuthenticator> emagAuthenticatorProvider) {
    return new WelcomeFragment_MembersInjector(feedbackRequestListenerProvider, analyticsEventLoggerProvider, emagAuthenticatorProvider);
  }

  /**
   * Each call resolves all three providers again. The base-class fields are set before the
   * fragment's own field.
   */
  @Override
  public void injectMembers(WelcomeFragment instance) {
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, feedbackRequestListenerProvider.get());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLoggerProvider.get());
    injectEmagAuthenticator(instance, emagAuthenticatorProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-private and keep the name given in the
   * signature annotation.
   */
  @InjectedFieldSignature("com.raldano.client.mobile.ui.welcome.WelcomeFragment.emagAuthenticator")
  public static void injectEmagAuthenticator(WelcomeFragment instance,
      EmagAuthenticator emagAuthenticator) {
    instance.emagAuthenticator = emagAuthenticator;
  }
}
