/*
 * Holds the fully qualified view-model class name used as the lazy map key for KeyModule's key-set
 * entry.
 */
package com.raldano.client.mobile.ui.redirect.toneighbour;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class RedirectToNeighbourViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.raldano.client.mobile.ui.redirect.toneighbour.RedirectToNeighbourViewModel";
}
