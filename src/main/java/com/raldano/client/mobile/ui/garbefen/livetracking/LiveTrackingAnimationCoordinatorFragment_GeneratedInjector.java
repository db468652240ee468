/*
 * Declares the entry point, installed in FragmentComponent, through which
 * Hilt_LiveTrackingAnimationCoordinatorFragment.inject() asks the component to fill the fragment's
 * injected fields.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LiveTrackingAnimationCoordinatorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LiveTrackingAnimationCoordinatorFragment_GeneratedInjector {
  void injectLiveTrackingAnimationCoordinatorFragment(
      LiveTrackingAnimationCoordinatorFragment liveTrackingAnimationCoordinatorFragment);
}
