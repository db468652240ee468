/*
 * Builds ExtendCysafenTimeViewModel instances for Dagger from providers of the parcel repository,
 * the term extension repository, the billing repository, the card details repository and an IO
 * coroutine dispatcher. create wraps the five providers in a factory. get resolves each provider
 * and hands the values to newInstance, which calls the view model constructor. No state is kept
 * beyond the providers, so each get returns a fresh view model.
 */
package com.raldano.client.mobile.ui.garbefen.cysafen.extendterm;

import com.raldano.client.mobile.datasource.repositories.BillingRepository;
import com.raldano.client.mobile.datasource.repositories.CardsDetailsRepository;
import com.raldano.client.mobile.datasource.repositories.CysafenTermExtensionRepository;
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Only the dispatcher dependency carries a qualifier, IoDispatcher. The metadata lets Dagger match
 * it to that binding rather than to an unqualified dispatcher.
 */
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@ScopeMetadata
@DaggerGenerated
public final class ExtendCysafenTimeViewModel_Factory implements Factory<ExtendCysafenTimeViewModel> {
  public final Provider<ParcelRepository> parcelRepositoryProvider;

  public final Provider<CysafenTermExtensionRepository> cysafenTermExtensionRepositoryProvider;

  public final Provider<BillingRepository> billingRepositoryProvider;

  public final Provider<CardsDetailsRepository> cardsDetailsRepositoryProvider;

  /**
   * Provides the IoDispatcher-qualified dispatcher, which the view model receives as its last
   * constructor argument.
   */
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ExtendCysafenTimeViewModel_Factory(Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<CysafenTermExtensionRepository> cysafenTermExtensionRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<CardsDetailsRepository> cardsDetailsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.parcelRepositoryProvider = parcelRepositoryProvider;
    this.cysafenTermExtensionRepositoryProvider = cysafenTermExtensionRepositoryProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.cardsDetailsRepositoryProvider = cardsDetailsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ExtendCysafenTimeViewModel get() {
    // Each provider is queried on every call: scoped bindings return their shared instance and
    // unscoped ones a new object. The argument order mirrors the constructor exactly.
    return newInstance(parcelRepositoryProvider.get(), cysafenTermExtensionRepositoryProvider.get(), billingRepositoryProvider.get(), cardsDetailsRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static ExtendCysafenTimeViewModel_Factory create(
      Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<CysafenTermExtensionRepository> cysafenTermExtensionRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<CardsDetailsRepository> cardsDetailsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ExtendCysafenTimeViewModel_Factory(parcelRepositoryProvider, cysafenTermExtensionRepositoryProvider, billingRepositoryProvider, cardsDetailsRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Static, so the view model can be built directly from resolved dependencies. Keep this
   * parameter list in step with the constructor.
   */
  public static ExtendCysafenTimeViewModel newInstance(ParcelRepository parcelRepository,
      CysafenTermExtensionRepository cysafenTermExtensionRepository,
      BillingRepository billingRepository, CardsDetailsRepository cardsDetailsRepository,
      CoroutineDispatcher ioDispatcher) {
    return new ExtendCysafenTimeViewModel(parcelRepository, cysafenTermExtensionRepository, billingRepository, cardsDetailsRepository, ioDispatcher);
  }
}
