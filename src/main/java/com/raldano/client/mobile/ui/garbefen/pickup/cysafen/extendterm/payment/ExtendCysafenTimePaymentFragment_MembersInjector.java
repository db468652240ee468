/*
 * Fills the payment fragment's injected fields from four Dagger providers. create wraps the
 * providers. Each injectMembers call pulls one value from every provider and writes the fields in
 * a fixed order: first the two fields owned by the base compose host fragment, through that
 * class's own injector, then the fragment's own fragmentResultListenerService and
 * formatPriceService. The static inject methods each assign a single field, so a field can be set
 * from a plain value without any provider.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExtendCysafenTimePaymentFragment_MembersInjector implements MembersInjector<ExtendCysafenTimePaymentFragment> {
  // Providers are held instead of values, so each injectMembers call asks them again. A scoped
  // binding then hands back its shared object and an unscoped one a new object.
  public final Provider<FeedbackRequestListener> feedbackRequestListenerProvider;

  public final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  public final Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider;

  public final Provider<FormatPriceService> formatPriceServiceProvider;

  public ExtendCysafenTimePaymentFragment_MembersInjector(
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider,
      Provider<FormatPriceService> formatPriceServiceProvider) {
    this.feedbackRequestListenerProvider = feedbackRequestListenerProvider;
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
    this.fragmentResultListenerServiceProvider = fragmentResultListenerServiceProvider;
    this.formatPriceServiceProvider = formatPriceServiceProvider;
  }

  public static MembersInjector<ExtendCysafenTimePaymentFragment> create(
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider,
      Provider<FormatPriceService> formatPriceServiceProvider) {
    return new ExtendCysafenTimePaymentFragment_MembersInjector(feedbackRequestListenerProvider, analyticsEventLoggerProvider, fragmentResultListenerServiceProvider, formatPriceServiceProvider);
  }

  @Override
  public void injectMembers(ExtendCysafenTimePaymentFragment instance) {
    // Fields declared on BaseComposeHostFragment are set through that class's injector, not
    // assigned here.
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, feedbackRequestListenerProvider.get());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLoggerProvider.get());
    // Fields declared on the payment fragment itself are set through the static methods below.
    injectFragmentResultListenerService(instance, fragmentResultListenerServiceProvider.get());
    injectFormatPriceService(instance, formatPriceServiceProvider.get());
  }

  // The annotation records the fully qualified field this method writes. The field must stay
  // non-private for the direct assignment below to compile.
  @InjectedFieldSignature("com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment.ExtendCysafenTimePaymentFragment.fragmentResultListenerService")
  public static void injectFragmentResultListenerService(
      ExtendCysafenTimePaymentFragment instance,
      FragmentResultListenerService fragmentResultListenerService) {
    instance.fragmentResultListenerService = fragmentResultListenerService;
  }

  @InjectedFieldSignature("com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment.ExtendCysafenTimePaymentFragment.formatPriceService")
  public static void injectFormatPriceService(ExtendCysafenTimePaymentFragment instance,
      FormatPriceService formatPriceService) {
    instance.formatPriceService = formatPriceService;
  }
}
