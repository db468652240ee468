/*
 * Declares the FragmentComponent entry point that Hilt_LiveTrackingMapFragment.inject() casts to,
 * so it can fill LiveTrackingMapFragment's injected fields.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking.map;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LiveTrackingMapFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LiveTrackingMapFragment_GeneratedInjector {
  void injectLiveTrackingMapFragment(LiveTrackingMapFragment liveTrackingMapFragment);
}
