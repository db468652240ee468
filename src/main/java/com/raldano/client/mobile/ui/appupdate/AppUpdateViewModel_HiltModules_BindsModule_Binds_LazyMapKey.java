/*
 * Holds the class name used as the lazy map key for the view model binding.
 */
package com.raldano.client.mobile.ui.appupdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AppUpdateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.appupdate.AppUpdateViewModel";
}
