/*
 * Holds the view model's fully qualified class name, the string form of the lazy class key used by
 * BindsModule.binds.
 */
package com.raldano.client.mobile.ui.oohes.mypickuppoints;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MyPickupPointsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.raldano.client.mobile.ui.oohes.mypickuppoints.MyPickupPointsViewModel";
}
