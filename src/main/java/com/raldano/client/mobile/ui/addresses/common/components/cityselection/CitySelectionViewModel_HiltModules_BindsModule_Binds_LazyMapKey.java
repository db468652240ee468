package com.raldano.client.mobile.ui.addresses.common.components.cityselection;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the class name of {@link
 * com.raldano.client.mobile.ui.addresses.common.components.cityselection.CitySelectionViewModel}
 * used as the lazy class key of its view model binding.
 */
@DaggerGenerated
@IdentifierNameString
public final class CitySelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name. The annotation on this class lets a
   * shrinker rewrite it when the class is renamed.
   */
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.addresses.common.components.cityselection.CitySelectionViewModel";
}
