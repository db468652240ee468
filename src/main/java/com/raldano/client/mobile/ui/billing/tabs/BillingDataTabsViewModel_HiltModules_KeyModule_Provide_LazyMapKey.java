/*
 * Holds the fully qualified name of BillingDataTabsViewModel as the string form of the lazy class
 * key used by KeyModule.provide.
 */
package com.raldano.client.mobile.ui.billing.tabs;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class BillingDataTabsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.billing.tabs.BillingDataTabsViewModel";
}
