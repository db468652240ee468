/*
 * Fills the injectable fields of a DetailsAwbInDeliveryFragment from four providers. The
 * constructor and create only store the providers, and nothing is fetched until injectMembers
 * runs. Each injectMembers call pulls one value from each provider. It writes the two fields
 * declared on BaseComposeHostFragment through that class's injector, then sets the fragment's own
 * shortcutService and formatPriceService with the static helpers below.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking.details;

import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcutService;
import com.raldano.client.mobile.datasource.services.price.FormatPriceService;
import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger;
import com.raldano.client.mobile.ui.base.BaseComposeHostFragment_MembersInjector;
import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DetailsAwbInDeliveryFragment_MembersInjector implements MembersInjector<DetailsAwbInDeliveryFragment> {
  public final Provider<FeedbackRequestListener> feedbackRequestListenerProvider;

  public final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  public final Provider<NavShortcutService> shortcutServiceProvider;

  public final Provider<FormatPriceService> formatPriceServiceProvider;

  public DetailsAwbInDeliveryFragment_MembersInjector(
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<NavShortcutService> shortcutServiceProvider,
      Provider<FormatPriceService> formatPriceServiceProvider) {
    this.feedbackRequestListenerProvider = feedbackRequestListenerProvider;
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
    this.shortcutServiceProvider = shortcutServiceProvider;
    this.formatPriceServiceProvider = formatPriceServiceProvider;
  }

  public static MembersInjector<DetailsAwbInDeliveryFragment> create(
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<NavShortcutService> shortcutServiceProvider,
      Provider<FormatPriceService> formatPriceServiceProvider) {
    return new DetailsAwbInDeliveryFragment_MembersInjector(feedbackRequestListenerProvider, analyticsEventLoggerProvider, shortcutServiceProvider, formatPriceServiceProvider);
  }

  @Override
  public void injectMembers(DetailsAwbInDeliveryFragment instance) {
    // Base-class fields are set before the subclass's own. Each get() runs at injection time
    // rather than when the injector is built, so a provider that fails does so here.
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, feedbackRequestListenerProvider.get());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLoggerProvider.get());
    injectShortcutService(instance, shortcutServiceProvider.get());
    injectFormatPriceService(instance, formatPriceServiceProvider.get());
  }

  /**
   * Assigns the field directly, so formatPriceService must stay visible to this package. The
   * annotation string names the exact field this method writes.
   */
  @InjectedFieldSignature("com.raldano.client.mobile.ui.garbefen.livetracking.details.DetailsAwbInDeliveryFragment.formatPriceService")
  public static void injectFormatPriceService(DetailsAwbInDeliveryFragment instance,
      FormatPriceService formatPriceService) {
    instance.formatPriceService = formatPriceService;
  }

  /**
   * Same direct write for the shortcut service, which DetailsAwbInDeliveryScreenContent later
   * reads through getShortcutService() while composing.
   */
  @InjectedFieldSignature("com.raldano.client.mobile.ui.garbefen.livetracking.details.DetailsAwbInDeliveryFragment.shortcutService")
  public static void injectShortcutService(DetailsAwbInDeliveryFragment instance,
      NavShortcutService shortcutService) {
    instance.shortcutService = shortcutService;
  }
}
