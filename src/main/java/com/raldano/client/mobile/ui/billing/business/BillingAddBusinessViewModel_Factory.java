/*
 * Builds BillingAddBusinessViewModel instances from four Dagger providers: geolocation and billing
 * repositories, a cached billing data service and a coroutine dispatcher. create stores the
 * providers. get() pulls one value from each provider and passes them to newInstance, which calls
 * the view model constructor. Every get() call yields a new view model.
 */
package com.raldano.client.mobile.ui.billing.business;

import com.raldano.client.mobile.datasource.repositories.BillingRepository;
import com.raldano.client.mobile.datasource.repositories.GeolocationRepository;
import com.raldano.client.mobile.datasource.services.cache.BillingCachedDataService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The IoDispatcher qualifier is recorded here, so the dispatcher provider is expected to come from
 * the binding made under that qualifier rather than from an unqualified CoroutineDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
public final class BillingAddBusinessViewModel_Factory implements Factory<BillingAddBusinessViewModel> {
  public final Provider<GeolocationRepository> geolocationRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<BillingCachedDataService> billingCachedDataServiceProvider;

  public final Provider<BillingRepository> billingRepositoryProvider;

  public BillingAddBusinessViewModel_Factory(
      Provider<GeolocationRepository> geolocationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BillingCachedDataService> billingCachedDataServiceProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    this.geolocationRepositoryProvider = geolocationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.billingCachedDataServiceProvider = billingCachedDataServiceProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  @Override
  public BillingAddBusinessViewModel get() {
    // Provider values are fetched in constructor parameter order: geolocation, dispatcher, cache,
    // billing. Each call builds a separate view model; keeping one instance per screen is left to
    // the ViewModel store that calls this factory.
    return newInstance(geolocationRepositoryProvider.get(), dispatcherProvider.get(), billingCachedDataServiceProvider.get(), billingRepositoryProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static BillingAddBusinessViewModel_Factory create(
      Provider<GeolocationRepository> geolocationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BillingCachedDataService> billingCachedDataServiceProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    return new BillingAddBusinessViewModel_Factory(geolocationRepositoryProvider, dispatcherProvider, billingCachedDataServiceProvider, billingRepositoryProvider);
  }

  /**
   * Takes ready-made dependencies, so callers that already hold them can skip the providers. The
   * argument order must match the view model constructor.
   */
  public static BillingAddBusinessViewModel newInstance(
      GeolocationRepository geolocationRepository, CoroutineDispatcher dispatcher,
      BillingCachedDataService billingCachedDataService, BillingRepository billingRepository) {
    return new BillingAddBusinessViewModel(geolocationRepository, dispatcher, billingCachedDataService, billingRepository);
  }
}
