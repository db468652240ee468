/*
 * Declares the fragment-level entry point that Hilt_OrderPaymentFragment.inject casts its
 * component to, so that OrderPaymentFragment gets its injected fields from the fragment component.
 */
package com.raldano.client.mobile.ui.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderPaymentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderPaymentFragment_GeneratedInjector {
  void injectOrderPaymentFragment(OrderPaymentFragment orderPaymentFragment);
}
