/*
 * Holds the view model's fully qualified class name, which serves as the lazy map key string for
 * the KeyModule entry.
 */
package com.raldano.client.mobile.ui.c2c.thankyou;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class C2CThankYouViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.c2c.thankyou.C2CThankYouViewModel";
}
