/*
 * Class name string keying the KeyModule set entry; it equals the BindsModule key, so both maps
 * agree on the same ViewModel.
 */
package com.raldano.client.mobile.ui.billing.business;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BillingBusinessViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.billing.business.BillingBusinessViewModel";
}
