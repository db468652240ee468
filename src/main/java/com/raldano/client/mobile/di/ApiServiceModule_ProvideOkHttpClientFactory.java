/*
 * Assembles the OkHttpClient by handing three interceptors and the application Context to
 * ApiServiceModule.provideOkHttpClient. Each dependency comes through its own Provider, and all
 * four are fetched only when get() runs: logging first, then auth, then error handling, then
 * Context. The resulting client is the type that the Retrofit factory in this package requests
 * through its OkHttpClient provider.
 */
package com.raldano.client.mobile.di;

import android.content.Context;

import com.raldano.client.mobile.datasource.services.interceptor.ApiAuthInterceptor;
import com.raldano.client.mobile.datasource.services.interceptor.ErrorHandlingInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata
@QualifierMetadata({
    "com.raldano.client.mobile.di.RetrofitWithBase",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiServiceModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public final ApiServiceModule module;

  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public final Provider<ApiAuthInterceptor> authInterceptorProvider;

  public final Provider<ErrorHandlingInterceptor> errorHandlingInterceptorProvider;

  // The Context the metadata above qualifies as ApplicationContext, which is not an Activity
  // context.
  public final Provider<Context> contextProvider;

  public ApiServiceModule_ProvideOkHttpClientFactory(ApiServiceModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ApiAuthInterceptor> authInterceptorProvider,
      Provider<ErrorHandlingInterceptor> errorHandlingInterceptorProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.errorHandlingInterceptorProvider = errorHandlingInterceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates these arguments left to right, so if an earlier provider throws, the later
    // ones are never asked. The order matches the parameter order of provideOkHttpClient.
    return provideOkHttpClient(module, loggingInterceptorProvider.get(), authInterceptorProvider.get(), errorHandlingInterceptorProvider.get(), contextProvider.get());
  }

  public static ApiServiceModule_ProvideOkHttpClientFactory create(ApiServiceModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ApiAuthInterceptor> authInterceptorProvider,
      Provider<ErrorHandlingInterceptor> errorHandlingInterceptorProvider,
      Provider<Context> contextProvider) {
    return new ApiServiceModule_ProvideOkHttpClientFactory(module, loggingInterceptorProvider, authInterceptorProvider, errorHandlingInterceptorProvider, contextProvider);
  }

  public static OkHttpClient provideOkHttpClient(ApiServiceModule instance,
      HttpLoggingInterceptor loggingInterceptor, ApiAuthInterceptor authInterceptor,
      ErrorHandlingInterceptor errorInterceptor, Context context) {
    // The arguments go to the module unchanged. A null client from the module becomes a
    // NullPointerException here, so consumers never see a null OkHttpClient.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(loggingInterceptor, authInterceptor, errorInterceptor, context));
  }
}
