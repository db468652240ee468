package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExtendCysafenTimeFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ExtendCysafenTimeFragment_GeneratedInjector {
  /**
   * Hilt's fragment component implements this interface. Hilt_ExtendCysafenTimeFragment.inject
   * casts its component to this type to fill the fragment's fields.
   */
  void injectExtendCysafenTimeFragment(ExtendCysafenTimeFragment extendCysafenTimeFragment);
}
