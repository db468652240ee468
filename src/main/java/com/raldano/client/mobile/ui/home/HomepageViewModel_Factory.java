/*
 * Builds HomepageViewModel objects from 21 providers. The constructor or create stores the
 * providers. get resolves all of them in one fixed order and passes the values to newInstance,
 * which forwards them unchanged to the HomepageViewModel constructor. The factory keeps no state
 * besides the final provider fields, and every get produces a separate view model. The only
 * qualified dependency is the CoroutineDispatcher, which must come from the IO-dispatcher binding.
 */
package com.raldano.client.mobile.ui.home;

import com.raldano.client.mobile.datasource.repositories.AccountRepository;
import com.raldano.client.mobile.datasource.repositories.DaysOffRepository;
import com.raldano.client.mobile.datasource.repositories.CysafenTermExtensionRepository;
import com.raldano.client.mobile.datasource.repositories.GeolocationRepository;
import com.raldano.client.mobile.datasource.repositories.NotificationRepository;
import com.raldano.client.mobile.datasource.repositories.banners.BannersRepository;
import com.raldano.client.mobile.datasource.repositories.campaign.CampaignDetailsRepository;
import com.raldano.client.mobile.datasource.repositories.globalnotifications.GlobalNotificationRepository;
import com.raldano.client.mobile.datasource.repositories.newpayment.PaymentMethodsRepository;
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository;
import com.raldano.client.mobile.datasource.repositories.pickupawb.PickupPointRepository;
import com.raldano.client.mobile.datasource.repositories.rating.RatingRepository;
import com.raldano.client.mobile.datasource.services.SharedPreferencesService;
import com.raldano.client.mobile.datasource.services.analytics.AnalyticsEventHandlerService;
import com.raldano.client.mobile.datasource.services.autoextend.SolleVexService;
import com.raldano.client.mobile.datasource.services.cache.ParcelCachedDataService;
import com.raldano.client.mobile.datasource.services.clarity.ClarityService;
import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService;
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcutService;
import com.raldano.client.mobile.tools.services.FirebaseRemoteConfigurationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata lists only the IO dispatcher qualifier, which applies to the
 * CoroutineDispatcher provider. The scope metadata is empty, and the factory itself caches
 * nothing.
 */
@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
public final class HomepageViewModel_Factory implements Factory<HomepageViewModel> {
  /**
   * The 21 provider fields keep the order of the constructor parameters, and get, create and
   * newInstance use that same order. Any reordering must be made in all four places together with
   * the HomepageViewModel constructor.
   */
  public final Provider<ParcelRepository> parcelRepositoryProvider;

  public final Provider<DaysOffRepository> daysOffRepositoryProvider;

  public final Provider<BannersRepository> bannersRepositoryProvider;

  public final Provider<RatingRepository> ratingRepositoryProvider;

  public final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  public final Provider<GlobalNotificationRepository> globalNotificationRepositoryProvider;

  public final Provider<CampaignDetailsRepository> campaignDetailsRepositoryProvider;

  public final Provider<NavShortcutService> navShortcutServiceProvider;

  public final Provider<AnalyticsEventHandlerService> analyticsEventHandlerServiceProvider;

  public final Provider<NotificationRepository> notificationRepositoryProvider;

  /**
   * Held apart from the parcel repository provider, so the view model receives both objects, each
   * resolved on its own in every get.
   */
  public final Provider<ParcelCachedDataService> parcelCachedDataServiceProvider;

  public final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  public final Provider<CysafenTermExtensionRepository> cysafenTermExtensionRepositoryProvider;

  public final Provider<PickupPointRepository> pickupPointRepositoryProvider;

  public final Provider<GeolocationRepository> geolocationRepositoryProvider;

  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<FirebaseRemoteConfigurationService> firebaseRemoteConfigurationServiceProvider;

  public final Provider<SolleVexService> solleVexServiceProvider;

  /**
   * Bound under the IO-dispatcher qualifier. Its value becomes the ioDispatcher argument, 19th of
   * the 21.
   */
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider;

  public final Provider<ClarityService> clarityServiceProvider;

  /**
   * Keeps each provider reference as passed, with no null checks and no early resolution, so
   * building the factory creates no dependencies. A null provider surfaces only as a
   * NullPointerException in get.
   */
  public HomepageViewModel_Factory(Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<DaysOffRepository> daysOffRepositoryProvider,
      Provider<BannersRepository> bannersRepositoryProvider,
      Provider<RatingRepository> ratingRepositoryProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<GlobalNotificationRepository> globalNotificationRepositoryProvider,
      Provider<CampaignDetailsRepository> campaignDetailsRepositoryProvider,
      Provider<NavShortcutService> navShortcutServiceProvider,
      Provider<AnalyticsEventHandlerService> analyticsEventHandlerServiceProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ParcelCachedDataService> parcelCachedDataServiceProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<CysafenTermExtensionRepository> cysafenTermExtensionRepositoryProvider,
      Provider<PickupPointRepository> pickupPointRepositoryProvider,
      Provider<GeolocationRepository> geolocationRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<FirebaseRemoteConfigurationService> firebaseRemoteConfigurationServiceProvider,
      Provider<SolleVexService> solleVexServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider,
      Provider<ClarityService> clarityServiceProvider) {
    // Assignment order does not matter here because nothing is resolved yet; what matters is which
    // field each parameter lands in.
    this.parcelRepositoryProvider = parcelRepositoryProvider;
    this.daysOffRepositoryProvider = daysOffRepositoryProvider;
    this.bannersRepositoryProvider = bannersRepositoryProvider;
    this.ratingRepositoryProvider = ratingRepositoryProvider;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
    this.globalNotificationRepositoryProvider = globalNotificationRepositoryProvider;
    this.campaignDetailsRepositoryProvider = campaignDetailsRepositoryProvider;
    this.navShortcutServiceProvider = navShortcutServiceProvider;
    this.analyticsEventHandlerServiceProvider = analyticsEventHandlerServiceProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.parcelCachedDataServiceProvider = parcelCachedDataServiceProvider;
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
    this.cysafenTermExtensionRepositoryProvider = cysafenTermExtensionRepositoryProvider;
    this.pickupPointRepositoryProvider = pickupPointRepositoryProvider;
    this.geolocationRepositoryProvider = geolocationRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.firebaseRemoteConfigurationServiceProvider = firebaseRemoteConfigurationServiceProvider;
    this.solleVexServiceProvider = solleVexServiceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.fragmentResultListenerServiceProvider = fragmentResultListenerServiceProvider;
    this.clarityServiceProvider = clarityServiceProvider;
  }

  /**
   * Each call is one complete construction, and nothing is kept between calls, so two calls yield
   * two view models with separately fetched dependencies.
   */
  @Override
  public HomepageViewModel get() {
    // Resolves the 21 providers strictly left to right, from the parcel repository to the clarity
    // service. If, say, the 14th (the pickup point repository) throws, the first 13 have already
    // been resolved, the remaining 7 are never asked, and no HomepageViewModel is created. Each
    // value a provider returns is passed on without checks, so a provider that yields null reaches
    // the constructor as null.
    return newInstance(parcelRepositoryProvider.get(), daysOffRepositoryProvider.get(), bannersRepositoryProvider.get(), ratingRepositoryProvider.get(), sharedPreferencesServiceProvider.get(), globalNotificationRepositoryProvider.get(), campaignDetailsRepositoryProvider.get(), navShortcutServiceProvider.get(), analyticsEventHandlerServiceProvider.get(), notificationRepositoryProvider.get(), parcelCachedDataServiceProvider.get(), paymentMethodsRepositoryProvider.get(), cysafenTermExtensionRepositoryProvider.get(), pickupPointRepositoryProvider.get(), geolocationRepositoryProvider.get(), accountRepositoryProvider.get(), firebaseRemoteConfigurationServiceProvider.get(), solleVexServiceProvider.get(), coroutineDispatcherProvider.get(), fragmentResultListenerServiceProvider.get(), clarityServiceProvider.get());
  }

  /**
   * Same as the constructor, with the same argument order. It does no validation and keeps nothing
   * static, so each call returns a separate factory.
   */
  public static HomepageViewModel_Factory create(
      Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<DaysOffRepository> daysOffRepositoryProvider,
      Provider<BannersRepository> bannersRepositoryProvider,
      Provider<RatingRepository> ratingRepositoryProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<GlobalNotificationRepository> globalNotificationRepositoryProvider,
      Provider<CampaignDetailsRepository> campaignDetailsRepositoryProvider,
      Provider<NavShortcutService> navShortcutServiceProvider,
      Provider<AnalyticsEventHandlerService> analyticsEventHandlerServiceProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ParcelCachedDataService> parcelCachedDataServiceProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<CysafenTermExtensionRepository> cysafenTermExtensionRepositoryProvider,
      Provider<PickupPointRepository> pickupPointRepositoryProvider,
      Provider<GeolocationRepository> geolocationRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<FirebaseRemoteConfigurationService> firebaseRemoteConfigurationServiceProvider,
      Provider<SolleVexService> solleVexServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider,
      Provider<ClarityService> clarityServiceProvider) {
    return new HomepageViewModel_Factory(parcelRepositoryProvider, daysOffRepositoryProvider, bannersRepositoryProvider, ratingRepositoryProvider, sharedPreferencesServiceProvider, globalNotificationRepositoryProvider, campaignDetailsRepositoryProvider, navShortcutServiceProvider, analyticsEventHandlerServiceProvider, notificationRepositoryProvider, parcelCachedDataServiceProvider, paymentMethodsRepositoryProvider, cysafenTermExtensionRepositoryProvider, pickupPointRepositoryProvider, geolocationRepositoryProvider, accountRepositoryProvider, firebaseRemoteConfigurationServiceProvider, solleVexServiceProvider, coroutineDispatcherProvider, fragmentResultListenerServiceProvider, clarityServiceProvider);
  }

  /**
   * Lets a caller construct the view model from already-resolved objects, skipping all providers.
   * The dispatcher parameter is named ioDispatcher to match the qualified binding that feeds it in
   * get.
   */
  public static HomepageViewModel newInstance(ParcelRepository parcelRepository,
      DaysOffRepository daysOffRepository, BannersRepository bannersRepository,
      RatingRepository ratingRepository, SharedPreferencesService sharedPreferencesService,
      GlobalNotificationRepository globalNotificationRepository,
      CampaignDetailsRepository campaignDetailsRepository, NavShortcutService navShortcutService,
      AnalyticsEventHandlerService analyticsEventHandlerService,
      NotificationRepository notificationRepository,
      ParcelCachedDataService parcelCachedDataService,
      PaymentMethodsRepository paymentMethodsRepository,
      CysafenTermExtensionRepository cysafenTermExtensionRepository,
      PickupPointRepository pickupPointRepository, GeolocationRepository geolocationRepository,
      AccountRepository accountRepository,
      FirebaseRemoteConfigurationService firebaseRemoteConfigurationService,
      SolleVexService solleVexService, CoroutineDispatcher ioDispatcher,
      FragmentResultListenerService fragmentResultListenerService, ClarityService clarityService) {
    // Arguments go to the HomepageViewModel constructor in exactly the order received, so
    // positions here decide which object each constructor parameter gets.
    return new HomepageViewModel(parcelRepository, daysOffRepository, bannersRepository, ratingRepository, sharedPreferencesService, globalNotificationRepository, campaignDetailsRepository, navShortcutService, analyticsEventHandlerService, notificationRepository, parcelCachedDataService, paymentMethodsRepository, cysafenTermExtensionRepository, pickupPointRepository, geolocationRepository, accountRepository, firebaseRemoteConfigurationService, solleVexService, ioDispatcher, fragmentResultListenerService, clarityService);
  }
}
