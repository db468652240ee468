/*
 * Entry point through which Hilt_DeliveryOptionsFragment injects DeliveryOptionsFragment from the
 * fragment component.
 */
package com.raldano.client.mobile.ui.deliveryoptions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DeliveryOptionsFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface DeliveryOptionsFragment_GeneratedInjector {
 // Populates the fragment's injected fields from FragmentComponent bindings.
 void injectDeliveryOptionsFragment(DeliveryOptionsFragment deliveryOptionsFragment);
}
