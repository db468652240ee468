/*
 * Builds MyAccountViewModel for dependency injection from seven providers stored at construction.
 * Each get call resolves all seven in parameter order and hands them to newInstance, which calls
 * the constructor, so every call returns a new view model. newInstance also builds one directly
 * from values that are already resolved.
 */
package com.raldano.client.mobile.ui.myaccount;

import com.raldano.client.mobile.datasource.repositories.AccountRepository;
import com.raldano.client.mobile.datasource.services.analytics.AnalyticsEventHandlerService;
import com.raldano.client.mobile.datasource.services.authservice.AuthService;
import com.raldano.client.mobile.datasource.services.clarity.ClarityService;
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.CountryService;
import com.raldano.client.mobile.ui.common.validation.TextInputValidationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope annotation shows this binding is unscoped. The IoDispatcher qualifier is
 * recorded as one used by the dependencies.
 */
@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyAccountViewModel_Factory implements Factory<MyAccountViewModel> {
  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<TextInputValidationService> textInputValidationServiceProvider;

  public final Provider<AuthService> authServiceProvider;

  public final Provider<CountryService> countryServiceProvider;

  public final Provider<AnalyticsEventHandlerService> analyticsEventHandlerServiceProvider;

  // The dispatcher is the sixth constructor argument, ahead of ClarityService, whereas in
  // MainTabsViewModel it comes last. Each argument list must follow its own constructor's order.
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<ClarityService> clarityServiceProvider;

  // No null checks are made; a null provider fails only when get calls it.
  public MyAccountViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<TextInputValidationService> textInputValidationServiceProvider,
      Provider<AuthService> authServiceProvider, Provider<CountryService> countryServiceProvider,
      Provider<AnalyticsEventHandlerService> analyticsEventHandlerServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ClarityService> clarityServiceProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.textInputValidationServiceProvider = textInputValidationServiceProvider;
    this.authServiceProvider = authServiceProvider;
    this.countryServiceProvider = countryServiceProvider;
    this.analyticsEventHandlerServiceProvider = analyticsEventHandlerServiceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.clarityServiceProvider = clarityServiceProvider;
  }

  // Providers are called left to right. An exception from one skips the rest, and no view model is
  // built.
  @Override
  public MyAccountViewModel get() {
    // Two calls return two distinct view models even if every provider hands back the same
    // objects.
    return newInstance(accountRepositoryProvider.get(), textInputValidationServiceProvider.get(), authServiceProvider.get(), countryServiceProvider.get(), analyticsEventHandlerServiceProvider.get(), coroutineDispatcherProvider.get(), clarityServiceProvider.get());
  }

  // Takes the same parameters in the same order as the constructor and returns a new factory on
  // each call.
  public static MyAccountViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<TextInputValidationService> textInputValidationServiceProvider,
      Provider<AuthService> authServiceProvider, Provider<CountryService> countryServiceProvider,
      Provider<AnalyticsEventHandlerService> analyticsEventHandlerServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ClarityService> clarityServiceProvider) {
    return new MyAccountViewModel_Factory(accountRepositoryProvider, textInputValidationServiceProvider, authServiceProvider, countryServiceProvider, analyticsEventHandlerServiceProvider, coroutineDispatcherProvider, clarityServiceProvider);
  }

  // Lets callers that already hold the resolved dependencies build the view model directly; it
  // adds no checks of its own.
  public static MyAccountViewModel newInstance(AccountRepository accountRepository,
      TextInputValidationService textInputValidationService, AuthService authService,
      CountryService countryService, AnalyticsEventHandlerService analyticsEventHandlerService,
      CoroutineDispatcher coroutineDispatcher, ClarityService clarityService) {
    return new MyAccountViewModel(accountRepository, textInputValidationService, authService, countryService, analyticsEventHandlerService, coroutineDispatcher, clarityService);
  }
}
