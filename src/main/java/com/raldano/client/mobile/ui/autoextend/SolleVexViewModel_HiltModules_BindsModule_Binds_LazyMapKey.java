package com.raldano.client.mobile.ui.autoextend;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Must stay the view model's fully qualified name so that the lazy class key resolves to the right
 * class.
 */
@IdentifierNameString
@DaggerGenerated
public final class SolleVexViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The fully qualified class name of the view model.
   */
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.autoextend.SolleVexViewModel";
}
