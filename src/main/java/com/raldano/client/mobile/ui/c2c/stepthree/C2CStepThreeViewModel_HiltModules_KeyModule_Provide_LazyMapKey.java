/*
 * Keeps the ViewModel's class name as the string key of its key-set entry, matching the binds-map
 * key.
 */
package com.raldano.client.mobile.ui.c2c.stepthree;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class C2CStepThreeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "com.raldano.client.mobile.ui.c2c.stepthree.C2CStepThreeViewModel";
}
