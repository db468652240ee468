/*
 * Holds the class name used as the lazy key for the KeyModule entry. It is the same string as the
 * BindsModule key, which keeps the key set and the view model map in line.
 */
package com.raldano.client.mobile.ui.c2c.root;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class C2CRootViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.raldano.client.mobile.ui.c2c.root.C2CRootViewModel";
}
