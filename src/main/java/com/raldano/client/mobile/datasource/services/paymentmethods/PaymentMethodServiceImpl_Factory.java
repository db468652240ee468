/*
 * Builds PaymentMethodServiceImpl objects for Dagger from six dependencies: an application
 * Context, four repositories and a coroutine dispatcher. The providers are stored once. Each get()
 * then resolves all six in constructor order and hands them to newInstance(), which calls the
 * service constructor directly.
 */
package com.raldano.client.mobile.datasource.services.paymentmethods;

import android.content.Context;

import com.raldano.client.mobile.datasource.repositories.AccountRepository;
import com.raldano.client.mobile.datasource.repositories.activepaymentmethods.ActivePaymentMethodsRepository;
import com.raldano.client.mobile.datasource.repositories.lastusedpaymentmethod.LastUsedPaymentMethodRepository;
import com.raldano.client.mobile.datasource.repositories.payumerchantcode.PayUMerchantCodeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Two qualifiers apply here. The Context must come from the application-context binding, and the
 * dispatcher must come from the binding marked IoDispatcher, not from an unqualified
 * CoroutineDispatcher.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.raldano.client.mobile.di.IoDispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentMethodServiceImpl_Factory implements Factory<PaymentMethodServiceImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<PayUMerchantCodeRepository> payUMerchantCodeRepositoryProvider;

  public final Provider<ActivePaymentMethodsRepository> activePaymentMethodsRepositoryProvider;

  public final Provider<LastUsedPaymentMethodRepository> lastUsedPaymentMethodRepositoryProvider;

  // This provider supplies the IoDispatcher-qualified dispatcher named in the metadata above.
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  // Stores the providers without calling them, so no dependency is built until get() runs.
  public PaymentMethodServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PayUMerchantCodeRepository> payUMerchantCodeRepositoryProvider,
      Provider<ActivePaymentMethodsRepository> activePaymentMethodsRepositoryProvider,
      Provider<LastUsedPaymentMethodRepository> lastUsedPaymentMethodRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.payUMerchantCodeRepositoryProvider = payUMerchantCodeRepositoryProvider;
    this.activePaymentMethodsRepositoryProvider = activePaymentMethodsRepositoryProvider;
    this.lastUsedPaymentMethodRepositoryProvider = lastUsedPaymentMethodRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public PaymentMethodServiceImpl get() {
    // Providers are queried left to right: context, account, merchant code, active methods, last
    // used method, dispatcher. If one throws, the later ones are never asked. Each call yields a
    // new service.
    return newInstance(contextProvider.get(), accountRepositoryProvider.get(), payUMerchantCodeRepositoryProvider.get(), activePaymentMethodsRepositoryProvider.get(), lastUsedPaymentMethodRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  // Does the same as the constructor. Parameter order must match the constructor, because every
  // argument is passed straight through by position.
  public static PaymentMethodServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PayUMerchantCodeRepository> payUMerchantCodeRepositoryProvider,
      Provider<ActivePaymentMethodsRepository> activePaymentMethodsRepositoryProvider,
      Provider<LastUsedPaymentMethodRepository> lastUsedPaymentMethodRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new PaymentMethodServiceImpl_Factory(contextProvider, accountRepositoryProvider, payUMerchantCodeRepositoryProvider, activePaymentMethodsRepositoryProvider, lastUsedPaymentMethodRepositoryProvider, coroutineDispatcherProvider);
  }

  // The six arguments go to the service constructor in this exact order. Two of the repository
  // types could be mixed up only if they shared a type, which they do not, so the compiler catches
  // misordering.
  public static PaymentMethodServiceImpl newInstance(Context context,
      AccountRepository accountRepository, PayUMerchantCodeRepository payUMerchantCodeRepository,
      ActivePaymentMethodsRepository activePaymentMethodsRepository,
      LastUsedPaymentMethodRepository lastUsedPaymentMethodRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new PaymentMethodServiceImpl(context, accountRepository, payUMerchantCodeRepository, activePaymentMethodsRepository, lastUsedPaymentMethodRepository, coroutineDispatcher);
  }
}
