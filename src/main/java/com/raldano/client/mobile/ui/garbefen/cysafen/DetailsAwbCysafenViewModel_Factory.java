/*
 * Creates DetailsAwbCysafenViewModel instances for Dagger from six providers: four repositories,
 * an ExpiryTimerService and a CoroutineDispatcher. create() and the constructor only store the
 * providers. get() resolves them and passes the values to the static newInstance, which calls the
 * view model constructor directly.
 */
package com.raldano.client.mobile.ui.garbefen.cysafen;

import com.raldano.client.mobile.datasource.repositories.CysafenTermExtensionRepository;
import com.raldano.client.mobile.datasource.repositories.SenderInformationRepository;
import com.raldano.client.mobile.datasource.repositories.cysafen.CysafenRepository;
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository;
import com.raldano.client.mobile.tools.services.ExpiryTimerService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger records here the IoDispatcher qualifier carried by an injected argument of this class; it
 * chooses which CoroutineDispatcher binding dispatcherProvider delivers.
 */
@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
public final class DetailsAwbCysafenViewModel_Factory implements Factory<DetailsAwbCysafenViewModel> {
  /**
   * Each field holds a provider rather than a value, so resolution waits until get() and is
   * repeated on every call.
   */
  public final Provider<ParcelRepository> parcelRepositoryProvider;

  public final Provider<SenderInformationRepository> senderInformationRepositoryProvider;

  public final Provider<CysafenTermExtensionRepository> cysafenTermExtensionRepositoryProvider;

  public final Provider<ExpiryTimerService> expiryTimerServiceProvider;

  public final Provider<CysafenRepository> cysafenRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Assigns the six providers unchanged; a null provider would only show up as an exception when
   * get() runs.
   */
  public DetailsAwbCysafenViewModel_Factory(
      Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<SenderInformationRepository> senderInformationRepositoryProvider,
      Provider<CysafenTermExtensionRepository> cysafenTermExtensionRepositoryProvider,
      Provider<ExpiryTimerService> expiryTimerServiceProvider,
      Provider<CysafenRepository> cysafenRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // The fields keep the parameter order, which get() follows when it resolves them.
    this.parcelRepositoryProvider = parcelRepositoryProvider;
    this.senderInformationRepositoryProvider = senderInformationRepositoryProvider;
    this.cysafenTermExtensionRepositoryProvider = cysafenTermExtensionRepositoryProvider;
    this.expiryTimerServiceProvider = expiryTimerServiceProvider;
    this.cysafenRepositoryProvider = cysafenRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DetailsAwbCysafenViewModel get() {
    // Resolves all six providers on every call, in constructor order, so each get() yields a new
    // DetailsAwbCysafenViewModel.
    return newInstance(parcelRepositoryProvider.get(), senderInformationRepositoryProvider.get(), cysafenTermExtensionRepositoryProvider.get(), expiryTimerServiceProvider.get(), cysafenRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Same as calling the constructor with the same six providers in the same order.
   */
  public static DetailsAwbCysafenViewModel_Factory create(
      Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<SenderInformationRepository> senderInformationRepositoryProvider,
      Provider<CysafenTermExtensionRepository> cysafenTermExtensionRepositoryProvider,
      Provider<ExpiryTimerService> expiryTimerServiceProvider,
      Provider<CysafenRepository> cysafenRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DetailsAwbCysafenViewModel_Factory(parcelRepositoryProvider, senderInformationRepositoryProvider, cysafenTermExtensionRepositoryProvider, expiryTimerServiceProvider, cysafenRepositoryProvider, dispatcherProvider);
  }

  /**
   * Argument order must follow the DetailsAwbCysafenViewModel constructor, dispatcher last.
   */
  public static DetailsAwbCysafenViewModel newInstance(ParcelRepository parcelRepository,
      SenderInformationRepository senderInformationRepository,
      CysafenTermExtensionRepository cysafenTermExtensionRepository,
      ExpiryTimerService expiryTimerService, CysafenRepository cysafenRepository,
      CoroutineDispatcher dispatcher) {
    // Usable without providers, for example with hand-built repositories; no argument is checked
    // for null before the constructor runs.
    return new DetailsAwbCysafenViewModel(parcelRepository, senderInformationRepository, cysafenTermExtensionRepository, expiryTimerService, cysafenRepository, dispatcher);
  }
}
