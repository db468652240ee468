/*
 * Builds BillingCachedDataServiceImpl from a single PriceThresholdStateCacheService that is
 * reached through a Provider with no qualifier. create() wraps the provider in a new factory, and
 * each get() resolves it and passes the value to newInstance(), which calls the constructor.
 */
package com.raldano.client.mobile.datasource.services.cache;

import com.raldano.client.mobile.datasource.services.cache.pricethresholdstate.PriceThresholdStateCacheService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BillingCachedDataServiceImpl_Factory implements Factory<BillingCachedDataServiceImpl> {
  public final Provider<PriceThresholdStateCacheService> priceThresholdStateCacheServiceProvider;

  public BillingCachedDataServiceImpl_Factory(
      Provider<PriceThresholdStateCacheService> priceThresholdStateCacheServiceProvider) {
    // The provider is only stored at this point; nothing is resolved until get() runs.
    this.priceThresholdStateCacheServiceProvider = priceThresholdStateCacheServiceProvider;
  }

  @Override
  public BillingCachedDataServiceImpl get() {
    // The provider is asked again on each call. Whether the price-threshold cache is shared
    // between billing services depends on that provider's binding.
    return newInstance(priceThresholdStateCacheServiceProvider.get());
  }

  public static BillingCachedDataServiceImpl_Factory create(
      Provider<PriceThresholdStateCacheService> priceThresholdStateCacheServiceProvider) {
    // Unlike the no-dependency factories in this package, a new factory is returned on every call,
    // because each one is tied to its provider.
    return new BillingCachedDataServiceImpl_Factory(priceThresholdStateCacheServiceProvider);
  }

  public static BillingCachedDataServiceImpl newInstance(
      PriceThresholdStateCacheService priceThresholdStateCacheService) {
    return new BillingCachedDataServiceImpl(priceThresholdStateCacheService);
  }
}
