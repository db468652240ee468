/*
 * Declares the entry point, installed in the fragment component, through which Hilt injects the
 * payment fragment's fields. The fragment's base class casts its component to this interface and
 * calls its one method.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment;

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
  void injectExtendCysafenTimePaymentFragment(ExtendCysafenTimePaymentFragment extendCysafenTimePaymentFragment);
}
