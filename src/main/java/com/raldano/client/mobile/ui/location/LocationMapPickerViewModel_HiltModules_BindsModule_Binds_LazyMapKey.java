/*
 * Holds the view model's fully qualified class name, used as the lazy map key for the binds module
 * entry.
 */
package com.raldano.client.mobile.ui.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class LocationMapPickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.location.LocationMapPickerViewModel";
}
