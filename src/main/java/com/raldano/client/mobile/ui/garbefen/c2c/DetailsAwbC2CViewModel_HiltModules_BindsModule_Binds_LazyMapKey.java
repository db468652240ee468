/*
 * Holds the class name used as BindsModule's lazy map key; it must stay equal to the ViewModel's
 * fully qualified name.
 */
package com.raldano.client.mobile.ui.garbefen.c2c;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class DetailsAwbC2CViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.raldano.client.mobile.ui.garbefen.c2c.DetailsAwbC2CViewModel";
}
