/*
 * Declares the fragment-component entry point through which a BillingAddBusinessFragment is
 * injected. Hilt_BillingAddBusinessFragment.inject casts its component to this interface and calls
 * it.
 */
package com.raldano.client.mobile.ui.billing.business;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BillingAddBusinessFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface BillingAddBusinessFragment_GeneratedInjector {
  /**
   * The caller passes the fragment cast without a check, so the object must really be a
   * BillingAddBusinessFragment.
   */
  void injectBillingAddBusinessFragment(BillingAddBusinessFragment unsafeCastedFragment);
}
