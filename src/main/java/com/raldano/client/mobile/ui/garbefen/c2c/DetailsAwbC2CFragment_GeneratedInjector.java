/*
 * Declares the entry point through which the fragment's Hilt component fills the injected fields
 * of a DetailsAwbC2CFragment, called once from Hilt_DetailsAwbC2CFragment.inject.
 */
package com.raldano.client.mobile.ui.garbefen.c2c;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DetailsAwbC2CFragment.class
)
public interface DetailsAwbC2CFragment_GeneratedInjector {
  void injectDetailsAwbC2CFragment(DetailsAwbC2CFragment detailsAwbC2CFragment);
}
