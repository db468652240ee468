/*
 * Builds SolleVexViewModel from eleven dependencies, each held as a Provider until get() is
 * called. The constructor and create() only store the providers. get() pulls one value from every
 * provider in constructor order and passes them to newInstance, which calls the view model's
 * constructor. The CoroutineDispatcher argument is the one bound under the IoDispatcher qualifier
 * named in the class annotations.
 */
package com.raldano.client.mobile.ui.autoextend;

import androidx.lifecycle.SavedStateHandle;

import com.raldano.client.mobile.datasource.repositories.CardsDetailsRepository;
import com.raldano.client.mobile.datasource.repositories.autoextend.SolleVexRepository;
import com.raldano.client.mobile.datasource.services.autoextend.SolleVexService;
import com.raldano.client.mobile.datasource.services.cache.BillingCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.PaymentCardsCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.pricethresholdstate.PriceThresholdStateCacheService;
import com.raldano.client.mobile.datasource.services.clarity.ClarityService;
import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService;
import com.raldano.client.mobile.tools.services.LocaleProviderService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Empty scope metadata marks the factory as unscoped, so every get() call builds a fresh
 * SolleVexViewModel rather than reusing one.
 */
@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
public final class SolleVexViewModel_Factory implements Factory<SolleVexViewModel> {
  public final Provider<SolleVexService> solleVexServiceProvider;

  public final Provider<CardsDetailsRepository> cardsDetailsRepositoryProvider;

  public final Provider<PaymentCardsCachedDataService> paymentCardsCachedDataServiceProvider;

  public final Provider<LocaleProviderService> localeProviderServiceProvider;

  public final Provider<BillingCachedDataService> billingCachedDataServiceProvider;

  public final Provider<PriceThresholdStateCacheService> priceThresholdStateCacheServiceProvider;

  public final Provider<SolleVexRepository> solleVexRepositoryProvider;

  /**
   * Bound under the IoDispatcher qualifier, so an unqualified CoroutineDispatcher binding does not
   * satisfy it.
   */
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ClarityService> clarityServiceProvider;

  /**
   * Stores the providers only; building the factory creates none of the dependencies.
   */
  public SolleVexViewModel_Factory(
      Provider<SolleVexService> solleVexServiceProvider,
      Provider<CardsDetailsRepository> cardsDetailsRepositoryProvider,
      Provider<PaymentCardsCachedDataService> paymentCardsCachedDataServiceProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider,
      Provider<BillingCachedDataService> billingCachedDataServiceProvider,
      Provider<PriceThresholdStateCacheService> priceThresholdStateCacheServiceProvider,
      Provider<SolleVexRepository> solleVexRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ClarityService> clarityServiceProvider) {
    this.solleVexServiceProvider = solleVexServiceProvider;
    this.cardsDetailsRepositoryProvider = cardsDetailsRepositoryProvider;
    this.paymentCardsCachedDataServiceProvider = paymentCardsCachedDataServiceProvider;
    this.localeProviderServiceProvider = localeProviderServiceProvider;
    this.billingCachedDataServiceProvider = billingCachedDataServiceProvider;
    this.priceThresholdStateCacheServiceProvider = priceThresholdStateCacheServiceProvider;
    this.solleVexRepositoryProvider = solleVexRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.fragmentResultListenerServiceProvider = fragmentResultListenerServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.clarityServiceProvider = clarityServiceProvider;
  }

  @Override
  public SolleVexViewModel get() {
    // Every provider's get() runs here, in the listed order, before the constructor. A failure in
    // any one dependency therefore surfaces as a failure to build the view model. A provider that
    // is not scoped hands each new view model its own instance.
    return newInstance(solleVexServiceProvider.get(), cardsDetailsRepositoryProvider.get(), paymentCardsCachedDataServiceProvider.get(), localeProviderServiceProvider.get(), billingCachedDataServiceProvider.get(), priceThresholdStateCacheServiceProvider.get(), solleVexRepositoryProvider.get(), ioDispatcherProvider.get(), fragmentResultListenerServiceProvider.get(), savedStateHandleProvider.get(), clarityServiceProvider.get());
  }

  /**
   * Static builder matching the constructor; it keeps no cache, so two calls give two separate
   * factories over the same providers.
   */
  public static SolleVexViewModel_Factory create(
      Provider<SolleVexService> solleVexServiceProvider,
      Provider<CardsDetailsRepository> cardsDetailsRepositoryProvider,
      Provider<PaymentCardsCachedDataService> paymentCardsCachedDataServiceProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider,
      Provider<BillingCachedDataService> billingCachedDataServiceProvider,
      Provider<PriceThresholdStateCacheService> priceThresholdStateCacheServiceProvider,
      Provider<SolleVexRepository> solleVexRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ClarityService> clarityServiceProvider) {
    return new SolleVexViewModel_Factory(solleVexServiceProvider, cardsDetailsRepositoryProvider, paymentCardsCachedDataServiceProvider, localeProviderServiceProvider, billingCachedDataServiceProvider, priceThresholdStateCacheServiceProvider, solleVexRepositoryProvider, ioDispatcherProvider, fragmentResultListenerServiceProvider, savedStateHandleProvider, clarityServiceProvider);
  }

  /**
   * Takes already resolved values instead of providers and builds the view model directly. The
   * argument order matches the SolleVexViewModel constructor, so callers holding the eleven values
   * need no factory instance.
   */
  public static SolleVexViewModel newInstance(SolleVexService solleVexService,
      CardsDetailsRepository cardsDetailsRepository,
      PaymentCardsCachedDataService paymentCardsCachedDataService,
      LocaleProviderService localeProviderService,
      BillingCachedDataService billingCachedDataService,
      PriceThresholdStateCacheService priceThresholdStateCacheService,
      SolleVexRepository solleVexRepository, CoroutineDispatcher ioDispatcher,
      FragmentResultListenerService fragmentResultListenerService,
      SavedStateHandle savedStateHandle, ClarityService clarityService) {
    return new SolleVexViewModel(solleVexService, cardsDetailsRepository, paymentCardsCachedDataService, localeProviderService, billingCachedDataService, priceThresholdStateCacheService, solleVexRepository, ioDispatcher, fragmentResultListenerService, savedStateHandle, clarityService);
  }
}
