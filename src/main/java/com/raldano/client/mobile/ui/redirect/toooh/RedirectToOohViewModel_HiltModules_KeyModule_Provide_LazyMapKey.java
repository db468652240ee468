/*
 * Holds the view model's full class name as a string matching the lazy class key of
 * KeyModule.provide.
 */
package com.raldano.client.mobile.ui.redirect.toooh;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class RedirectToOohViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.raldano.client.mobile.ui.redirect.toooh.RedirectToOohViewModel";
}
