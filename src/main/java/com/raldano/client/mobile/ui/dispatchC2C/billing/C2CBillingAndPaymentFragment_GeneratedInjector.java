/*
 * Declares the single method through which the fragment-scoped Hilt component fills the injected
 * fields of C2CBillingAndPaymentFragment. Hilt_C2CBillingAndPaymentFragment casts its component to
 * this interface and calls that method once per fragment instance.
 */
package com.raldano.client.mobile.ui.dispatchC2C.billing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = C2CBillingAndPaymentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface C2CBillingAndPaymentFragment_GeneratedInjector {
  void injectC2CBillingAndPaymentFragment(
      C2CBillingAndPaymentFragment c2CBillingAndPaymentFragment);
}
