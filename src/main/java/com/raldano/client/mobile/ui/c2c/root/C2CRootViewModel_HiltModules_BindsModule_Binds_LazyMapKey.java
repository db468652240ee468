/*
 * Holds the fully qualified class name used as the lazy class key for the BindsModule map entry.
 * It must stay equal to the real name of C2CRootViewModel, or the key will not match the class.
 */
package com.raldano.client.mobile.ui.c2c.root;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class C2CRootViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.raldano.client.mobile.ui.c2c.root.C2CRootViewModel";
}
