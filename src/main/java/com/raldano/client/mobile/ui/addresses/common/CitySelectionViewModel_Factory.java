/*
 * Builds CitySelectionViewModel objects from a GeolocationRepository provider. This is the
 * construction path behind the view-model binding declared in CitySelectionViewModel_HiltModules.
 */
package com.raldano.client.mobile.ui.addresses.common;

import com.raldano.client.mobile.datasource.repositories.GeolocationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CitySelectionViewModel_Factory implements Factory<CitySelectionViewModel> {
  public final Provider<GeolocationRepository> geolocationRepositoryProvider;

  public CitySelectionViewModel_Factory(
      Provider<GeolocationRepository> geolocationRepositoryProvider) {
    this.geolocationRepositoryProvider = geolocationRepositoryProvider;
  }

  @Override
  public CitySelectionViewModel get() {
    // The repository is fetched from the provider on every call, so each view model gets whatever
    // instance that binding's scope supplies.
    return newInstance(geolocationRepositoryProvider.get());
  }

  public static CitySelectionViewModel_Factory create(
      Provider<GeolocationRepository> geolocationRepositoryProvider) {
    return new CitySelectionViewModel_Factory(geolocationRepositoryProvider);
  }

  public static CitySelectionViewModel newInstance(GeolocationRepository geolocationRepository) {
    // Builds a new view model every time. The factory keeps no instance.
    return new CitySelectionViewModel(geolocationRepository);
  }
}
