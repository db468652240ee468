/*
 * Holds the same class-name string as the BindsModule key, here for KeyModule's key-set entry, so
 * both entries point at the one view model class.
 */
package com.raldano.client.mobile.ui.garbefen.active;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class DetailsActiveAwbViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.garbefen.active.DetailsActiveAwbViewModel";
}
