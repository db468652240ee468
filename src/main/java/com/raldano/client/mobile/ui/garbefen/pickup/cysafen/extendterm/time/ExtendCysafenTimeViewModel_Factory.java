/*
 * Builds ExtendCysafenTimeViewModel instances for Hilt. get resolves each of the seven providers
 * and passes the results to newInstance, which calls the constructor. create accepts typed
 * providers, but the fields hold them raw, so the casts in get restore the types. The qualifier
 * metadata names IoDispatcher as a qualifier used by one of the constructor's dependencies.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time;

import androidx.lifecycle.SavedStateHandle;

import com.raldano.client.mobile.datasource.repositories.BillingRepository;
import com.raldano.client.mobile.datasource.repositories.CardsDetailsRepository;
import com.raldano.client.mobile.datasource.repositories.newpayment.PaymentRepository;
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository;
import com.raldano.client.mobile.datasource.services.clarity.ClarityService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExtendCysafenTimeViewModel_Factory implements Factory<ExtendCysafenTimeViewModel> {
  // These raw fields are not type-checked until the casts in get. A provider built with the wrong
  // element type fails there with ClassCastException rather than at construction.
  public final Provider dispatcherProvider;

  public final Provider parcelRepositoryProvider;

  public final Provider billingRepositoryProvider;

  public final Provider cardsDetailsRepositoryProvider;

  public final Provider paymentRepositoryProvider;

  public final Provider savedStateHandleProvider;

  public final Provider clarityServiceProvider;

  public ExtendCysafenTimeViewModel_Factory(Provider dispatcherProvider,
      Provider parcelRepositoryProvider,
      Provider billingRepositoryProvider,
      Provider cardsDetailsRepositoryProvider,
      Provider paymentRepositoryProvider,
      Provider savedStateHandleProvider,
      Provider clarityServiceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.parcelRepositoryProvider = parcelRepositoryProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.cardsDetailsRepositoryProvider = cardsDetailsRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.clarityServiceProvider = clarityServiceProvider;
  }

  @Override
  public ExtendCysafenTimeViewModel get() {
    // Each call resolves all seven providers and constructs a new view model. The factory never
    // caches the result, so reuse across configuration changes depends on the ViewModel store that
    // calls get.
    return newInstance((CoroutineDispatcher) dispatcherProvider.get(), (ParcelRepository) parcelRepositoryProvider.get(), (BillingRepository) billingRepositoryProvider.get(), (CardsDetailsRepository) cardsDetailsRepositoryProvider.get(), (PaymentRepository) paymentRepositoryProvider.get(), (SavedStateHandle) savedStateHandleProvider.get(), (ClarityService) clarityServiceProvider.get());
  }

  // Typed wrapper around the constructor; callers that pass providers of the wrong kind fail to
  // compile here instead of failing later in get.
  public static ExtendCysafenTimeViewModel_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<CardsDetailsRepository> cardsDetailsRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ClarityService> clarityServiceProvider) {
    return new ExtendCysafenTimeViewModel_Factory(dispatcherProvider, parcelRepositoryProvider, billingRepositoryProvider, cardsDetailsRepositoryProvider, paymentRepositoryProvider, savedStateHandleProvider, clarityServiceProvider);
  }

  // Argument order follows the ExtendCysafenTimeViewModel constructor. All seven types differ, so
  // a mismatched order fails to compile rather than passing a repository into the wrong slot.
  public static ExtendCysafenTimeViewModel newInstance(CoroutineDispatcher dispatcher,
      ParcelRepository parcelRepository, BillingRepository billingRepository,
      CardsDetailsRepository cardsDetailsRepository, PaymentRepository paymentRepository,
      SavedStateHandle savedStateHandle, ClarityService clarityService) {
    return new ExtendCysafenTimeViewModel(dispatcher, parcelRepository, billingRepository, cardsDetailsRepository, paymentRepository, savedStateHandle, clarityService);
  }
}
