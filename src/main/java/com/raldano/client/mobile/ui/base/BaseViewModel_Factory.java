/*
 * Builds a BaseViewModel from an AuthService and a CoroutineDispatcher. get pulls one value from
 * each stored Provider and hands both to newInstance, which calls the constructor. newInstance is
 * static, so a caller that already has both values can build a view model without Providers. The
 * class annotation lists the IoDispatcher qualifier.
 */
package com.raldano.client.mobile.ui.base;

import com.raldano.client.mobile.datasource.services.authservice.AuthService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
public final class BaseViewModel_Factory implements Factory<BaseViewModel> {
  public final Provider<AuthService> authServiceProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public BaseViewModel_Factory(Provider<AuthService> authServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.authServiceProvider = authServiceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public BaseViewModel get() {
    // Each get call builds a new BaseViewModel; this class caches no instance.
    return newInstance(authServiceProvider.get(), coroutineDispatcherProvider.get());
  }

  public static BaseViewModel_Factory create(Provider<AuthService> authServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new BaseViewModel_Factory(authServiceProvider, coroutineDispatcherProvider);
  }

  /**
   * The argument order must match BaseViewModel's constructor: service first, then dispatcher.
   */
  public static BaseViewModel newInstance(AuthService authService,
      CoroutineDispatcher coroutineDispatcher) {
    return new BaseViewModel(authService, coroutineDispatcher);
  }
}
