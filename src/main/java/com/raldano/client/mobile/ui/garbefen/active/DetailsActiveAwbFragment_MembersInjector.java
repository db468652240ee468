/*
 * Fills the injected fields of a DetailsActiveAwbFragment from six providers. The constructor or
 * create() stores one provider per dependency, and injectMembers then calls get() on each and
 * passes the result to a static setter. The first two values go through
 * BaseComposeHostFragment_MembersInjector, which sets fields held on the base fragment, while the
 * other four are written by this class's own setters. Each static setter can also be called alone
 * and does nothing but assign its single field.
 */
package com.raldano.client.mobile.ui.garbefen.active;

import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService;
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcutService;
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
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class DetailsActiveAwbFragment_MembersInjector implements MembersInjector<DetailsActiveAwbFragment> {
  // One provider per injected dependency, kept for the injector's whole life and asked for a value
  // again on every injectMembers call.
  public final Provider<FeedbackRequestListener> feedbackRequestListenerProvider;

  public final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  public final Provider<LocaleProviderService> localeProviderServiceProvider;

  public final Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider;

  public final Provider<NavShortcutService> shortcutServiceProvider;

  public final Provider<FormatPriceService> formatPriceServiceProvider;

  // Only stores the providers; nothing is resolved here, so a provider that would fail only does
  // so later, inside injectMembers.
  public DetailsActiveAwbFragment_MembersInjector(
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider,
      Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider,
      Provider<NavShortcutService> shortcutServiceProvider,
      Provider<FormatPriceService> formatPriceServiceProvider) {
    this.feedbackRequestListenerProvider = feedbackRequestListenerProvider;
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
    this.localeProviderServiceProvider = localeProviderServiceProvider;
    this.fragmentResultListenerServiceProvider = fragmentResultListenerServiceProvider;
    this.shortcutServiceProvider = shortcutServiceProvider;
    this.formatPriceServiceProvider = formatPriceServiceProvider;
  }

  // Static equivalent of the constructor; the providers are not checked, so a null one surfaces as
  // a NullPointerException only when injectMembers calls get() on it.
  public static MembersInjector<DetailsActiveAwbFragment> create(
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider,
      Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider,
      Provider<NavShortcutService> shortcutServiceProvider,
      Provider<FormatPriceService> formatPriceServiceProvider) {
    return new DetailsActiveAwbFragment_MembersInjector(feedbackRequestListenerProvider, analyticsEventLoggerProvider, localeProviderServiceProvider, fragmentResultListenerServiceProvider, shortcutServiceProvider, formatPriceServiceProvider);
  }

  @Override
  public void injectMembers(DetailsActiveAwbFragment instance) {
    // Base-fragment fields are set first, then this fragment's own four; each provider's get() is
    // called exactly once per injectMembers call, so injecting two fragments asks every provider
    // twice.
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, feedbackRequestListenerProvider.get());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLoggerProvider.get());
    // These four fields belong to DetailsActiveAwbFragment itself, as the field signatures on the
    // setters below record, which is why their setters sit in this class.
    injectLocaleProviderService(instance, localeProviderServiceProvider.get());
    injectFragmentResultListenerService(instance, fragmentResultListenerServiceProvider.get());
    injectShortcutService(instance, shortcutServiceProvider.get());
    injectFormatPriceService(instance, formatPriceServiceProvider.get());
  }

  // The annotation names the exact field this setter writes, so renaming formatPriceService in the
  // fragment means this string and the assignment below have to change together.
  @InjectedFieldSignature("com.raldano.client.mobile.ui.garbefen.active.DetailsActiveAwbFragment.formatPriceService")
  public static void injectFormatPriceService(DetailsActiveAwbFragment instance,
      FormatPriceService formatPriceService) {
    instance.formatPriceService = formatPriceService;
  }

  @InjectedFieldSignature("com.raldano.client.mobile.ui.garbefen.active.DetailsActiveAwbFragment.fragmentResultListenerService")
  public static void injectFragmentResultListenerService(DetailsActiveAwbFragment instance,
      FragmentResultListenerService fragmentResultListenerService) {
    instance.fragmentResultListenerService = fragmentResultListenerService;
  }

  @InjectedFieldSignature("com.raldano.client.mobile.ui.garbefen.active.DetailsActiveAwbFragment.localeProviderService")
  public static void injectLocaleProviderService(DetailsActiveAwbFragment instance,
      LocaleProviderService localeProviderService) {
    instance.localeProviderService = localeProviderService;
  }

  @InjectedFieldSignature("com.raldano.client.mobile.ui.garbefen.active.DetailsActiveAwbFragment.shortcutService")
  public static void injectShortcutService(DetailsActiveAwbFragment instance,
      NavShortcutService shortcutService) {
    instance.shortcutService = shortcutService;
  }
}
