/*
 * Holds the class name that the binds module's lazy class key points to.
 */
package com.raldano.client.mobile.ui.notificationsettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class NotificationSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   /**
    * Must equal the view model's fully qualified class name.
    */
   public static String lazyClassKeyName = "com.raldano.client.mobile.ui.notificationsettings.NotificationSettingsViewModel";
}
