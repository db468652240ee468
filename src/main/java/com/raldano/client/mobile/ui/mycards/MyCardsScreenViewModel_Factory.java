/*
 * Builds MyCardsScreenViewModel instances from six providers: a cards details repository, a
 * fragment result listener service, locale and localized resource services, a coroutine dispatcher
 * and a Clarity service. create() stores the providers. get() resolves each one at call time and
 * passes the values to newInstance(), which calls the constructor in the same order. Each get()
 * call returns a fresh view model; only the providers decide whether its dependencies are shared.
 */
package com.raldano.client.mobile.ui.mycards;

import com.raldano.client.mobile.datasource.repositories.CardsDetailsRepository;
import com.raldano.client.mobile.datasource.services.clarity.ClarityService;
import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService;
import com.raldano.client.mobile.tools.services.LocaleProviderService;
import com.raldano.client.mobile.tools.services.LocalizedResourceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * ScopeMetadata names no scope, and QualifierMetadata names IoDispatcher as the qualifier used
 * among the constructor's dependencies.
 */
@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyCardsScreenViewModel_Factory implements Factory<MyCardsScreenViewModel> {
  // Each field holds a provider, not a value, so nothing is resolved until get() runs.
  public final Provider<CardsDetailsRepository> cardsDetailsRepositoryProvider;

  public final Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider;

  public final Provider<LocaleProviderService> localeProviderServiceProvider;

  public final Provider<LocalizedResourceService> localizedResourceServiceProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ClarityService> clarityServiceProvider;

  public MyCardsScreenViewModel_Factory(
      Provider<CardsDetailsRepository> cardsDetailsRepositoryProvider,
      Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider,
      Provider<LocalizedResourceService> localizedResourceServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClarityService> clarityServiceProvider) {
    this.cardsDetailsRepositoryProvider = cardsDetailsRepositoryProvider;
    this.fragmentResultListenerServiceProvider = fragmentResultListenerServiceProvider;
    this.localeProviderServiceProvider = localeProviderServiceProvider;
    this.localizedResourceServiceProvider = localizedResourceServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.clarityServiceProvider = clarityServiceProvider;
  }

  @Override
  public MyCardsScreenViewModel get() {
    // Providers are read left to right in constructor order; if any get() throws, no view model is
    // built.
    return newInstance(cardsDetailsRepositoryProvider.get(), fragmentResultListenerServiceProvider.get(), localeProviderServiceProvider.get(), localizedResourceServiceProvider.get(), dispatcherProvider.get(), clarityServiceProvider.get());
  }

  public static MyCardsScreenViewModel_Factory create(
      Provider<CardsDetailsRepository> cardsDetailsRepositoryProvider,
      Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider,
      Provider<LocalizedResourceService> localizedResourceServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClarityService> clarityServiceProvider) {
    // Only wraps the providers; no dependency is resolved here.
    return new MyCardsScreenViewModel_Factory(cardsDetailsRepositoryProvider, fragmentResultListenerServiceProvider, localeProviderServiceProvider, localizedResourceServiceProvider, dispatcherProvider, clarityServiceProvider);
  }

  public static MyCardsScreenViewModel newInstance(CardsDetailsRepository cardsDetailsRepository,
      FragmentResultListenerService fragmentResultListenerService,
      LocaleProviderService localeProviderService,
      LocalizedResourceService localizedResourceService, CoroutineDispatcher dispatcher,
      ClarityService clarityService) {
    // Arguments pass straight through in order, so newInstance() can also build a view model from
    // values the caller already holds.
    return new MyCardsScreenViewModel(cardsDetailsRepository, fragmentResultListenerService, localeProviderService, localizedResourceService, dispatcher, clarityService);
  }
}
