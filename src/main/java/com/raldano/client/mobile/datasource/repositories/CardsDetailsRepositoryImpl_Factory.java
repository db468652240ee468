/*
 * Assembles CardsDetailsRepositoryImpl for Dagger from three providers: API service,
 * CardsRepositoryMapper and the payment card cache service. The constructor or create() stores the
 * providers. get() resolves each of them and passes the results to newInstance(), which calls the
 * repository constructor. Nothing is cached, so each get() returns a distinct repository.
 */
package com.raldano.client.mobile.datasource.repositories;

import com.raldano.client.mobile.datasource.repositories.cards.CardsRepositoryMapper;
import com.raldano.client.mobile.datasource.services.cache.PaymentCardsCachedDataService;
import com.raldano.client.mobile.datasource.services.remote.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardsDetailsRepositoryImpl_Factory implements Factory<CardsDetailsRepositoryImpl> {
  public final Provider<ApiService> apiServiceProvider;

  // get() passes the mapper as the second argument, matching the repository constructor, so its
  // place in the argument lists must stay in step with that constructor.
  public final Provider<CardsRepositoryMapper> cardsRepositoryMapperProvider;

  public final Provider<PaymentCardsCachedDataService> paymentCardsCachedDataServiceProvider;

  public CardsDetailsRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<CardsRepositoryMapper> cardsRepositoryMapperProvider,
      Provider<PaymentCardsCachedDataService> paymentCardsCachedDataServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.cardsRepositoryMapperProvider = cardsRepositoryMapperProvider;
    this.paymentCardsCachedDataServiceProvider = paymentCardsCachedDataServiceProvider;
  }

  @Override
  public CardsDetailsRepositoryImpl get() {
    // Providers are resolved in this order: API service, mapper, then payment card cache. An
    // exception from one provider stops the rest from being called.
    return newInstance(apiServiceProvider.get(), cardsRepositoryMapperProvider.get(), paymentCardsCachedDataServiceProvider.get());
  }

  public static CardsDetailsRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<CardsRepositoryMapper> cardsRepositoryMapperProvider,
      Provider<PaymentCardsCachedDataService> paymentCardsCachedDataServiceProvider) {
    return new CardsDetailsRepositoryImpl_Factory(apiServiceProvider, cardsRepositoryMapperProvider, paymentCardsCachedDataServiceProvider);
  }

  // Builds the repository directly from objects that are already resolved, without the providers.
  public static CardsDetailsRepositoryImpl newInstance(ApiService apiService,
      CardsRepositoryMapper cardsRepositoryMapper,
      PaymentCardsCachedDataService paymentCardsCachedDataService) {
    return new CardsDetailsRepositoryImpl(apiService, cardsRepositoryMapper, paymentCardsCachedDataService);
  }
}
