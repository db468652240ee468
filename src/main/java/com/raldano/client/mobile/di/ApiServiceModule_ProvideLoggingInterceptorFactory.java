/*
 * Supplies the HttpLoggingInterceptor by calling ApiServiceModule.provideLoggingInterceptor. Its
 * only dependency is the module object, so get() applies the static provideLoggingInterceptor to
 * the stored module and null-checks what comes back. The OkHttpClient factory consumes this type
 * through its logging-interceptor provider.
 */
package com.raldano.client.mobile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.RetrofitWithBase")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiServiceModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  public final ApiServiceModule module;

  public ApiServiceModule_ProvideLoggingInterceptorFactory(ApiServiceModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor(module);
  }

  public static ApiServiceModule_ProvideLoggingInterceptorFactory create(ApiServiceModule module) {
    return new ApiServiceModule_ProvideLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor(ApiServiceModule instance) {
    // Every call goes back to the module, because this factory keeps no copy of the interceptor it
    // returned before.
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor());
  }
}
