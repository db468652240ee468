/*
 * Fills the three dependency fields of a NotificationService from providers. The constructor, or
 * create, stores one provider per dependency, and injectMembers takes a value from each provider
 * and writes it straight into the matching field through a static setter. Each static setter can
 * also be called on its own to set a single field.
 */
package com.raldano.client.mobile.ui.settings.notification;

import com.raldano.client.mobile.datasource.services.SharedPreferencesService;
import com.raldano.client.mobile.datasource.services.notificationactionsproviderservice.NotificationActionsProviderService;
import com.raldano.client.mobile.datasource.services.token.FcmTokenStorageService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationService_MembersInjector implements MembersInjector<NotificationService> {
    /**
     * Providers are only queried inside injectMembers, never at construction, so building this
     * injector does not create any dependency.
     */
    public final Provider<FcmTokenStorageService> fcmTokenStorageServiceProvider;

    public final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

    public final Provider<NotificationActionsProviderService> notificationActionsProviderServiceProvider;

    public NotificationService_MembersInjector(Provider<FcmTokenStorageService> fcmTokenStorageServiceProvider, Provider<SharedPreferencesService> sharedPreferencesServiceProvider, Provider<NotificationActionsProviderService> notificationActionsProviderServiceProvider) {
        this.fcmTokenStorageServiceProvider = fcmTokenStorageServiceProvider;
        this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
        this.notificationActionsProviderServiceProvider = notificationActionsProviderServiceProvider;
    }

    public static MembersInjector<NotificationService> create(Provider<FcmTokenStorageService> fcmTokenStorageServiceProvider, Provider<SharedPreferencesService> sharedPreferencesServiceProvider, Provider<NotificationActionsProviderService> notificationActionsProviderServiceProvider) {
        return new NotificationService_MembersInjector(fcmTokenStorageServiceProvider, sharedPreferencesServiceProvider, notificationActionsProviderServiceProvider);
    }

    /**
     * The annotation names the field being written; the static method assigns it directly, so that
     * field must stay accessible from this package.
     */
    @InjectedFieldSignature("com.raldano.client.mobile.ui.settings.notification.NotificationService.fcmTokenStorageService")
    public static void injectFcmTokenStorageService(NotificationService notificationService, FcmTokenStorageService fcmTokenStorageService) {
        notificationService.fcmTokenStorageService = fcmTokenStorageService;
    }

    @InjectedFieldSignature("com.raldano.client.mobile.ui.settings.notification.NotificationService.notificationActionsProviderService")
    public static void injectNotificationActionsProviderService(NotificationService notificationService, NotificationActionsProviderService notificationActionsProviderService) {
        notificationService.notificationActionsProviderService = notificationActionsProviderService;
    }

    @InjectedFieldSignature("com.raldano.client.mobile.ui.settings.notification.NotificationService.sharedPreferencesService")
    public static void injectSharedPreferencesService(NotificationService notificationService, SharedPreferencesService sharedPreferencesService) {
        notificationService.sharedPreferencesService = sharedPreferencesService;
    }

    @Override
    public void injectMembers(NotificationService notificationService) {
        // The fields are set in this order: token storage, shared preferences, notification
        // actions. If a provider throws, the fields before it are already set and the ones after
        // it are left untouched.
        injectFcmTokenStorageService(notificationService, this.fcmTokenStorageServiceProvider.get());
        injectSharedPreferencesService(notificationService, this.sharedPreferencesServiceProvider.get());
        injectNotificationActionsProviderService(notificationService, this.notificationActionsProviderServiceProvider.get());
    }
}
