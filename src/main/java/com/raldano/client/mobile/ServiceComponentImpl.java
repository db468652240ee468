/*
 * Service-level Hilt component that fills in a NotificationService's injectable members from the
 * singleton component it holds.
 */
package com.raldano.client.mobile;

import com.raldano.client.mobile.datasource.services.SharedPreferencesService;
import com.raldano.client.mobile.datasource.services.notificationactionsproviderservice.NotificationActionsProviderService;
import com.raldano.client.mobile.ui.settings.notification.NotificationService;
import com.raldano.client.mobile.ui.settings.notification.NotificationService_MembersInjector;

public final class ServiceComponentImpl extends App_HiltComponents.ServiceC {
  public final SingletonComponentImpl singletonComponent;

  public ServiceComponentImpl(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public void injectNotificationService(NotificationService notificationService) {
    // Three members are set in turn. The FCM token storage service comes from a singleton factory
    // method. The shared-preferences and notification-actions services come from singleton
    // providers, whose untyped get() results are cast to the expected types.
    NotificationService_MembersInjector.injectFcmTokenStorageService(notificationService,
        singletonComponent.fcmTokenStorageService());
    NotificationService_MembersInjector.injectSharedPreferencesService(notificationService,
        (SharedPreferencesService) singletonComponent.sharedPreferencesServiceProvider.get());
    NotificationService_MembersInjector.injectNotificationActionsProviderService(notificationService,
        (NotificationActionsProviderService) singletonComponent.notificationActionsProviderServiceProvider.get());
  }
}
