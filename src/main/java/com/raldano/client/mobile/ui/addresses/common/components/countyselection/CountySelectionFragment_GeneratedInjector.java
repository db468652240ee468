/*
 * Declares the entry point, installed in the fragment component, through which that component
 * fills the injected members of a CountySelectionFragment.
 */
package com.raldano.client.mobile.ui.addresses.common.components.countyselection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CountySelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CountySelectionFragment_GeneratedInjector {
  /**
   * Called at most once per fragment instance, from Hilt_CountySelectionFragment.inject, after the
   * component object is cast to this interface.
   */
  void injectCountySelectionFragment(CountySelectionFragment countySelectionFragment);
}
