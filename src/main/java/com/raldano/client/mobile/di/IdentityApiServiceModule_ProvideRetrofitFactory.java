/*
 * Creates the Retrofit used for identity API calls: get() obtains an OkHttpClient and a
 * SharedPreferencesService from their providers and passes them to the module's provideRetrofit,
 * with the result checked for null. The RetrofitWithIdentity qualifier separates this Retrofit
 * from other Retrofit bindings in the graph. No scope is set, so there is no caching at this
 * level.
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
@QualifierMetadata("com.raldano.client.mobile.di.RetrofitWithIdentity")
@DaggerGenerated
public final class IdentityApiServiceModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  public final IdentityApiServiceModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  public IdentityApiServiceModule_ProvideRetrofitFactory(IdentityApiServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved before the preferences service because Java evaluates arguments left
    // to right.
    return provideRetrofit(module, okHttpClientProvider.get(), sharedPreferencesServiceProvider.get());
  }

  /**
   * Static entry point for building the factory; it only stores the providers, so nothing is
   * resolved until get() is called.
   */
  public static IdentityApiServiceModule_ProvideRetrofitFactory create(
      IdentityApiServiceModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    return new IdentityApiServiceModule_ProvideRetrofitFactory(module, okHttpClientProvider, sharedPreferencesServiceProvider);
  }

  public static Retrofit provideRetrofit(IdentityApiServiceModule instance,
      OkHttpClient okHttpClient, SharedPreferencesService sharedPreferencesService) {
    // Throws a NullPointerException if provideRetrofit returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, sharedPreferencesService));
  }
}
