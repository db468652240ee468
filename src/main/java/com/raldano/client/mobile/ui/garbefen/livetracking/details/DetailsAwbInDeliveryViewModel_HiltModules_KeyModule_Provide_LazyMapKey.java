/*
 * Holds the class name used as the lazy key for the key-set entry; it must equal
 * DetailsAwbInDeliveryViewModel's full name.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DetailsAwbInDeliveryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.garbefen.livetracking.details.DetailsAwbInDeliveryViewModel";
}
