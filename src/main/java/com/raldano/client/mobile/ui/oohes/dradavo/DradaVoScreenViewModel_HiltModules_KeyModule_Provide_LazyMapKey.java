/*
 * Keeps the view model's fully qualified name as the lazy key string, and it must match that
 * class's actual name.
 */
package com.raldano.client.mobile.ui.oohes.dradavo;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DradaVoScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.oohes.dradavo.DradaVoScreenViewModel";
}
