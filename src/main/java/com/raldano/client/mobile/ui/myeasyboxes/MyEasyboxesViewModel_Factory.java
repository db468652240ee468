/*
 * Supplies MyEasyboxesViewModel to Dagger. Each get call asks both stored providers for a
 * repository and passes them to the constructor through newInstance. The static create builds the
 * factory from providers, and the static newInstance lets a caller that already holds both
 * repositories build the ViewModel directly.
 */
package com.raldano.client.mobile.ui.myeasyboxes;

import com.raldano.client.mobile.datasource.repositories.GeolocationRepository;
import com.raldano.client.mobile.datasource.repositories.cysafen.CysafenRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyEasyboxesViewModel_Factory implements Factory<MyEasyboxesViewModel> {
  /**
   * Asked once per get call. Whether the same repository comes back each time depends on the
   * provider's binding, not on this factory.
   */
  public final Provider<CysafenRepository> cysafenRepositoryProvider;

  public final Provider<GeolocationRepository> geolocationRepositoryProvider;

  public MyEasyboxesViewModel_Factory(
      Provider<CysafenRepository> cysafenRepositoryProvider,
      Provider<GeolocationRepository> geolocationRepositoryProvider) {
    this.cysafenRepositoryProvider = cysafenRepositoryProvider;
    this.geolocationRepositoryProvider = geolocationRepositoryProvider;
  }

  @Override
  public MyEasyboxesViewModel get() {
    // Argument order must match the constructor: cysafen repository first, then geolocation
    // repository.
    return newInstance(cysafenRepositoryProvider.get(), geolocationRepositoryProvider.get());
  }

  public static MyEasyboxesViewModel_Factory create(
      Provider<CysafenRepository> cysafenRepositoryProvider,
      Provider<GeolocationRepository> geolocationRepositoryProvider) {
    return new MyEasyboxesViewModel_Factory(cysafenRepositoryProvider, geolocationRepositoryProvider);
  }

  public static MyEasyboxesViewModel newInstance(CysafenRepository cysafenRepository,
      GeolocationRepository geolocationRepository) {
    // Adds no checks of its own. Whatever the repositories' providers or callers supply is passed
    // straight to the ViewModel.
    return new MyEasyboxesViewModel(cysafenRepository, geolocationRepository);
  }
}
