/*
 * Supplies the view model's key set value as a Factory of Boolean by delegating to
 * KeyModule.provide. It uses one shared, stateless instance.
 */
package com.raldano.client.mobile.ui.notificationsettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
   @Override
   public Boolean get() {
      return provide();
   }

   public static NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
      // The holder class is initialized on first access, so the single instance is created lazily
      // and without locking.
      return InstanceHolder.INSTANCE;
   }

   public static boolean provide() {
      return NotificationSettingsViewModel_HiltModules.KeyModule.provide();
   }

  private static final class InstanceHolder {
    static final NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
