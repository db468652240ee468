/*
 * Declares the fragment-component entry point that injects a BillingBusinessFragment.
 * Hilt_BillingBusinessFragment.inject casts its component to this interface and calls it.
 */
package com.raldano.client.mobile.ui.billing.business;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BillingBusinessFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface BillingBusinessFragment_GeneratedInjector {
  void injectBillingBusinessFragment(BillingBusinessFragment unsafeCastedFragment);
}
