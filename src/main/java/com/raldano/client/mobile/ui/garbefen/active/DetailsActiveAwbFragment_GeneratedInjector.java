/*
 * Declares the method through which the fragment's Hilt component fills a
 * DetailsActiveAwbFragment's fields; Hilt_DetailsActiveAwbFragment casts its component to this
 * interface to call it.
 */
package com.raldano.client.mobile.ui.garbefen.active;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DetailsActiveAwbFragment.class
)
public interface DetailsActiveAwbFragment_GeneratedInjector {
  void injectDetailsActiveAwbFragment(DetailsActiveAwbFragment fragment);
}
