/*
 * Holds the fully qualified RateCourierViewModel class name used as the lazy class key for the
 * binds-module map entry.
 */
package com.raldano.client.mobile.ui.detailsawbactive.ratecourier;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RateCourierViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.raldano.client.mobile.ui.detailsawbactive.ratecourier.RateCourierViewModel";
}
