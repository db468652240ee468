/*
 * Declares the Hilt entry point in the fragment component; Hilt_BillingIndividualFragment.inject
 * casts its component to this interface to fill BillingIndividualFragment's fields.
 */
package com.raldano.client.mobile.ui.billing.individual;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BillingIndividualFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BillingIndividualFragment_GeneratedInjector {
  void injectBillingIndividualFragment(BillingIndividualFragment billingIndividualFragment);
}
