package com.raldano.client.mobile.ui.oohes.dradavo;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * The annotation marks the string as a class name, so a shrinker that renames the class can
 * rewrite it to match.
 */
@DaggerGenerated
@IdentifierNameString
public final class DradaVoScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must stay the fully qualified name of DradaVoScreenViewModel. If the class moves or is
   * renamed without updating this, the lazy key no longer matches.
   */
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.oohes.dradavo.DradaVoScreenViewModel";
}
