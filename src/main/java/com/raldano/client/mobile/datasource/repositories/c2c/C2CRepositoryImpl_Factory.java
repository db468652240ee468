/*
 * Dagger factory for C2CRepositoryImpl, which is built from four dependencies: an ApiService and
 * three cache services (C2C AWB services, price-threshold state and billing data). create() stores
 * one provider per dependency. get() resolves all four providers and passes the results to
 * newInstance, which hands them to the repository constructor in a fixed order. Each get() call
 * yields a new repository, but the cache objects it holds are whatever the providers return, so
 * sharing between repositories depends on how those providers are bound.
 */
package com.raldano.client.mobile.datasource.repositories.c2c;

import com.raldano.client.mobile.datasource.services.cache.BillingCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CAwbServicesCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.pricethresholdstate.PriceThresholdStateCacheService;
import com.raldano.client.mobile.datasource.services.remote.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class C2CRepositoryImpl_Factory implements Factory<C2CRepositoryImpl> {
  public final Provider<ApiService> apiServiceProvider;

  public final Provider<C2CAwbServicesCachedDataService> c2cAwbServicesCachedDataServiceProvider;

  public final Provider<PriceThresholdStateCacheService> priceThresholdStateCacheServiceProvider;

  public final Provider<BillingCachedDataService> billingCachedDataServiceProvider;

  public C2CRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<C2CAwbServicesCachedDataService> c2cAwbServicesCachedDataServiceProvider,
      Provider<PriceThresholdStateCacheService> priceThresholdStateCacheServiceProvider,
      Provider<BillingCachedDataService> billingCachedDataServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.c2cAwbServicesCachedDataServiceProvider = c2cAwbServicesCachedDataServiceProvider;
    this.priceThresholdStateCacheServiceProvider = priceThresholdStateCacheServiceProvider;
    this.billingCachedDataServiceProvider = billingCachedDataServiceProvider;
  }

  @Override
  public C2CRepositoryImpl get() {
    // Providers are resolved left to right, in the same order as the newInstance parameters, and
    // each is called again on every get().
    return newInstance(apiServiceProvider.get(), c2cAwbServicesCachedDataServiceProvider.get(), priceThresholdStateCacheServiceProvider.get(), billingCachedDataServiceProvider.get());
  }

  public static C2CRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<C2CAwbServicesCachedDataService> c2cAwbServicesCachedDataServiceProvider,
      Provider<PriceThresholdStateCacheService> priceThresholdStateCacheServiceProvider,
      Provider<BillingCachedDataService> billingCachedDataServiceProvider) {
    // The argument order must match the constructor; swapping two cache providers would still
    // compile only where their types agree, and none of these types match.
    return new C2CRepositoryImpl_Factory(apiServiceProvider, c2cAwbServicesCachedDataServiceProvider, priceThresholdStateCacheServiceProvider, billingCachedDataServiceProvider);
  }

  /**
   * Static entry point for building the repository from already-resolved dependencies, without
   * going through providers.
   */
  public static C2CRepositoryImpl newInstance(ApiService apiService,
      C2CAwbServicesCachedDataService c2cAwbServicesCachedDataService,
      PriceThresholdStateCacheService priceThresholdStateCacheService,
      BillingCachedDataService billingCachedDataService) {
    return new C2CRepositoryImpl(apiService, c2cAwbServicesCachedDataService, priceThresholdStateCacheService, billingCachedDataService);
  }
}
