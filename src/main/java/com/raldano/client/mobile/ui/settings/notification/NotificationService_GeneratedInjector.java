/*
 * Declares the entry point through which the service component fills a NotificationService's
 * fields. Because it is installed in ServiceComponent, Hilt_NotificationService can cast that
 * component to this type.
 */
package com.raldano.client.mobile.ui.settings.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = NotificationService.class)
@GeneratedEntryPoint
@InstallIn({ServiceComponent.class})
public interface NotificationService_GeneratedInjector {
    void injectNotificationService(NotificationService notificationService);
}
