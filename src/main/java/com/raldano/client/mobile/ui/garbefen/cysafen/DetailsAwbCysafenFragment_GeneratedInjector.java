package com.raldano.client.mobile.ui.garbefen.cysafen;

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
  /**
   * Implemented by the fragment component. Hilt_DetailsAwbCysafenFragment.inject() casts the
   * component to this type and calls this at most once.
   */
  void injectDetailsAwbCysafenFragment(DetailsAwbCysafenFragment detailsAwbCysafenFragment);
}
