/*
 * Builds GuestViewModel instances for Dagger. It keeps one Provider per constructor argument, and
 * on each get it asks every provider for a value and passes the values to the constructor through
 * newInstance. The dispatcher argument carries the IoDispatcher qualifier listed in the class
 * annotation, so it receives whichever CoroutineDispatcher the graph binds under that qualifier.
 */
package com.raldano.client.mobile.ui.guest;

import com.raldano.client.mobile.datasource.services.authservice.AuthService;
import com.raldano.client.mobile.datasource.services.cache.AnalyticsEventDataCachedService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
@ScopeMetadata
public final class GuestViewModel_Factory implements Factory<GuestViewModel> {
  public final Provider<AuthService> authServiceProvider;

  public final Provider<AnalyticsEventDataCachedService> analyticsEventDataCachedServiceProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GuestViewModel_Factory(Provider<AuthService> authServiceProvider,
      Provider<AnalyticsEventDataCachedService> analyticsEventDataCachedServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Only stores the providers, so no dependency is built until get runs.
    this.authServiceProvider = authServiceProvider;
    this.analyticsEventDataCachedServiceProvider = analyticsEventDataCachedServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GuestViewModel get() {
    // Each provider is called on every get, in constructor-argument order. Whether a call yields a
    // new or a shared object depends on that binding's scope, not on this factory.
    return newInstance(authServiceProvider.get(), analyticsEventDataCachedServiceProvider.get(), dispatcherProvider.get());
  }

  public static GuestViewModel_Factory create(Provider<AuthService> authServiceProvider,
      Provider<AnalyticsEventDataCachedService> analyticsEventDataCachedServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GuestViewModel_Factory(authServiceProvider, analyticsEventDataCachedServiceProvider, dispatcherProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies; get delegates here, so
   * construction happens in one place.
   */
  public static GuestViewModel newInstance(AuthService authService,
      AnalyticsEventDataCachedService analyticsEventDataCachedService,
      CoroutineDispatcher dispatcher) {
    return new GuestViewModel(authService, analyticsEventDataCachedService, dispatcher);
  }
}
