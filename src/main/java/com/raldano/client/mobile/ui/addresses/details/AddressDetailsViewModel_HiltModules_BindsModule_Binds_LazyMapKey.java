package com.raldano.client.mobile.ui.addresses.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * A reference to the key used in a lazy map multibinding.
 */
@IdentifierNameString
@DaggerGenerated
public final class AddressDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must stay the view model's fully qualified class name. Renaming or moving the class requires
   * this to match.
   */
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.addresses.details.AddressDetailsViewModel";
}
