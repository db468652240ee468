/*
 * Builds CampaignRepositoryImpl for Dagger from providers of the API service and the campaign
 * cache service. Each get() resolves both and calls newInstance(), so this factory never shares a
 * repository between calls.
 */
package com.raldano.client.mobile.datasource.repositories;

import com.raldano.client.mobile.datasource.services.cache.campaign.CampaignCachedDataService;
import com.raldano.client.mobile.datasource.services.remote.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata mark an unscoped, unqualified binding, consistent with get()
 * creating an instance each time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CampaignRepositoryImpl_Factory implements Factory<CampaignRepositoryImpl> {
  public final Provider<ApiService> apiServiceProvider;

  public final Provider<CampaignCachedDataService> campaignCachedDataServiceProvider;

  public CampaignRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<CampaignCachedDataService> campaignCachedDataServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.campaignCachedDataServiceProvider = campaignCachedDataServiceProvider;
  }

  @Override
  public CampaignRepositoryImpl get() {
    // The API service is fetched first and the campaign cache service second, matching the order
    // of the constructor's parameters.
    return newInstance(apiServiceProvider.get(), campaignCachedDataServiceProvider.get());
  }

  public static CampaignRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<CampaignCachedDataService> campaignCachedDataServiceProvider) {
    return new CampaignRepositoryImpl_Factory(apiServiceProvider, campaignCachedDataServiceProvider);
  }

  // Constructs the repository from resolved dependencies without going through the providers.
  public static CampaignRepositoryImpl newInstance(ApiService apiService,
      CampaignCachedDataService campaignCachedDataService) {
    return new CampaignRepositoryImpl(apiService, campaignCachedDataService);
  }
}
