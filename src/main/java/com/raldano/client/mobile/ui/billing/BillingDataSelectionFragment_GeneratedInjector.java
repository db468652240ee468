/*
 * Declares the entry point through which the fragment component injects a
 * BillingDataSelectionFragment. Hilt_BillingDataSelectionFragment casts its component to this
 * interface and calls its single method from inject.
 */
package com.raldano.client.mobile.ui.billing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BillingDataSelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BillingDataSelectionFragment_GeneratedInjector {
  void injectBillingDataSelectionFragment(BillingDataSelectionFragment billingDataSelectionFragment);
}
