/*
 * Builds CountySelectionViewModel instances from three providers: the geolocation repository, an
 * I/O coroutine dispatcher and the localized resource service. The component obtains the factory
 * through create. Each get pulls a value from every provider and hands them to newInstance, which
 * calls the view model constructor in that order. No instance is cached, so any sharing comes only
 * from how the providers are scoped.
 */
package com.raldano.client.mobile.ui.addresses.common.components.countyselection;

import com.raldano.client.mobile.datasource.repositories.GeolocationRepository;
import com.raldano.client.mobile.tools.services.LocalizedResourceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records that one dependency carries the IoDispatcher qualifier, so the graph must bind a
 * CoroutineDispatcher under that qualifier for this factory to resolve.
 */
@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
public final class CountySelectionViewModel_Factory implements Factory<CountySelectionViewModel> {
  public final Provider<GeolocationRepository> geolocationRepositoryProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<LocalizedResourceService> localizedResourceServiceProvider;

  public CountySelectionViewModel_Factory(
      Provider<GeolocationRepository> geolocationRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LocalizedResourceService> localizedResourceServiceProvider) {
    this.geolocationRepositoryProvider = geolocationRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.localizedResourceServiceProvider = localizedResourceServiceProvider;
  }

  @Override
  public CountySelectionViewModel get() {
    // Providers are resolved in constructor order: repository, dispatcher, then resources; each
    // call yields a new view model.
    return newInstance(geolocationRepositoryProvider.get(), ioDispatcherProvider.get(), localizedResourceServiceProvider.get());
  }

  public static CountySelectionViewModel_Factory create(
      Provider<GeolocationRepository> geolocationRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LocalizedResourceService> localizedResourceServiceProvider) {
    return new CountySelectionViewModel_Factory(geolocationRepositoryProvider, ioDispatcherProvider, localizedResourceServiceProvider);
  }

  /**
   * Static so code that already holds the repository, dispatcher and service can build the view
   * model directly.
   */
  public static CountySelectionViewModel newInstance(GeolocationRepository geolocationRepository,
      CoroutineDispatcher ioDispatcher, LocalizedResourceService localizedResourceService) {
    return new CountySelectionViewModel(geolocationRepository, ioDispatcher, localizedResourceService);
  }
}
