/*
 * Builds DradaVoScreenViewModel for Dagger from five providers: a pickup point repository, a map
 * address repository, a GPS location service, the saved state handle and a coroutine dispatcher.
 * get resolves each provider at call time and passes the results to newInstance, which calls the
 * view model constructor directly, so the argument order in both must match that constructor.
 * create only wraps the given providers in a new factory.
 */
package com.raldano.client.mobile.ui.oohes.dradavo;

import androidx.lifecycle.SavedStateHandle;

import com.raldano.client.mobile.datasource.repositories.googlemap.GoogleMapAddressRepository;
import com.raldano.client.mobile.datasource.repositories.pickupawb.PickupPointRepository;
import com.raldano.client.mobile.datasource.services.locationprovider.GPSLocationProviderService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is listed, so nothing here caches the view model. The dispatcher comes from the binding
 * marked with the qualifier named here.
 */
@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
public final class DradaVoScreenViewModel_Factory implements Factory<DradaVoScreenViewModel> {
  public final Provider<PickupPointRepository> pickupPointRepositoryProvider;

  public final Provider<GoogleMapAddressRepository> googleMapAddressRepositoryProvider;

  public final Provider<GPSLocationProviderService> gpsLocationProviderServiceProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public DradaVoScreenViewModel_Factory(
      Provider<PickupPointRepository> pickupPointRepositoryProvider,
      Provider<GoogleMapAddressRepository> googleMapAddressRepositoryProvider,
      Provider<GPSLocationProviderService> gpsLocationProviderServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.pickupPointRepositoryProvider = pickupPointRepositoryProvider;
    this.googleMapAddressRepositoryProvider = googleMapAddressRepositoryProvider;
    this.gpsLocationProviderServiceProvider = gpsLocationProviderServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public DradaVoScreenViewModel get() {
    // Each call pulls fresh values from every provider and returns a new view model, so any
    // caching depends on the providers themselves.
    return newInstance(pickupPointRepositoryProvider.get(), googleMapAddressRepositoryProvider.get(), gpsLocationProviderServiceProvider.get(), savedStateHandleProvider.get(), coroutineDispatcherProvider.get());
  }

  public static DradaVoScreenViewModel_Factory create(
      Provider<PickupPointRepository> pickupPointRepositoryProvider,
      Provider<GoogleMapAddressRepository> googleMapAddressRepositoryProvider,
      Provider<GPSLocationProviderService> gpsLocationProviderServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new DradaVoScreenViewModel_Factory(pickupPointRepositoryProvider, googleMapAddressRepositoryProvider, gpsLocationProviderServiceProvider, savedStateHandleProvider, coroutineDispatcherProvider);
  }

  /**
   * Lets callers build the view model from values they have already resolved, without going
   * through the providers.
   */
  public static DradaVoScreenViewModel newInstance(
      PickupPointRepository pickupPointRepository,
      GoogleMapAddressRepository googleMapAddressRepository,
      GPSLocationProviderService gpsLocationProviderService, SavedStateHandle savedStateHandle,
      CoroutineDispatcher coroutineDispatcher) {
    return new DradaVoScreenViewModel(pickupPointRepository, googleMapAddressRepository, gpsLocationProviderService, savedStateHandle, coroutineDispatcher);
  }
}
