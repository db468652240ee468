/*
 * Builds DrawerViewModel objects for dependency injection. The constructor or create stores one
 * Provider per dependency. Each get call asks all eight providers for a value and hands the
 * results to newInstance, which calls the DrawerViewModel constructor. newInstance can also be
 * called directly with ready-made objects, skipping the providers. The factory holds nothing but
 * final provider fields.
 */
package com.raldano.client.mobile.ui.drawer;

import com.raldano.client.mobile.datasource.repositories.AccountRepository;
import com.raldano.client.mobile.datasource.repositories.campaign.CampaignDetailsRepository;
import com.raldano.client.mobile.datasource.services.authservice.AuthService;
import com.raldano.client.mobile.datasource.services.autoextend.SolleVexService;
import com.raldano.client.mobile.datasource.services.clarity.ClarityService;
import com.raldano.client.mobile.datasource.services.token.UserTokenStorageService;
import com.raldano.client.mobile.tools.services.LocaleProviderService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata records that the CoroutineDispatcher comes from the binding qualified as
 * the IO dispatcher. The scope metadata carries no scope, and get does construct a new view model
 * on every call.
 */
@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
public final class DrawerViewModel_Factory implements Factory<DrawerViewModel> {
  /**
   * Providers are stored instead of resolved objects, so dependencies are fetched only when get
   * runs, once per call.
   */
  public final Provider<UserTokenStorageService> userTokenStorageServiceProvider;

  public final Provider<AuthService> authServiceProvider;

  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<LocaleProviderService> localeProviderServiceProvider;

  public final Provider<CampaignDetailsRepository> campaignDetailsRepositoryProvider;

  public final Provider<SolleVexService> solleVexServiceProvider;

  /**
   * Supplies the IO-qualified dispatcher, which reaches the view model as its ioDispatcher
   * argument.
   */
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<ClarityService> clarityServiceProvider;

  public DrawerViewModel_Factory(Provider<UserTokenStorageService> userTokenStorageServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider,
      Provider<CampaignDetailsRepository> campaignDetailsRepositoryProvider,
      Provider<SolleVexService> solleVexServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ClarityService> clarityServiceProvider) {
    // Each provider is stored as given, with no null check, so a null provider fails only later,
    // with a NullPointerException when get calls it.
    this.userTokenStorageServiceProvider = userTokenStorageServiceProvider;
    this.authServiceProvider = authServiceProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.localeProviderServiceProvider = localeProviderServiceProvider;
    this.campaignDetailsRepositoryProvider = campaignDetailsRepositoryProvider;
    this.solleVexServiceProvider = solleVexServiceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.clarityServiceProvider = clarityServiceProvider;
  }

  @Override
  public DrawerViewModel get() {
    // Providers are queried left to right in constructor parameter order. If one throws, the later
    // ones are never asked and no view model is built. Each successful call returns a distinct
    // DrawerViewModel.
    return newInstance(userTokenStorageServiceProvider.get(), authServiceProvider.get(), accountRepositoryProvider.get(), localeProviderServiceProvider.get(), campaignDetailsRepositoryProvider.get(), solleVexServiceProvider.get(), coroutineDispatcherProvider.get(), clarityServiceProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same eight providers in the same order.
   */
  public static DrawerViewModel_Factory create(Provider<UserTokenStorageService> userTokenStorageServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider,
      Provider<CampaignDetailsRepository> campaignDetailsRepositoryProvider,
      Provider<SolleVexService> solleVexServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ClarityService> clarityServiceProvider) {
    return new DrawerViewModel_Factory(userTokenStorageServiceProvider, authServiceProvider, accountRepositoryProvider, localeProviderServiceProvider, campaignDetailsRepositoryProvider, solleVexServiceProvider, coroutineDispatcherProvider, clarityServiceProvider);
  }

  /**
   * Lets a caller build the view model from already-resolved objects without any providers. The
   * argument order must match the DrawerViewModel constructor.
   */
  public static DrawerViewModel newInstance(UserTokenStorageService userTokenStorageService,
      AuthService authService, AccountRepository accountRepository,
      LocaleProviderService localeProviderService,
      CampaignDetailsRepository campaignDetailsRepository,
      SolleVexService solleVexService, CoroutineDispatcher ioDispatcher,
      ClarityService clarityService) {
    return new DrawerViewModel(userTokenStorageService, authService, accountRepository, localeProviderService, campaignDetailsRepository, solleVexService, ioDispatcher, clarityService);
  }
}
