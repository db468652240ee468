/*
 * Creates EasyboxesMapViewModel instances from six providers. These supply the Cysafen,
 * geolocation and parcel repositories, the lockers-by-city cache service, the user token storage
 * service and a coroutine dispatcher. create and the constructor only store the providers. Each
 * get call resolves all six, in constructor-parameter order, and hands them to newInstance, which
 * calls the view model constructor. newInstance can also be called directly when the dependencies
 * are already at hand.
 */
package com.raldano.client.mobile.ui.easyboxesmap;

import com.raldano.client.mobile.datasource.repositories.GeolocationRepository;
import com.raldano.client.mobile.datasource.repositories.cysafen.CysafenRepository;
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository;
import com.raldano.client.mobile.datasource.services.cache.LockersByCityCachedDataService;
import com.raldano.client.mobile.datasource.services.token.UserTokenStorageService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher dependency carries the IoDispatcher qualifier, so the graph must hold a
 * CoroutineDispatcher bound under that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EasyboxesMapViewModel_Factory implements Factory<EasyboxesMapViewModel> {
  @SuppressWarnings("WeakerAccess")
  public final Provider<CysafenRepository> cysafenRepositoryProvider;

  @SuppressWarnings("WeakerAccess")
  public final Provider<GeolocationRepository> geolocationRepositoryProvider;

  @SuppressWarnings("WeakerAccess")
  public final Provider<ParcelRepository> parcelRepositoryProvider;

  @SuppressWarnings("WeakerAccess")
  public final Provider<LockersByCityCachedDataService> lockersCacheServiceProvider;

  @SuppressWarnings("WeakerAccess")
  public final Provider<UserTokenStorageService> userTokenStorageProvider;

  // Provides the dispatcher bound under IoDispatcher rather than an unqualified
  // CoroutineDispatcher.
  @SuppressWarnings("WeakerAccess")
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public EasyboxesMapViewModel_Factory(Provider<CysafenRepository> cysafenRepositoryProvider,
      Provider<GeolocationRepository> geolocationRepositoryProvider,
      Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<LockersByCityCachedDataService> lockersCacheServiceProvider,
      Provider<UserTokenStorageService> userTokenStorageProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.cysafenRepositoryProvider = cysafenRepositoryProvider;
    this.geolocationRepositoryProvider = geolocationRepositoryProvider;
    this.parcelRepositoryProvider = parcelRepositoryProvider;
    this.lockersCacheServiceProvider = lockersCacheServiceProvider;
    this.userTokenStorageProvider = userTokenStorageProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public EasyboxesMapViewModel get() {
    // Every provider is queried on each call. With six dependencies, six get calls run before the
    // constructor, and any provider that throws stops the view model from being built.
    return newInstance(cysafenRepositoryProvider.get(), geolocationRepositoryProvider.get(), parcelRepositoryProvider.get(), lockersCacheServiceProvider.get(), userTokenStorageProvider.get(), dispatcherProvider.get());
  }

  // Only wraps the given providers. Nothing is resolved until get is called.
  public static EasyboxesMapViewModel_Factory create(
      Provider<CysafenRepository> cysafenRepositoryProvider,
      Provider<GeolocationRepository> geolocationRepositoryProvider,
      Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<LockersByCityCachedDataService> lockersCacheServiceProvider,
      Provider<UserTokenStorageService> userTokenStorageProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new EasyboxesMapViewModel_Factory(cysafenRepositoryProvider, geolocationRepositoryProvider, parcelRepositoryProvider, lockersCacheServiceProvider, userTokenStorageProvider, dispatcherProvider);
  }

  // The parameters follow the same order as the providers. Swapping two arguments of the same type
  // here would compile, but would feed the wrong service to the view model.
  public static EasyboxesMapViewModel newInstance(CysafenRepository cysafenRepository,
      GeolocationRepository geolocationRepository, ParcelRepository parcelRepository,
      LockersByCityCachedDataService lockersCacheService,
      UserTokenStorageService userTokenStorageService, CoroutineDispatcher dispatcher) {
    return new EasyboxesMapViewModel(cysafenRepository, geolocationRepository, parcelRepository, lockersCacheService, userTokenStorageService, dispatcher);
  }
}
