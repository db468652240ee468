/*
 * Produces EmailConsentRepositoryImpl for Dagger from one API service provider, creating a new
 * repository on each get() call.
 */
package com.raldano.client.mobile.datasource.repositories;

import com.raldano.client.mobile.datasource.services.remote.ApiService;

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
public final class EmailConsentRepositoryImpl_Factory implements Factory<EmailConsentRepositoryImpl> {
  public final Provider<ApiService> apiServiceProvider;

  public EmailConsentRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public EmailConsentRepositoryImpl get() {
    // The provider is resolved when get() is called, not when the factory is built, so the factory
    // can exist before any API service has been requested.
    return newInstance(apiServiceProvider.get());
  }

  public static EmailConsentRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider) {
    return new EmailConsentRepositoryImpl_Factory(apiServiceProvider);
  }

  // Direct construction path for callers that already have the API service.
  public static EmailConsentRepositoryImpl newInstance(ApiService apiService) {
    return new EmailConsentRepositoryImpl(apiService);
  }
}
