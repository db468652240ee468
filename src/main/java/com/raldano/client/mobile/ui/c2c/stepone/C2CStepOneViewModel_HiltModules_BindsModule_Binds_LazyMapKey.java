/*
 * Holds the ViewModel's fully qualified class name, the same class named by @LazyClassKey on
 * BindsModule.binds, so the lazy class-key map can refer to it by string.
 */
package com.raldano.client.mobile.ui.c2c.stepone;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class C2CStepOneViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.c2c.stepone.C2CStepOneViewModel";
}
