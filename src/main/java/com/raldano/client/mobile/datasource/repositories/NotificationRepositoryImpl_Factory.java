/*
 * Creates NotificationRepositoryImpl for Dagger from one API service provider, building a new
 * repository each time get() is called.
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
public final class NotificationRepositoryImpl_Factory implements Factory<NotificationRepositoryImpl> {
  public final Provider<ApiService> apiServiceProvider;

  // Keeps the provider for later get() calls without resolving it.
  public NotificationRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NotificationRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  // Static factory method equivalent to calling the constructor; each call returns a separate
  // factory that wraps the given provider.
  public static NotificationRepositoryImpl_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new NotificationRepositoryImpl_Factory(apiServiceProvider);
  }

  // Constructs the repository from an API service the caller already has.
  public static NotificationRepositoryImpl newInstance(ApiService apiService) {
    return new NotificationRepositoryImpl(apiService);
  }
}
