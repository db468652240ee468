/*
 * Implements a Dagger Factory for AppUpdateRepositoryImpl over two dependencies, an ApiService and
 * an AppUpdateService. create() or the constructor keeps both providers. get() takes one value
 * from each and hands them to newInstance, which runs the repository constructor.
 */
package com.raldano.client.mobile.datasource.repositories.appupdate;

import com.raldano.client.mobile.datasource.services.appupdateservice.AppUpdateService;
import com.raldano.client.mobile.datasource.services.remote.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppUpdateRepositoryImpl_Factory implements Factory<AppUpdateRepositoryImpl> {
  public final Provider<ApiService> apiServiceProvider;

  public final Provider<AppUpdateService> appUpdateServiceProvider;

  public AppUpdateRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appUpdateServiceProvider = appUpdateServiceProvider;
  }

  @Override
  public AppUpdateRepositoryImpl get() {
    // Both providers are queried on every call, ApiService first, and this factory keeps no
    // repository between calls.
    return newInstance(apiServiceProvider.get(), appUpdateServiceProvider.get());
  }

  public static AppUpdateRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider) {
    return new AppUpdateRepositoryImpl_Factory(apiServiceProvider, appUpdateServiceProvider);
  }

  /**
   * This can be called on its own when both dependencies already exist. The argument order follows
   * the repository constructor.
   */
  public static AppUpdateRepositoryImpl newInstance(ApiService apiService,
      AppUpdateService appUpdateService) {
    return new AppUpdateRepositoryImpl(apiService, appUpdateService);
  }
}
