/*
 * Holds the fully qualified HomepageViewModel class name used as the lazy map key of the
 * BindsModule binding.
 */
package com.raldano.client.mobile.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class HomepageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.home.HomepageViewModel";
}
