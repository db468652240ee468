/*
 * Keeps the ViewModel's class name as a string map key, so the lookup does not load the class
 * early.
 */
package com.raldano.client.mobile.ui.c2c.steptwo;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class C2CStepTwoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.c2c.steptwo.C2CStepTwoViewModel";
}
