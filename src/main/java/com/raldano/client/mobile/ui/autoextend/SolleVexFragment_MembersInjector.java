/*
 * Sets the fragment's injected fields from three providers. The two fields that
 * BaseComposeHostFragment declares go through that class's static setters, and the fragment's own
 * service field goes through injectFragmentResultListenerService. Each injectMembers call asks
 * every provider for a value, so whether instances are shared depends on how each provider is
 * scoped.
 */
package com.raldano.client.mobile.ui.autoextend;

import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService;
import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger;
import com.raldano.client.mobile.ui.base.BaseComposeHostFragment_MembersInjector;
import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SolleVexFragment_MembersInjector implements MembersInjector<SolleVexFragment> {
  /**
   * Providers are held rather than values, so nothing is resolved until injectMembers runs.
   */
  public final Provider<FeedbackRequestListener> feedbackRequestListenerProvider;

  public final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  public final Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider;

  public SolleVexFragment_MembersInjector(
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider) {
    this.feedbackRequestListenerProvider = feedbackRequestListenerProvider;
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
    this.fragmentResultListenerServiceProvider = fragmentResultListenerServiceProvider;
  }

  public static MembersInjector<SolleVexFragment> create(
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider) {
    return new SolleVexFragment_MembersInjector(feedbackRequestListenerProvider, analyticsEventLoggerProvider, fragmentResultListenerServiceProvider);
  }

  @Override
  public void injectMembers(SolleVexFragment instance) {
    // Inherited fields are set first through the base class's setters, then the subclass's own
    // field.
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, feedbackRequestListenerProvider.get());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLoggerProvider.get());
    injectFragmentResultListenerService(instance, fragmentResultListenerServiceProvider.get());
  }

  /**
   * Static setter that writes the field directly, so the field must stay visible to this package
   * and cannot be private.
   */
  @InjectedFieldSignature("com.raldano.client.mobile.ui.autoextend.SolleVexFragment.fragmentResultListenerService")
  public static void injectFragmentResultListenerService(SolleVexFragment instance,
      FragmentResultListenerService fragmentResultListenerService) {
    instance.fragmentResultListenerService = fragmentResultListenerService;
  }
}
