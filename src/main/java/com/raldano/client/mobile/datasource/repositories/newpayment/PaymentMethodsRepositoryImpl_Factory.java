/*
 * Builds PaymentMethodsRepositoryImpl objects for Dagger from three collaborators: the remote
 * ApiService plus two other repositories, one for active payment methods and one for the last used
 * method. The two repositories are requested by their interface types, so the repository receives
 * whatever implementations the graph binds to those types. create stores the providers, get()
 * resolves them left to right and newInstance invokes the constructor. Each get() makes a new
 * repository.
 */
package com.raldano.client.mobile.datasource.repositories.newpayment;

import com.raldano.client.mobile.datasource.repositories.activepaymentmethods.ActivePaymentMethodsRepository;
import com.raldano.client.mobile.datasource.repositories.lastusedpaymentmethod.LastUsedPaymentMethodRepository;
import com.raldano.client.mobile.datasource.services.remote.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Neither a scope nor a qualifier is recorded, so the binding is unscoped and every dependency is
 * matched on type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodsRepositoryImpl_Factory implements Factory<PaymentMethodsRepositoryImpl> {
  public final Provider<ApiService> apiServiceProvider;

  public final Provider<ActivePaymentMethodsRepository> activePaymentMethodsRepositoryProvider;

  public final Provider<LastUsedPaymentMethodRepository> lastUsedPaymentMethodRepositoryProvider;

  public PaymentMethodsRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<ActivePaymentMethodsRepository> activePaymentMethodsRepositoryProvider,
      Provider<LastUsedPaymentMethodRepository> lastUsedPaymentMethodRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.activePaymentMethodsRepositoryProvider = activePaymentMethodsRepositoryProvider;
    this.lastUsedPaymentMethodRepositoryProvider = lastUsedPaymentMethodRepositoryProvider;
  }

  /**
   * Resolving the providers here, not in the constructor, defers building the nested repositories
   * until a PaymentMethodsRepositoryImpl is actually requested, and repeats that resolution on
   * every request.
   */
  @Override
  public PaymentMethodsRepositoryImpl get() {
    return newInstance(apiServiceProvider.get(), activePaymentMethodsRepositoryProvider.get(), lastUsedPaymentMethodRepositoryProvider.get());
  }

  public static PaymentMethodsRepositoryImpl_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<ActivePaymentMethodsRepository> activePaymentMethodsRepositoryProvider,
      Provider<LastUsedPaymentMethodRepository> lastUsedPaymentMethodRepositoryProvider) {
    return new PaymentMethodsRepositoryImpl_Factory(apiServiceProvider, activePaymentMethodsRepositoryProvider, lastUsedPaymentMethodRepositoryProvider);
  }

  public static PaymentMethodsRepositoryImpl newInstance(ApiService apiService,
      ActivePaymentMethodsRepository activePaymentMethodsRepository,
      LastUsedPaymentMethodRepository lastUsedPaymentMethodRepository) {
    return new PaymentMethodsRepositoryImpl(apiService, activePaymentMethodsRepository, lastUsedPaymentMethodRepository);
  }
}
