/*
 * Creates LogoutDialogViewModel instances for the dependency graph from providers of AuthService
 * and AccountRepository. create only stores the two providers. Each get call pulls a value from
 * both providers and passes them to newInstance, which calls the constructor.
 */
package com.raldano.client.mobile.ui.drawer;

import com.raldano.client.mobile.datasource.repositories.AccountRepository;
import com.raldano.client.mobile.datasource.services.authservice.AuthService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogoutDialogViewModel_Factory implements Factory<LogoutDialogViewModel> {
  @SuppressWarnings("WeakerAccess")
  public final Provider<AuthService> authServiceProvider;

  @SuppressWarnings("WeakerAccess")
  public final Provider<AccountRepository> accountRepositoryProvider;

  public LogoutDialogViewModel_Factory(Provider<AuthService> authServiceProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.authServiceProvider = authServiceProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public LogoutDialogViewModel get() {
    // Providers are read in constructor order, auth service first. Whether repeated get calls
    // share objects depends on each provider's binding.
    return newInstance(authServiceProvider.get(), accountRepositoryProvider.get());
  }

  public static LogoutDialogViewModel_Factory create(Provider<AuthService> authServiceProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new LogoutDialogViewModel_Factory(authServiceProvider, accountRepositoryProvider);
  }

  // Builds the view model straight from ready dependencies, with no providers involved.
  public static LogoutDialogViewModel newInstance(AuthService authService,
      AccountRepository accountRepository) {
    return new LogoutDialogViewModel(authService, accountRepository);
  }
}
