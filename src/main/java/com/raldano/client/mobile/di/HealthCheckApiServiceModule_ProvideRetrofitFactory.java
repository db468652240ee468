/*
 * Builds the Retrofit instance for the health-check API on demand: get() pulls an OkHttpClient and
 * a SharedPreferencesService from their providers and hands both to the module's provideRetrofit,
 * rejecting a null result. The empty scope metadata marks the binding as unscoped, so nothing here
 * caches and each get() returns whatever the module method builds for that call.
 */
package com.raldano.client.mobile.di;

import com.raldano.client.mobile.datasource.services.SharedPreferencesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HealthCheckApiServiceModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  public final HealthCheckApiServiceModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  public HealthCheckApiServiceModule_ProvideRetrofitFactory(HealthCheckApiServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the client provider is resolved before the
    // preferences provider on every call, and a failure in either stops the module method from
    // running.
    return provideRetrofit(module, okHttpClientProvider.get(), sharedPreferencesServiceProvider.get());
  }

  public static HealthCheckApiServiceModule_ProvideRetrofitFactory create(
      HealthCheckApiServiceModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    return new HealthCheckApiServiceModule_ProvideRetrofitFactory(module, okHttpClientProvider, sharedPreferencesServiceProvider);
  }

  public static Retrofit provideRetrofit(HealthCheckApiServiceModule instance,
      OkHttpClient okHttpClient, SharedPreferencesService sharedPreferencesService) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive a null Retrofit from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, sharedPreferencesService));
  }
}
