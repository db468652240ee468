/*
 * Dagger factory for LanguageViewModel. It keeps one provider for each constructor dependency: the
 * user token storage, shared preferences and account repository. Each get call asks every provider
 * for a value and builds a new ViewModel from the three results.
 */
package com.raldano.client.mobile.ui.settings.language;

import com.raldano.client.mobile.datasource.repositories.AccountRepository;
import com.raldano.client.mobile.datasource.services.SharedPreferencesService;
import com.raldano.client.mobile.datasource.services.token.UserTokenStorageService;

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
public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  // Each of the three providers is called on every get, so whether a dependency is shared between
  // ViewModels depends on that dependency's scope, not on this factory.
  public final Provider<UserTokenStorageService> userTokenStorageServiceProvider;

  public final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  public final Provider<AccountRepository> accountRepositoryProvider;

  public LanguageViewModel_Factory(
      Provider<UserTokenStorageService> userTokenStorageServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.userTokenStorageServiceProvider = userTokenStorageServiceProvider;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public LanguageViewModel get() {
    // Argument order must match the LanguageViewModel constructor: token storage, then
    // preferences, then repository.
    return newInstance(userTokenStorageServiceProvider.get(), sharedPreferencesServiceProvider.get(), accountRepositoryProvider.get());
  }

  // Only wraps the three providers; nothing is resolved until get is called.
  public static LanguageViewModel_Factory create(
      Provider<UserTokenStorageService> userTokenStorageServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new LanguageViewModel_Factory(userTokenStorageServiceProvider, sharedPreferencesServiceProvider, accountRepositoryProvider);
  }

  // Builds the ViewModel straight from already resolved dependencies, without going through
  // providers.
  public static LanguageViewModel newInstance(UserTokenStorageService userTokenStorageService,
      SharedPreferencesService sharedPreferencesService, AccountRepository accountRepository) {
    return new LanguageViewModel(userTokenStorageService, sharedPreferencesService, accountRepository);
  }
}
