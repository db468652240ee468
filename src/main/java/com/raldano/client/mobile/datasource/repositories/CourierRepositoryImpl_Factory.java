/*
 * Creates a new CourierRepositoryImpl from one API service provider each time Dagger calls get().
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
public final class CourierRepositoryImpl_Factory implements Factory<CourierRepositoryImpl> {
  public final Provider<ApiService> apiServiceProvider;

  // Only stores the provider; the API service is not requested until get() runs.
  public CourierRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CourierRepositoryImpl get() {
    // The factory keeps no instance, so two calls give two repositories; whether they share an API
    // service depends on the provider.
    return newInstance(apiServiceProvider.get());
  }

  public static CourierRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider) {
    return new CourierRepositoryImpl_Factory(apiServiceProvider);
  }

  public static CourierRepositoryImpl newInstance(ApiService apiService) {
    return new CourierRepositoryImpl(apiService);
  }
}
