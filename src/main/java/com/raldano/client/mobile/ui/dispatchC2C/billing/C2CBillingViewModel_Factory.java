/*
 * Builds C2CBillingViewModel instances from six providers: two C2C state caches, the billing
 * cache, the billing and geolocation repositories, and a coroutine dispatcher marked with the
 * IoDispatcher qualifier. get() asks each provider for a value every time it runs and passes the
 * values to newInstance, which calls the view model constructor. create() and the constructor only
 * store the providers, so no dependency is resolved until a view model is actually requested. The
 * order of the arguments in get(), newInstance and the view model constructor must match, because
 * every step passes them by position.
 */
package com.raldano.client.mobile.ui.dispatchC2C.billing;

import com.raldano.client.mobile.datasource.repositories.BillingRepository;
import com.raldano.client.mobile.datasource.repositories.GeolocationRepository;
import com.raldano.client.mobile.datasource.services.cache.BillingCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CBillingStateCacheService;
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CDispatchStateCacheService;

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
    "KotlinInternalInJava",
    "cast"
})
public final class C2CBillingViewModel_Factory implements Factory<C2CBillingViewModel> {
  // Provides the billing-step state cache that is shared with the rest of the C2C dispatch flow.
  public final Provider<C2CBillingStateCacheService> c2cBillingStateCacheServiceProvider;

  // Provides the dispatch-level state cache. The split-steps view model factory also requests this
  // cache type.
  public final Provider<C2CDispatchStateCacheService> c2cDispatchStateCacheServiceProvider;

  public final Provider<BillingCachedDataService> billingCachedDataServiceProvider;

  public final Provider<BillingRepository> billingRepositoryProvider;

  public final Provider<GeolocationRepository> geolocationRepositoryProvider;

  // This dispatcher is the dependency marked by the IoDispatcher qualifier named in the class
  // annotations, so it is resolved from the qualified binding rather than from an unqualified
  // CoroutineDispatcher.
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public C2CBillingViewModel_Factory(
      Provider<C2CBillingStateCacheService> c2cBillingStateCacheServiceProvider,
      Provider<C2CDispatchStateCacheService> c2cDispatchStateCacheServiceProvider,
      Provider<BillingCachedDataService> billingCachedDataServiceProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<GeolocationRepository> geolocationRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.c2cBillingStateCacheServiceProvider = c2cBillingStateCacheServiceProvider;
    this.c2cDispatchStateCacheServiceProvider = c2cDispatchStateCacheServiceProvider;
    this.billingCachedDataServiceProvider = billingCachedDataServiceProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.geolocationRepositoryProvider = geolocationRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // Each call builds a new view model from fresh provider lookups. Whether the caches and
  // repositories it receives are shared objects depends on how those providers are scoped
  // elsewhere.
  @Override
  public C2CBillingViewModel get() {
    // The arguments follow the constructor's parameter order: billing state cache, dispatch state
    // cache, billing cache, billing repository, geolocation repository, then the dispatcher.
    return newInstance(c2cBillingStateCacheServiceProvider.get(), c2cDispatchStateCacheServiceProvider.get(), billingCachedDataServiceProvider.get(), billingRepositoryProvider.get(), geolocationRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  // Static entry point that takes the same six providers as the constructor, in the same order,
  // and returns a factory that has not yet resolved any of them.
  public static C2CBillingViewModel_Factory create(
      Provider<C2CBillingStateCacheService> c2cBillingStateCacheServiceProvider,
      Provider<C2CDispatchStateCacheService> c2cDispatchStateCacheServiceProvider,
      Provider<BillingCachedDataService> billingCachedDataServiceProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<GeolocationRepository> geolocationRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new C2CBillingViewModel_Factory(c2cBillingStateCacheServiceProvider, c2cDispatchStateCacheServiceProvider, billingCachedDataServiceProvider, billingRepositoryProvider, geolocationRepositoryProvider, ioDispatcherProvider);
  }

  // Builds the view model from dependencies that are already resolved. get() routes through here,
  // so any change to the view model's constructor signature has to be mirrored here and in get().
  public static C2CBillingViewModel newInstance(C2CBillingStateCacheService c2cBillingStateCacheService,
      C2CDispatchStateCacheService c2cDispatchStateCacheService,
      BillingCachedDataService billingCachedDataService, BillingRepository billingRepository,
      GeolocationRepository geolocationRepository, CoroutineDispatcher ioDispatcher) {
    return new C2CBillingViewModel(c2cBillingStateCacheService, c2cDispatchStateCacheService, billingCachedDataService, billingRepository, geolocationRepository, ioDispatcher);
  }
}
