/*
 * Holds the class name that the key module's lazy class key points to.
 */
package com.raldano.client.mobile.ui.notificationsettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class NotificationSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   /**
    * Matches the binds module's key string, so both entries refer to the same class.
    */
   public static String lazyClassKeyName = "com.raldano.client.mobile.ui.notificationsettings.NotificationSettingsViewModel";
}
