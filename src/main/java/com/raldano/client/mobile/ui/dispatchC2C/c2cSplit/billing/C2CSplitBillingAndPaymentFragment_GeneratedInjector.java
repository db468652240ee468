/*
 * Declares the entry point through which the fragment component injects a billing-and-payment
 * fragment. The fragment's base class casts its component to this type.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.billing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = C2CSplitBillingAndPaymentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface C2CSplitBillingAndPaymentFragment_GeneratedInjector {
  /**
   * Fills every injectable field of the given fragment, including those it inherits.
   */
  void injectC2CSplitBillingAndPaymentFragment(
      C2CSplitBillingAndPaymentFragment c2CSplitBillingAndPaymentFragment);
}
