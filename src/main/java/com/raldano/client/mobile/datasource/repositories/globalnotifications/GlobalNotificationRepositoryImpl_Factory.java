/*
 * Dagger factory for GlobalNotificationRepositoryImpl, which needs an ApiService and a
 * LanguageProviderService. create() wraps both providers in a factory. get() resolves each
 * provider on every call and forwards the results to newInstance, which invokes the repository
 * constructor. Because resolution happens per call, the repository gets the language service the
 * provider returns at that moment, and each get() builds a new repository.
 */
package com.raldano.client.mobile.datasource.repositories.globalnotifications;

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
public final class GlobalNotificationRepositoryImpl_Factory implements Factory<GlobalNotificationRepositoryImpl> {
  public final Provider<ApiService> apiServiceProvider;

  public final Provider<LanguageProviderService> languageProviderServiceProvider;

  public GlobalNotificationRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<LanguageProviderService> languageProviderServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.languageProviderServiceProvider = languageProviderServiceProvider;
  }

  @Override
  public GlobalNotificationRepositoryImpl get() {
    // Arguments are resolved in the order the constructor expects: the API service first, then the
    // language provider.
    return newInstance(apiServiceProvider.get(), languageProviderServiceProvider.get());
  }

  public static GlobalNotificationRepositoryImpl_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<LanguageProviderService> languageProviderServiceProvider) {
    return new GlobalNotificationRepositoryImpl_Factory(apiServiceProvider, languageProviderServiceProvider);
  }

  /**
   * Builds the repository directly from resolved instances, bypassing the providers; it is the
   * single place where the constructor is called.
   */
  public static GlobalNotificationRepositoryImpl newInstance(ApiService apiService,
      LanguageProviderService languageProviderService) {
    return new GlobalNotificationRepositoryImpl(apiService, languageProviderService);
  }
}
