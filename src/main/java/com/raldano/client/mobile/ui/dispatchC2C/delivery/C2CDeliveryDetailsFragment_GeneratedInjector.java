/*
 * Declares the method through which the fragment-level Hilt component injects
 * C2CDeliveryDetailsFragment; Hilt_C2CDeliveryDetailsFragment casts its component to this
 * interface to reach it.
 */
package com.raldano.client.mobile.ui.dispatchC2C.delivery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = C2CDeliveryDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface C2CDeliveryDetailsFragment_GeneratedInjector {
  void injectC2CDeliveryDetailsFragment(C2CDeliveryDetailsFragment c2CDeliveryDetailsFragment);
}
