/*
 * Entry point in the fragment component; Hilt_MyPickupPointsFragment.inject casts its component to
 * this type and calls injectMyPickupPointsFragment to fill the fragment's fields.
 */
package com.raldano.client.mobile.ui.oohes.mypickuppoints;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyPickupPointsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface MyPickupPointsFragment_GeneratedInjector {
  void injectMyPickupPointsFragment(MyPickupPointsFragment myPickupPointsFragment);
}
