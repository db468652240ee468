/*
 * Injects two fields into a BaseComposeHostBottomSheetDialogFragment: the feedback listener and
 * the analytics logger. Each value comes from its own Provider, stored through create or the
 * constructor. injectMembers asks both Providers for values in a fixed order, listener first and
 * then logger, and hands each value to a static setter that writes the field. The static setters
 * are public, so a caller can set one field alone with a value it already holds.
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
public final class BaseComposeHostBottomSheetDialogFragment_MembersInjector implements MembersInjector<BaseComposeHostBottomSheetDialogFragment> {
  public final Provider<FeedbackRequestListener> feedbackRequestListenerProvider;

  public final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  public BaseComposeHostBottomSheetDialogFragment_MembersInjector(
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider) {
    this.feedbackRequestListenerProvider = feedbackRequestListenerProvider;
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
  }

  public static MembersInjector<BaseComposeHostBottomSheetDialogFragment> create(
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider) {
    return new BaseComposeHostBottomSheetDialogFragment_MembersInjector(feedbackRequestListenerProvider, analyticsEventLoggerProvider);
  }

  @Override
  public void injectMembers(BaseComposeHostBottomSheetDialogFragment instance) {
    // The listener is fetched and assigned before the logger's Provider is asked, so if the
    // logger's Provider throws, the listener is already set and the logger field keeps its old
    // value.
    injectFeedbackRequestListener(instance, feedbackRequestListenerProvider.get());
    injectAnalyticsEventLogger(instance, analyticsEventLoggerProvider.get());
  }

  @InjectedFieldSignature("com.raldano.client.mobile.ui.base.BaseComposeHostBottomSheetDialogFragment.analyticsEventLogger")
  public static void injectAnalyticsEventLogger(
      BaseComposeHostBottomSheetDialogFragment instance,
      AnalyticsEventLogger analyticsEventLogger) {
    // Stores whatever value it receives without a check; a null argument leaves the field null.
    instance.analyticsEventLogger = analyticsEventLogger;
  }

  @InjectedFieldSignature("com.raldano.client.mobile.ui.base.BaseComposeHostBottomSheetDialogFragment.feedbackRequestListener")
  public static void injectFeedbackRequestListener(
      BaseComposeHostBottomSheetDialogFragment instance,
      FeedbackRequestListener feedbackRequestListener) {
    instance.feedbackRequestListener = feedbackRequestListener;
  }
}
