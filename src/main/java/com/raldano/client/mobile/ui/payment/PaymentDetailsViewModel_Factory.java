/*
 * Builds PaymentDetailsViewModel for Dagger from four providers: a parcel repository, a
 * cards-details repository, the cached analytics-event service and a coroutine dispatcher. The
 * dispatcher comes from the binding qualified with IoDispatcher, as recorded in QualifierMetadata.
 * The providers are stored at construction and resolved only inside get, which forwards their
 * results to newInstance, the single call site of the constructor.
 */
package com.raldano.client.mobile.ui.payment;

import com.raldano.client.mobile.datasource.repositories.CardsDetailsRepository;
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository;
import com.raldano.client.mobile.datasource.services.cache.AnalyticsEventDataCachedService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentDetailsViewModel_Factory implements Factory<PaymentDetailsViewModel> {
  public final Provider<ParcelRepository> parcelRepositoryProvider;

  public final Provider<CardsDetailsRepository> cardsDetailsRepositoryProvider;

  public final Provider<AnalyticsEventDataCachedService> analyticsEventDataCachedServiceProvider;

  // This provider must yield the dispatcher bound under the IoDispatcher qualifier; the view model
  // receives it as its ioDispatcher argument.
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public PaymentDetailsViewModel_Factory(Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<CardsDetailsRepository> cardsDetailsRepositoryProvider,
      Provider<AnalyticsEventDataCachedService> analyticsEventDataCachedServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.parcelRepositoryProvider = parcelRepositoryProvider;
    this.cardsDetailsRepositoryProvider = cardsDetailsRepositoryProvider;
    this.analyticsEventDataCachedServiceProvider = analyticsEventDataCachedServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PaymentDetailsViewModel get() {
    // Arguments go in constructor order: parcel repository, cards repository, analytics service,
    // then dispatcher. Changing the constructor means changing this call and newInstance together.
    return newInstance(parcelRepositoryProvider.get(), cardsDetailsRepositoryProvider.get(), analyticsEventDataCachedServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static PaymentDetailsViewModel_Factory create(Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<CardsDetailsRepository> cardsDetailsRepositoryProvider,
      Provider<AnalyticsEventDataCachedService> analyticsEventDataCachedServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Stores the providers without resolving them, so no dependency is built until get runs.
    return new PaymentDetailsViewModel_Factory(parcelRepositoryProvider, cardsDetailsRepositoryProvider, analyticsEventDataCachedServiceProvider, ioDispatcherProvider);
  }

  // This is the static path for callers that already hold all four dependencies and need no
  // factory instance.
  public static PaymentDetailsViewModel newInstance(ParcelRepository parcelRepository,
      CardsDetailsRepository cardsDetailsRepository,
      AnalyticsEventDataCachedService analyticsEventDataCachedService,
      CoroutineDispatcher ioDispatcher) {
    return new PaymentDetailsViewModel(parcelRepository, cardsDetailsRepository, analyticsEventDataCachedService, ioDispatcher);
  }
}
