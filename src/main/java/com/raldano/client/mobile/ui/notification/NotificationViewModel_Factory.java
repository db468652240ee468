/*
 * Builds NotificationViewModel for Dagger from four providers. Each get call asks each provider
 * for a fresh value and hands the four values to the constructor through newInstance. The static
 * create assembles the factory from providers. The static newInstance builds the ViewModel
 * directly from ready dependencies.
 */
package com.raldano.client.mobile.ui.notification;

import com.raldano.client.mobile.datasource.repositories.NotificationRepository;
import com.raldano.client.mobile.datasource.repositories.SenderInformationRepository;
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata names IoDispatcher. The dispatcher provider therefore supplies the
 * dispatcher bound under that qualifier, not an unqualified CoroutineDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  public final Provider<NotificationRepository> notificationRepositoryProvider;

  public final Provider<ParcelRepository> parcelRepositoryProvider;

  public final Provider<SenderInformationRepository> senderInformationRepositoryProvider;

  /**
   * Supplies the coroutine dispatcher under the IoDispatcher qualifier. It is passed to the
   * ViewModel as its last constructor argument.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public NotificationViewModel_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<SenderInformationRepository> senderInformationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.parcelRepositoryProvider = parcelRepositoryProvider;
    this.senderInformationRepositoryProvider = senderInformationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public NotificationViewModel get() {
    // Every provider is asked anew on each call. Whether repeated calls share a repository or
    // dispatcher instance depends on how each binding is scoped, not on this factory.
    return newInstance(notificationRepositoryProvider.get(), parcelRepositoryProvider.get(), senderInformationRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static NotificationViewModel_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<SenderInformationRepository> senderInformationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new NotificationViewModel_Factory(notificationRepositoryProvider, parcelRepositoryProvider, senderInformationRepositoryProvider, dispatcherProvider);
  }

  public static NotificationViewModel newInstance(NotificationRepository notificationRepository,
      ParcelRepository parcelRepository, SenderInformationRepository senderInformationRepository,
      CoroutineDispatcher dispatcher) {
    // Arguments follow the constructor order: notification repository, parcel repository, sender
    // information repository, then dispatcher.
    return new NotificationViewModel(notificationRepository, parcelRepository, senderInformationRepository, dispatcher);
  }
}
