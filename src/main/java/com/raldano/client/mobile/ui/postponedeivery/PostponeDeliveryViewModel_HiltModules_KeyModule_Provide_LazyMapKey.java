/*
 * Holds the view model's class name as the string key for the key module's set entry, so the key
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
public final class PostponeDeliveryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.postponedeivery.PostponeDeliveryViewModel";
}
