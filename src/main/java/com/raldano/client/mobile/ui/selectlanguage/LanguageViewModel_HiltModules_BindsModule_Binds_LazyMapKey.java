/*
 * Holds the fully qualified class name used as the lazy map key for the LanguageViewModel binding,
 * marked so code shrinkers keep the string in step with the class name.
 */
package com.raldano.client.mobile.ui.selectlanguage;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class LanguageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.selectlanguage.LanguageViewModel";
}
