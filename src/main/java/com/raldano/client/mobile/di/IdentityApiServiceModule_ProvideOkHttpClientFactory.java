/*
 * Builds the identity API's OkHttpClient from a logging interceptor and a Context, each fetched
 * from its provider on every get(), by calling the module's provideOkHttpClient. The interceptor
 * provider is resolved before the context provider, and the module's result is checked for null
 * before it is returned. Because the binding is unscoped, every get() yields whatever the module
 * builds for that call.
 */
package com.raldano.client.mobile.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Lists the RetrofitWithIdentity qualifier along with ApplicationContext, the latter marking that
 * the injected Context is the application one rather than an Activity.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.raldano.client.mobile.di.RetrofitWithIdentity",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class IdentityApiServiceModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public final IdentityApiServiceModule module;

  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public final Provider<Context> contextProvider;

  public IdentityApiServiceModule_ProvideOkHttpClientFactory(IdentityApiServiceModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, loggingInterceptorProvider.get(), contextProvider.get());
  }

  public static IdentityApiServiceModule_ProvideOkHttpClientFactory create(
      IdentityApiServiceModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Context> contextProvider) {
    // Only stores the module and providers; no dependency is resolved until get() runs.
    return new IdentityApiServiceModule_ProvideOkHttpClientFactory(module, loggingInterceptorProvider, contextProvider);
  }

  public static OkHttpClient provideOkHttpClient(IdentityApiServiceModule instance,
      HttpLoggingInterceptor loggingInterceptor, Context context) {
    // A null from the module throws a NullPointerException here rather than propagating to the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(loggingInterceptor, context));
  }
}
