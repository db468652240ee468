/*
 * Entry point in the fragment component; Hilt_OrderPaymentFragment.inject casts its component to
 * this type and calls injectOrderPaymentFragment to fill the fragment's fields.
 */
package com.raldano.client.mobile.ui.payment.compose;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderPaymentFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface OrderPaymentFragment_GeneratedInjector {
  void injectOrderPaymentFragment(OrderPaymentFragment orderPaymentFragment);
}
