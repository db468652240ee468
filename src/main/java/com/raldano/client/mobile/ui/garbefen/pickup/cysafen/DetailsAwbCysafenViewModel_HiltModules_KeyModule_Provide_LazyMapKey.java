/*
 * Stores the view model's class name as plain text, so the key-set entry can refer to the class
 * lazily, without loading it early.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DetailsAwbCysafenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.garbefen.pickup.cysafen.DetailsAwbCysafenViewModel";
}
