/*
 * Holds the same class name string, used as the lazy map key for the key module's marker entry.
 */
package com.raldano.client.mobile.ui.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class LocationMapPickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.location.LocationMapPickerViewModel";
}
