/*
 * Fills every injected field of MainActivity from eleven providers. The constructor takes the five
 * providers BaseActivity needs, followed by six for MainActivity's own fields, and wraps the first
 * five in a BaseActivity_MembersInjector. The providers are called only inside injectMembers, once
 * per field on each call, so building this injector creates no service.
 */
package com.raldano.client.mobile;

import com.raldano.client.mobile.datasource.services.SingularService;
import com.raldano.client.mobile.datasource.services.analytics.AnalyticsEventHandlerService;
import com.raldano.client.mobile.datasource.services.bitly.BitlyService;
import com.raldano.client.mobile.datasource.services.cache.ParcelCachedDataService;
import com.raldano.client.mobile.datasource.services.clarity.ClarityService;
import com.raldano.client.mobile.datasource.services.deeplink.DeeplinkHandlerService;
import com.raldano.client.mobile.datasource.services.internetconnection.InternetConnectionService;
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcutService;
import com.raldano.client.mobile.datasource.services.onetrust.OneTrustService;
import com.raldano.client.mobile.tools.services.FirebaseRemoteConfigurationService;
import com.raldano.client.mobile.tools.services.LanguageProviderService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Fills MainActivity: the five BaseActivity fields first, through BaseActivity_MembersInjector,
 * then the six declared on MainActivity itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Built here from the constructor's first five providers rather than passed in, so those
   * arguments must follow BaseActivity_MembersInjector's constructor order: analytics, language,
   * Bitly, Clarity, Singular.
   */
  public final BaseActivity_MembersInjector baseActivityMembersInjector;

  public final Provider<InternetConnectionService> internetConnectionServiceProvider;

  public final Provider<ParcelCachedDataService> parcelCachedDataServiceProvider;

  public final Provider<OneTrustService> oneTrustServiceProvider;

  public final Provider<FirebaseRemoteConfigurationService> firebaseRemoteConfigurationServiceProvider;

  /**
   * Fills the field named shortcutService, whose type is NavShortcutService.
   */
  public final Provider<NavShortcutService> shortcutServiceProvider;

  public final Provider<DeeplinkHandlerService> deeplinkHandlerServiceProvider;

  /**
   * Parameter order is the contract with whoever builds this injector: the first five go to the
   * base injector and the last six are kept here, with nothing resolved yet.
   */
  public MainActivity_MembersInjector(
      Provider<AnalyticsEventHandlerService> analyticsEventDataCachedServiceProvider,
      Provider<LanguageProviderService> languageProviderServiceProvider,
      Provider<BitlyService> bitlyServiceProvider, Provider<ClarityService> clarityServiceProvider,
      Provider<SingularService> singularServiceProvider,
      Provider<InternetConnectionService> internetConnectionServiceProvider,
      Provider<ParcelCachedDataService> parcelCachedDataServiceProvider,
      Provider<OneTrustService> oneTrustServiceProvider,
      Provider<FirebaseRemoteConfigurationService> firebaseRemoteConfigurationServiceProvider,
      Provider<NavShortcutService> shortcutServiceProvider,
      Provider<DeeplinkHandlerService> deeplinkHandlerServiceProvider) {
    // A new base injector is made for each MainActivity injector; it holds only the same provider
    // references, so no service is created here.
    this.baseActivityMembersInjector = new BaseActivity_MembersInjector(analyticsEventDataCachedServiceProvider, languageProviderServiceProvider, bitlyServiceProvider, clarityServiceProvider, singularServiceProvider);
    this.internetConnectionServiceProvider = internetConnectionServiceProvider;
    this.parcelCachedDataServiceProvider = parcelCachedDataServiceProvider;
    this.oneTrustServiceProvider = oneTrustServiceProvider;
    this.firebaseRemoteConfigurationServiceProvider = firebaseRemoteConfigurationServiceProvider;
    this.shortcutServiceProvider = shortcutServiceProvider;
    this.deeplinkHandlerServiceProvider = deeplinkHandlerServiceProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Because the base runs first, a failure in any BaseActivity provider stops injection before
    // MainActivity's own six fields are touched.
    baseActivityMembersInjector.injectMembers(instance);
    // Each get() runs now, during injection, so these services come into being when the activity
    // is injected, not when the injector is made.
    injectInternetConnectionService(instance, internetConnectionServiceProvider.get());
    injectParcelCachedDataService(instance, parcelCachedDataServiceProvider.get());
    injectOneTrustService(instance, oneTrustServiceProvider.get());
    injectFirebaseRemoteConfigurationService(instance, firebaseRemoteConfigurationServiceProvider.get());
    injectShortcutService(instance, shortcutServiceProvider.get());
    injectDeeplinkHandlerService(instance, deeplinkHandlerServiceProvider.get());
  }

  /**
   * The static setters can be called alone and assign the field directly, so MainActivity's
   * injected fields must stay visible from this package.
   */
  @InjectedFieldSignature("com.raldano.client.mobile.MainActivity.internetConnectionService")
  public static void injectInternetConnectionService(MainActivity instance,
      InternetConnectionService internetConnectionService) {
    instance.internetConnectionService = internetConnectionService;
  }

  @InjectedFieldSignature("com.raldano.client.mobile.MainActivity.parcelCachedDataService")
  public static void injectParcelCachedDataService(MainActivity instance,
      ParcelCachedDataService parcelCachedDataService) {
    instance.parcelCachedDataService = parcelCachedDataService;
  }

  @InjectedFieldSignature("com.raldano.client.mobile.MainActivity.oneTrustService")
  public static void injectOneTrustService(MainActivity instance, OneTrustService oneTrustService) {
    instance.oneTrustService = oneTrustService;
  }

  @InjectedFieldSignature("com.raldano.client.mobile.MainActivity.firebaseRemoteConfigurationService")
  public static void injectFirebaseRemoteConfigurationService(MainActivity instance,
      FirebaseRemoteConfigurationService firebaseRemoteConfigurationService) {
    instance.firebaseRemoteConfigurationService = firebaseRemoteConfigurationService;
  }

  @InjectedFieldSignature("com.raldano.client.mobile.MainActivity.shortcutService")
  public static void injectShortcutService(MainActivity instance, NavShortcutService shortcutService) {
    instance.shortcutService = shortcutService;
  }

  @InjectedFieldSignature("com.raldano.client.mobile.MainActivity.deeplinkHandlerService")
  public static void injectDeeplinkHandlerService(MainActivity instance,
      DeeplinkHandlerService deeplinkHandlerService) {
    instance.deeplinkHandlerService = deeplinkHandlerService;
  }
}
