/*
 * Builds an OkHttpClient from the health-check logging interceptor and the application Context by
 * delegating to HealthCheckApiServiceModule.provideOkHttpClient. The interceptor normally comes
 * from the logging-interceptor factory above. Each get resolves both inputs and then checks the
 * client the module returns for null.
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
 * The binding is unscoped, so each injection calls the module for a client, while the qualifier
 * requires the ApplicationContext-qualified Context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class HealthCheckApiServiceModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public final HealthCheckApiServiceModule module;

  /**
   * Typically backed by the logging-interceptor factory; since that binding is also unscoped, each
   * client request can resolve its own interceptor.
   */
  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public final Provider<Context> contextProvider;

  public HealthCheckApiServiceModule_ProvideOkHttpClientFactory(HealthCheckApiServiceModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right, so the interceptor is resolved before the Context;
    // both are fetched fresh on every call.
    return provideOkHttpClient(module, loggingInterceptorProvider.get(), contextProvider.get());
  }

  public static HealthCheckApiServiceModule_ProvideOkHttpClientFactory create(
      HealthCheckApiServiceModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Context> contextProvider) {
    return new HealthCheckApiServiceModule_ProvideOkHttpClientFactory(module, loggingInterceptorProvider, contextProvider);
  }

  public static OkHttpClient provideOkHttpClient(HealthCheckApiServiceModule module,
      HttpLoggingInterceptor loggingInterceptor, Context context) {
    // A null client from the module throws a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient(loggingInterceptor, context));
  }
}
