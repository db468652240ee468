/*
 * Builds HistoryViewModel objects from four providers. create or the constructor stores the
 * providers, and get resolves each one in declaration order and passes the results to newInstance,
 * which calls the view model constructor. The CoroutineDispatcher comes from the IO-dispatcher
 * qualified binding and becomes the ioDispatcher argument.
 */
package com.raldano.client.mobile.ui.history;

import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository;
import com.raldano.client.mobile.datasource.services.autoextend.SolleVexService;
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
public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  /**
   * Only final provider references are kept, so the factory has no mutable state and each get
   * fetches all four dependencies anew.
   */
  public final Provider<SolleVexService> solleVexServiceProvider;

  public final Provider<ParcelRepository> parcelRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<ClarityService> clarityServiceProvider;

  public HistoryViewModel_Factory(
      Provider<SolleVexService> solleVexServiceProvider,
      Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ClarityService> clarityServiceProvider) {
    // Stored without null checks, so a null provider surfaces only as a NullPointerException
    // inside get.
    this.solleVexServiceProvider = solleVexServiceProvider;
    this.parcelRepositoryProvider = parcelRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.clarityServiceProvider = clarityServiceProvider;
  }

  @Override
  public HistoryViewModel get() {
    // Each call returns a new HistoryViewModel. If a provider throws, the providers after it are
    // not called.
    return newInstance(solleVexServiceProvider.get(), parcelRepositoryProvider.get(), coroutineDispatcherProvider.get(), clarityServiceProvider.get());
  }

  public static HistoryViewModel_Factory create(
      Provider<SolleVexService> solleVexServiceProvider,
      Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ClarityService> clarityServiceProvider) {
    return new HistoryViewModel_Factory(solleVexServiceProvider, parcelRepositoryProvider, coroutineDispatcherProvider, clarityServiceProvider);
  }

  /**
   * The parameter order (SolleVex service, parcel repository, dispatcher, clarity service) mirrors
   * the HistoryViewModel constructor. A caller holding resolved objects can use this without
   * providers.
   */
  public static HistoryViewModel newInstance(
      SolleVexService solleVexService, ParcelRepository parcelRepository,
      CoroutineDispatcher ioDispatcher, ClarityService clarityService) {
    return new HistoryViewModel(solleVexService, parcelRepository, ioDispatcher, clarityService);
  }
}
