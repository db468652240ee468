/*
 * Holds the view model's fully qualified name, the string form of the lazy class key for the
 * KeyModule key-set entry.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ExtendCysafenTimePaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment.ExtendCysafenTimePaymentViewModel";
}
