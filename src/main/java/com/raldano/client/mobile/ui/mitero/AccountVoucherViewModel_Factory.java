/*
 * Builds AccountVoucherViewModel instances for Dagger from five providers. The constructor or
 * create only keeps the providers. Each get() asks every provider for one value and passes them,
 * in constructor order, to newInstance, which performs the plain construction. The dispatcher is
 * the binding tagged with the IoDispatcher qualifier recorded on the class.
 */
package com.raldano.client.mobile.ui.mitero;

import com.raldano.client.mobile.datasource.repositories.CampaignRepository;
import com.raldano.client.mobile.datasource.services.cache.VoucherWithServiceCachedDataService;
import com.raldano.client.mobile.datasource.services.clarity.ClarityService;
import com.raldano.client.mobile.tools.services.LocalizedResourceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unscoped: get() builds a new view model each time and nothing here caches one.
 */
@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
public final class AccountVoucherViewModel_Factory implements Factory<AccountVoucherViewModel> {
  public final Provider<CampaignRepository> campaignRepositoryProvider;

  public final Provider<LocalizedResourceService> localizedResourceServiceProvider;

  /**
   * Resolves to the IoDispatcher-qualified dispatcher named in the class annotation, not an
   * unqualified binding.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<VoucherWithServiceCachedDataService> voucherWithServiceCachedDataServiceProvider;

  public final Provider<ClarityService> clarityServiceProvider;

  /**
   * Stores the providers without calling them, so creating dependencies waits until get().
   */
  public AccountVoucherViewModel_Factory(Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<LocalizedResourceService> localizedResourceServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<VoucherWithServiceCachedDataService> voucherWithServiceCachedDataServiceProvider,
      Provider<ClarityService> clarityServiceProvider) {
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.localizedResourceServiceProvider = localizedResourceServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.voucherWithServiceCachedDataServiceProvider = voucherWithServiceCachedDataServiceProvider;
    this.clarityServiceProvider = clarityServiceProvider;
  }

  @Override
  public AccountVoucherViewModel get() {
    // Providers are asked left to right; the order must match AccountVoucherViewModel's
    // constructor, and a throwing provider stops construction before the view model exists.
    return newInstance(campaignRepositoryProvider.get(), localizedResourceServiceProvider.get(), dispatcherProvider.get(), voucherWithServiceCachedDataServiceProvider.get(), clarityServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same five providers.
   */
  public static AccountVoucherViewModel_Factory create(
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<LocalizedResourceService> localizedResourceServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<VoucherWithServiceCachedDataService> voucherWithServiceCachedDataServiceProvider,
      Provider<ClarityService> clarityServiceProvider) {
    return new AccountVoucherViewModel_Factory(campaignRepositoryProvider, localizedResourceServiceProvider, dispatcherProvider, voucherWithServiceCachedDataServiceProvider, clarityServiceProvider);
  }

  public static AccountVoucherViewModel newInstance(CampaignRepository campaignRepository,
      LocalizedResourceService localizedResourceService, CoroutineDispatcher dispatcher,
      VoucherWithServiceCachedDataService voucherWithServiceCachedDataService,
      ClarityService clarityService) {
    // Passes its arguments through unchanged and without null checks.
    return new AccountVoucherViewModel(campaignRepository, localizedResourceService, dispatcher, voucherWithServiceCachedDataService, clarityService);
  }
}
