/*
 * Holds the view model's class name as the string key for the lazily keyed binding map.
 */
package com.raldano.client.mobile.ui.tutorial;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class TutorialViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.tutorial.TutorialViewModel";
}
