/*
 * Builds LocationMapPickerViewModel from three providers captured at construction. Each get() asks
 * every provider once and hands the values to newInstance(), which calls the constructor.
 */
package com.raldano.client.mobile.ui.location;

import com.raldano.client.mobile.datasource.repositories.googlemap.GoogleMapAddressRepository;
import com.raldano.client.mobile.datasource.services.locationprovider.GPSLocationProviderService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata records the IoDispatcher qualifier used among the constructor's
 * dependencies.
 */
@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
public final class LocationMapPickerViewModel_Factory implements Factory<LocationMapPickerViewModel> {
  public final Provider<GoogleMapAddressRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<GPSLocationProviderService> serviceProvider;

  public LocationMapPickerViewModel_Factory(
      Provider<GoogleMapAddressRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GPSLocationProviderService> serviceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LocationMapPickerViewModel get() {
    // Provider order matches the constructor's parameter order: repository, dispatcher, location
    // service.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get(), serviceProvider.get());
  }

  /**
   * Only stores the providers, and no view model is created until get() is called.
   */
  public static LocationMapPickerViewModel_Factory create(
      Provider<GoogleMapAddressRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GPSLocationProviderService> serviceProvider) {
    return new LocationMapPickerViewModel_Factory(repositoryProvider, dispatcherProvider, serviceProvider);
  }

  /**
   * Direct constructor call, usable without providers when the dependencies are already at hand.
   */
  public static LocationMapPickerViewModel newInstance(GoogleMapAddressRepository repository,
      CoroutineDispatcher dispatcher, GPSLocationProviderService service) {
    return new LocationMapPickerViewModel(repository, dispatcher, service);
  }
}
