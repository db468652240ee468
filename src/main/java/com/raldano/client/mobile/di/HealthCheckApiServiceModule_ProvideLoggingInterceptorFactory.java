/*
 * Supplies an HttpLoggingInterceptor by calling
 * HealthCheckApiServiceModule.provideLoggingInterceptor. The interceptor is then fed to the
 * OkHttpClient factory for the same module.
 */
package com.raldano.client.mobile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Empty scope metadata means the binding is unscoped, and every get asks the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HealthCheckApiServiceModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  public final HealthCheckApiServiceModule module;

  public HealthCheckApiServiceModule_ProvideLoggingInterceptorFactory(
      HealthCheckApiServiceModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // No dependencies are resolved; the module method alone decides the interceptor.
    return provideLoggingInterceptor(module);
  }

  public static HealthCheckApiServiceModule_ProvideLoggingInterceptorFactory create(
      HealthCheckApiServiceModule module) {
    return new HealthCheckApiServiceModule_ProvideLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor(
      HealthCheckApiServiceModule module) {
    // A null interceptor from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideLoggingInterceptor());
  }
}
