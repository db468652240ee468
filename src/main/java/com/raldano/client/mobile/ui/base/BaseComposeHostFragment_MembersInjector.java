/*
 * Sets the feedback listener and analytics logger fields of a BaseComposeHostFragment from two
 * Providers saved at construction. injectMembers draws one value from each Provider per call and
 * routes it through a static setter for that field. The setters are public and static, so other
 * code can fill one field directly without going through a Provider.
 */
package com.raldano.client.mobile.ui.base;

import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger;
import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseComposeHostFragment_MembersInjector implements MembersInjector<BaseComposeHostFragment> {
  /**
   * Both Provider fields are final and are read again on every injectMembers call, so repeated
   * injection may hand out different instances.
   */
  public final Provider<FeedbackRequestListener> feedbackRequestListenerProvider;

  public final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  public BaseComposeHostFragment_MembersInjector(
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider) {
    this.feedbackRequestListenerProvider = feedbackRequestListenerProvider;
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
  }

  public static MembersInjector<BaseComposeHostFragment> create(
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider) {
    return new BaseComposeHostFragment_MembersInjector(feedbackRequestListenerProvider, analyticsEventLoggerProvider);
  }

  @Override
  public void injectMembers(BaseComposeHostFragment instance) {
    // The listener is set first and the logger second; an exception from the second Provider
    // leaves the first field already assigned.
    injectFeedbackRequestListener(instance, feedbackRequestListenerProvider.get());
    injectAnalyticsEventLogger(instance, analyticsEventLoggerProvider.get());
  }

  @InjectedFieldSignature("com.raldano.client.mobile.ui.base.BaseComposeHostFragment.analyticsEventLogger")
  public static void injectAnalyticsEventLogger(BaseComposeHostFragment instance,
      AnalyticsEventLogger analyticsEventLogger) {
    instance.analyticsEventLogger = analyticsEventLogger;
  }

  @InjectedFieldSignature("com.raldano.client.mobile.ui.base.BaseComposeHostFragment.feedbackRequestListener")
  public static void injectFeedbackRequestListener(BaseComposeHostFragment instance,
      FeedbackRequestListener feedbackRequestListener) {
    // Plain field write with no null check; the field must stay non-private for this to compile.
    instance.feedbackRequestListener = feedbackRequestListener;
  }
}
