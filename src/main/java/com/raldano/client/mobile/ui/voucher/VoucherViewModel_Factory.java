/*
 * Creates VoucherViewModel instances for dependency injection. The factory holds one provider per
 * constructor argument and resolves all six on each get, then passes them in constructor order.
 * The dispatcher argument carries the IO dispatcher qualifier, so its provider must be the binding
 * marked with that qualifier.
 */
package com.raldano.client.mobile.ui.voucher;

import com.raldano.client.mobile.datasource.repositories.CampaignRepository;
import com.raldano.client.mobile.datasource.services.cache.VoucherWithServiceCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CPayloadCachedDataService;
import com.raldano.client.mobile.datasource.services.clarity.ClarityService;
import com.raldano.client.mobile.tools.services.LocalizedResourceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
public final class VoucherViewModel_Factory implements Factory<VoucherViewModel> {
  public final Provider<CampaignRepository> campaignRepositoryProvider;

  public final Provider<C2CPayloadCachedDataService> c2CPayloadCachedDataServiceProvider;

  public final Provider<VoucherWithServiceCachedDataService> voucherWithServiceCachedDataServiceProvider;

  public final Provider<LocalizedResourceService> localizedResourceServiceProvider;

  /**
   * Must supply the dispatcher bound under the IO dispatcher qualifier, not an unqualified one.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ClarityService> clarityServiceProvider;

  public VoucherViewModel_Factory(Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<C2CPayloadCachedDataService> c2CPayloadCachedDataServiceProvider,
      Provider<VoucherWithServiceCachedDataService> voucherWithServiceCachedDataServiceProvider,
      Provider<LocalizedResourceService> localizedResourceServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClarityService> clarityServiceProvider) {
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.c2CPayloadCachedDataServiceProvider = c2CPayloadCachedDataServiceProvider;
    this.voucherWithServiceCachedDataServiceProvider = voucherWithServiceCachedDataServiceProvider;
    this.localizedResourceServiceProvider = localizedResourceServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.clarityServiceProvider = clarityServiceProvider;
  }

  /**
   * Each call asks every provider again. Whether the dependencies are shared between view models
   * depends on the providers' scopes, not on this factory.
   */
  @Override
  public VoucherViewModel get() {
    return newInstance(campaignRepositoryProvider.get(), c2CPayloadCachedDataServiceProvider.get(), voucherWithServiceCachedDataServiceProvider.get(), localizedResourceServiceProvider.get(), dispatcherProvider.get(), clarityServiceProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static VoucherViewModel_Factory create(
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<C2CPayloadCachedDataService> c2CPayloadCachedDataServiceProvider,
      Provider<VoucherWithServiceCachedDataService> voucherWithServiceCachedDataServiceProvider,
      Provider<LocalizedResourceService> localizedResourceServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClarityService> clarityServiceProvider) {
    return new VoucherViewModel_Factory(campaignRepositoryProvider, c2CPayloadCachedDataServiceProvider, voucherWithServiceCachedDataServiceProvider, localizedResourceServiceProvider, dispatcherProvider, clarityServiceProvider);
  }

  /**
   * The argument order must match VoucherViewModel's constructor exactly. Callers that already
   * hold the dependencies can use this without providers.
   */
  public static VoucherViewModel newInstance(CampaignRepository campaignRepository,
      C2CPayloadCachedDataService c2CPayloadCachedDataService,
      VoucherWithServiceCachedDataService voucherWithServiceCachedDataService,
      LocalizedResourceService localizedResourceService, CoroutineDispatcher dispatcher,
      ClarityService clarityService) {
    return new VoucherViewModel(campaignRepository, c2CPayloadCachedDataService, voucherWithServiceCachedDataService, localizedResourceService, dispatcher, clarityService);
  }
}
