/*
 * Exposes ApiService by asking ApiServiceModule.provideService to build it from a Retrofit. The
 * binding carries Singleton scope metadata, but this class holds no cached value. Every get()
 * fetches a Retrofit from its provider and calls the module again, so any single-instance
 * behaviour must come from whatever wraps this factory.
 */
package com.raldano.client.mobile.di;

import com.raldano.client.mobile.datasource.services.remote.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.raldano.client.mobile.di.RetrofitWithBase")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiServiceModule_ProvideServiceFactory implements Factory<ApiService> {
  public final ApiServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideServiceFactory(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // Fetching Retrofit here can also pull in its whole chain, meaning the client, its
    // interceptors and the preferences service, when those bindings are not scoped.
    return provideService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideServiceFactory create(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideServiceFactory(module, retrofitProvider);
  }

  public static ApiService provideService(ApiServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideService(retrofit));
  }
}
