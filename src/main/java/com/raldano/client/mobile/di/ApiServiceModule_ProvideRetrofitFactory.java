/*
 * Creates the Retrofit instance by passing an OkHttpClient and a SharedPreferencesService to
 * ApiServiceModule.provideRetrofit. Both inputs are held as providers and fetched in get(), the
 * client first and then the preferences service; how each is used is left to the module method.
 * The Retrofit returned is what ApiServiceModule_ProvideServiceFactory requests to build
 * ApiService.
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
@QualifierMetadata("com.raldano.client.mobile.di.RetrofitWithBase")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiServiceModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  public final ApiServiceModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  // The preferences service is fetched again on every get(), so anything the module reads from it
  // is read afresh each time a Retrofit is built.
  public final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  public ApiServiceModule_ProvideRetrofitFactory(ApiServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, okHttpClientProvider.get(), sharedPreferencesServiceProvider.get());
  }

  public static ApiServiceModule_ProvideRetrofitFactory create(ApiServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    return new ApiServiceModule_ProvideRetrofitFactory(module, okHttpClientProvider, sharedPreferencesServiceProvider);
  }

  public static Retrofit provideRetrofit(ApiServiceModule instance, OkHttpClient okHttpClient,
      SharedPreferencesService sharedPreferencesService) {
    // If the module returns null, a NullPointerException is raised here instead of a null Retrofit
    // reaching the ApiService factory.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, sharedPreferencesService));
  }
}
