/*
 * Hilt entry point installed in the fragment component, which the generated component implements;
 * the fragment's base class casts its component to this type to inject itself.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DetailsAwbCysafenFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DetailsAwbCysafenFragment_GeneratedInjector {
  void injectDetailsAwbCysafenFragment(DetailsAwbCysafenFragment detailsAwbCysafenFragment);
}
