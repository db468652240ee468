/*
 * Holds the view model's fully qualified class name as a string, so the map key can name the class
 * without loading it.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DetailsAwbCysafenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.garbefen.pickup.cysafen.DetailsAwbCysafenViewModel";
}
