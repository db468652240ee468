/*
 * Builds ExtendCysafenTimePaymentViewModel instances for Dagger from five providers: the billing
 * cache, the payment cards cache, the card details repository, the analytics cache and an IO
 * coroutine dispatcher. create wraps the providers in a factory. get pulls one value from each
 * provider and passes them to newInstance, which runs the view model constructor. The factory
 * holds nothing but the providers, so each get call yields a new view model.
 */
package com.raldano.client.mobile.ui.garbefen.cysafen.extendterm;

import com.raldano.client.mobile.datasource.repositories.CardsDetailsRepository;
import com.raldano.client.mobile.datasource.services.cache.AnalyticsEventDataCachedService;
import com.raldano.client.mobile.datasource.services.cache.BillingCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.PaymentCardsCachedDataService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records that one dependency is qualified, namely the dispatcher bound under IoDispatcher rather
 * than any unqualified CoroutineDispatcher.
 */
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@ScopeMetadata
@DaggerGenerated
public final class ExtendCysafenTimePaymentViewModel_Factory implements Factory<ExtendCysafenTimePaymentViewModel> {
  public final Provider<BillingCachedDataService> billingCachedDataProvider;

  public final Provider<PaymentCardsCachedDataService> paymentCardsCachedDataProvider;

  public final Provider<CardsDetailsRepository> cardsDetailsRepositoryProvider;

  public final Provider<AnalyticsEventDataCachedService> analyticsEventDataCachedProvider;

  /**
   * Supplies the dispatcher tagged with the IoDispatcher qualifier, which is passed last to the
   * view model constructor.
   */
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ExtendCysafenTimePaymentViewModel_Factory(
      Provider<BillingCachedDataService> billingCachedDataProvider,
      Provider<PaymentCardsCachedDataService> paymentCardsCachedDataProvider,
      Provider<CardsDetailsRepository> cardsDetailsRepositoryProvider,
      Provider<AnalyticsEventDataCachedService> analyticsEventDataCachedProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.billingCachedDataProvider = billingCachedDataProvider;
    this.paymentCardsCachedDataProvider = paymentCardsCachedDataProvider;
    this.cardsDetailsRepositoryProvider = cardsDetailsRepositoryProvider;
    this.analyticsEventDataCachedProvider = analyticsEventDataCachedProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ExtendCysafenTimePaymentViewModel get() {
    // Every provider's get runs on each call, so scoped bindings hand back shared instances while
    // unscoped ones are created anew for each view model. The argument order must match the
    // constructor's parameter order.
    return newInstance(billingCachedDataProvider.get(), paymentCardsCachedDataProvider.get(), cardsDetailsRepositoryProvider.get(), analyticsEventDataCachedProvider.get(), ioDispatcherProvider.get());
  }

  public static ExtendCysafenTimePaymentViewModel_Factory create(
      Provider<BillingCachedDataService> billingCachedDataProvider,
      Provider<PaymentCardsCachedDataService> paymentCardsCachedDataProvider,
      Provider<CardsDetailsRepository> cardsDetailsRepositoryProvider,
      Provider<AnalyticsEventDataCachedService> analyticsEventDataCachedProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ExtendCysafenTimePaymentViewModel_Factory(billingCachedDataProvider, paymentCardsCachedDataProvider, cardsDetailsRepositoryProvider, analyticsEventDataCachedProvider, ioDispatcherProvider);
  }

  /**
   * Static, so callers that already hold resolved dependencies can build the view model without
   * providers. If the constructor's parameters change, this argument list must change with them.
   */
  public static ExtendCysafenTimePaymentViewModel newInstance(
      BillingCachedDataService billingCachedDataService,
      PaymentCardsCachedDataService paymentCardsCachedDataService,
      CardsDetailsRepository cardsDetailsRepository,
      AnalyticsEventDataCachedService analyticsEventDataCachedService,
      CoroutineDispatcher ioDispatcher) {
    return new ExtendCysafenTimePaymentViewModel(billingCachedDataService, paymentCardsCachedDataService, cardsDetailsRepository, analyticsEventDataCachedService, ioDispatcher);
  }
}
