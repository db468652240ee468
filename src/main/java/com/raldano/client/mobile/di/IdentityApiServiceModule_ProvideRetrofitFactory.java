package com.raldano.client.mobile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Unscoped and qualified RetrofitWithIdentity: each get() builds another Retrofit over the
 * qualified client. It stays apart from unqualified Retrofit bindings such as the health-check
 * one.
 */
@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.RetrofitWithIdentity")
@DaggerGenerated
public final class IdentityApiServiceModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  public final IdentityApiServiceModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public IdentityApiServiceModule_ProvideRetrofitFactory(IdentityApiServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, okHttpClientProvider.get());
  }

  public static IdentityApiServiceModule_ProvideRetrofitFactory create(
      IdentityApiServiceModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new IdentityApiServiceModule_ProvideRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(IdentityApiServiceModule instance,
      OkHttpClient okHttpClient) {
    // Null from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient));
  }
}
