/*
 * Holds the class name used as the key of the key-set entry, so it must equal the name used by the
 * binds-module key.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.pudo;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DetailsAwbPudoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.garbefen.pickup.pudo.DetailsAwbPudoViewModel";
}
