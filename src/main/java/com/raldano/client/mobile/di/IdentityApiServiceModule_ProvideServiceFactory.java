/*
 * Supplies the IdentityApiService by handing a Retrofit from the provider to the module's
 * provideService and returning the result once it is confirmed non-null.
 */
package com.raldano.client.mobile.di;

import com.raldano.client.mobile.datasource.services.remote.IdentityApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Singleton scope with the RetrofitWithIdentity qualifier; this factory calls the module on every
 * get(), so single-instance behaviour relies on the component caching around it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.raldano.client.mobile.di.RetrofitWithIdentity")
@DaggerGenerated
public final class IdentityApiServiceModule_ProvideServiceFactory implements Factory<IdentityApiService> {
  public final IdentityApiServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public IdentityApiServiceModule_ProvideServiceFactory(IdentityApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IdentityApiService get() {
    // Retrofit is fetched before the module call, and the provider is consulted on each invocation
    // rather than once at construction.
    return provideService(module, retrofitProvider.get());
  }

  public static IdentityApiServiceModule_ProvideServiceFactory create(
      IdentityApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new IdentityApiServiceModule_ProvideServiceFactory(module, retrofitProvider);
  }

  public static IdentityApiService provideService(IdentityApiServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideService(retrofit));
  }
}
