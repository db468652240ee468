/*
 * Builds BillingAddIndividualViewModel for Dagger. The factory holds four providers. Each get
 * resolves all four and passes the results to newInstance, which calls the view model constructor,
 * so every get yields a new view model. The dispatcher provider is the qualified binding recorded
 * by QualifierMetadata: the CoroutineDispatcher bound under IoDispatcher, not just any dispatcher.
 */
package com.raldano.client.mobile.ui.billing.individual;

import com.raldano.client.mobile.datasource.repositories.BillingRepository;
import com.raldano.client.mobile.datasource.repositories.GeolocationRepository;
import com.raldano.client.mobile.datasource.services.cache.BillingCachedDataService;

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
    "rawtypes"
})
public final class BillingAddIndividualViewModel_Factory implements Factory<BillingAddIndividualViewModel> {
  public final Provider<GeolocationRepository> geolocationRepositoryProvider;

  public final Provider<BillingRepository> billingRepositoryProvider;

  public final Provider<BillingCachedDataService> billingCachedDataServiceProvider;

  // Supplies the dispatcher bound with the IoDispatcher qualifier; the view model receives it as
  // its fourth constructor argument.
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public BillingAddIndividualViewModel_Factory(
      Provider<GeolocationRepository> geolocationRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<BillingCachedDataService> billingCachedDataServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.geolocationRepositoryProvider = geolocationRepositoryProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.billingCachedDataServiceProvider = billingCachedDataServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // Providers are asked in constructor argument order on every call, so two calls give two
  // separate view models built from freshly requested dependencies.
  @Override
  public BillingAddIndividualViewModel get() {
    return newInstance(geolocationRepositoryProvider.get(), billingRepositoryProvider.get(), billingCachedDataServiceProvider.get(), ioDispatcherProvider.get());
  }

  // Static builder with the same arguments as the constructor; it keeps no instance of its own.
  public static BillingAddIndividualViewModel_Factory create(
      Provider<GeolocationRepository> geolocationRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<BillingCachedDataService> billingCachedDataServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new BillingAddIndividualViewModel_Factory(geolocationRepositoryProvider, billingRepositoryProvider, billingCachedDataServiceProvider, ioDispatcherProvider);
  }

  // Lets a caller that already holds the four dependencies build the view model without providers;
  // the argument order must match the view model constructor.
  public static BillingAddIndividualViewModel newInstance(
      GeolocationRepository geolocationRepository, BillingRepository billingRepository,
      BillingCachedDataService billingCachedDataService, CoroutineDispatcher ioDispatcher) {
    return new BillingAddIndividualViewModel(geolocationRepository, billingRepository, billingCachedDataService, ioDispatcher);
  }
}
