/*
 * Dagger factory for SolleVexRepositoryImpl, whose only dependency is an ApiService. get() pulls
 * the service from the provider and delegates to newInstance, which calls the constructor
 * directly. Repeated get() calls give distinct instances.
 */
package com.raldano.client.mobile.datasource.repositories.autoextend;

import com.raldano.client.mobile.datasource.services.remote.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SolleVexRepositoryImpl_Factory implements Factory<SolleVexRepositoryImpl> {
  public final Provider<ApiService> serviceProvider;

  public SolleVexRepositoryImpl_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SolleVexRepositoryImpl get() {
    // The provider is consulted on each call, so whatever the provider returns now is what the
    // repository receives.
    return newInstance(serviceProvider.get());
  }

  public static SolleVexRepositoryImpl_Factory create(
      Provider<ApiService> serviceProvider) {
    return new SolleVexRepositoryImpl_Factory(serviceProvider);
  }

  public static SolleVexRepositoryImpl newInstance(ApiService service) {
    return new SolleVexRepositoryImpl(service);
  }
}
