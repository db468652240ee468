/*
 * Holds the fully qualified class name used as the lazy map key for the key module entry.
 */
package com.raldano.client.mobile.ui.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Marked so a code shrinker that renames the class can update this string to match.
 */
@IdentifierNameString
@DaggerGenerated
public final class SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.raldano.client.mobile.ui.splash.SplashViewModel";
}
