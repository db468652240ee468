/*
 * Declares the injection method that Hilt_CountySelectionFragment.inject() reaches by casting its
 * fragment component to this interface and calling it on CountySelectionFragment.
 */
package com.raldano.client.mobile.ui.addresses.common;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CountySelectionFragment.class
)

@InstallIn(FragmentComponent.class)

@GeneratedEntryPoint
public interface CountySelectionFragment_GeneratedInjector {
  void injectCountySelectionFragment(CountySelectionFragment countySelectionFragment);
}
