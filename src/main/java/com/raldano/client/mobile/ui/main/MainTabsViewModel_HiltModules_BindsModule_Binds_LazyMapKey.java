/*
 * Holds the fully qualified name of MainTabsViewModel, which serves as its lazy map key. The
 * annotation keeps this string in step with the class if shrinking renames it.
 */
package com.raldano.client.mobile.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainTabsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.main.MainTabsViewModel";
}
