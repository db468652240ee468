/*
 * Holds the view model's fully qualified class name, used as the lazy class key of the key set
 * entry.
 */
package com.raldano.client.mobile.ui.authenticate.register.partone;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RegisterPartOneViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.authenticate.register.partone.RegisterPartOneViewModel";
}
