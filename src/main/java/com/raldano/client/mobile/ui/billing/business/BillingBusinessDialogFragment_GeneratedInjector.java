/*
 * Entry point on the fragment component that injects a BillingBusinessDialogFragment;
 * Hilt_BillingBusinessDialogFragment casts its component to this type and calls the method once
 * per instance.
 */
package com.raldano.client.mobile.ui.billing.business;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BillingBusinessDialogFragment.class
)
public interface BillingBusinessDialogFragment_GeneratedInjector {
  void injectBillingBusinessDialogFragment(BillingBusinessDialogFragment billingBusinessDialogFragment);
}
