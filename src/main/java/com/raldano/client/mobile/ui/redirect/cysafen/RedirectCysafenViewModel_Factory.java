/*
 * Builds RedirectCysafenViewModel from a Cysafen repository, a parcel repository and a coroutine
 * dispatcher. get resolves one value from each provider and passes them to newInstance, which
 * calls the constructor. The static create and newInstance let callers build the factory or a view
 * model directly.
 */
package com.raldano.client.mobile.ui.redirect.cysafen;

import com.raldano.client.mobile.datasource.repositories.cysafen.CysafenRepository;
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RedirectCysafenViewModel_Factory implements Factory<RedirectCysafenViewModel> {
  public final Provider<CysafenRepository> cysafenRepositoryProvider;

  public final Provider<ParcelRepository> parcelRepositoryProvider;

  // Supplies the dispatcher passed to the view model's constructor as its last argument.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public RedirectCysafenViewModel_Factory(Provider<CysafenRepository> cysafenRepositoryProvider,
      Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.cysafenRepositoryProvider = cysafenRepositoryProvider;
    this.parcelRepositoryProvider = parcelRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RedirectCysafenViewModel get() {
    // Every call resolves all three providers again and returns a new view model; the argument
    // order must match the constructor.
    return newInstance(cysafenRepositoryProvider.get(), parcelRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static RedirectCysafenViewModel_Factory create(
      Provider<CysafenRepository> cysafenRepositoryProvider,
      Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Stores the providers without resolving any of them.
    return new RedirectCysafenViewModel_Factory(cysafenRepositoryProvider, parcelRepositoryProvider, dispatcherProvider);
  }

  public static RedirectCysafenViewModel newInstance(CysafenRepository cysafenRepository,
      ParcelRepository parcelRepository, CoroutineDispatcher dispatcher) {
    // Used with values already in hand, bypassing the providers.
    return new RedirectCysafenViewModel(cysafenRepository, parcelRepository, dispatcher);
  }
}
