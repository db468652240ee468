/*
 * Fully qualified class name of the view model, the string form of the lazy key used by
 * BindsModule.binds.
 */
package com.raldano.client.mobile.ui.payment.compose;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OrderPaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.raldano.client.mobile.ui.payment.compose.OrderPaymentViewModel";
}
