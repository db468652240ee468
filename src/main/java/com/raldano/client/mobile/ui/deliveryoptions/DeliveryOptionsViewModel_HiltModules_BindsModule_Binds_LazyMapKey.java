/*
 * Holds DeliveryOptionsViewModel's class name for use as the lazy class key of the BindsModule map
 * entry.
 */
package com.raldano.client.mobile.ui.deliveryoptions;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class DeliveryOptionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Marked with IdentifierNameString so the string is treated as a class name.
   */
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.deliveryoptions.DeliveryOptionsViewModel";
}
