/*
 * Builds MyCardsViewModel instances for Dagger from a card-details repository provider and a
 * dispatcher provider qualified as IoDispatcher. Each get() call reads one value from both
 * providers and passes them to newInstance, which calls the constructor in that order. create only
 * stores the two providers.
 */
package com.raldano.client.mobile.ui.mycards;

import com.raldano.client.mobile.datasource.repositories.CardsDetailsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@ScopeMetadata
@DaggerGenerated
public final class MyCardsViewModel_Factory implements Factory<MyCardsViewModel> {
  public final Provider<CardsDetailsRepository> cardsDetailsRepositoryProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MyCardsViewModel_Factory(Provider<CardsDetailsRepository> cardsDetailsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.cardsDetailsRepositoryProvider = cardsDetailsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MyCardsViewModel get() {
    // Nothing is cached here: every get() builds a new MyCardsViewModel and reads both providers
    // again.
    return newInstance(cardsDetailsRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static MyCardsViewModel_Factory create(
      Provider<CardsDetailsRepository> cardsDetailsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MyCardsViewModel_Factory(cardsDetailsRepositoryProvider, ioDispatcherProvider);
  }

  public static MyCardsViewModel newInstance(CardsDetailsRepository cardsDetailsRepository,
      CoroutineDispatcher ioDispatcher) {
    return new MyCardsViewModel(cardsDetailsRepository, ioDispatcher);
  }
}
