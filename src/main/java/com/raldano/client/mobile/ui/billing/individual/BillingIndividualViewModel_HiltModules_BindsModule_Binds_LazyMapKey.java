/*
 * Class name string keying the BindsModule map entry, so lookups match BillingIndividualViewModel
 * without loading that class before it is needed.
 */
package com.raldano.client.mobile.ui.billing.individual;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BillingIndividualViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.billing.individual.BillingIndividualViewModel";
}
