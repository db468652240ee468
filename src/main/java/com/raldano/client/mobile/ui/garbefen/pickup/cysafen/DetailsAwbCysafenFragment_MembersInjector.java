/*
 * Fills the fragment's injected fields from four providers. injectMembers asks each provider for
 * an instance once per call and assigns the fields in a fixed order. The two fields declared on
 * the base host fragment are set first, through that class's own injector. The two fields this
 * fragment declares follow, through the static helpers below. Those helpers write straight to the
 * fragment's fields and need no injector instance.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen;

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
public final class DetailsAwbCysafenFragment_MembersInjector implements MembersInjector<DetailsAwbCysafenFragment> {
  public final Provider<FeedbackRequestListener> feedbackRequestListenerProvider;

  public final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  public final Provider<LocaleProviderService> localeProviderServiceProvider;

  public final Provider<FormatPriceService> formatPriceServiceProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public DetailsAwbCysafenFragment_MembersInjector(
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
   * Static entry point that takes the providers in the same order as the constructor.
   */
  public static MembersInjector<DetailsAwbCysafenFragment> create(
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider,
      Provider<FormatPriceService> formatPriceServiceProvider) {
    return new DetailsAwbCysafenFragment_MembersInjector(feedbackRequestListenerProvider, analyticsEventLoggerProvider, localeProviderServiceProvider, formatPriceServiceProvider);
  }

  /**
   * Each get() runs once per injected fragment, so an unscoped provider gives every fragment
   * instance its own object.
   */
  @Override
  public void injectMembers(DetailsAwbCysafenFragment instance) {
    // Fields inherited from BaseComposeHostFragment are set through that class's injector, not
    // assigned here.
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, feedbackRequestListenerProvider.get());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLoggerProvider.get());
    injectLocaleProviderService(instance, localeProviderServiceProvider.get());
    injectFormatPriceService(instance, formatPriceServiceProvider.get());
  }

  /**
   * The annotation string names the exact field this helper writes. Keep it in step with the field
   * if that field is renamed or moved.
   */
  @InjectedFieldSignature("com.raldano.client.mobile.ui.garbefen.pickup.cysafen.DetailsAwbCysafenFragment.formatPriceService")
  public static void injectFormatPriceService(DetailsAwbCysafenFragment instance,
      FormatPriceService formatPriceService) {
    instance.formatPriceService = formatPriceService;
  }

  @InjectedFieldSignature("com.raldano.client.mobile.ui.garbefen.pickup.cysafen.DetailsAwbCysafenFragment.localeProviderService")
  public static void injectLocaleProviderService(DetailsAwbCysafenFragment instance,
      LocaleProviderService localeProviderService) {
    instance.localeProviderService = localeProviderService;
  }
}
