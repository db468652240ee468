/*
 * Dagger factory that creates a BannersRepositoryImpl from an ApiService. create() wraps a service
 * provider in a factory; get() resolves that provider and builds a new repository through
 * newInstance.
 */
package com.raldano.client.mobile.datasource.repositories.banners;

import com.raldano.client.mobile.datasource.services.remote.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BannersRepositoryImpl_Factory implements Factory<BannersRepositoryImpl> {
  public final Provider<ApiService> serviceProvider;

  public BannersRepositoryImpl_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BannersRepositoryImpl get() {
    // Resolution happens per call, so building the factory does not build the service.
    return newInstance(serviceProvider.get());
  }

  public static BannersRepositoryImpl_Factory create(Provider<ApiService> serviceProvider) {
    return new BannersRepositoryImpl_Factory(serviceProvider);
  }

  public static BannersRepositoryImpl newInstance(ApiService service) {
    return new BannersRepositoryImpl(service);
  }
}
