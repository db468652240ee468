/*
 * Holds the view model's class name as the string key for the binds module's map entry, so the key
 * is named without loading the class.
 */
package com.raldano.client.mobile.ui.postponedeivery;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Map key for com.raldano.client.mobile.ui.postponedeivery.PostponeDeliveryViewModel.
 */
@IdentifierNameString
@DaggerGenerated
public final class PostponeDeliveryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.postponedeivery.PostponeDeliveryViewModel";
}
