/*
 * Builds DeleteAccountViewModel instances for Dagger from four providers: an auth service, an
 * analytics event cache, a coroutine dispatcher marked with the IoDispatcher qualifier, and an
 * account repository. create only stores the providers. Each get() call pulls one value from every
 * provider and passes them to newInstance, which calls the constructor. newInstance can also be
 * called directly with ready values, which skips the providers.
 */
package com.raldano.client.mobile.ui.myaccount;

import com.raldano.client.mobile.datasource.repositories.AccountRepository;
import com.raldano.client.mobile.datasource.services.authservice.AuthService;
import com.raldano.client.mobile.datasource.services.cache.AnalyticsEventDataCachedService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Names the qualifier used on one of the constructor's dependencies: IoDispatcher on the
 * dispatcher parameter.
 */
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@ScopeMetadata
@DaggerGenerated
public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  public final Provider<AuthService> authServiceProvider;

  public final Provider<AnalyticsEventDataCachedService> analyticsEventDataCachedServiceProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<AccountRepository> accountRepositoryProvider;

  public DeleteAccountViewModel_Factory(Provider<AuthService> authServiceProvider,
      Provider<AnalyticsEventDataCachedService> analyticsEventDataCachedServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.authServiceProvider = authServiceProvider;
    this.analyticsEventDataCachedServiceProvider = analyticsEventDataCachedServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    // The arguments follow newInstance's parameter order: auth service, analytics cache,
    // dispatcher, repository. No value is cached, so every call builds a new view model and reads
    // each provider again.
    return newInstance(authServiceProvider.get(), analyticsEventDataCachedServiceProvider.get(), ioDispatcherProvider.get(), accountRepositoryProvider.get());
  }

  public static DeleteAccountViewModel_Factory create(Provider<AuthService> authServiceProvider,
      Provider<AnalyticsEventDataCachedService> analyticsEventDataCachedServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new DeleteAccountViewModel_Factory(authServiceProvider, analyticsEventDataCachedServiceProvider, ioDispatcherProvider, accountRepositoryProvider);
  }

  public static DeleteAccountViewModel newInstance(AuthService authService,
      AnalyticsEventDataCachedService analyticsEventDataCachedService,
      CoroutineDispatcher ioDispatcher, AccountRepository accountRepository) {
    return new DeleteAccountViewModel(authService, analyticsEventDataCachedService, ioDispatcher, accountRepository);
  }
}
