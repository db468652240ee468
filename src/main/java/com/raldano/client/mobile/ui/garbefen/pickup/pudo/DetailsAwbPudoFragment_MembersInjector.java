/*
 * Gives a DetailsAwbPudoFragment its four field dependencies, each taken from its provider at the
 * moment of injection. injectMembers first fills the two fields owned by the base fragment through
 * BaseComposeHostFragment_MembersInjector. It then fills the fragment's own locale and
 * price-format fields through the static setters below. Those setters write the fields directly,
 * so the fields must not be private and must be visible from this package.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.pudo;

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
public final class DetailsAwbPudoFragment_MembersInjector implements MembersInjector<DetailsAwbPudoFragment> {
  public final Provider<FeedbackRequestListener> feedbackRequestListenerProvider;

  public final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  public final Provider<LocaleProviderService> localeProviderServiceProvider;

  public final Provider<FormatPriceService> formatPriceServiceProvider;

  /**
   * Stores providers rather than instances, so nothing is resolved until injectMembers runs.
   */
  public DetailsAwbPudoFragment_MembersInjector(
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider,
      Provider<FormatPriceService> formatPriceServiceProvider) {
    this.feedbackRequestListenerProvider = feedbackRequestListenerProvider;
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
    this.localeProviderServiceProvider = localeProviderServiceProvider;
    this.formatPriceServiceProvider = formatPriceServiceProvider;
  }

  public static MembersInjector<DetailsAwbPudoFragment> create(
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider,
      Provider<FormatPriceService> formatPriceServiceProvider) {
    return new DetailsAwbPudoFragment_MembersInjector(feedbackRequestListenerProvider, analyticsEventLoggerProvider, localeProviderServiceProvider, formatPriceServiceProvider);
  }

  /**
   * Each call runs every provider's get again, so a second injection could hand the fragment
   * different objects if a provider is unscoped. The injected flag in Hilt_DetailsAwbPudoFragment
   * keeps the fragment from being injected twice.
   */
  @Override
  public void injectMembers(DetailsAwbPudoFragment instance) {
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, feedbackRequestListenerProvider.get());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLoggerProvider.get());
    injectLocaleProviderService(instance, localeProviderServiceProvider.get());
    injectFormatPriceService(instance, formatPriceServiceProvider.get());
  }

  /**
   * The annotation string names the target field. Renaming or moving localeProviderService means
   * this string and the assignment below must change together.
   */
  @InjectedFieldSignature("com.raldano.client.mobile.ui.garbefen.pickup.pudo.DetailsAwbPudoFragment.localeProviderService")
  public static void injectLocaleProviderService(DetailsAwbPudoFragment instance,
      LocaleProviderService localeProviderService) {
    instance.localeProviderService = localeProviderService;
  }

  /**
   * Stores whatever the provider returned with no null check, so a null value would reach the
   * fragment field unchanged.
   */
  @InjectedFieldSignature("com.raldano.client.mobile.ui.garbefen.pickup.pudo.DetailsAwbPudoFragment.formatPriceService")
  public static void injectFormatPriceService(DetailsAwbPudoFragment instance,
      FormatPriceService formatPriceService) {
    instance.formatPriceService = formatPriceService;
  }
}
