/*
 * Fills the fields of an ExtendCysafenTimeFragment from three providers fixed at construction.
 * injectMembers calls get on each provider once per injection. It passes the feedback listener and
 * analytics logger to the base class's injector and writes the price formatter directly. The
 * injector itself keeps no injected value between calls.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time;

import com.raldano.client.mobile.datasource.services.price.FormatPriceService;
import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger;
import com.raldano.client.mobile.ui.base.BaseComposeHostBottomSheetDialogFragment_MembersInjector;
import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExtendCysafenTimeFragment_MembersInjector implements MembersInjector<ExtendCysafenTimeFragment> {
  public final Provider feedbackRequestListenerProvider;

  public final Provider analyticsEventLoggerProvider;

  public final Provider formatPriceServiceProvider;

  public ExtendCysafenTimeFragment_MembersInjector(
      Provider feedbackRequestListenerProvider,
      Provider analyticsEventLoggerProvider,
      Provider formatPriceServiceProvider) {
    this.feedbackRequestListenerProvider = feedbackRequestListenerProvider;
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
    this.formatPriceServiceProvider = formatPriceServiceProvider;
  }

  // The generic parameters check provider types at the call site; the constructor then stores them
  // as raw Provider fields.
  public static MembersInjector<ExtendCysafenTimeFragment> create(
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<FormatPriceService> formatPriceServiceProvider) {
    return new ExtendCysafenTimeFragment_MembersInjector(feedbackRequestListenerProvider, analyticsEventLoggerProvider, formatPriceServiceProvider);
  }

  @Override
  public void injectMembers(ExtendCysafenTimeFragment instance) {
    // The two base-class fields are set through the base injector first, and the fragment's own
    // field is set last. Whether each get returns a new instance depends on the scope of the
    // binding behind the provider.
    BaseComposeHostBottomSheetDialogFragment_MembersInjector.injectFeedbackRequestListener(instance, (FeedbackRequestListener) feedbackRequestListenerProvider.get());
    BaseComposeHostBottomSheetDialogFragment_MembersInjector.injectAnalyticsEventLogger(instance, (AnalyticsEventLogger) analyticsEventLoggerProvider.get());
    injectFormatPriceService(instance, (FormatPriceService) formatPriceServiceProvider.get());
  }

  @InjectedFieldSignature("com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time.ExtendCysafenTimeFragment.formatPriceService")
  public static void injectFormatPriceService(ExtendCysafenTimeFragment instance,
      FormatPriceService formatPriceService) {
    // The field is written directly, so formatPriceService must stay non-private in the fragment.
    instance.formatPriceService = formatPriceService;
  }
}
