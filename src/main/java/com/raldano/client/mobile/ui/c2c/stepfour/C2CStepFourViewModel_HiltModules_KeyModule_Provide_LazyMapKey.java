/*
 * Holds the ViewModel's fully qualified class name, matching the @LazyClassKey on
 * KeyModule.provide, so the key-set entry can refer to the class by this string.
 */
package com.raldano.client.mobile.ui.c2c.stepfour;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class C2CStepFourViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.c2c.stepfour.C2CStepFourViewModel";
}
