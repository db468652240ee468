/*
 * Holds the same class-name key for KeyModule's entry, so both registrations refer to the
 * ViewModel by one string.
 */
package com.raldano.client.mobile.ui.garbefen.c2c;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class DetailsAwbC2CViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.raldano.client.mobile.ui.garbefen.c2c.DetailsAwbC2CViewModel";
}
