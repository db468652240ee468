/*
 * Builds MyPickupPointsViewModel from four providers: a coroutine dispatcher, the pickup point
 * repository, the geolocation repository and the Clarity service. The constructor and create only
 * store the providers, and get resolves all four and passes them to newInstance. newInstance can
 * also be called directly when the caller already holds the four values.
 */
package com.raldano.client.mobile.ui.oohes.mypickuppoints;

import com.raldano.client.mobile.datasource.repositories.GeolocationRepository;
import com.raldano.client.mobile.datasource.repositories.pickupawb.PickupPointRepository;
import com.raldano.client.mobile.datasource.services.clarity.ClarityService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
public final class MyPickupPointsViewModel_Factory implements Factory<MyPickupPointsViewModel> {
  /**
   * The IoDispatcher qualifier listed on the class marks which dispatcher binding this provider
   * draws from.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<PickupPointRepository> pickupPointRepositoryProvider;

  public final Provider<GeolocationRepository> geolocationRepositoryProvider;

  public final Provider<ClarityService> clarityServiceProvider;

  public MyPickupPointsViewModel_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PickupPointRepository> pickupPointRepositoryProvider,
      Provider<GeolocationRepository> geolocationRepositoryProvider,
      Provider<ClarityService> clarityServiceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.pickupPointRepositoryProvider = pickupPointRepositoryProvider;
    this.geolocationRepositoryProvider = geolocationRepositoryProvider;
    this.clarityServiceProvider = clarityServiceProvider;
  }

  @Override
  public MyPickupPointsViewModel get() {
    // Every call resolves each provider and builds a new view model; whether the dependencies are
    // shared depends on the scopes of their bindings.
    return newInstance(dispatcherProvider.get(), pickupPointRepositoryProvider.get(), geolocationRepositoryProvider.get(), clarityServiceProvider.get());
  }

  public static MyPickupPointsViewModel_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PickupPointRepository> pickupPointRepositoryProvider,
      Provider<GeolocationRepository> geolocationRepositoryProvider,
      Provider<ClarityService> clarityServiceProvider) {
    // Nothing is resolved here; the providers are only read when get runs.
    return new MyPickupPointsViewModel_Factory(dispatcherProvider, pickupPointRepositoryProvider, geolocationRepositoryProvider, clarityServiceProvider);
  }

  public static MyPickupPointsViewModel newInstance(CoroutineDispatcher dispatcher,
      PickupPointRepository pickupPointRepository, GeolocationRepository geolocationRepository,
      ClarityService clarityService) {
    // The four argument types all differ, so an argument in the wrong position fails to compile.
    return new MyPickupPointsViewModel(dispatcher, pickupPointRepository, geolocationRepository, clarityService);
  }
}
