/*
 * Builds HomeGuestViewModel for Dagger from eight providers: parcel and C2C repositories, auth,
 * the analytics and parcel caches, navigation shortcuts, remote configuration and a dispatcher.
 * get pulls one value from each provider on every call and forwards them to newInstance, which is
 * the only place the constructor is invoked. The dispatcher is the qualified argument, bound under
 * the IoDispatcher qualifier named in the class annotation.
 */
package com.raldano.client.mobile.ui.home.guest;

import com.raldano.client.mobile.datasource.repositories.c2c.C2CRepository;
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository;
import com.raldano.client.mobile.datasource.services.authservice.AuthService;
import com.raldano.client.mobile.datasource.services.cache.AnalyticsEventDataCachedService;
import com.raldano.client.mobile.datasource.services.cache.ParcelCachedDataService;
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcutService;
import com.raldano.client.mobile.tools.services.FirebaseRemoteConfigurationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
@ScopeMetadata
public final class HomeGuestViewModel_Factory implements Factory<HomeGuestViewModel> {
  public final Provider<ParcelRepository> parcelRepositoryProvider;

  public final Provider<AuthService> authServiceProvider;

  public final Provider<C2CRepository> c2cRepositoryProvider;

  public final Provider<AnalyticsEventDataCachedService> analyticsEventDataCachedServiceProvider;

  public final Provider<NavShortcutService> navShortcutServiceProvider;

  public final Provider<ParcelCachedDataService> parcelCachedDataServiceProvider;

  public final Provider<FirebaseRemoteConfigurationService> firebaseRemoteConfigurationServiceProvider;

  /**
   * Resolved through the IoDispatcher qualifier rather than the bare CoroutineDispatcher type, so
   * an unqualified dispatcher binding does not satisfy it.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Keeps the providers without calling them, so building this factory creates none of the eight
   * dependencies.
   */
  public HomeGuestViewModel_Factory(Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<AuthService> authServiceProvider,
      Provider<C2CRepository> c2cRepositoryProvider,
      Provider<AnalyticsEventDataCachedService> analyticsEventDataCachedServiceProvider,
      Provider<NavShortcutService> navShortcutServiceProvider,
      Provider<ParcelCachedDataService> parcelCachedDataServiceProvider,
      Provider<FirebaseRemoteConfigurationService> firebaseRemoteConfigurationServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.parcelRepositoryProvider = parcelRepositoryProvider;
    this.authServiceProvider = authServiceProvider;
    this.c2cRepositoryProvider = c2cRepositoryProvider;
    this.analyticsEventDataCachedServiceProvider = analyticsEventDataCachedServiceProvider;
    this.navShortcutServiceProvider = navShortcutServiceProvider;
    this.parcelCachedDataServiceProvider = parcelCachedDataServiceProvider;
    this.firebaseRemoteConfigurationServiceProvider = firebaseRemoteConfigurationServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public HomeGuestViewModel get() {
    // Arguments are drawn in constructor order: parcel repository, auth, C2C repository, analytics
    // cache, navigation shortcuts, parcel cache, remote configuration, then dispatcher. Adding a
    // constructor parameter means adding a provider, a field and an argument here in the matching
    // position.
    return newInstance(parcelRepositoryProvider.get(), authServiceProvider.get(), c2cRepositoryProvider.get(), analyticsEventDataCachedServiceProvider.get(), navShortcutServiceProvider.get(), parcelCachedDataServiceProvider.get(), firebaseRemoteConfigurationServiceProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static form of the constructor with the same eight providers in the same order.
   */
  public static HomeGuestViewModel_Factory create(
      Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<AuthService> authServiceProvider,
      Provider<C2CRepository> c2cRepositoryProvider,
      Provider<AnalyticsEventDataCachedService> analyticsEventDataCachedServiceProvider,
      Provider<NavShortcutService> navShortcutServiceProvider,
      Provider<ParcelCachedDataService> parcelCachedDataServiceProvider,
      Provider<FirebaseRemoteConfigurationService> firebaseRemoteConfigurationServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new HomeGuestViewModel_Factory(parcelRepositoryProvider, authServiceProvider, c2cRepositoryProvider, analyticsEventDataCachedServiceProvider, navShortcutServiceProvider, parcelCachedDataServiceProvider, firebaseRemoteConfigurationServiceProvider, dispatcherProvider);
  }

  /**
   * Direct construction path for callers that already hold all eight dependencies; get delegates
   * here, so construction exists in one place.
   */
  public static HomeGuestViewModel newInstance(ParcelRepository parcelRepository,
      AuthService authService, C2CRepository c2cRepository,
      AnalyticsEventDataCachedService analyticsEventDataCachedService,
      NavShortcutService navShortcutService, ParcelCachedDataService parcelCachedDataService,
      FirebaseRemoteConfigurationService firebaseRemoteConfigurationService,
      CoroutineDispatcher dispatcher) {
    return new HomeGuestViewModel(parcelRepository, authService, c2cRepository, analyticsEventDataCachedService, navShortcutService, parcelCachedDataService, firebaseRemoteConfigurationService, dispatcher);
  }
}
