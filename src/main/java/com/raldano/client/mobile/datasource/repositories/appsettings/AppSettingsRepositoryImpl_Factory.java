/*
 * Dagger factory that builds an AppSettingsRepositoryImpl around an ApiService. get() resolves the
 * service from the stored provider and hands it to newInstance, so every call returns a new
 * repository.
 */
package com.raldano.client.mobile.datasource.repositories.appsettings;

import com.raldano.client.mobile.datasource.services.remote.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppSettingsRepositoryImpl_Factory implements Factory<AppSettingsRepositoryImpl> {
  public final Provider<ApiService> serviceProvider;

  public AppSettingsRepositoryImpl_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AppSettingsRepositoryImpl get() {
    // The service is resolved here, at call time, not when the factory is created.
    return newInstance(serviceProvider.get());
  }

  public static AppSettingsRepositoryImpl_Factory create(Provider<ApiService> serviceProvider) {
    return new AppSettingsRepositoryImpl_Factory(serviceProvider);
  }

  public static AppSettingsRepositoryImpl newInstance(ApiService service) {
    return new AppSettingsRepositoryImpl(service);
  }
}
