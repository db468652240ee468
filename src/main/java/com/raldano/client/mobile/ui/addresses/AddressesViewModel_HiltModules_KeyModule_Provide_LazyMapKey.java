/*
 * Holds AddressesViewModel's fully qualified name as text, so the KeyModule set key can be matched
 * lazily without loading the class.
 */
package com.raldano.client.mobile.ui.addresses;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AddressesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.addresses.AddressesViewModel";
}
