/*
 * Holds the fully qualified name that the KeyModule's lazy class key uses; the name must match
 * RedirectToAddressViewModel's actual class name.
 */
package com.raldano.client.mobile.ui.redirect.toaddress;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class RedirectToAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName;

    static {
        lazyClassKeyName = "com.raldano.client.mobile.ui.redirect.toaddress.RedirectToAddressViewModel";
    }
}
