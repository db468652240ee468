package com.raldano.client.mobile.ui.addresses.common.components.countyselection;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the class name of {@link
 * com.raldano.client.mobile.ui.addresses.common.components.countyselection.CountySelectionViewModel}
 * used as the lazy class key of its key-set entry.
 */
@DaggerGenerated
@IdentifierNameString
public final class CountySelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name. It keys the key-set entry, just as the
   * bind module's key does.
   */
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.addresses.common.components.countyselection.CountySelectionViewModel";
}
