/*
 * Holds the view model's fully qualified class name, which serves as the lazy class key of the map
 * binding.
 */
package com.raldano.client.mobile.ui.authenticate.register.partone;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RegisterPartOneViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.authenticate.register.partone.RegisterPartOneViewModel";
}
