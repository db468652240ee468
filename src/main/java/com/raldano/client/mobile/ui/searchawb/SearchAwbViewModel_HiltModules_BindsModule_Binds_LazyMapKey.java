/*
 * Holds the fully qualified name used as the lazy map key for the view model binding, so it must
 * match the class's actual name.
 */
package com.raldano.client.mobile.ui.searchawb;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SearchAwbViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.searchawb.SearchAwbViewModel";
}
