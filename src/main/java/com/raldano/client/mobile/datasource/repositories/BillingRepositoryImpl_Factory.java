/*
 * Creates BillingRepositoryImpl for Dagger from three providers: API service, billing cache
 * service and language provider. create() or the constructor captures the providers. Each get()
 * resolves all three and forwards them to newInstance(), so no repository instance is reused
 * between calls.
 */
package com.raldano.client.mobile.datasource.repositories;

import com.raldano.client.mobile.datasource.services.cache.BillingCachedDataService;
import com.raldano.client.mobile.datasource.services.remote.ApiService;
import com.raldano.client.mobile.tools.services.LanguageProviderService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingRepositoryImpl_Factory implements Factory<BillingRepositoryImpl> {
  public final Provider<ApiService> apiServiceProvider;

  public final Provider<BillingCachedDataService> billingCachedDataServiceProvider;

  public final Provider<LanguageProviderService> languageProviderServiceProvider;

  // Keeps the providers exactly as passed; nothing is resolved until get() runs, so building the
  // factory never touches the services themselves.
  public BillingRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<BillingCachedDataService> billingCachedDataServiceProvider,
      Provider<LanguageProviderService> languageProviderServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.billingCachedDataServiceProvider = billingCachedDataServiceProvider;
    this.languageProviderServiceProvider = languageProviderServiceProvider;
  }

  @Override
  public BillingRepositoryImpl get() {
    // Providers are asked in argument order (API service, then billing cache, then language
    // provider), and each call produces a separate repository.
    return newInstance(apiServiceProvider.get(), billingCachedDataServiceProvider.get(), languageProviderServiceProvider.get());
  }

  public static BillingRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<BillingCachedDataService> billingCachedDataServiceProvider,
      Provider<LanguageProviderService> languageProviderServiceProvider) {
    return new BillingRepositoryImpl_Factory(apiServiceProvider, billingCachedDataServiceProvider, languageProviderServiceProvider);
  }

  // Performs the same construction as get(), but from dependencies that are ready, bypassing the
  // providers.
  public static BillingRepositoryImpl newInstance(ApiService apiService,
      BillingCachedDataService billingCachedDataService,
      LanguageProviderService languageProviderService) {
    return new BillingRepositoryImpl(apiService, billingCachedDataService, languageProviderService);
  }
}
