/*
 * Holds the BaseViewModel class name as a string, serving as KeyModule's lazy map key.
 */
package com.raldano.client.mobile.ui.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BaseViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "com.raldano.client.mobile.ui.base.BaseViewModel";
}
