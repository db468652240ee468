/*
 * Builds CitySelectionViewModel instances for the dependency graph from two providers: the cached
 * geolocation service and the localized resource service. The component obtains the factory
 * through create, and each call to get pulls a value from both providers and passes them to
 * newInstance. newInstance calls the view model constructor in the same argument order. Nothing is
 * cached here, so whether the services are shared depends only on how their providers are scoped.
 */
package com.raldano.client.mobile.ui.addresses.common.components.cityselection;

import com.raldano.client.mobile.datasource.services.cache.GeolocationCachedDataService;
import com.raldano.client.mobile.tools.services.LocalizedResourceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CitySelectionViewModel_Factory implements Factory<CitySelectionViewModel> {
  public final Provider<GeolocationCachedDataService> geolocationCachedDataServiceProvider;

  public final Provider<LocalizedResourceService> localizedResourceServiceProvider;

  public CitySelectionViewModel_Factory(
      Provider<GeolocationCachedDataService> geolocationCachedDataServiceProvider,
      Provider<LocalizedResourceService> localizedResourceServiceProvider) {
    this.geolocationCachedDataServiceProvider = geolocationCachedDataServiceProvider;
    this.localizedResourceServiceProvider = localizedResourceServiceProvider;
  }

  @Override
  public CitySelectionViewModel get() {
    // Resolves the geolocation provider before the resource provider, and every call returns a new
    // view model.
    return newInstance(geolocationCachedDataServiceProvider.get(), localizedResourceServiceProvider.get());
  }

  public static CitySelectionViewModel_Factory create(
      Provider<GeolocationCachedDataService> geolocationCachedDataServiceProvider,
      Provider<LocalizedResourceService> localizedResourceServiceProvider) {
    return new CitySelectionViewModel_Factory(geolocationCachedDataServiceProvider, localizedResourceServiceProvider);
  }

  /**
   * Static so code that already holds both services can build the view model without a factory
   * instance.
   */
  public static CitySelectionViewModel newInstance(
      GeolocationCachedDataService geolocationCachedDataService,
      LocalizedResourceService localizedResourceService) {
    return new CitySelectionViewModel(geolocationCachedDataService, localizedResourceService);
  }
}
