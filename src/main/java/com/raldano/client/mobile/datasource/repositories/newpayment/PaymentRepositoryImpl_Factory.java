/*
 * Makes PaymentRepositoryImpl objects for Dagger from one ApiService provider. create wraps the
 * provider, and each get() fetches the service and constructs a new repository through
 * newInstance.
 */
package com.raldano.client.mobile.datasource.repositories.newpayment;

import com.raldano.client.mobile.datasource.services.remote.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped and unqualified, so each request through this factory yields a separate repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentRepositoryImpl_Factory implements Factory<PaymentRepositoryImpl> {
  public final Provider<ApiService> apiServiceProvider;

  public PaymentRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PaymentRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static PaymentRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider) {
    return new PaymentRepositoryImpl_Factory(apiServiceProvider);
  }

  /**
   * Static, so it can be called with a ready ApiService and no provider.
   */
  public static PaymentRepositoryImpl newInstance(ApiService apiService) {
    return new PaymentRepositoryImpl(apiService);
  }
}
