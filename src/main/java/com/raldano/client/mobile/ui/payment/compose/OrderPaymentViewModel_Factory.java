/*
 * Creates OrderPaymentViewModel from eight providers covering card details, parcels, locale,
 * analytics events, payment methods, payments, a coroutine dispatcher and fragment results. create
 * and the constructor only store the providers, so no dependency is resolved before get. get
 * resolves each provider afresh on every call and passes the values to newInstance. newInstance
 * calls the view model constructor with the eight values in a fixed order and can be used alone
 * when the caller already holds them.
 */
package com.raldano.client.mobile.ui.payment.compose;

import com.raldano.client.mobile.datasource.repositories.CardsDetailsRepository;
import com.raldano.client.mobile.datasource.repositories.newpayment.PaymentRepository;
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository;
import com.raldano.client.mobile.datasource.services.analytics.AnalyticsEventHandlerService;
import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService;
import com.raldano.client.mobile.datasource.services.paymentmethods.PaymentMethodService;
import com.raldano.client.mobile.tools.services.LocaleProviderService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
public final class OrderPaymentViewModel_Factory implements Factory<OrderPaymentViewModel> {
  public final Provider<CardsDetailsRepository> cardsDetailsRepositoryProvider;

  public final Provider<ParcelRepository> parcelRepositoryProvider;

  public final Provider<LocaleProviderService> localeProviderServiceProvider;

  public final Provider<AnalyticsEventHandlerService> analyticsEventHandlerServiceProvider;

  public final Provider<PaymentMethodService> paymentMethodServiceProvider;

  public final Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * The IoDispatcher qualifier listed on the class marks which dispatcher binding this provider
   * draws from.
   */
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * OrderPaymentFragment_MembersInjector injects a FragmentResultListenerService too; whether the
   * fragment and this view model share one instance depends on that binding's scope.
   */
  public final Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider;

  public OrderPaymentViewModel_Factory(
      Provider<CardsDetailsRepository> cardsDetailsRepositoryProvider,
      Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider,
      Provider<AnalyticsEventHandlerService> analyticsEventHandlerServiceProvider,
      Provider<PaymentMethodService> paymentMethodServiceProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider) {
    this.cardsDetailsRepositoryProvider = cardsDetailsRepositoryProvider;
    this.parcelRepositoryProvider = parcelRepositoryProvider;
    this.localeProviderServiceProvider = localeProviderServiceProvider;
    this.analyticsEventHandlerServiceProvider = analyticsEventHandlerServiceProvider;
    this.paymentMethodServiceProvider = paymentMethodServiceProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.fragmentResultListenerServiceProvider = fragmentResultListenerServiceProvider;
  }

  @Override
  public OrderPaymentViewModel get() {
    // Arguments follow constructor order: cards, parcel, locale, analytics, payment methods,
    // payment, dispatcher, result listener. All eight types differ, so an argument put in the
    // wrong place fails to compile.
    return newInstance(cardsDetailsRepositoryProvider.get(), parcelRepositoryProvider.get(), localeProviderServiceProvider.get(), analyticsEventHandlerServiceProvider.get(), paymentMethodServiceProvider.get(), paymentRepositoryProvider.get(), coroutineDispatcherProvider.get(), fragmentResultListenerServiceProvider.get());
  }

  public static OrderPaymentViewModel_Factory create(
      Provider<CardsDetailsRepository> cardsDetailsRepositoryProvider,
      Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider,
      Provider<AnalyticsEventHandlerService> analyticsEventHandlerServiceProvider,
      Provider<PaymentMethodService> paymentMethodServiceProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider) {
    // Only wraps the providers; a misconfigured binding surfaces at get, not here.
    return new OrderPaymentViewModel_Factory(cardsDetailsRepositoryProvider, parcelRepositoryProvider, localeProviderServiceProvider, analyticsEventHandlerServiceProvider, paymentMethodServiceProvider, paymentRepositoryProvider, coroutineDispatcherProvider, fragmentResultListenerServiceProvider);
  }

  public static OrderPaymentViewModel newInstance(CardsDetailsRepository cardsDetailsRepository,
      ParcelRepository parcelRepository, LocaleProviderService localeProviderService,
      AnalyticsEventHandlerService analyticsEventHandlerService,
      PaymentMethodService paymentMethodService, PaymentRepository paymentRepository,
      CoroutineDispatcher coroutineDispatcher,
      FragmentResultListenerService fragmentResultListenerService) {
    // Calling this directly skips the providers, so the caller supplies every value, including the
    // dispatcher to use.
    return new OrderPaymentViewModel(cardsDetailsRepository, parcelRepository, localeProviderService, analyticsEventHandlerService, paymentMethodService, paymentRepository, coroutineDispatcher, fragmentResultListenerService);
  }
}
