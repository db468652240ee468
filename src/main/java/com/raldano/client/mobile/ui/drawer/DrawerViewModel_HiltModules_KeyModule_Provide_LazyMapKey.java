/*
 * Holds the fully qualified DrawerViewModel class name that serves as the lazy map key of the
 * KeyModule entry.
 */
package com.raldano.client.mobile.ui.drawer;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class DrawerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.drawer.DrawerViewModel";
}
