/*
 * Holds the fully qualified HistoryViewModel class name that stands in for the KeyModule map key.
 */
package com.raldano.client.mobile.ui.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class HistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.history.HistoryViewModel";
}
