/*
 * Fills a HomeLoggedFragment's injectable fields from six providers held since construction.
 * injectMembers pulls one value from each provider in a fixed order. It passes the first three to
 * static helpers on BaseFragment_MembersInjector and the last three to this class's own static
 * setters, which write the fragment's fields directly. create is a static alias for the
 * constructor. The setters can be called alone to set one field without touching the others.
 */
package com.raldano.client.mobile.ui.home.logged;

import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcutService;
import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger;
import com.raldano.client.mobile.tools.services.FirebaseRemoteConfigurationService;
import com.raldano.client.mobile.tools.services.LocaleProviderService;
import com.raldano.client.mobile.ui.base.BaseFragment_MembersInjector;
import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ro.calmero.auth.EmagAuthenticator;

@DaggerGenerated
@QualifierMetadata
public final class HomeLoggedFragment_MembersInjector implements MembersInjector<HomeLoggedFragment> {
  /**
   * Providers are only asked inside injectMembers, so nothing is resolved until a fragment is
   * injected.
   */
  public final Provider<EmagAuthenticator> emagAuthenticatorProvider;

  public final Provider<FeedbackRequestListener> feedbackRequestListenerProvider;

  public final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  public final Provider<NavShortcutService> navShortcutServiceProvider;

  public final Provider<FirebaseRemoteConfigurationService> firebaseRemoteConfigurationServiceProvider;

  public final Provider<LocaleProviderService> localeProviderServiceProvider;

  /**
   * Stores the providers without calling them. A null provider is only noticed when injectMembers
   * calls get() on it and throws.
   */
  public HomeLoggedFragment_MembersInjector(
      Provider<EmagAuthenticator> emagAuthenticatorProvider,
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<NavShortcutService> navShortcutServiceProvider,
      Provider<FirebaseRemoteConfigurationService> firebaseRemoteConfigurationServiceProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider) {
    this.emagAuthenticatorProvider = emagAuthenticatorProvider;
    this.feedbackRequestListenerProvider = feedbackRequestListenerProvider;
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
    this.navShortcutServiceProvider = navShortcutServiceProvider;
    this.firebaseRemoteConfigurationServiceProvider = firebaseRemoteConfigurationServiceProvider;
    this.localeProviderServiceProvider = localeProviderServiceProvider;
  }

  /**
   * Returns a new injector on every call; nothing is cached.
   */
  public static MembersInjector<HomeLoggedFragment> create(
      Provider<EmagAuthenticator> emagAuthenticatorProvider,
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<NavShortcutService> navShortcutServiceProvider,
      Provider<FirebaseRemoteConfigurationService> firebaseRemoteConfigurationServiceProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider) {
    return new HomeLoggedFragment_MembersInjector(emagAuthenticatorProvider, feedbackRequestListenerProvider, analyticsEventLoggerProvider, navShortcutServiceProvider, firebaseRemoteConfigurationServiceProvider, localeProviderServiceProvider);
  }

  @Override
  public void injectMembers(HomeLoggedFragment instance) {
    // The first three values go through BaseFragment_MembersInjector, which is responsible for
    // setting them. Each call makes one get() per provider, so injecting the same fragment twice
    // asks every provider twice.
    BaseFragment_MembersInjector.injectEmagAuthenticator(instance, emagAuthenticatorProvider.get());
    BaseFragment_MembersInjector.injectFeedbackRequestListener(instance, feedbackRequestListenerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLoggerProvider.get());
    // The remaining three are HomeLoggedFragment's own fields, set by the static setters below.
    injectNavShortcutService(instance, navShortcutServiceProvider.get());
    injectFirebaseRemoteConfigurationService(instance, firebaseRemoteConfigurationServiceProvider.get());
    injectLocaleProviderService(instance, localeProviderServiceProvider.get());
  }

  /**
   * The annotation string names the exact field this setter fills. The write is a plain assignment
   * with no null check.
   */
  @InjectedFieldSignature("com.raldano.client.mobile.ui.home.logged.HomeLoggedFragment.navShortcutService")
  public static void injectNavShortcutService(HomeLoggedFragment instance,
      NavShortcutService navShortcutService) {
    instance.navShortcutService = navShortcutService;
  }

  @InjectedFieldSignature("com.raldano.client.mobile.ui.home.logged.HomeLoggedFragment.firebaseRemoteConfigurationService")
  public static void injectFirebaseRemoteConfigurationService(HomeLoggedFragment instance,
      FirebaseRemoteConfigurationService firebaseRemoteConfigurationService) {
    instance.firebaseRemoteConfigurationService = firebaseRemoteConfigurationService;
  }

  /**
   * Called last by injectMembers, so this is the final field set during injection.
   */
  @InjectedFieldSignature("com.raldano.client.mobile.ui.home.logged.HomeLoggedFragment.localeProviderService")
  public static void injectLocaleProviderService(HomeLoggedFragment instance,
      LocaleProviderService localeProviderService) {
    instance.localeProviderService = localeProviderService;
  }
}
