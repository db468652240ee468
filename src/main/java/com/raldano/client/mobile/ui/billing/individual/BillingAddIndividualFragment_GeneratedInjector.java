/*
 * Declares the Hilt entry point installed in the fragment component;
 * Hilt_BillingAddIndividualFragment.inject casts its component to this interface and calls the one
 * method to fill the fragment's fields.
 */
package com.raldano.client.mobile.ui.billing.individual;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BillingAddIndividualFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BillingAddIndividualFragment_GeneratedInjector {
  void injectBillingAddIndividualFragment(BillingAddIndividualFragment billingAddIndividualFragment);
}
