/*
 * Dagger factory that builds TechnicalIssueViewModel from six providers: a coroutine dispatcher,
 * the token refresh, health check, token storage and internet connection services, and a
 * SavedStateHandle. The class metadata records the IoDispatcher qualifier among its bindings. Each
 * get call pulls a value from every provider and passes them, in constructor order, to
 * newInstance, which performs the actual construction.
 */
package com.raldano.client.mobile.ui.technicalissue;

import androidx.lifecycle.SavedStateHandle;

import com.raldano.client.mobile.datasource.services.checkserverhealth.HealthCheckService;
import com.raldano.client.mobile.datasource.services.internetconnection.InternetConnectionService;
import com.raldano.client.mobile.datasource.services.refresh.RefreshTokenService;
import com.raldano.client.mobile.datasource.services.token.UserTokenStorageService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
public final class TechnicalIssueViewModel_Factory implements Factory<TechnicalIssueViewModel> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<RefreshTokenService> refreshTokenServiceProvider;

  public final Provider<HealthCheckService> healthCheckServiceProvider;

  public final Provider<UserTokenStorageService> userTokenStorageServiceProvider;

  public final Provider<InternetConnectionService> internetConnectionServiceProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public TechnicalIssueViewModel_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RefreshTokenService> refreshTokenServiceProvider,
      Provider<HealthCheckService> healthCheckServiceProvider,
      Provider<UserTokenStorageService> userTokenStorageServiceProvider,
      Provider<InternetConnectionService> internetConnectionServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.refreshTokenServiceProvider = refreshTokenServiceProvider;
    this.healthCheckServiceProvider = healthCheckServiceProvider;
    this.userTokenStorageServiceProvider = userTokenStorageServiceProvider;
    this.internetConnectionServiceProvider = internetConnectionServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TechnicalIssueViewModel get() {
    // Provider order must match the constructor's parameter order; with no scope recorded, each
    // get builds a new view model from fresh provider results.
    return newInstance(dispatcherProvider.get(), refreshTokenServiceProvider.get(), healthCheckServiceProvider.get(), userTokenStorageServiceProvider.get(), internetConnectionServiceProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Only stores the providers, so nothing is resolved until get is called.
   */
  public static TechnicalIssueViewModel_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RefreshTokenService> refreshTokenServiceProvider,
      Provider<HealthCheckService> healthCheckServiceProvider,
      Provider<UserTokenStorageService> userTokenStorageServiceProvider,
      Provider<InternetConnectionService> internetConnectionServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TechnicalIssueViewModel_Factory(dispatcherProvider, refreshTokenServiceProvider, healthCheckServiceProvider, userTokenStorageServiceProvider, internetConnectionServiceProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from already resolved values, so callers without providers can use it
   * directly.
   */
  public static TechnicalIssueViewModel newInstance(CoroutineDispatcher dispatcher,
      RefreshTokenService refreshTokenService, HealthCheckService healthCheckService,
      UserTokenStorageService userTokenStorageService,
      InternetConnectionService internetConnectionService, SavedStateHandle savedStateHandle) {
    return new TechnicalIssueViewModel(dispatcher, refreshTokenService, healthCheckService, userTokenStorageService, internetConnectionService, savedStateHandle);
  }
}
