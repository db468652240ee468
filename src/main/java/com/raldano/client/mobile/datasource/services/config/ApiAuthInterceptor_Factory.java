/*
 * Builds ApiAuthInterceptor objects from two providers, one for UserTokenStorageService and one
 * for RefreshService, and passes them to the interceptor's constructor. The providers are stored
 * when the factory is built but read only inside get(), so the dependencies are resolved each time
 * an interceptor is requested. create() and newInstance() let callers build the factory, or the
 * interceptor directly, without going through get().
 */
package com.raldano.client.mobile.datasource.services.config;

import com.raldano.client.mobile.datasource.services.refresh.RefreshService;
import com.raldano.client.mobile.datasource.services.token.UserTokenStorageService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiAuthInterceptor_Factory implements Factory<ApiAuthInterceptor> {
  public final Provider<UserTokenStorageService> userTokenStorageServiceProvider;

  public final Provider<RefreshService> refreshServiceProvider;

  public ApiAuthInterceptor_Factory(
      Provider<UserTokenStorageService> userTokenStorageServiceProvider,
      Provider<RefreshService> refreshServiceProvider) {
    this.userTokenStorageServiceProvider = userTokenStorageServiceProvider;
    this.refreshServiceProvider = refreshServiceProvider;
  }

  @Override
  public ApiAuthInterceptor get() {
    // Argument order must match the ApiAuthInterceptor constructor, with token storage first and
    // the refresh service second.
    return newInstance(userTokenStorageServiceProvider.get(), refreshServiceProvider.get());
  }

  public static ApiAuthInterceptor_Factory create(
      Provider<UserTokenStorageService> userTokenStorageServiceProvider,
      Provider<RefreshService> refreshServiceProvider) {
    return new ApiAuthInterceptor_Factory(userTokenStorageServiceProvider, refreshServiceProvider);
  }

  public static ApiAuthInterceptor newInstance(UserTokenStorageService userTokenStorageService,
      RefreshService refreshService) {
    return new ApiAuthInterceptor(userTokenStorageService, refreshService);
  }
}
