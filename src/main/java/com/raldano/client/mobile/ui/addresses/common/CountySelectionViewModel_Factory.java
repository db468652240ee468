/*
 * Builds CountySelectionViewModel objects from a GeolocationRepository provider and a
 * CoroutineDispatcher provider. The qualifier metadata names IoDispatcher, so the dispatcher
 * passed in is the one bound under that qualifier, not an unqualified dispatcher binding.
 * newInstance() lets callers supply both dependencies directly.
 */
package com.raldano.client.mobile.ui.addresses.common;

import com.raldano.client.mobile.datasource.repositories.GeolocationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
public final class CountySelectionViewModel_Factory implements Factory<CountySelectionViewModel> {
  public final Provider<GeolocationRepository> geolocationRepositoryProvider;

  /**
   * This provider carries the IoDispatcher-qualified dispatcher named in the class metadata.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public CountySelectionViewModel_Factory(
      Provider<GeolocationRepository> geolocationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.geolocationRepositoryProvider = geolocationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CountySelectionViewModel get() {
    // Both providers are read on every call. The repository comes first and the dispatcher second,
    // matching the constructor.
    return newInstance(geolocationRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static CountySelectionViewModel_Factory create(
      Provider<GeolocationRepository> geolocationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CountySelectionViewModel_Factory(geolocationRepositoryProvider, dispatcherProvider);
  }

  public static CountySelectionViewModel newInstance(GeolocationRepository geolocationRepository,
      CoroutineDispatcher dispatcher) {
    // A new view model is built on each call. The factory does not cache it.
    return new CountySelectionViewModel(geolocationRepository, dispatcher);
  }
}
