/*
 * Declares how NotificationFragment gets its members injected from the fragment component.
 * Hilt_NotificationFragment casts its component to this type and calls it once when the fragment
 * attaches.
 */
package com.raldano.client.mobile.ui.settings.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = NotificationFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationFragment_GeneratedInjector {
  void injectNotificationFragment(NotificationFragment notificationFragment);
}
