/*
 * Builds SettingsScreenViewModel from eight dependencies, each held as a provider: preference and
 * token storage, account and days-off repositories, the consent service, the language provider,
 * the I/O dispatcher and a SavedStateHandle. get resolves every provider on each call and passes
 * the results to newInstance, so each call yields a new view model. create and newInstance let the
 * component build the factory from providers, or the view model from ready values, without going
 * through get. The argument order must match the view model's constructor, since several
 * parameters could be swapped without a type error only if their types matched.
 */
package com.raldano.client.mobile.ui.settings;

import androidx.lifecycle.SavedStateHandle;

import com.raldano.client.mobile.datasource.repositories.AccountRepository;
import com.raldano.client.mobile.datasource.repositories.DaysOffRepository;
import com.raldano.client.mobile.datasource.services.SharedPreferencesService;
import com.raldano.client.mobile.datasource.services.onetrust.OneTrustService;
import com.raldano.client.mobile.datasource.services.token.UserTokenStorageService;
import com.raldano.client.mobile.tools.services.LanguageProviderService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
public final class SettingsScreenViewModel_Factory implements Factory<SettingsScreenViewModel> {
  public final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  public final Provider<UserTokenStorageService> userTokenStorageServiceProvider;

  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<DaysOffRepository> daysOffRepositoryProvider;

  public final Provider<OneTrustService> oneTrustServiceProvider;

  public final Provider<LanguageProviderService> languageProviderServiceProvider;

  /**
   * Must supply the dispatcher qualified as the I/O dispatcher, as recorded in the class's
   * qualifier metadata.
   */
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Resolved on each get like the other providers, so each view model gets whatever handle this
   * provider returns at that moment.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public SettingsScreenViewModel_Factory(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<UserTokenStorageService> userTokenStorageServiceProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<DaysOffRepository> daysOffRepositoryProvider,
      Provider<OneTrustService> oneTrustServiceProvider,
      Provider<LanguageProviderService> languageProviderServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
    this.userTokenStorageServiceProvider = userTokenStorageServiceProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.daysOffRepositoryProvider = daysOffRepositoryProvider;
    this.oneTrustServiceProvider = oneTrustServiceProvider;
    this.languageProviderServiceProvider = languageProviderServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SettingsScreenViewModel get() {
    // Providers are read left to right in constructor order; if any provider throws, no view model
    // is built.
    return newInstance(sharedPreferencesServiceProvider.get(), userTokenStorageServiceProvider.get(), accountRepositoryProvider.get(), daysOffRepositoryProvider.get(), oneTrustServiceProvider.get(), languageProviderServiceProvider.get(), ioDispatcherProvider.get(), savedStateHandleProvider.get());
  }

  public static SettingsScreenViewModel_Factory create(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<UserTokenStorageService> userTokenStorageServiceProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<DaysOffRepository> daysOffRepositoryProvider,
      Provider<OneTrustService> oneTrustServiceProvider,
      Provider<LanguageProviderService> languageProviderServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Returns a fresh factory each time; nothing is cached between calls.
    return new SettingsScreenViewModel_Factory(sharedPreferencesServiceProvider, userTokenStorageServiceProvider, accountRepositoryProvider, daysOffRepositoryProvider, oneTrustServiceProvider, languageProviderServiceProvider, ioDispatcherProvider, savedStateHandleProvider);
  }

  public static SettingsScreenViewModel newInstance(
      SharedPreferencesService sharedPreferencesService,
      UserTokenStorageService userTokenStorageService, AccountRepository accountRepository,
      DaysOffRepository daysOffRepository, OneTrustService oneTrustService,
      LanguageProviderService languageProviderService, CoroutineDispatcher ioDispatcher,
      SavedStateHandle savedStateHandle) {
    // The constructor is called directly with the given values; no provider is consulted here.
    return new SettingsScreenViewModel(sharedPreferencesService, userTokenStorageService, accountRepository, daysOffRepository, oneTrustService, languageProviderService, ioDispatcher, savedStateHandle);
  }
}
