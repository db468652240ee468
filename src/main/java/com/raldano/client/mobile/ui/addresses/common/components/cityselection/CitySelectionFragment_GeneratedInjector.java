/*
 * Declares the entry point, installed in the fragment component, through which that component
 * fills the injected members of a CitySelectionFragment.
 */
package com.raldano.client.mobile.ui.addresses.common.components.cityselection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CitySelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CitySelectionFragment_GeneratedInjector {
  /**
   * Called at most once per fragment instance, from Hilt_CitySelectionFragment.inject, after the
   * component object is cast to this interface.
   */
  void injectCitySelectionFragment(CitySelectionFragment citySelectionFragment);
}
