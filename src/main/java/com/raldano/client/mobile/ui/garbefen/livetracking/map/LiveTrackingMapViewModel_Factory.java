/*
 * Builds LiveTrackingMapViewModel from four providers: the courier repository, the parcel
 * repository, the shared-preferences service and a coroutine dispatcher. get() takes one value
 * from each provider in constructor order and passes them to newInstance. newInstance can also be
 * called directly when the arguments are already at hand.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking.map;

import com.raldano.client.mobile.datasource.repositories.CourierRepository;
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository;
import com.raldano.client.mobile.datasource.services.SharedPreferencesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata records that one dependency, the dispatcher, is requested under the
 * IoDispatcher qualifier rather than as a plain CoroutineDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
public final class LiveTrackingMapViewModel_Factory implements Factory<LiveTrackingMapViewModel> {
  public final Provider<CourierRepository> repositoryProvider;

  public final Provider<ParcelRepository> parcelRepositoryProvider;

  public final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public LiveTrackingMapViewModel_Factory(Provider<CourierRepository> repositoryProvider,
      Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.parcelRepositoryProvider = parcelRepositoryProvider;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LiveTrackingMapViewModel get() {
    // Each call builds a new view model, because the factory keeps no instance. Any reuse comes
    // from whatever holds the result, not from this factory.
    return newInstance(repositoryProvider.get(), parcelRepositoryProvider.get(), sharedPreferencesServiceProvider.get(), dispatcherProvider.get());
  }

  public static LiveTrackingMapViewModel_Factory create(
      Provider<CourierRepository> repositoryProvider,
      Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LiveTrackingMapViewModel_Factory(repositoryProvider, parcelRepositoryProvider, sharedPreferencesServiceProvider, dispatcherProvider);
  }

  public static LiveTrackingMapViewModel newInstance(CourierRepository repository,
      ParcelRepository parcelRepository, SharedPreferencesService sharedPreferencesService,
      CoroutineDispatcher dispatcher) {
    return new LiveTrackingMapViewModel(repository, parcelRepository, sharedPreferencesService, dispatcher);
  }
}
