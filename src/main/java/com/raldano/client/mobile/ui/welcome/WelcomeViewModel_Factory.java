/*
 * Creates WelcomeViewModel instances for dependency injection. The factory resolves the auth
 * service, the analytics handler and the IO-qualified dispatcher on each get and passes them in
 * constructor order.
 */
package com.raldano.client.mobile.ui.welcome;

import com.raldano.client.mobile.datasource.services.analytics.AnalyticsEventHandlerService;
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
public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  public final Provider<AuthService> authServiceProvider;

  public final Provider<AnalyticsEventHandlerService> analyticsEventHandlerServiceProvider;

  /**
   * Must supply the dispatcher bound under the IO dispatcher qualifier.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public WelcomeViewModel_Factory(Provider<AuthService> authServiceProvider,
      Provider<AnalyticsEventHandlerService> analyticsEventHandlerServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.authServiceProvider = authServiceProvider;
    this.analyticsEventHandlerServiceProvider = analyticsEventHandlerServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WelcomeViewModel get() {
    // All three providers are asked again on every call; sharing depends on the providers' scopes.
    return newInstance(authServiceProvider.get(), analyticsEventHandlerServiceProvider.get(), dispatcherProvider.get());
  }

  public static WelcomeViewModel_Factory create(Provider<AuthService> authServiceProvider,
      Provider<AnalyticsEventHandlerService> analyticsEventHandlerServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WelcomeViewModel_Factory(authServiceProvider, analyticsEventHandlerServiceProvider, dispatcherProvider);
  }

  /**
   * The argument order must match WelcomeViewModel's constructor.
   */
  public static WelcomeViewModel newInstance(AuthService authService,
      AnalyticsEventHandlerService analyticsEventHandlerService, CoroutineDispatcher dispatcher) {
    return new WelcomeViewModel(authService, analyticsEventHandlerService, dispatcher);
  }
}
