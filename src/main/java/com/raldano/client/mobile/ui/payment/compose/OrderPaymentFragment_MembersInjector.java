/*
 * Fills OrderPaymentFragment's injected fields from four providers. injectMembers first sets the
 * two fields declared on BaseComposeHostFragment through that class's members injector. It then
 * sets the fragment's own fragmentResultListenerService and formatPriceService through the static
 * helpers here. Each helper assigns one field, so code that has a value in hand can set that field
 * without building the injector.
 */
package com.raldano.client.mobile.ui.payment.compose;

import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService;
import com.raldano.client.mobile.datasource.services.price.FormatPriceService;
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
public final class OrderPaymentFragment_MembersInjector implements MembersInjector<OrderPaymentFragment> {
  /**
   * Feeds a field declared on BaseComposeHostFragment, as does analyticsEventLoggerProvider.
   */
  public final Provider<FeedbackRequestListener> feedbackRequestListenerProvider;

  public final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  public final Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider;

  public final Provider<FormatPriceService> formatPriceServiceProvider;

  public OrderPaymentFragment_MembersInjector(
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider,
      Provider<FormatPriceService> formatPriceServiceProvider) {
    this.feedbackRequestListenerProvider = feedbackRequestListenerProvider;
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
    this.fragmentResultListenerServiceProvider = fragmentResultListenerServiceProvider;
    this.formatPriceServiceProvider = formatPriceServiceProvider;
  }

  public static MembersInjector<OrderPaymentFragment> create(
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider,
      Provider<FormatPriceService> formatPriceServiceProvider) {
    // Only stores the providers; no value is fetched until injectMembers runs.
    return new OrderPaymentFragment_MembersInjector(feedbackRequestListenerProvider, analyticsEventLoggerProvider, fragmentResultListenerServiceProvider, formatPriceServiceProvider);
  }

  @Override
  public void injectMembers(OrderPaymentFragment instance) {
    // Base-class fields are set before subclass fields, and each provider is resolved once per
    // call, so reinjecting the same fragment fetches new values from unscoped bindings.
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, feedbackRequestListenerProvider.get());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLoggerProvider.get());
    injectFragmentResultListenerService(instance, fragmentResultListenerServiceProvider.get());
    injectFormatPriceService(instance, formatPriceServiceProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible to this class in the same package;
   * the annotation records which field is the target.
   */
  @InjectedFieldSignature("com.raldano.client.mobile.ui.payment.compose.OrderPaymentFragment.fragmentResultListenerService")
  public static void injectFragmentResultListenerService(OrderPaymentFragment instance,
      FragmentResultListenerService fragmentResultListenerService) {
    instance.fragmentResultListenerService = fragmentResultListenerService;
  }

  @InjectedFieldSignature("com.raldano.client.mobile.ui.payment.compose.OrderPaymentFragment.formatPriceService")
  public static void injectFormatPriceService(OrderPaymentFragment instance,
      FormatPriceService formatPriceService) {
    // Same direct assignment as above, for the price formatting service.
    instance.formatPriceService = formatPriceService;
  }
}
