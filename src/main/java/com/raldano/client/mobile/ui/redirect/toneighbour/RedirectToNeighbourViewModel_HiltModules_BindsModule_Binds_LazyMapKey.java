/*
 * Holds the fully qualified view-model class name that serves as the lazy map key for
 * BindsModule's binding.
 */
package com.raldano.client.mobile.ui.redirect.toneighbour;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class RedirectToNeighbourViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.raldano.client.mobile.ui.redirect.toneighbour.RedirectToNeighbourViewModel";
}
