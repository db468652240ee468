/*
 * Builds CvvValidationViewModel instances for Dagger from two providers: a cards-details
 * repository and a cached analytics-event service. The providers are stored at construction and
 * resolved only inside get. Each get call therefore asks both providers again and passes their
 * results to newInstance, which is the only place the view-model constructor is called.
 */
package com.raldano.client.mobile.ui.payment;

import com.raldano.client.mobile.datasource.repositories.CardsDetailsRepository;
import com.raldano.client.mobile.datasource.services.cache.AnalyticsEventDataCachedService;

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
public final class CvvValidationViewModel_Factory implements Factory<CvvValidationViewModel> {
  public final Provider<CardsDetailsRepository> cardsDetailsRepositoryProvider;

  public final Provider<AnalyticsEventDataCachedService> analyticsEventDataCachedServiceProvider;

  public CvvValidationViewModel_Factory(
      Provider<CardsDetailsRepository> cardsDetailsRepositoryProvider,
      Provider<AnalyticsEventDataCachedService> analyticsEventDataCachedServiceProvider) {
    this.cardsDetailsRepositoryProvider = cardsDetailsRepositoryProvider;
    this.analyticsEventDataCachedServiceProvider = analyticsEventDataCachedServiceProvider;
  }

  @Override
  public CvvValidationViewModel get() {
    // The providers are read in constructor-parameter order. Whether a call yields a fresh
    // dependency or a shared one depends on how each provider is scoped, not on this factory.
    return newInstance(cardsDetailsRepositoryProvider.get(), analyticsEventDataCachedServiceProvider.get());
  }

  // Wraps the two providers in a new factory without resolving them, so nothing is built until get
  // runs.
  public static CvvValidationViewModel_Factory create(
      Provider<CardsDetailsRepository> cardsDetailsRepositoryProvider,
      Provider<AnalyticsEventDataCachedService> analyticsEventDataCachedServiceProvider) {
    return new CvvValidationViewModel_Factory(cardsDetailsRepositoryProvider, analyticsEventDataCachedServiceProvider);
  }

  // This method is static so that code already holding both dependencies can build the view model
  // without a factory instance.
  public static CvvValidationViewModel newInstance(
      CardsDetailsRepository cardsDetailsRepository,
      AnalyticsEventDataCachedService analyticsEventDataCachedService) {
    return new CvvValidationViewModel(cardsDetailsRepository, analyticsEventDataCachedService);
  }
}
