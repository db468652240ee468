/*
 * Supplies ApiAuthInterceptor objects to Dagger, combining a UserTokenStorageService and a
 * RefreshTokenService. The two providers are stored at construction. Each get() resolves both and
 * hands them to newInstance(), which calls the interceptor constructor with the arguments in the
 * same order.
 */
package com.raldano.client.mobile.datasource.services.interceptor;

import com.raldano.client.mobile.datasource.services.refresh.RefreshTokenService;
import com.raldano.client.mobile.datasource.services.token.UserTokenStorageService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiAuthInterceptor_Factory implements Factory<ApiAuthInterceptor> {
  public final Provider<UserTokenStorageService> userTokenStorageServiceProvider;

  public final Provider<RefreshTokenService> refreshTokenServiceProvider;

  public ApiAuthInterceptor_Factory(
      Provider<UserTokenStorageService> userTokenStorageServiceProvider,
      Provider<RefreshTokenService> refreshTokenServiceProvider) {
    this.userTokenStorageServiceProvider = userTokenStorageServiceProvider;
    this.refreshTokenServiceProvider = refreshTokenServiceProvider;
  }

  @Override
  public ApiAuthInterceptor get() {
    // Java evaluates arguments left to right, so the token storage provider is queried before the
    // refresh token provider. The constructor stores providers exactly as given, so a null one
    // only surfaces here, as a NullPointerException.
    return newInstance(userTokenStorageServiceProvider.get(), refreshTokenServiceProvider.get());
  }

  public static ApiAuthInterceptor_Factory create(
      Provider<UserTokenStorageService> userTokenStorageServiceProvider,
      Provider<RefreshTokenService> refreshTokenServiceProvider) {
    return new ApiAuthInterceptor_Factory(userTokenStorageServiceProvider, refreshTokenServiceProvider);
  }

  public static ApiAuthInterceptor newInstance(UserTokenStorageService userTokenStorageService,
      RefreshTokenService refreshTokenService) {
    return new ApiAuthInterceptor(userTokenStorageService, refreshTokenService);
  }
}
