/*
 * Creates NotificationsViewModel instances from five providers: notification and parcel
 * repositories, a nav shortcut service, a coroutine dispatcher and a Clarity service. get()
 * resolves every provider on each call and hands the values to newInstance(), which invokes the
 * constructor in that order. Each call therefore yields a new view model. create() only stores the
 * providers.
 */
package com.raldano.client.mobile.ui.notification;

import com.raldano.client.mobile.datasource.repositories.NotificationRepository;
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository;
import com.raldano.client.mobile.datasource.services.clarity.ClarityService;
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcutService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Names the IoDispatcher qualifier used among the constructor's dependencies; no scope is listed.
 */
@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  // Providers are held unresolved until get() is called.
  public final Provider<NotificationRepository> notificationRepositoryProvider;

  public final Provider<ParcelRepository> parcelRepositoryProvider;

  public final Provider<NavShortcutService> navShortcutServiceProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ClarityService> clarityServiceProvider;

  public NotificationsViewModel_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<NavShortcutService> navShortcutServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClarityService> clarityServiceProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.parcelRepositoryProvider = parcelRepositoryProvider;
    this.navShortcutServiceProvider = navShortcutServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.clarityServiceProvider = clarityServiceProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // Arguments are evaluated left to right before newInstance() runs, so an exception from any
    // provider means no view model is created.
    return newInstance(notificationRepositoryProvider.get(), parcelRepositoryProvider.get(), navShortcutServiceProvider.get(), dispatcherProvider.get(), clarityServiceProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<NavShortcutService> navShortcutServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClarityService> clarityServiceProvider) {
    return new NotificationsViewModel_Factory(notificationRepositoryProvider, parcelRepositoryProvider, navShortcutServiceProvider, dispatcherProvider, clarityServiceProvider);
  }

  public static NotificationsViewModel newInstance(NotificationRepository notificationRepository,
      ParcelRepository parcelRepository, NavShortcutService navShortcutService,
      CoroutineDispatcher dispatcher, ClarityService clarityService) {
    // The parameter order must stay aligned with the constructor; callers that already hold the
    // values can use this without providers.
    return new NotificationsViewModel(notificationRepository, parcelRepository, navShortcutService, dispatcher, clarityService);
  }
}
