/*
 * Fills the injectable fields of a DetailsPudoScheduleFragment from four providers. injectMembers
 * pulls one instance from each provider and writes it into the fragment. The feedback listener and
 * analytics logger go through BaseComposeHostFragment_MembersInjector, because those fields are
 * set by the base class's injector. The locale and price services are set by the two static
 * helpers here. The providers are kept for the injector's lifetime and are read again on each
 * injectMembers call.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.pudo.schedule;

import com.raldano.client.mobile.datasource.services.price.FormatPriceService;
import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger;
import com.raldano.client.mobile.tools.services.LocaleProviderService;
import com.raldano.client.mobile.ui.base.BaseComposeHostFragment_MembersInjector;
import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DetailsPudoScheduleFragment_MembersInjector implements MembersInjector<DetailsPudoScheduleFragment> {
  public final Provider<FeedbackRequestListener> feedbackRequestListenerProvider;

  public final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  public final Provider<LocaleProviderService> localeProviderServiceProvider;

  public final Provider<FormatPriceService> formatPriceServiceProvider;

  public DetailsPudoScheduleFragment_MembersInjector(
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider,
      Provider<FormatPriceService> formatPriceServiceProvider) {
    this.feedbackRequestListenerProvider = feedbackRequestListenerProvider;
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
    this.localeProviderServiceProvider = localeProviderServiceProvider;
    this.formatPriceServiceProvider = formatPriceServiceProvider;
  }

  /**
   * Only wraps the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<DetailsPudoScheduleFragment> create(
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider,
      Provider<FormatPriceService> formatPriceServiceProvider) {
    return new DetailsPudoScheduleFragment_MembersInjector(feedbackRequestListenerProvider, analyticsEventLoggerProvider, localeProviderServiceProvider, formatPriceServiceProvider);
  }

  @Override
  public void injectMembers(DetailsPudoScheduleFragment instance) {
    // Base-class fields are written first, then the fragment's own two fields. Each get() happens
    // at injection time, so the provider's scope decides whether the instance is fresh or shared.
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, feedbackRequestListenerProvider.get());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLoggerProvider.get());
    injectLocaleProviderService(instance, localeProviderServiceProvider.get());
    injectFormatPriceService(instance, formatPriceServiceProvider.get());
  }

  /**
   * Assigns straight into the fragment field, so that field must be visible from this package; the
   * annotation records which field is targeted.
   */
  @InjectedFieldSignature("com.raldano.client.mobile.ui.garbefen.pickup.pudo.schedule.DetailsPudoScheduleFragment.localeProviderService")
  public static void injectLocaleProviderService(DetailsPudoScheduleFragment instance,
      LocaleProviderService localeProviderService) {
    instance.localeProviderService = localeProviderService;
  }

  /**
   * Same direct assignment for formatPriceService; there is no null check, so whatever the
   * provider returns is stored as is.
   */
  @InjectedFieldSignature("com.raldano.client.mobile.ui.garbefen.pickup.pudo.schedule.DetailsPudoScheduleFragment.formatPriceService")
  public static void injectFormatPriceService(DetailsPudoScheduleFragment instance,
      FormatPriceService formatPriceService) {
    instance.formatPriceService = formatPriceService;
  }
}
