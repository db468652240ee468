/*
 * Builds the payment view model from fifteen dependencies supplied by Dagger providers. The
 * factory is made through create with one provider per dependency, kept in final fields. Each get
 * call then pulls one value from every provider in constructor order and hands them to
 * newInstance, which calls the view model constructor directly. The factory keeps no other state,
 * so one factory can serve any number of get calls, and each call yields a new view model object.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment;

import androidx.lifecycle.SavedStateHandle;

import com.raldano.client.mobile.datasource.repositories.CysafenTermExtensionRepository;
import com.raldano.client.mobile.datasource.repositories.newpayment.PaymentMethodsRepository;
import com.raldano.client.mobile.datasource.repositories.newpayment.PaymentRepository;
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository;
import com.raldano.client.mobile.datasource.services.SharedPreferencesService;
import com.raldano.client.mobile.datasource.services.analytics.AnalyticsEventHandlerService;
import com.raldano.client.mobile.datasource.services.autoextend.SolleVexService;
import com.raldano.client.mobile.datasource.services.cache.BillingCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.PaymentCardsCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.pricethresholdstate.PriceThresholdStateCacheService;
import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService;
import com.raldano.client.mobile.datasource.services.paymentmethods.PaymentMethodService;
import com.raldano.client.mobile.tools.services.LocaleProviderService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * One constructor dependency is bound under the IoDispatcher qualifier. The empty scope entry
 * marks the view model as unscoped, so nothing in this factory caches a built instance.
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
public final class ExtendCysafenTimePaymentViewModel_Factory implements Factory<ExtendCysafenTimePaymentViewModel> {
  // Providers are stored instead of values, so each view model built by get receives whatever its
  // provider returns at that moment. A singleton-scoped binding yields the same shared object, and
  // an unscoped one yields a new object.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<BillingCachedDataService> billingCachedDataServiceProvider;

  public final Provider<PaymentCardsCachedDataService> paymentCardsCachedDataServiceProvider;

  public final Provider<ParcelRepository> parcelRepositoryProvider;

  public final Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider;

  public final Provider<LocaleProviderService> localeProviderServiceProvider;

  public final Provider<AnalyticsEventHandlerService> analyticsEventHandlerServiceProvider;

  public final Provider<PaymentMethodService> paymentMethodServiceProvider;

  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public final Provider<CysafenTermExtensionRepository> cysafenTermExtensionRepositoryProvider;

  public final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  public final Provider<PriceThresholdStateCacheService> priceThresholdStateCacheServiceProvider;

  public final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  public final Provider<SolleVexService> solleVexServiceProvider;

  // Hilt supplies the SavedStateHandle per view model from the view model component, so each view
  // model gets its own saved-state store rather than a shared one.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  // Only stores the providers. No provider is called here, so building the factory constructs no
  // dependency, and a provider that throws fails only when get runs.
  public ExtendCysafenTimePaymentViewModel_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BillingCachedDataService> billingCachedDataServiceProvider,
      Provider<PaymentCardsCachedDataService> paymentCardsCachedDataServiceProvider,
      Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider,
      Provider<AnalyticsEventHandlerService> analyticsEventHandlerServiceProvider,
      Provider<PaymentMethodService> paymentMethodServiceProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<CysafenTermExtensionRepository> cysafenTermExtensionRepositoryProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<PriceThresholdStateCacheService> priceThresholdStateCacheServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<SolleVexService> solleVexServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.billingCachedDataServiceProvider = billingCachedDataServiceProvider;
    this.paymentCardsCachedDataServiceProvider = paymentCardsCachedDataServiceProvider;
    this.parcelRepositoryProvider = parcelRepositoryProvider;
    this.fragmentResultListenerServiceProvider = fragmentResultListenerServiceProvider;
    this.localeProviderServiceProvider = localeProviderServiceProvider;
    this.analyticsEventHandlerServiceProvider = analyticsEventHandlerServiceProvider;
    this.paymentMethodServiceProvider = paymentMethodServiceProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.cysafenTermExtensionRepositoryProvider = cysafenTermExtensionRepositoryProvider;
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
    this.priceThresholdStateCacheServiceProvider = priceThresholdStateCacheServiceProvider;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
    this.solleVexServiceProvider = solleVexServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ExtendCysafenTimePaymentViewModel get() {
    // Each call invokes every provider exactly once, left to right in constructor order, and
    // returns a fresh view model. Two calls on one factory give two distinct view models that
    // share only what the providers themselves share. If a provider throws, the later providers
    // are not called and no view model is built.
    return newInstance(dispatcherProvider.get(), billingCachedDataServiceProvider.get(), paymentCardsCachedDataServiceProvider.get(), parcelRepositoryProvider.get(), fragmentResultListenerServiceProvider.get(), localeProviderServiceProvider.get(), analyticsEventHandlerServiceProvider.get(), paymentMethodServiceProvider.get(), paymentRepositoryProvider.get(), cysafenTermExtensionRepositoryProvider.get(), paymentMethodsRepositoryProvider.get(), priceThresholdStateCacheServiceProvider.get(), sharedPreferencesServiceProvider.get(), solleVexServiceProvider.get(), savedStateHandleProvider.get());
  }

  // Equivalent to the constructor and adds no caching, so each create call returns a separate
  // factory.
  public static ExtendCysafenTimePaymentViewModel_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BillingCachedDataService> billingCachedDataServiceProvider,
      Provider<PaymentCardsCachedDataService> paymentCardsCachedDataServiceProvider,
      Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider,
      Provider<AnalyticsEventHandlerService> analyticsEventHandlerServiceProvider,
      Provider<PaymentMethodService> paymentMethodServiceProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<CysafenTermExtensionRepository> cysafenTermExtensionRepositoryProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<PriceThresholdStateCacheService> priceThresholdStateCacheServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<SolleVexService> solleVexServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ExtendCysafenTimePaymentViewModel_Factory(dispatcherProvider, billingCachedDataServiceProvider, paymentCardsCachedDataServiceProvider, parcelRepositoryProvider, fragmentResultListenerServiceProvider, localeProviderServiceProvider, analyticsEventHandlerServiceProvider, paymentMethodServiceProvider, paymentRepositoryProvider, cysafenTermExtensionRepositoryProvider, paymentMethodsRepositoryProvider, priceThresholdStateCacheServiceProvider, sharedPreferencesServiceProvider, solleVexServiceProvider, savedStateHandleProvider);
  }

  // Takes ready values instead of providers, so callers can build the view model from plain
  // objects. No argument is checked for null here; that is left to the view model constructor.
  public static ExtendCysafenTimePaymentViewModel newInstance(
      CoroutineDispatcher dispatcher, BillingCachedDataService billingCachedDataService,
      PaymentCardsCachedDataService paymentCardsCachedDataService,
      ParcelRepository parcelRepository,
      FragmentResultListenerService fragmentResultListenerService,
      LocaleProviderService localeProviderService,
      AnalyticsEventHandlerService analyticsEventHandlerService,
      PaymentMethodService paymentMethodService, PaymentRepository paymentRepository,
      CysafenTermExtensionRepository cysafenTermExtensionRepository,
      PaymentMethodsRepository paymentMethodsRepository,
      PriceThresholdStateCacheService priceThresholdStateCacheService,
      SharedPreferencesService sharedPreferencesService,
      SolleVexService solleVexService, SavedStateHandle savedStateHandle) {
    // Arguments are positional. Adding, removing or reordering a view model dependency means
    // changing the constructor parameters, the fields, create, get and newInstance together,
    // keeping all five in the same order.
    return new ExtendCysafenTimePaymentViewModel(dispatcher, billingCachedDataService, paymentCardsCachedDataService, parcelRepository, fragmentResultListenerService, localeProviderService, analyticsEventHandlerService, paymentMethodService, paymentRepository, cysafenTermExtensionRepository, paymentMethodsRepository, priceThresholdStateCacheService, sharedPreferencesService, solleVexService, savedStateHandle);
  }
}
