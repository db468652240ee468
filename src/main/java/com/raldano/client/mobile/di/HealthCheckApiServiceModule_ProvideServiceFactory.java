/*
 * Supplies the health-check API service by asking the Retrofit provider for an instance and
 * passing it to the module's provideService, whose result must not be null.
 */
package com.raldano.client.mobile.di;

import com.raldano.client.mobile.datasource.services.remote.HealthCheckApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The binding is singleton-scoped, yet get() below still calls the module every time, so reuse of
 * one service depends on the component caching the result around this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HealthCheckApiServiceModule_ProvideServiceFactory implements Factory<HealthCheckApiService> {
  public final HealthCheckApiServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public HealthCheckApiServiceModule_ProvideServiceFactory(HealthCheckApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HealthCheckApiService get() {
    // Retrofit is resolved before the module is invoked, so a failure building it surfaces here
    // rather than inside provideService.
    return provideService(module, retrofitProvider.get());
  }

  public static HealthCheckApiServiceModule_ProvideServiceFactory create(
      HealthCheckApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new HealthCheckApiServiceModule_ProvideServiceFactory(module, retrofitProvider);
  }

  public static HealthCheckApiService provideService(HealthCheckApiServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideService(retrofit));
  }
}
