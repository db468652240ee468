/*
 * Produces the HTTP logging interceptor for the identity API stack by delegating to the module's
 * no-argument provideLoggingInterceptor and rejecting a null result.
 */
package com.raldano.client.mobile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Qualifier metadata ties this binding to RetrofitWithIdentity, keeping it apart from any
 * unqualified HttpLoggingInterceptor; the empty scope means no caching.
 */
@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.RetrofitWithIdentity")
@DaggerGenerated
public final class IdentityApiServiceModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  public final IdentityApiServiceModule module;

  public IdentityApiServiceModule_ProvideLoggingInterceptorFactory(IdentityApiServiceModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor(module);
  }

  public static IdentityApiServiceModule_ProvideLoggingInterceptorFactory create(
      IdentityApiServiceModule module) {
    return new IdentityApiServiceModule_ProvideLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor(IdentityApiServiceModule instance) {
    // A null from the module raises a NullPointerException through checkNotNullFromProvides
    // instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor());
  }
}
