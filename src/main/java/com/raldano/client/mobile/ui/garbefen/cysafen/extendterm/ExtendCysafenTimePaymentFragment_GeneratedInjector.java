/*
 * Declares the Hilt entry point for ExtendCysafenTimePaymentFragment in the fragment component.
 * Hilt_ExtendCysafenTimePaymentFragment.inject casts its component to this type and calls the
 * method once per fragment instance.
 */
package com.raldano.client.mobile.ui.garbefen.cysafen.extendterm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExtendCysafenTimePaymentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExtendCysafenTimePaymentFragment_GeneratedInjector {
  void injectExtendCysafenTimePaymentFragment(
      ExtendCysafenTimePaymentFragment extendCysafenTimePaymentFragment);
}
