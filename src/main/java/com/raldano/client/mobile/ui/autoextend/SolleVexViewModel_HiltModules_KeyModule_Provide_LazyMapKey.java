package com.raldano.client.mobile.ui.autoextend;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the same name as the binds-module key. Both must name one class, or the key set and the
 * binding map disagree.
 */
@IdentifierNameString
@DaggerGenerated
public final class SolleVexViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The fully qualified class name of the view model.
   */
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.autoextend.SolleVexViewModel";
}
