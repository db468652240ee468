/*
 * Holds the fully qualified class name that serves as the lazy map key for the binds entry.
 */
package com.raldano.client.mobile.ui.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Matches the key-module variant's string character for character.
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.notification.NotificationsViewModel";
}
