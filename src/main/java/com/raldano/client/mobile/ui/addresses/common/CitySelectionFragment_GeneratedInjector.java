/*
 * Declares the injection method exposed by the fragment component;
 * Hilt_CitySelectionFragment.inject() casts its component to this interface and calls it to fill
 * CitySelectionFragment's fields.
 */
package com.raldano.client.mobile.ui.addresses.common;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CitySelectionFragment.class
)

@InstallIn(FragmentComponent.class)

@GeneratedEntryPoint
public interface CitySelectionFragment_GeneratedInjector {
  void injectCitySelectionFragment(CitySelectionFragment citySelectionFragment);
}
