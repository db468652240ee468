/*
 * Holds the view model's fully qualified class name, which is used as the lazy map key for the key
 * module's entry.
 */
package com.raldano.client.mobile.ui.voucher;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class VoucherViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.voucher.VoucherViewModel";
}
