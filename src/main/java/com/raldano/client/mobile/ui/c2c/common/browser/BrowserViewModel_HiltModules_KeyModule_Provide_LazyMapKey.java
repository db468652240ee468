/*
 * Holds the fully qualified name of BrowserViewModel as the string form of the lazy class key used
 * by KeyModule.provide.
 */
package com.raldano.client.mobile.ui.c2c.common.browser;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class BrowserViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.c2c.common.browser.BrowserViewModel";
}
