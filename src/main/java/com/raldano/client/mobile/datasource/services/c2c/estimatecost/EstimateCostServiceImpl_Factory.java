/*
 * Builds EstimateCostServiceImpl from six dependencies held as Providers, with the coroutine
 * dispatcher bound under IoDispatcher. create() makes a factory around the providers, and get()
 * resolves all six and hands them to newInstance(), which calls the constructor. Five of the
 * dependency types also appear in the C2CCreateAwbServiceImpl factory. Whether both services
 * receive the same instances depends on how those providers are bound.
 */
package com.raldano.client.mobile.datasource.services.c2c.estimatecost;

import com.raldano.client.mobile.datasource.repositories.GeolocationRepository;
import com.raldano.client.mobile.datasource.repositories.c2c.C2CRepository;
import com.raldano.client.mobile.datasource.services.cache.VoucherWithServiceCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CPayloadCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.campaign.CampaignCachedDataService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
public final class EstimateCostServiceImpl_Factory implements Factory<EstimateCostServiceImpl> {
  /**
   * The providers are kept unresolved; the constructor never calls get() on them.
   */
  public final Provider<C2CRepository> c2cRepositoryProvider;

  public final Provider<C2CPayloadCachedDataService> c2cPayloadCachedDataServiceProvider;

  public final Provider<CampaignCachedDataService> campaignCachedDataServiceProvider;

  public final Provider<VoucherWithServiceCachedDataService> voucherWithServiceCachedDataServiceProvider;

  public final Provider<GeolocationRepository> geolocationRepositoryProvider;

  /**
   * This is the dispatcher bound under the IoDispatcher qualifier in the class metadata, and it is
   * always the last argument.
   */
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public EstimateCostServiceImpl_Factory(Provider<C2CRepository> c2cRepositoryProvider,
      Provider<C2CPayloadCachedDataService> c2cPayloadCachedDataServiceProvider,
      Provider<CampaignCachedDataService> campaignCachedDataServiceProvider,
      Provider<VoucherWithServiceCachedDataService> voucherWithServiceCachedDataServiceProvider,
      Provider<GeolocationRepository> geolocationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.c2cRepositoryProvider = c2cRepositoryProvider;
    this.c2cPayloadCachedDataServiceProvider = c2cPayloadCachedDataServiceProvider;
    this.campaignCachedDataServiceProvider = campaignCachedDataServiceProvider;
    this.voucherWithServiceCachedDataServiceProvider = voucherWithServiceCachedDataServiceProvider;
    this.geolocationRepositoryProvider = geolocationRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public EstimateCostServiceImpl get() {
    // The six providers are asked left to right in field order, from the C2C repository to the
    // dispatcher, on every call. If any of them throws, no service is created.
    return newInstance(c2cRepositoryProvider.get(), c2cPayloadCachedDataServiceProvider.get(), campaignCachedDataServiceProvider.get(), voucherWithServiceCachedDataServiceProvider.get(), geolocationRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  /**
   * A new factory is allocated for each call, bound to these six providers.
   */
  public static EstimateCostServiceImpl_Factory create(
      Provider<C2CRepository> c2cRepositoryProvider,
      Provider<C2CPayloadCachedDataService> c2cPayloadCachedDataServiceProvider,
      Provider<CampaignCachedDataService> campaignCachedDataServiceProvider,
      Provider<VoucherWithServiceCachedDataService> voucherWithServiceCachedDataServiceProvider,
      Provider<GeolocationRepository> geolocationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new EstimateCostServiceImpl_Factory(c2cRepositoryProvider, c2cPayloadCachedDataServiceProvider, campaignCachedDataServiceProvider, voucherWithServiceCachedDataServiceProvider, geolocationRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Constructs the service from ready values without consulting any provider.
   */
  public static EstimateCostServiceImpl newInstance(C2CRepository c2cRepository,
      C2CPayloadCachedDataService c2cPayloadCachedDataService,
      CampaignCachedDataService campaignCachedDataService,
      VoucherWithServiceCachedDataService voucherWithServiceCachedDataService,
      GeolocationRepository geolocationRepository, CoroutineDispatcher coroutineDispatcher) {
    // The order must match the EstimateCostServiceImpl constructor, so changing that constructor
    // means updating the fields, create(), get() and this call together.
    return new EstimateCostServiceImpl(c2cRepository, c2cPayloadCachedDataService, campaignCachedDataService, voucherWithServiceCachedDataService, geolocationRepository, coroutineDispatcher);
  }
}
