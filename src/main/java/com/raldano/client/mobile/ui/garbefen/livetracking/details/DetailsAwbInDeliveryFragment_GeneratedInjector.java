/*
 * Entry point that Hilt_DetailsAwbInDeliveryFragment casts its fragment component to, so that it
 * can inject the fragment once on attach.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DetailsAwbInDeliveryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DetailsAwbInDeliveryFragment_GeneratedInjector {
  void injectDetailsAwbInDeliveryFragment(DetailsAwbInDeliveryFragment detailsAwbInDeliveryFragment);
}
