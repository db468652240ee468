/*
 * Declares the entry point through which the fragment component injects
 * NotificationSettingsFragment. Hilt_NotificationSettingsFragment.inject casts its component to
 * this type and calls the single method with itself.
 */
package com.raldano.client.mobile.ui.notificationsettings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = NotificationSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface NotificationSettingsFragment_GeneratedInjector {
   void injectNotificationSettingsFragment(NotificationSettingsFragment fragment);
}
