/*
 * Holds the view model's fully qualified class name, which is used as the lazy map key for the
 * binds module's entry.
 */
package com.raldano.client.mobile.ui.welcome;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class WelcomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.welcome.WelcomeViewModel";
}
