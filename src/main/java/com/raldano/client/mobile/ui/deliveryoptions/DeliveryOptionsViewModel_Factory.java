/*
 * Dagger Factory for DeliveryOptionsViewModel. It holds seven providers: five repositories, a
 * coroutine dispatcher and a SavedStateHandle. Each get call reads all seven and calls
 * newInstance, so every call returns a new view model. The dispatcher dependency carries the
 * IoDispatcher qualifier, so it binds to whatever dispatcher the module marks with that qualifier
 * rather than to an unqualified CoroutineDispatcher.
 */
package com.raldano.client.mobile.ui.deliveryoptions;

import androidx.lifecycle.SavedStateHandle;

import com.raldano.client.mobile.datasource.repositories.CancelOrderRepository;
import com.raldano.client.mobile.datasource.repositories.DaysOffRepository;
import com.raldano.client.mobile.datasource.repositories.GeolocationRepository;
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository;
import com.raldano.client.mobile.datasource.repositories.pickupawb.PickupPointRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
public final class DeliveryOptionsViewModel_Factory implements Factory<DeliveryOptionsViewModel> {
  public final Provider<PickupPointRepository> pickupPointRepositoryProvider;

  public final Provider<DaysOffRepository> daysOffRepositoryProvider;

  public final Provider<CancelOrderRepository> cancelOrderRepositoryProvider;

  public final Provider<ParcelRepository> parcelRepositoryProvider;

  public final Provider<GeolocationRepository> geolocationRepositoryProvider;

  /**
   * Supplies the IoDispatcher-qualified dispatcher.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Supplies the SavedStateHandle that belongs to the ViewModel being created.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public DeliveryOptionsViewModel_Factory(
      Provider<PickupPointRepository> pickupPointRepositoryProvider,
      Provider<DaysOffRepository> daysOffRepositoryProvider,
      Provider<CancelOrderRepository> cancelOrderRepositoryProvider,
      Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<GeolocationRepository> geolocationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.pickupPointRepositoryProvider = pickupPointRepositoryProvider;
    this.daysOffRepositoryProvider = daysOffRepositoryProvider;
    this.cancelOrderRepositoryProvider = cancelOrderRepositoryProvider;
    this.parcelRepositoryProvider = parcelRepositoryProvider;
    this.geolocationRepositoryProvider = geolocationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DeliveryOptionsViewModel get() {
    // Provider values are passed in the constructor's exact order, so reordering the fields or
    // arguments would silently swap dependencies of the same type.
    return newInstance(
        pickupPointRepositoryProvider.get(),
        daysOffRepositoryProvider.get(),
        cancelOrderRepositoryProvider.get(),
        parcelRepositoryProvider.get(),
        geolocationRepositoryProvider.get(),
        dispatcherProvider.get(),
        savedStateHandleProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public static DeliveryOptionsViewModel_Factory create(
      Provider<PickupPointRepository> pickupPointRepositoryProvider,
      Provider<DaysOffRepository> daysOffRepositoryProvider,
      Provider<CancelOrderRepository> cancelOrderRepositoryProvider,
      Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<GeolocationRepository> geolocationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DeliveryOptionsViewModel_Factory(
        pickupPointRepositoryProvider,
        daysOffRepositoryProvider,
        cancelOrderRepositoryProvider,
        parcelRepositoryProvider,
        geolocationRepositoryProvider,
        dispatcherProvider,
        savedStateHandleProvider);
  }

  /**
   * Used by get and usable directly when all seven dependencies are at hand.
   */
  public static DeliveryOptionsViewModel newInstance(
      PickupPointRepository pickupPointRepository, DaysOffRepository daysOffRepository,
      CancelOrderRepository cancelOrderRepository, ParcelRepository parcelRepository,
      GeolocationRepository geolocationRepository, CoroutineDispatcher dispatcher,
      SavedStateHandle savedStateHandle) {
    return new DeliveryOptionsViewModel(pickupPointRepository, daysOffRepository,
        cancelOrderRepository, parcelRepository, geolocationRepository, dispatcher, savedStateHandle);
  }
}
