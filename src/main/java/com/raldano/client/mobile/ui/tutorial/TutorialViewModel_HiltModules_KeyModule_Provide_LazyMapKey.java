/*
 * Holds the same class name string as the key for the key-set binding entry.
 */
package com.raldano.client.mobile.ui.tutorial;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class TutorialViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.tutorial.TutorialViewModel";
}
