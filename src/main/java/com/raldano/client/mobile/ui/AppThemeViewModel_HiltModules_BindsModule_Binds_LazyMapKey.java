/*
 * Holds AppThemeViewModel's fully qualified name as the string key for BindsModule's lazily keyed
 * map entry.
 */
package com.raldano.client.mobile.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AppThemeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.AppThemeViewModel";
}
