/*
 * Holds the class name used as the lazy map key for the ViewModelComponent binding; it must equal
 * DetailsAwbInDeliveryViewModel's full name.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DetailsAwbInDeliveryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.garbefen.livetracking.details.DetailsAwbInDeliveryViewModel";
}
