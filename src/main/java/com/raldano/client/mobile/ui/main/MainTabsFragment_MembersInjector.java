/*
 * Sets the seven injected fields of MainTabsFragment from providers held since construction.
 * injectMembers() asks each provider for one value and assigns it. The first two values go through
 * BaseComposeHostFragment_MembersInjector, the base-class injector. The other five go through the
 * static setters here, which write the fragment's fields directly.
 */
package com.raldano.client.mobile.ui.main;

import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService;
import com.raldano.client.mobile.datasource.services.internetconnection.InternetConnectionService;
import com.raldano.client.mobile.datasource.services.price.FormatPriceService;
import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger;
import com.raldano.client.mobile.tools.services.LocaleProviderService;
import com.raldano.client.mobile.ui.base.BaseComposeHostFragment_MembersInjector;
import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener;
import com.raldano.client.mobile.ui.common.onetrust.OneTrustManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * A members injector builds nothing: it only fills the fields of an instance that already exists,
 * so the fragment must be constructed before injectMembers() runs.
 */
@DaggerGenerated
@QualifierMetadata
public final class MainTabsFragment_MembersInjector implements MembersInjector<MainTabsFragment> {
  /**
   * There is one provider per injected field, in the same order as the constructor and create()
   * parameters.
   */
  public final Provider<FeedbackRequestListener> feedbackRequestListenerProvider;

  public final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  public final Provider<InternetConnectionService> internetConnectionServiceProvider;

  public final Provider<OneTrustManager> oneTrustManagerProvider;

  public final Provider<FormatPriceService> formatPriceServiceProvider;

  public final Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider;

  public final Provider<LocaleProviderService> localeProviderServiceProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until injectMembers().
   */
  public MainTabsFragment_MembersInjector(
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<InternetConnectionService> internetConnectionServiceProvider,
      Provider<OneTrustManager> oneTrustManagerProvider,
      Provider<FormatPriceService> formatPriceServiceProvider,
      Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider) {
    // The fields are final, so the set of providers stays fixed for the injector's lifetime.
    this.feedbackRequestListenerProvider = feedbackRequestListenerProvider;
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
    this.internetConnectionServiceProvider = internetConnectionServiceProvider;
    this.oneTrustManagerProvider = oneTrustManagerProvider;
    this.formatPriceServiceProvider = formatPriceServiceProvider;
    this.fragmentResultListenerServiceProvider = fragmentResultListenerServiceProvider;
    this.localeProviderServiceProvider = localeProviderServiceProvider;
  }

  /**
   * Returned as the MembersInjector interface, so callers depend only on injectMembers().
   */
  public static MembersInjector<MainTabsFragment> create(
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<InternetConnectionService> internetConnectionServiceProvider,
      Provider<OneTrustManager> oneTrustManagerProvider,
      Provider<FormatPriceService> formatPriceServiceProvider,
      Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider) {
    // Each call to create() returns a new injector, unlike the singleton key factory.
    return new MainTabsFragment_MembersInjector(feedbackRequestListenerProvider, analyticsEventLoggerProvider, internetConnectionServiceProvider, oneTrustManagerProvider, formatPriceServiceProvider, fragmentResultListenerServiceProvider, localeProviderServiceProvider);
  }

  @Override
  public void injectMembers(MainTabsFragment instance) {
    // Base-class fields are set first, then the fragment's own fields. Each get() runs once per
    // injection, so injecting twice asks every provider again.
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, feedbackRequestListenerProvider.get());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLoggerProvider.get());
    injectInternetConnectionService(instance, internetConnectionServiceProvider.get());
    injectOneTrustManager(instance, oneTrustManagerProvider.get());
    injectFormatPriceService(instance, formatPriceServiceProvider.get());
    injectFragmentResultListenerService(instance, fragmentResultListenerServiceProvider.get());
    injectLocaleProviderService(instance, localeProviderServiceProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes. That field must be visible from this
   * package for the direct assignment to compile.
   */
  @InjectedFieldSignature("com.raldano.client.mobile.ui.main.MainTabsFragment.internetConnectionService")
  public static void injectInternetConnectionService(MainTabsFragment instance,
      InternetConnectionService internetConnectionService) {
    instance.internetConnectionService = internetConnectionService;
  }

  /**
   * Plain field assignment with no null check, so whatever the provider returned is stored.
   */
  @InjectedFieldSignature("com.raldano.client.mobile.ui.main.MainTabsFragment.oneTrustManager")
  public static void injectOneTrustManager(MainTabsFragment instance,
      OneTrustManager oneTrustManager) {
    instance.oneTrustManager = oneTrustManager;
  }

  /**
   * Callable on its own, for example to set this one field on an instance without running the
   * whole injector.
   */
  @InjectedFieldSignature("com.raldano.client.mobile.ui.main.MainTabsFragment.formatPriceService")
  public static void injectFormatPriceService(MainTabsFragment instance,
      FormatPriceService formatPriceService) {
    instance.formatPriceService = formatPriceService;
  }

  /**
   * Like the other setters, it overwrites any value already in the field.
   */
  @InjectedFieldSignature("com.raldano.client.mobile.ui.main.MainTabsFragment.fragmentResultListenerService")
  public static void injectFragmentResultListenerService(MainTabsFragment instance,
      FragmentResultListenerService fragmentResultListenerService) {
    instance.fragmentResultListenerService = fragmentResultListenerService;
  }

  /**
   * Last in the injection order, so when it runs the other six fields are already set.
   */
  @InjectedFieldSignature("com.raldano.client.mobile.ui.main.MainTabsFragment.localeProviderService")
  public static void injectLocaleProviderService(MainTabsFragment instance,
      LocaleProviderService localeProviderService) {
    instance.localeProviderService = localeProviderService;
  }
}
