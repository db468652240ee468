/*
 * Fills HomeGuestFragment's injected fields from five providers. injectMembers first sets the
 * three members inherited from BaseFragment through BaseFragment_MembersInjector, then sets the
 * fragment's own sharedPreferencesService and localeProviderService through the static helpers
 * here. Every provider is asked for a value on each injectMembers call. Fields are assigned
 * directly, so they cannot be private.
 */
package com.raldano.client.mobile.ui.home.guest;

import com.raldano.client.mobile.datasource.services.SharedPreferencesService;
import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger;
import com.raldano.client.mobile.tools.services.LocaleProviderService;
import com.raldano.client.mobile.ui.base.BaseFragment_MembersInjector;
import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ro.calmero.auth.EmagAuthenticator;

@QualifierMetadata
@DaggerGenerated
public final class HomeGuestFragment_MembersInjector implements MembersInjector<HomeGuestFragment> {
  public final Provider<EmagAuthenticator> emagAuthenticatorProvider;

  public final Provider<FeedbackRequestListener> feedbackRequestListenerProvider;

  public final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  public final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  public final Provider<LocaleProviderService> localeProviderServiceProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public HomeGuestFragment_MembersInjector(Provider<EmagAuthenticator> emagAuthenticatorProvider,
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider) {
    this.emagAuthenticatorProvider = emagAuthenticatorProvider;
    this.feedbackRequestListenerProvider = feedbackRequestListenerProvider;
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
    this.localeProviderServiceProvider = localeProviderServiceProvider;
  }

  /**
   * Static equivalent of the constructor; it returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<HomeGuestFragment> create(
      Provider<EmagAuthenticator> emagAuthenticatorProvider,
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider) {
    return new HomeGuestFragment_MembersInjector(emagAuthenticatorProvider, feedbackRequestListenerProvider, analyticsEventLoggerProvider, sharedPreferencesServiceProvider, localeProviderServiceProvider);
  }

  @Override
  public void injectMembers(HomeGuestFragment instance) {
    // Inherited members are set before the subclass's own, so when the fragment's own fields
    // arrive, the base-class members are already in place.
    BaseFragment_MembersInjector.injectEmagAuthenticator(instance, emagAuthenticatorProvider.get());
    BaseFragment_MembersInjector.injectFeedbackRequestListener(instance, feedbackRequestListenerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLoggerProvider.get());
    // The fragment's own fields use the helpers below rather than BaseFragment_MembersInjector,
    // because they are declared on HomeGuestFragment.
    injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    injectLocaleProviderService(instance, localeProviderServiceProvider.get());
  }

  /**
   * The annotation records which field this helper writes. As a static method, it lets other code
   * set the field without an instance of this injector.
   */
  @InjectedFieldSignature("com.raldano.client.mobile.ui.home.guest.HomeGuestFragment.sharedPreferencesService")
  public static void injectSharedPreferencesService(HomeGuestFragment instance,
      SharedPreferencesService sharedPreferencesService) {
    instance.sharedPreferencesService = sharedPreferencesService;
  }

  /**
   * Same pattern for the locale service: a plain field write, with no check on the value.
   */
  @InjectedFieldSignature("com.raldano.client.mobile.ui.home.guest.HomeGuestFragment.localeProviderService")
  public static void injectLocaleProviderService(HomeGuestFragment instance,
      LocaleProviderService localeProviderService) {
    instance.localeProviderService = localeProviderService;
  }
}
